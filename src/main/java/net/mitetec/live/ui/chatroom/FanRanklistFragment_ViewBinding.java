/*
 * ButterKnife binder that looks up each of the fragment's package-private view fields by id in the
 * inflated view and assigns it. unbind sets every one of those fields back to null. Because of
 * that, the fragment checks fields such as mRcyView and svgaHeadList for null before using them.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class FanRanklistFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. A null value means the bindings have already been cleared.
     */
    private FanRanklistFragment target;

    public FanRanklistFragment_ViewBinding(FanRanklistFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different class.
        // The string names the field in that error message.
        target.tvTitleTop = Utils.findRequiredViewAsType(source, 2131299672, "field 'tvTitleTop'", TextView.class);
        target.svHead2 = Utils.findRequiredViewAsType(source, 2131298740, "field 'svHead2'", SimpleDraweeView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, 2131299371, "field 'tvName2'", TextView.class);
        target.tvCoin2 = Utils.findRequiredViewAsType(source, 2131299070, "field 'tvCoin2'", TextView.class);
        target.svHead1 = Utils.findRequiredViewAsType(source, 2131298739, "field 'svHead1'", SimpleDraweeView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, 2131299370, "field 'tvName1'", TextView.class);
        target.tvCoin1 = Utils.findRequiredViewAsType(source, 2131299069, "field 'tvCoin1'", TextView.class);
        target.svHead3 = Utils.findRequiredViewAsType(source, 2131298741, "field 'svHead3'", SimpleDraweeView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, 2131299372, "field 'tvName3'", TextView.class);
        target.tvCoin3 = Utils.findRequiredViewAsType(source, 2131299071, "field 'tvCoin3'", TextView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, 2131299395, "field 'tvNumber'", TextView.class);
        target.ivItemHead = Utils.findRequiredViewAsType(source, 2131297028, "field 'ivItemHead'", SimpleDraweeView.class);
        target.ivItemHeadImage = Utils.findRequiredViewAsType(source, 2131297029, "field 'ivItemHeadImage'", SVGAImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, 2131299712, "field 'tvUserName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, 2131298939, "field 'tvAge'", TextView.class);
        target.llNameplate = Utils.findRequiredViewAsType(source, 2131297381, "field 'llNameplate'", LinearLayout.class);
        target.tvPopularityNum = Utils.findRequiredViewAsType(source, 2131299449, "field 'tvPopularityNum'", TextView.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, 2131299275, "field 'tvItemName'", TextView.class);
        // listFilteringNull keeps the order given. Since every lookup is required, all three views
        // are present, and their order matches the 0, 1 and 2 indexes that showUserRankList uses.
        target.svgaHeadList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, 2131297005, "field 'svgaHeadList'", SVGAImageView.class),
                Utils.findRequiredViewAsType(source, 2131297006, "field 'svgaHeadList'", SVGAImageView.class),
                Utils.findRequiredViewAsType(source, 2131297007, "field 'svgaHeadList'", SVGAImageView.class));
    }

    @Override
    public void unbind() {
        FanRanklistFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binder no longer holds the fragment.
        this.target = null;

        // Once these are null, any fragment method that runs without a null check would fail.
        target.tvTitleTop = null;
        target.svHead2 = null;
        target.tvName2 = null;
        target.tvCoin2 = null;
        target.svHead1 = null;
        target.tvName1 = null;
        target.tvCoin1 = null;
        target.svHead3 = null;
        target.tvName3 = null;
        target.tvCoin3 = null;
        target.mRcyView = null;
        target.tvNumber = null;
        target.ivItemHead = null;
        target.ivItemHeadImage = null;
        target.tvUserName = null;
        target.tvAge = null;
        target.llNameplate = null;
        target.tvPopularityNum = null;
        target.tvItemName = null;
        target.svgaHeadList = null;
    }
}
