/*
 * Wires OnlineUsersGreetSaveDialog's views, clicks and text watcher from the layout root, and
 * removes them in unbind. Clicks on the send and back views go to onViewClick through debouncing
 * listeners. Of the edit field's three watcher callbacks, only afterTextChanged forwards to
 * afterTextChangedPhone; the other two do nothing.
 */
package net.mitetec.live.widget.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

/**
 * 编辑 greet
 */
public class OnlineUsersGreetSaveDialog_ViewBinding implements Unbinder {
  private OnlineUsersGreetSaveDialog target;

  /**
   * This and the other stored views and watcher are kept only so unbind can remove exactly what
   * the constructor attached.
   */
  private View rightView;

  private View editContentView;

  private TextWatcher editContentTextWatcher;

  private View backView;

  public OnlineUsersGreetSaveDialog_ViewBinding(final OnlineUsersGreetSaveDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the mTvRight field and the click target, so the view is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'afterTextChangedPhone'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    editContentView = view;
    // Attached during binding, before the dialog's initContent runs, so prefilled text already
    // updates the counter.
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
    // Bound after the watcher is attached, but no text changes in between, so the watcher never
    // runs while mTvCount is still null.
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Works once and throws on a second call. The watcher is removed by the stored reference,
   * because removeTextChangedListener needs the same instance that was added.
   */
  @Override
  public void unbind() {
    OnlineUsersGreetSaveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTvRight = null;
    target.mEditContent = null;
    target.mTvCount = null;

    rightView.setOnClickListener(null);
    rightView = null;
    ((TextView) editContentView).removeTextChangedListener(editContentTextWatcher);
    editContentTextWatcher = null;
    editContentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
