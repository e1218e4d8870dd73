/*
 * Binds the views of a phone-binding layout to fields of PhoneBindActivity and sends their events
 * back to it. The constructor finds each required view in the source hierarchy and stores it in
 * the activity's fields. It attaches debounced click listeners that all call onViewClick, and two
 * text watchers that pass the final text of the phone and email inputs to the activity. Each view
 * that gets a listener is also kept in a private field, so unbind can remove exactly those
 * listeners later. The constructor runs before unbind, and unbind may run only once.
 */
package net.mitetec.live.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class PhoneBindActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PhoneBindActivity target;

  /**
   * The watcher instances are kept because removeTextChangedListener has to be given the same
   * instance that was added.
   */
  private TextWatcher phoneTextWatcher;
  private TextWatcher emailTextWatcher;
  /**
   * Each View field below holds a view whose listener this binding installed, so unbind can clear
   * it without looking the view up again.
   */
  private View phonePrefixView;
  private View phoneView;
  private View emailView;
  private View getCodeView;
  private View checkBoxView;
  private View bindButtonView;
  private View backView;
  private View rootView;

  private View emailAgreementView;

  private View privateAgreementView;

  private View userAgreementView;

  /**
   * findRequiredView throws if an id is missing from source, so a layout without one of these ids
   * fails here rather than leaving a null field. The string argument only names the field or
   * method in that error message.
   */
  public PhoneBindActivity_ViewBinding(final PhoneBindActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once. castView then checks its
    // type, and the same view object receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_phone_prefix, "field 'tvPhonePrefix' and method 'onViewClick'");
    target.tvPhonePrefix = Utils.castView(view, R.id.tv_phone_prefix, "field 'tvPhonePrefix'", TextView.class);
    phonePrefixView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow one another too quickly,
    // so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_phone_value, "field 'mEdtPhone' and method 'afterTextChangedPhone'");
    target.mEdtPhone = Utils.castView(view, R.id.edt_phone_value, "field 'mEdtPhone'", EditText.class);
    phoneView = view;
    // Only afterTextChanged forwards. The activity gets the whole Editable after every edit,
    // including edits made by setText in code.
    phoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    // Email edits go to afterTextChangedCode, a different handler from the one the phone field
    // uses.
    view = Utils.findRequiredView(source, R.id.edt_email_value, "field 'mEdtEmail' and method 'afterTextChangedCode'");
    target.mEdtEmail = Utils.castView(view, R.id.edt_email_value, "field 'mEdtEmail'", EditText.class);
    emailView = view;
    emailTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These two inputs get no click listener and no watcher. They are only assigned here and
    // nulled in unbind.
    target.edt_email_code = Utils.findRequiredViewAsType(source, R.id.edt_email_code, "field 'edt_email_code'", EditText.class);
    target.edt_address_value = Utils.findRequiredViewAsType(source, R.id.edt_address_value, "field 'edt_address_value'", EditText.class);
    // The checkBox field comes from the toolbar_tv_right id, and that view must really be a
    // CheckBox or castView throws.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'checkBox' and method 'onViewClick'");
    target.checkBox = Utils.castView(view, R.id.toolbar_tv_right, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quick_setting_next, "field 'mBtnBind' and method 'onViewClick'");
    target.mBtnBind = Utils.castView(view, R.id.btn_quick_setting_next, "field 'mBtnBind'", Button.class);
    bindButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views bound only for a method get no activity field, so this private field is their only
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_right, "method 'onViewClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_agreement, "method 'onViewClick'");
    emailAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClick'");
    privateAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userprotocol_to_loadweb, "method 'onViewClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled first, so a second call hits the
    // IllegalStateException instead of working on views that are already cleared.
    PhoneBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views, so the activity no longer holds them
    // after unbinding.
    target.tvTitle = null;
    target.tvPhonePrefix = null;
    target.mEdtPhone = null;
    target.mEdtEmail = null;
    target.mTvGetCode = null;
    target.edt_email_code = null;
    target.edt_address_value = null;
    target.checkBox = null;
    target.mBtnBind = null;

    // Each listener is removed before its field is nulled. In the reverse order, the call would
    // run on null and throw a NullPointerException.
    phonePrefixView.setOnClickListener(null);
    phonePrefixView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    // The watcher field is nulled only after the removal on the line above, because removal needs
    // that same instance.
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    bindButtonView.setOnClickListener(null);
    bindButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
    rootView.setOnClickListener(null);
    rootView = null;
    emailAgreementView.setOnClickListener(null);
    emailAgreementView = null;
    privateAgreementView.setOnClickListener(null);
    privateAgreementView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
  }
}
