/*
 * Connects RegistAndCodeActivity's views to its fields and handlers. The constructor finds each
 * required view in the source tree and assigns it to the activity. Clicks on the avatar, both
 * radio buttons and the register button go to onViewClick through debouncing listeners.
 * TextWatchers on the nickname and code fields forward afterTextChanged to afterTextUserName and
 * afterTextInputCode. The views and watchers are kept in fields so unbind can remove exactly these
 * listeners; unbind works once and throws IllegalStateException afterwards.
 */
package net.mitetec.live.ui.mian;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class RegistAndCodeActivity_ViewBinding implements Unbinder {
  private RegistAndCodeActivity target;

  private View ivHeadView;

  /**
   * Kept because removeTextChangedListener must receive the same instance that was added.
   */
  private TextWatcher userNameWatcher;

  /**
   * Stored separately because unbind nulls target's edtUserName before detaching the watcher.
   */
  private View userNameView;

  private TextWatcher inputCodeWatcher;

  private View inputCodeView;

  private View rbManView;

  private View rbWomanView;

  private View btRegistView;

  public RegistAndCodeActivity_ViewBinding(final RegistAndCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // findRequiredView fails with this description if the layout lacks the id, so a missing view
    // shows up at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.edt_user_name, "field 'edtUserName' and method 'afterTextUserName'");
    target.edtUserName = Utils.castView(view, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    userNameView = view;
    // Only afterTextChanged forwards to the activity, so the handler runs once per edit and sees
    // the finished text.
    userNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextUserName(p0);
      }
    };
    ((TextView) view).addTextChangedListener(userNameWatcher);
    // Display-only views get no listener, so unbind only has to null them.
    target.tvUserNameTip = Utils.findRequiredViewAsType(source, R.id.tv_user_name_tip, "field 'tvUserNameTip'", TextView.class);
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tvCodeTitle'", TextView.class);
    // The code watcher is attached here, so every edit to this field, including one made by code,
    // reaches afterTextInputCode.
    view = Utils.findRequiredView(source, R.id.et_input_code, "field 'etInputCode' and method 'afterTextInputCode'");
    target.etInputCode = Utils.castView(view, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    inputCodeView = view;
    inputCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextInputCode(p0);
      }
    };
    ((TextView) view).addTextChangedListener(inputCodeWatcher);
    target.tvCodeTip = Utils.findRequiredViewAsType(source, R.id.tv_code_tip, "field 'tvCodeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_man, "field 'rb_man' and method 'onViewClick'");
    target.rb_man = Utils.castView(view, R.id.rb_man, "field 'rb_man'", RadioButton.class);
    rbManView = view;
    // The debouncing listener drops a tap that follows too closely on a previous one, which also
    // limits double taps on the register button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_woman, "field 'rb_woman' and method 'onViewClick'");
    target.rb_woman = Utils.castView(view, R.id.rb_woman, "field 'rb_woman'", RadioButton.class);
    rbWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_regist, "field 'btRegist' and method 'onViewClick'");
    target.btRegist = Utils.castView(view, R.id.bt_regist, "field 'btRegist'", Button.class);
    btRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistAndCodeActivity target = this.target;
    // target doubles as the bound flag, so a second unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from holding views after unbinding.
    target.ivHead = null;
    target.edtUserName = null;
    target.tvUserNameTip = null;
    target.tvCodeTitle = null;
    target.etInputCode = null;
    target.tvCodeTip = null;
    target.rb_man = null;
    target.rb_woman = null;
    target.btRegist = null;

    // Each listener is removed from the stored view, and then the reference is dropped, so the
    // views no longer call into the activity.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ((TextView) userNameView).removeTextChangedListener(userNameWatcher);
    userNameWatcher = null;
    userNameView = null;
    ((TextView) inputCodeView).removeTextChangedListener(inputCodeWatcher);
    inputCodeWatcher = null;
    inputCodeView = null;
    rbManView.setOnClickListener(null);
    rbManView = null;
    rbWomanView.setOnClickListener(null);
    rbWomanView = null;
    btRegistView.setOnClickListener(null);
    btRegistView = null;
  }
}
