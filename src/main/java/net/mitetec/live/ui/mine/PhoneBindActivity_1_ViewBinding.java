/*
 * Connects PhoneBindActivity_1 to its layout: the constructor looks up each required view, assigns
 * the activity's fields and attaches listeners that forward text changes and clicks to the
 * activity's handlers. Every view that gets a listener is kept together with its watcher, so
 * unbind can detach exactly those listeners and null the activity's view fields. The binding is
 * single-use, and a second unbind throws.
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

public class PhoneBindActivity_1_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind, so a null value marks the binding as already released.
   */
  private PhoneBindActivity_1 target;

  /**
   * Each listened view is stored with its watcher because removeTextChangedListener needs the same
   * watcher instance that was added.
   */
  private View phoneView;
  private TextWatcher phoneTextWatcher;
  private View verifyCodeView;
  private TextWatcher verifyCodeTextWatcher;
  private View getCodeView;
  private View passwordView;
  private TextWatcher passwordTextWatcher;
  private View bindView;
  private View backView;

  public PhoneBindActivity_1_ViewBinding(PhoneBindActivity_1 target, View source) {
    this.target = target;

    // Required lookups throw with the quoted description if the id is missing or the view has the
    // wrong type, so a layout mismatch fails at bind time rather than on first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description names both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.edt_phoneinput, "field 'mEdtPhone' and method 'afterTextChangedPhone'");
    target.mEdtPhone = Utils.castView(view, R.id.edt_phoneinput, "field 'mEdtPhone'", EditText.class);
    phoneView = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on the
    // activity method; the other two callbacks do nothing.
    phoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_getcode, "field 'mEdtVerifyCode' and method 'afterTextChangedCode'");
    target.mEdtVerifyCode = Utils.castView(view, R.id.edt_getcode, "field 'mEdtVerifyCode'", EditText.class);
    verifyCodeView = view;
    verifyCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedCode(s);
      }
    };
    ((TextView) view).addTextChangedListener(verifyCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    getCodeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick, which forwards to the
    // shared onViewClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_getpw, "field 'mEdtPw' and method 'afterTextChangedPassword'");
    target.mEdtPw = Utils.castView(view, R.id.edt_getpw, "field 'mEdtPw'", EditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedPassword(s);
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_quick_setting_next, "field 'mBtnBind' and method 'onViewClick'");
    target.mBtnBind = Utils.castView(view, R.id.btn_quick_setting_next, "field 'mBtnBind'", Button.class);
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back view has no field on the activity, so it is kept here only to clear its listener on
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "method 'onViewClick'");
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
    PhoneBindActivity_1 target = this.target;
    // A second unbind finds target null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, setSendCodeEnabled sees a null mTvGetCode and does nothing.
    target.tvTitle = null;
    target.mEdtPhone = null;
    target.mEdtVerifyCode = null;
    target.mTvGetCode = null;
    target.mEdtPw = null;
    target.mBtnBind = null;

    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) verifyCodeView).removeTextChangedListener(verifyCodeTextWatcher);
    verifyCodeTextWatcher = null;
    verifyCodeView = null;
    // Click listeners are cleared by setting null, while the text watchers were removed by the
    // exact instances stored at bind time.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    bindView.setOnClickListener(null);
    bindView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
