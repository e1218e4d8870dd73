/*
 * Wires BindPhoneDialog's fields and callbacks to views in its inflated layout. The constructor
 * looks up each id and assigns the four view fields. It also attaches text watchers to the two
 * inputs and click listeners to four buttons, each forwarding into the dialog. Every view it
 * touched and each watcher is kept, so unbind can remove exactly those listeners and clear the
 * dialog's fields. unbind works once and throws if called again.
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

public class BindPhoneDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private BindPhoneDialog target;

  /**
   * Each view and its watcher are kept together because removeTextChangedListener needs the same
   * watcher instance that was added.
   */
  private View view2131296706;
  private TextWatcher view2131296706TextWatcher;
  private View view2131296714;
  private TextWatcher view2131296714TextWatcher;
  private View view2131299187;
  private View view2131299625;
  private View view2131299316;
  private View view2131299009;

  public BindPhoneDialog_ViewBinding(BindPhoneDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from source. A
    // layout missing any of these ids therefore breaks at binding time rather than at first use.
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'mEdtPhone' and method 'afterTextChangedPhone'");
    target.mEdtPhone = Utils.castView(view, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    view2131296706 = view;
    // Only afterTextChanged forwards, matching the callback named in the dialog's OnTextChanged
    // annotations. The other two methods are required by the interface and do nothing.
    view2131296706TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296706TextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_verify_code, "field 'mEdtVerifyCode' and method 'afterTextChangedCode'");
    target.mEdtVerifyCode = Utils.castView(view, R.id.edt_verify_code, "field 'mEdtVerifyCode'", EditText.class);
    view2131296714 = view;
    view2131296714TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedCode(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296714TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view2131299187 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run again
    // after an accepted click. Accepted clicks go to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClick'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    view2131299625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_logout and tv_feedback have no dialog field, so only the view with its listener is
    // recorded.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClick'");
    view2131299316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClick'");
    view2131299009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneDialog target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields lets the views go with the dialog. After this,
    // setCodeButtonEnabled finds mTvGetCode null and does nothing.
    target.mEdtPhone = null;
    target.mEdtVerifyCode = null;
    target.mTvGetCode = null;
    target.tvBind = null;

    ((TextView) view2131296706).removeTextChangedListener(view2131296706TextWatcher);
    view2131296706TextWatcher = null;
    view2131296706 = null;
    ((TextView) view2131296714).removeTextChangedListener(view2131296714TextWatcher);
    view2131296714TextWatcher = null;
    view2131296714 = null;
    view2131299187.setOnClickListener(null);
    view2131299187 = null;
    view2131299625.setOnClickListener(null);
    view2131299625 = null;
    view2131299316.setOnClickListener(null);
    view2131299316 = null;
    view2131299009.setOnClickListener(null);
    view2131299009 = null;
  }
}
