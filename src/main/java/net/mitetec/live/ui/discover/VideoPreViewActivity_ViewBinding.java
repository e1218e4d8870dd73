/*
 * Binds VideoPreViewActivity's player field and a debounced click listener on the back view that
 * forwards to onViewClick. unbind works once, clearing the field and the listener, and throws
 * IllegalStateException on a second call.
 */
package net.mitetec.live.ui.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import net.mitetec.live.R;

public class VideoPreViewActivity_ViewBinding implements Unbinder {
  private VideoPreViewActivity target;

  private View viewIvBack;

  public VideoPreViewActivity_ViewBinding(final VideoPreViewActivity target, View source) {
    this.target = target;

    View view;
    target.mJzvdStd = Utils.findRequiredViewAsType(source, R.id.mJzvdStd, "field 'mJzvdStd'", JzvdStd.class);
    // The back view has no activity field, so it is kept only here for unbind to remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPreViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJzvdStd = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
