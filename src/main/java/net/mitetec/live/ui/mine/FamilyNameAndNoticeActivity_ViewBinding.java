/*
 * Binds FamilyNameAndNoticeActivity's title, save button and edit box, and sends debounced taps on
 * the save button and back view to onViewClick. unbind reverses this and throws if called a second
 * time.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class FamilyNameAndNoticeActivity_ViewBinding implements Unbinder {
  private FamilyNameAndNoticeActivity target;

  /**
   * The stored views keep a handle for removing listeners after the activity's fields are nulled.
   */
  private View viewRight;

  private View viewBack;

  public FamilyNameAndNoticeActivity_ViewBinding(final FamilyNameAndNoticeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // tv_right is both a field and a click target, so the found view is cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The edit box gets no listener; its text is read only when save is tapped.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyNameAndNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second call fail the check above.
    this.target = null;

    target.mTvTitle = null;
    target.tvRight = null;
    target.editContent = null;

    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
