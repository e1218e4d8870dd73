/*
 * Binds LoginPhoneActivity's six view fields and routes its events. tv_get_code, btn_login,
 * img_back and txt_select_psw_login get debouncing click listeners that call onViewClick. et_phone
 * and et_code get text watchers that forward only afterTextChanged to the matching activity
 * method. The watcher instances are kept in fields because removeTextChangedListener needs the
 * same instance. unbind nulls the activity's fields, detaches every listener, and may run only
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

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind call throws.
   */
  private LoginPhoneActivity target;

  private View viewTvGetCode;

  /**
   * Kept so unbind can remove this exact instance; a new TextWatcher would not match.
   */
  private TextWatcher etPhoneTextWatcher;

  private View viewEtPhone;

  private TextWatcher etCodeTextWatcher;

  private View viewEtCode;

  private View viewBtnLogin;

  private View viewImgBack;

  private View viewTxtSelectPswLogin;

  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast. It throws with the description text
    // if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tPhonePrefix = Utils.findRequiredViewAsType(source, R.id.t_phone_prefix, "field 'tPhonePrefix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterTextChangedPhone'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    viewEtPhone = view;
    // Only afterTextChanged forwards to the activity, so the activity sees the final text after
    // each edit.
    etPhoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'afterTextChangedCode'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", EditText.class);
    viewEtCode = view;
    etCodeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etCodeTextWatcher);
    // btnLogin receives clicks here even when the activity has made it unclickable through
    // setClickable(false), because setOnClickListener sets the view clickable again.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_select_psw_login, "method 'onViewClick'");
    viewTxtSelectPswLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneActivity target = this.target;
    // target is read into a local and cleared before anything else, so a repeated call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes setSendCodeEnabled's null check skip a call that arrives
    // after unbinding.
    target.tvTitle = null;
    target.tvGetCode = null;
    target.tPhonePrefix = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnLogin = null;

    // Listeners and watchers are detached before the view references are dropped, because each
    // anonymous class captures target.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    ((TextView) viewEtPhone).removeTextChangedListener(etPhoneTextWatcher);
    etPhoneTextWatcher = null;
    viewEtPhone = null;
    ((TextView) viewEtCode).removeTextChangedListener(etCodeTextWatcher);
    etCodeTextWatcher = null;
    viewEtCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTxtSelectPswLogin.setOnClickListener(null);
    viewTxtSelectPswLogin = null;
  }
}
