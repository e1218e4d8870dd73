/*
 * Connects the activity's annotated fields and handlers to views in its layout. Each required view
 * is looked up by id and cast to the field's type, and click and text-change listeners are
 * attached that forward to onViewClick and afterTextChangedPhone. Every view that carries a
 * listener is also kept here, together with the watcher, so unbind can detach exactly those
 * listeners. The constructor must run before the activity touches its views, and unbind may be
 * called only once.
 */
package net.mitetec.live.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class SignNameEditorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null state is what marks the binding as
   * cleared.
   */
  private SignNameEditorActivity target;

  private View tvRightView;

  private View editContentView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher editContentTextWatcher;

  private View backView;

  public SignNameEditorActivity_ViewBinding(final SignNameEditorActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with a message naming the field, instead of leaving a
    // null field behind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is looked up once and then cast for the field, so the field and the click listener
    // refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'afterTextChangedPhone'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    editContentView = view;
    // Only afterTextChanged forwards; the other two callbacks do nothing.
    editContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedPhone(s);
      }
    };
    ((TextView) view).addTextChangedListener(editContentTextWatcher);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // The back button gets a handler but no activity field, so only this binding's reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignNameEditorActivity target = this.target;
    // A second unbind call throws instead of running the clears twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds views after unbinding.
    target.tvTitle = null;
    target.mTvRight = null;
    target.mEditContent = null;
    target.mTvCount = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ((TextView) editContentView).removeTextChangedListener(editContentTextWatcher);
    editContentTextWatcher = null;
    editContentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
