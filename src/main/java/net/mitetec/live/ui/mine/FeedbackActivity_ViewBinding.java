/*
 * Connects the feedback form's views to a FeedbackActivity and routes their events back to it. The
 * constructor looks up the title, the text field, the counter and the submit button and stores
 * them in the activity's fields. It sends each finished text edit to afterTextChangedPhone, and
 * clicks on submit and back to onViewClick. unbind undoes all of this once, and any later call
 * fails.
 */
package net.mitetec.live.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewEditContent;

  /**
   * Kept so unbind can remove this exact watcher instance. A new TextWatcher would not match the
   * registered one and would leave the old listener attached.
   */
  private TextWatcher mEditContentTextWatcher;

  private View viewSubmit;

  private View viewBack;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws when the id is absent from source. The quoted description only feeds
    // that exception's message.
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'afterTextChangedPhone'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    viewEditContent = view;
    // Only afterTextChanged forwards to the activity, once per completed edit with the whole
    // Editable. The other two callbacks are empty.
    mEditContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
        target.afterTextChangedPhone(p1);
      }
    };
    ((TextView) view).addTextChangedListener(mEditContentTextWatcher);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back icon has no field in the activity, so only this binding keeps a reference to it,
    // for clearing its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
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
    FeedbackActivity target = this.target;
    // Nulling target right after the check makes a second unbind call throw instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any activity code that reads them must
    // check for null.
    target.tvTitle = null;
    target.mEditContent = null;
    target.mTvCount = null;
    target.mBtnSubmit = null;

    ((TextView) viewEditContent).removeTextChangedListener(mEditContentTextWatcher);
    mEditContentTextWatcher = null;

    viewEditContent = null;
    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
