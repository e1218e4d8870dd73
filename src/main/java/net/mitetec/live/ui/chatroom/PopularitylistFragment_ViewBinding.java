/*
 * Connects PopularitylistFragment's annotated fields to views in its inflated layout and wires the
 * detail icon's click. The constructor looks up each view in source, casts it to the field's type
 * and assigns it straight to the fragment's package-private field. unbind later sets every one of
 * those fields back to null and detaches the click listener. One instance serves one inflated
 * view, and unbind may run only once: a second call throws.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class PopularitylistFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind throw.
     */
    private PopularitylistFragment target;
    /**
     * Kept only so unbind can remove the listener it sets.
     */
    private View ivDetailClickView;

    public PopularitylistFragment_ViewBinding(final PopularitylistFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception naming the field when the id is absent
        // from the layout or the view has another type, so every field here must exist in that
        // layout.
        target.rlEmpty = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.rlRoot = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        // Looked up by the same raw numeric id that the fragment's annotation uses.
        target.mRcyView = (SuperRecyclerView) Utils.findRequiredViewAsType(source, 2131298694, "field 'mRcyView'", SuperRecyclerView.class);
        target.tvTitleTopDay = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title_top_day, "field 'tvTitleTopDay'", TextView.class);
        target.layoutCurrentList = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.layout_current_list, "field 'layoutCurrentList'", LinearLayout.class);
        target.tvCurrentList = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_current_list, "field 'tvCurrentList'", TextView.class);
        target.tvCountDown = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
        target.svPageBg = (SimpleDraweeView) Utils.findRequiredViewAsType(source, R.id.sv_page_bg, "field 'svPageBg'", SimpleDraweeView.class);
        target.layoutTopContent = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.layout_top_content, "field 'layoutTopContent'", RelativeLayout.class);
        target.tvListTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvListTitle'", TextView.class);
        target.cardTitle = (CardView) Utils.findRequiredViewAsType(source, R.id.card_title, "field 'cardTitle'", CardView.class);
        // Found without a cast first because the one view serves both the ivDetail field and the
        // click listener; the description names both for the error message.
        View view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClick'");
        target.ivDetail = (ImageView) Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
        this.ivDetailClickView = view;
        // The debouncing listener ignores further clicks until its reset has been posted after the
        // first one, so a quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.cardBottom = (CardView) Utils.findRequiredViewAsType(source, R.id.card_bottom, "field 'cardBottom'", CardView.class);
        target.tvNumber = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.ivItemHead = (SimpleDraweeView) Utils.findRequiredViewAsType(source, R.id.iv_item_head, "field 'ivItemHead'", SimpleDraweeView.class);
        target.ivItemHeadImage = (SVGAImageView) Utils.findRequiredViewAsType(source, R.id.iv_item_head_image, "field 'ivItemHeadImage'", SVGAImageView.class);
        target.tvUserName = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvAge = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.llNameplate = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_nameplate, "field 'llNameplate'", LinearLayout.class);
        target.tvPopularityNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_popularity_num, "field 'tvPopularityNum'", TextView.class);
        target.tvItemName = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
        target.rlContent = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        // Each of the three lookups is required, so listFilteringNull, which drops nulls, gets
        // three views here and keeps them in slot order, matching the indexes showPopularList
        // uses.
        target.svHeadList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.sv_head1, "field 'svHeadList'", SimpleDraweeView.class),
                Utils.findRequiredViewAsType(source, R.id.sv_head2, "field 'svHeadList'", SimpleDraweeView.class),
                Utils.findRequiredViewAsType(source, R.id.sv_head3, "field 'svHeadList'", SimpleDraweeView.class));
        target.svgaHeadList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.svga_head1, "field 'svgaHeadList'", SVGAImageView.class),
                Utils.findRequiredViewAsType(source, R.id.svga_head2, "field 'svgaHeadList'", SVGAImageView.class),
                Utils.findRequiredViewAsType(source, R.id.svga_head3, "field 'svgaHeadList'", SVGAImageView.class));
        target.tvNameList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvNameList'", TextView.class));
        target.tvCoinList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_coin1, "field 'tvCoinList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_coin2, "field 'tvCoinList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_coin3, "field 'tvCoinList'", TextView.class));
    }

    @Override
    public void unbind() {
        PopularitylistFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later call meets the guard above.
        this.target = null;
        // Nulling the fields stops the fragment from holding its views after teardown, and is why
        // the fragment checks fields such as mRcyView for null.
        target.rlEmpty = null;
        target.rlRoot = null;
        target.mRcyView = null;
        target.tvTitleTopDay = null;
        target.layoutCurrentList = null;
        target.tvCurrentList = null;
        target.tvCountDown = null;
        target.svPageBg = null;
        target.layoutTopContent = null;
        target.tvListTitle = null;
        target.cardTitle = null;
        target.ivDetail = null;
        target.cardBottom = null;
        target.tvNumber = null;
        target.ivItemHead = null;
        target.ivItemHeadImage = null;
        target.tvUserName = null;
        target.tvAge = null;
        target.llNameplate = null;
        target.tvPopularityNum = null;
        target.tvItemName = null;
        target.rlContent = null;
        target.svHeadList = null;
        target.svgaHeadList = null;
        target.tvNameList = null;
        target.tvCoinList = null;
        // Removing the listener drops the anonymous listener's reference to the fragment held by
        // the view.
        this.ivDetailClickView.setOnClickListener(null);
        this.ivDetailClickView = null;
    }
}
