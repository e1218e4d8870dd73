/*
 * Connects a WeekRanklistFragment to the views of its inflated layout and releases them again. The
 * constructor copies each required view into the matching field, and unbind, valid only once,
 * nulls those same fields.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.mitetec.live.R;

public class WeekRanklistFragment_ViewBinding implements Unbinder {
  private WeekRanklistFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has another class, so a layout
   * change that drops one of these ids fails here rather than later.
   */
  public WeekRanklistFragment_ViewBinding(WeekRanklistFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivItemHead = Utils.findRequiredViewAsType(source, R.id.iv_item_head, "field 'ivItemHead'", SimpleDraweeView.class);
    target.ivItemHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_item_head_image, "field 'ivItemHeadImage'", SVGAImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    // The lists keep id order, so svHeadList and tvNameList pair up by index, three views each, as
    // showWeeklyRecord expects.
    target.svHeadList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.svg_head_1, "field 'svHeadList'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.svg_head_2, "field 'svHeadList'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.svg_head_3, "field 'svHeadList'", SimpleDraweeView.class));
    target.tvNameList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tvNameList'", TextView.class));
  }

  @Override
  public void unbind() {
    WeekRanklistFragment target = this.target;
    // Unbinding twice throws. The fragment reference is cleared before its fields, so the binding
    // keeps no hold on it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment must not touch these
    // views after unbind.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvRule = null;
    target.tvNumber = null;
    target.ivItemHead = null;
    target.ivItemHeadImage = null;
    target.tvUserName = null;
    target.tvItemName = null;
    target.svHeadList = null;
    target.tvNameList = null;
  }
}
