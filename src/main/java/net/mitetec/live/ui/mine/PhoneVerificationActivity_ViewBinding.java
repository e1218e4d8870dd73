/*
 * Binds PhoneVerificationActivity's views by id and sends their events to it. A text watcher on
 * the code input calls afterTextChangedCode, and three debounced click listeners call onViewClick.
 * Views that carry listeners are kept in private fields so unbind can remove those listeners, and
 * unbind also nulls the activity's bound fields. A missing view id throws during construction, and
 * a second unbind throws because the activity reference is already cleared.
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

public class PhoneVerificationActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind. Being null is the guard against unbinding
     * twice.
     */
    private PhoneVerificationActivity activity;
    private View verifyCodeView;
    /**
     * Kept so unbind can remove the exact watcher instance that was added.
     */
    private TextWatcher verifyCodeTextWatcher;
    private View getCodeView;
    private View goView;
    private View backView;

    public PhoneVerificationActivity_ViewBinding(final PhoneVerificationActivity activity, View source) {
        this.activity = activity;

        View view;
        // tvTitle and mTvPhone only need a field, so findRequiredViewAsType does the lookup and
        // the type check in one step.
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_verify_code, "field 'mEdtVerifyCode' and method 'afterTextChangedCode'");
        activity.mEdtVerifyCode = Utils.castView(view, R.id.edt_verify_code, "field 'mEdtVerifyCode'", EditText.class);
        verifyCodeView = view;
        // Only the after-text callback forwards, which matches the AFTER_TEXT_CHANGED callback
        // declared on afterTextChangedCode in the activity.
        verifyCodeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                activity.afterTextChangedCode(editable);
            }
        };
        ((TextView) view).addTextChangedListener(verifyCodeTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClick'");
        activity.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        activity.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onViewClick'");
        activity.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", Button.class);
        goView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        // img_back is bound only for its click, so the activity has no field for it and backView
        // is the only reference.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is read into a local and the field nulled before any cleanup, so a repeated
        // call throws at once.
        PhoneVerificationActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.tvTitle = null;
        target.mEdtVerifyCode = null;
        target.mTvGetCode = null;
        target.mTvPhone = null;
        target.mBtnGo = null;

        ((TextView) verifyCodeView).removeTextChangedListener(verifyCodeTextWatcher);
        // The watcher is removed using the stored instance, and only then are the watcher and its
        // view dropped.
        verifyCodeTextWatcher = null;
        verifyCodeView = null;
        // Each listener is cleared before its view field is nulled, because the call needs the
        // view.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        goView.setOnClickListener(null);
        goView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
