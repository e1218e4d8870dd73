/*
 * Connects AutoGreetContentEditorActivity's annotated fields and handlers to its views. The
 * constructor looks up each view in source, stores it on the activity, and routes clicks to
 * onViewClick and finished text edits to afterTextChangedPhone. unbind undoes all of this once: it
 * nulls the activity's view fields and detaches every listener it added.
 */
package net.mitetec.live.ui.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class AutoGreetContentEditorActivity_ViewBinding implements Unbinder {
  private AutoGreetContentEditorActivity target;

  /**
   * This field and the other View fields keep each view that has a listener, so unbind can detach
   * it. iv_back has no field on the activity, so backView is the only reference to it.
   */
  private View tvRightView;

  private View editContentView;

  /**
   * Kept so that unbind removes this exact watcher instance.
   */
  private TextWatcher editContentViewTextWatcher;

  private View backView;

  public AutoGreetContentEditorActivity_ViewBinding(final AutoGreetContentEditorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout, so a layout that drops a bound id fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores any click that arrives before the re-enable it posts to
    // the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'afterTextChangedPhone'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    editContentView = view;
    editContentViewTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editContentViewTextWatcher);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AutoGreetContentEditorActivity target = this.target;
    // Because target is nulled first, a second unbind throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvRight = null;
    target.mEditContent = null;
    target.mTvCount = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ((TextView) editContentView).removeTextChangedListener(editContentViewTextWatcher);
    editContentViewTextWatcher = null;
    editContentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
