/*
 * Connects LoginPswActivity to its layout. The constructor finds the title, phone field, password
 * field and login button and stores them in the activity's fields. It sends edits in the two input
 * fields to afterTextChangedPhone and afterTextChangedCode. It sends clicks on the login button,
 * back image and phone-login link to onViewClick. Each view that got a listener is kept, with its
 * watcher, in a field here so that unbind can detach exactly those listeners; unbind may run only
 * once.
 */
package net.mitetec.live.ui.mian;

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

public class LoginPswActivity_ViewBinding implements Unbinder {
  private LoginPswActivity target;

  /**
   * Kept together with the watcher below so unbind can remove that same listener from the et_phone
   * view.
   */
  private View view2131296713;

  private TextWatcher view2131296713TextWatcher;

  private View view2131296707;

  private TextWatcher view2131296707TextWatcher;

  /**
   * Click-only views are kept solely so unbind can clear their listeners.
   */
  private View view2131296454;

  private View view2131296401;

  private View view2131299722;

  public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws when the id is absent from the layout; the string only names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterTextChangedPhone'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    view2131296713 = view;
    // Only afterTextChanged forwards to the activity, so the activity sees each edit once, after
    // the text has changed.
    view2131296713TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChangedPhone(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296713TextWatcher);
    // The et_password view is bound to the etCode field, and its edits go to afterTextChangedCode.
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etCode' and method 'afterTextChangedCode'");
    target.etCode = Utils.castView(view, R.id.et_password, "field 'etCode'", EditText.class);
    view2131296707 = view;
    view2131296707TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChangedCode(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296707TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296454 = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The back image and the phone-login link get no activity field, only the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_select_phone_login, "method 'onViewClick'");
    view2131299722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPswActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.tvTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnLogin = null;

    ((TextView) view2131296713).removeTextChangedListener(view2131296713TextWatcher);
    // The watcher field is cleared only after it has been used to remove the listener above.
    view2131296713TextWatcher = null;
    view2131296713 = null;
    ((TextView) view2131296707).removeTextChangedListener(view2131296707TextWatcher);
    view2131296707TextWatcher = null;
    view2131296707 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131299722.setOnClickListener(null);
    view2131299722 = null;
  }
}
