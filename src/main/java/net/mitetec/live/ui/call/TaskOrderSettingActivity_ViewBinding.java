/*
 * Binds TaskOrderSettingActivity's four view fields from source and routes clicks on five views to
 * target.onViewClick through debounced listeners. tvTaskOrder is both a field and a click target,
 * so it is found once and then cast. unbind may run only once: it clears the fields, detaches each
 * listener and drops the stored views, and a repeated call throws.
 */
package net.mitetec.live.ui.call;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class TaskOrderSettingActivity_ViewBinding implements Unbinder {
  private TaskOrderSettingActivity target;

  /**
   * These references are kept only so unbind can detach the listeners. viewSwitchCamera holds the
   * view found under the numeric id used in the constructor.
   */
  private View viewTaskOrder;

  private View viewBack;

  private View viewSetting;

  private View viewMyPrice;

  private View viewSwitchCamera;

  public TaskOrderSettingActivity_ViewBinding(TaskOrderSettingActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has another type, and the
    // quoted text names the member in that message.
    target.localVideo = Utils.findRequiredViewAsType(source, R.id.local_video, "field 'localVideo'", TextureView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_task_order, "field 'tvTaskOrder' and method 'onViewClick'");
    target.tvTaskOrder = Utils.castView(view, R.id.tv_task_order, "field 'tvTaskOrder'", TextView.class);
    viewTaskOrder = view;
    // The listener captures the constructor's target parameter, so the view keeps the activity
    // reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyPrice, "method 'onViewClick'");
    viewMyPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296488, "method 'onViewClick'");
    viewSwitchCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TaskOrderSettingActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching already
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localVideo = null;
    target.tvTaskOrder = null;
    target.surfaceView = null;
    target.ivCover = null;

    // Clearing each listener drops the activity reference it captured, which lets the activity be
    // collected even while these views are still referenced elsewhere.
    viewTaskOrder.setOnClickListener(null);
    viewTaskOrder = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewMyPrice.setOnClickListener(null);
    viewMyPrice = null;
    viewSwitchCamera.setOnClickListener(null);
    viewSwitchCamera = null;
  }
}
