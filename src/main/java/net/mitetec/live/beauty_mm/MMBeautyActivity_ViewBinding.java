/*
 * ButterKnife binding for MMBeautyActivity. The constructor looks up the surface view, the cover
 * image and two buttons inside source, stores them on the target, and routes both buttons' clicks
 * to onViewClick. unbind reverses all of this and may run only once.
 */
package net.mitetec.live.beauty_mm;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class MMBeautyActivity_ViewBinding implements Unbinder {
  private MMBeautyActivity target;

  /**
   * Kept so that unbind can detach this button's click listener.
   */
  private View viewCloseIv;

  private View viewSet;

  public MMBeautyActivity_ViewBinding(final MMBeautyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type; the quoted text names the field in that
    // error.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClick'");
    viewCloseIv = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set, "method 'onViewClick'");
    viewSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MMBeautyActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.ivCover = null;

    viewCloseIv.setOnClickListener(null);
    viewCloseIv = null;
    viewSet.setOnClickListener(null);
    viewSet = null;
  }
}
