/*
 * Connects RoomSettingDialog's annotated fields and click method to views in a given source view.
 * The constructor looks up each view by id, stores it on the dialog, and attaches a click listener
 * that forwards to onViewClick. unbind clears all of this again and may run only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class RoomSettingDialog_ViewBinding implements Unbinder {
  private RoomSettingDialog target;

  private View tvFansView;

  private View tvRecommendView;

  private View tvReportRoomView;

  private View tvShareRoomView;

  private View llRootView;

  private View backView;

  private View btnApplyEndView;

  /**
   * Each lookup fails when the source view lacks that id, so the dialog layout must contain every
   * bound view.
   */
  public RoomSettingDialog_ViewBinding(final RoomSettingDialog target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // A view that is both a field and a click target is looked up once, cast to TextView for the
    // field, and kept locally so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onViewClick'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    tvFansView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before delegating to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend' and method 'onViewClick'");
    target.tv_recommend = Utils.castView(view, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_room, "field 'tv_report_room' and method 'onViewClick'");
    target.tv_report_room = Utils.castView(view, R.id.tv_report_room, "field 'tv_report_room'", TextView.class);
    tvReportRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_room, "field 'tv_share_room' and method 'onViewClick'");
    target.tv_share_room = Utils.castView(view, R.id.tv_share_room, "field 'tv_share_room'", TextView.class);
    tvShareRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.viewLineEnd = Utils.findRequiredView(source, R.id.view_line_end, "field 'viewLineEnd'");
    // ll_root and room_setting_back are click targets only, with no matching field on the dialog.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_setting_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btn_apply_end gets a listener here even though the dialog reveals it only for users who are
    // on mic.
    view = Utils.findRequiredView(source, R.id.btn_apply_end, "method 'onViewClick'");
    btnApplyEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomSettingDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.viewLine = null;
    target.tvFans = null;
    target.tv_recommend = null;
    target.tv_report_room = null;
    target.tv_share_room = null;
    target.viewLineEnd = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the dialog.
    tvFansView.setOnClickListener(null);
    tvFansView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvReportRoomView.setOnClickListener(null);
    tvReportRoomView = null;
    tvShareRoomView.setOnClickListener(null);
    tvShareRoomView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnApplyEndView.setOnClickListener(null);
    btnApplyEndView = null;
  }
}
