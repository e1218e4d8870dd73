/*
 * Binds the fragment's annotated view fields to views in an inflated layout and releases them
 * again. The constructor looks up each id in source, casts it to the field's type and stores it on
 * the target; if a required view is absent or of the wrong type, it fails with the quoted field
 * description. iv_detail also gets a debouncing click listener that forwards to onViewClick.
 * unbind nulls every field and detaches that listener, and it works only once per binding.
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

/**
 * Keeps the target and the one view that received a listener, so unbind can undo both.
 */
public class WealthListPageFragment2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to reject a second call.
     */
    private WealthListPageFragment2 target;

    /**
     * Kept apart from target.ivDetail because unbind nulls the fragment's field before it removes
     * this view's listener.
     */
    private View ivDetailView;

    /**
     * source is the root view the fragment inflated; every id below must be present in it, or
     * construction fails.
     */
    public WealthListPageFragment2_ViewBinding(final WealthListPageFragment2 target, View source) {
        this.target = target;

        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
        target.tvTitleTopDay = Utils.findRequiredViewAsType(source, R.id.tv_title_top_day, "field 'tvTitleTopDay'", TextView.class);
        target.layoutCurrentList = Utils.findRequiredViewAsType(source, R.id.layout_current_list, "field 'layoutCurrentList'", LinearLayout.class);
        target.tvCurrentList = Utils.findRequiredViewAsType(source, R.id.tv_current_list, "field 'tvCurrentList'", TextView.class);
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
        target.svPageBg = Utils.findRequiredViewAsType(source, R.id.sv_page_bg, "field 'svPageBg'", SimpleDraweeView.class);
        target.layoutTopContent = Utils.findRequiredViewAsType(source, R.id.layout_top_content, "field 'layoutTopContent'", RelativeLayout.class);
        target.llRewardList = Utils.findRequiredViewAsType(source, R.id.ll_reward_list, "field 'llRewardList'", LinearLayout.class);
        target.svEntryAnimation = Utils.findRequiredViewAsType(source, R.id.sv_entry_animation, "field 'svEntryAnimation'", SimpleDraweeView.class);
        target.tvEntryAnimationName = Utils.findRequiredViewAsType(source, R.id.tv_entry_animation_name, "field 'tvEntryAnimationName'", TextView.class);
        target.svUniqueId = Utils.findRequiredViewAsType(source, R.id.sv_unique_id, "field 'svUniqueId'", SimpleDraweeView.class);
        target.tvUniqueIdName = Utils.findRequiredViewAsType(source, R.id.tv_unique_id_name, "field 'tvUniqueIdName'", TextView.class);
        target.cardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'cardTitle'", CardView.class);
        // Lookup and cast are split because the same view is both a field and a click source; the
        // description names both uses, so a missing view reports both.
        View view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClick'");
        target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
        ivDetailView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap opens the explain screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.cardBottom = Utils.findRequiredViewAsType(source, R.id.card_bottom, "field 'cardBottom'", CardView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.ivItemHead = Utils.findRequiredViewAsType(source, R.id.iv_item_head, "field 'ivItemHead'", SimpleDraweeView.class);
        target.ivItemHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_item_head_image, "field 'ivItemHeadImage'", SVGAImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.llNameplate = Utils.findRequiredViewAsType(source, R.id.ll_nameplate, "field 'llNameplate'", LinearLayout.class);
        target.tvPopularityNum = Utils.findRequiredViewAsType(source, R.id.tv_popularity_num, "field 'tvPopularityNum'", TextView.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        // Each list keeps the id order 0, 1, 2, which is the slot order showTopUsers indexes by.
        // Required lookups never return null, so listFilteringNull drops nothing and every list
        // holds three views.
        target.svHeadList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.sv_head0, "field 'svHeadList'", SimpleDraweeView.class),
                Utils.findRequiredViewAsType(source, R.id.sv_head1, "field 'svHeadList'", SimpleDraweeView.class),
                Utils.findRequiredViewAsType(source, R.id.sv_head2, "field 'svHeadList'", SimpleDraweeView.class));
        target.svgaHeadList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_head_image0, "field 'svgaHeadList'", SVGAImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_head_image1, "field 'svgaHeadList'", SVGAImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_head_image2, "field 'svgaHeadList'", SVGAImageView.class));
        target.tvNameList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_name0, "field 'tvNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvNameList'", TextView.class));
        target.tvCoinList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_coin0, "field 'tvCoinList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_coin1, "field 'tvCoinList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_coin2, "field 'tvCoinList'", TextView.class));
        target.ivLivingList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_living0, "field 'ivLivingList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_living1, "field 'ivLivingList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_living2, "field 'ivLivingList'", ImageView.class));
    }

    /**
     * Reverses the constructor, so the fragment holds no views after its layout is gone.
     */
    @Override
    public void unbind() {
        WealthListPageFragment2 target = this.target;
        // A second unbind finds target null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlEmpty = null;
        target.rlRoot = null;
        target.mRcyView = null;
        target.tvTitleTopDay = null;
        target.layoutCurrentList = null;
        target.tvCurrentList = null;
        target.tvCountDown = null;
        target.svPageBg = null;
        target.layoutTopContent = null;
        target.llRewardList = null;
        target.svEntryAnimation = null;
        target.tvEntryAnimationName = null;
        target.svUniqueId = null;
        target.tvUniqueIdName = null;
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
        target.ivLivingList = null;

        // Removing the listener also drops the anonymous class, which captured the fragment
        // through the final target parameter.
        ivDetailView.setOnClickListener(null);
        ivDetailView = null;
    }
}
