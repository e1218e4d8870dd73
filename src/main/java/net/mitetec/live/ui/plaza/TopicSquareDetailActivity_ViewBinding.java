/*
 * Assigns the four header views of TopicSquareDetailActivity and sends clicks on the back control
 * to onViewClick through a debouncing listener. The back view is kept in a field so unbind can
 * detach that listener. unbind then nulls every field it set and throws if it is called a second
 * time.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class TopicSquareDetailActivity_ViewBinding implements Unbinder {
  private TopicSquareDetailActivity target;

  private View backView;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public TopicSquareDetailActivity_ViewBinding(final TopicSquareDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'tvTitle'", TextView.class);
    target.svHead = Utils.findRequiredViewAsType(source, 2131298738, "field 'svHead'", SimpleDraweeView.class);
    target.tvTopicContent = Utils.findRequiredViewAsType(source, 2131299678, "field 'tvTopicContent'", TextView.class);
    target.tvDynamicCount = Utils.findRequiredViewAsType(source, 2131299139, "field 'tvDynamicCount'", TextView.class);
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicSquareDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.svHead = null;
    target.tvTopicContent = null;
    target.tvDynamicCount = null;

    // Removing the listener releases the anonymous class, which holds the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
