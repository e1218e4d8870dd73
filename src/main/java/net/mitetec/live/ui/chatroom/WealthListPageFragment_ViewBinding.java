/*
 * Connects a WealthListPageFragment instance to the views of its inflated layout, and later
 * releases them. The constructor looks up each view by resource id inside the given root view and
 * writes it straight into the fragment's fields. It groups the three podium slots into lists
 * ordered first, second, third. unbind may run at most once after the constructor: it drops the
 * fragment reference first and then nulls every field it set, so the fragment holds no views once
 * its layout is gone.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class WealthListPageFragment_ViewBinding implements Unbinder {
  private WealthListPageFragment target;

  /**
   * Every lookup is required: if an id is absent from source, or the view is not of the requested
   * class, ButterKnife throws, and the quoted field description is what appears in that error.
   */
  public WealthListPageFragment_ViewBinding(WealthListPageFragment target, View source) {
    this.target = target;

    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.tvTitleTopDay = Utils.findRequiredViewAsType(source, R.id.tv_title_top_day, "field 'tvTitleTopDay'", TextView.class);
    target.layoutCurrentList = Utils.findRequiredViewAsType(source, R.id.layout_current_list, "field 'layoutCurrentList'", LinearLayout.class);
    target.tvCurrentList = Utils.findRequiredViewAsType(source, R.id.tv_current_lister, "field 'tvCurrentList'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.layoutTopContent = Utils.findRequiredViewAsType(source, R.id.layout_top_content, "field 'layoutTopContent'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // Each list keeps the order of its ids, so index 0 is the first-place slot. Every element
    // comes from a required lookup, so none is null and each list holds three views.
    target.tvAges = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_1st_age, "field 'tvAges'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_2nd_age, "field 'tvAges'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_3rd_age, "field 'tvAges'", TextView.class));
    target.svHeadList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.svg_head_1, "field 'svHeadList'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.svg_head_2, "field 'svHeadList'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.svg_head_3, "field 'svHeadList'", SimpleDraweeView.class));
    target.svgaHeadList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.svga_head_1, "field 'svgaHeadList'", SVGAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.svga_head_2, "field 'svgaHeadList'", SVGAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.svga_head_3, "field 'svgaHeadList'", SVGAImageView.class));
    target.tvNameList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tvNameList'", TextView.class));
    // tvAgeList is built from the same three ids as tvAges, so both lists hold the very same
    // TextView objects, and text set through one shows through the other.
    target.tvAgeList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_1st_age, "field 'tvAgeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_2nd_age, "field 'tvAgeList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_3rd_age, "field 'tvAgeList'", TextView.class));
    target.tvCoinList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_coin_1, "field 'tvCoinList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_coin_2, "field 'tvCoinList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_coin_3, "field 'tvCoinList'", TextView.class));
  }

  @Override
  public void unbind() {
    WealthListPageFragment target = this.target;
    // A second call finds target already null and throws, so unbinding twice fails loudly instead
    // of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the nulling below after the binding's own
    // field has been cleared.
    this.target = null;

    target.mRcyView = null;
    target.tvTitleTopDay = null;
    target.layoutCurrentList = null;
    target.tvCurrentList = null;
    target.tvCountDown = null;
    target.toolbarLayout = null;
    target.layoutTopContent = null;
    target.appBarLayout = null;
    target.tvAges = null;
    target.svHeadList = null;
    target.svgaHeadList = null;
    target.tvNameList = null;
    target.tvAgeList = null;
    target.tvCoinList = null;
  }
}
