/*
 * Connects PasswordResetActivity to its layout, and each bound view must exist in source. The two
 * EditTexts get TextWatchers that forward only afterTextChanged to the activity. tv_getCode,
 * btn_go and back_img get debounced click listeners that call onViewClick. The views that carry
 * listeners, along with the watchers, are kept in fields so that unbind can remove exactly those
 * listeners after it clears the activity's fields.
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

public class PasswordResetActivity_ViewBinding implements Unbinder {
    private PasswordResetActivity target;

    /**
     * Each view is paired with its watcher because removeTextChangedListener needs the same
     * watcher instance that was added.
     */
    private View verifyCodeView;
    private TextWatcher verifyCodeWatcher;
    private View getCodeView;
    private View passwordView;
    private TextWatcher passwordWatcher;
    private View goButtonView;
    /**
     * back_img has no field in the activity and is held only here, for unbind.
     */
    private View backView;

    public PasswordResetActivity_ViewBinding(final PasswordResetActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mTvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'mTvCodeTitle'", TextView.class);
        // The description names both the field and the handler, so a missing id reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.edt_verifyCode, "field 'mEdtVerifyCode' and method 'afterTextChangedCode'");
        target.mEdtVerifyCode = Utils.castView(view, R.id.edt_verifyCode, "field 'mEdtVerifyCode'", EditText.class);
        verifyCodeView = view;
        // beforeTextChanged and onTextChanged stay empty, so the activity's handler runs once per
        // edit, after the text has changed.
        verifyCodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChangedCode(editable);
            }
        };
        ((TextView) view).addTextChangedListener(verifyCodeWatcher);
        // tv_getCode is both a field and a click source, so it is cast, stored and kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'mTvGetCode' and method 'onViewClick'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'mTvGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mTvPwTitle = Utils.findRequiredViewAsType(source, R.id.tv_pw_title, "field 'mTvPwTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edt_pw, "field 'mEdtPw' and method 'afterTextChangedPassword'");
        target.mEdtPw = Utils.castView(view, R.id.edt_pw, "field 'mEdtPw'", EditText.class);
        passwordView = view;
        passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChangedPassword(editable);
            }
        };
        ((TextView) view).addTextChangedListener(passwordWatcher);
        view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onViewClick'");
        target.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", Button.class);
        goButtonView = view;
        // Debouncing drops a tap that arrives before the previous debounced click is re-enabled on
        // the main thread, so a double tap on btn_go submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        // Only a method is bound here, so the view is found but not cast or stored in the
        // activity.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClick'");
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
        PasswordResetActivity target = this.target;
        // unbind works once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields become null first, and the null check in setSendCodeEnabled depends on this.
        target.tvTitle = null;
        target.mTvCodeTitle = null;
        target.mEdtVerifyCode = null;
        target.mTvGetCode = null;
        target.mTvPwTitle = null;
        target.mEdtPw = null;
        target.mBtnGo = null;
        target.mTvPhone = null;

        ((TextView) verifyCodeView).removeTextChangedListener(verifyCodeWatcher);
        // The watchers were removed from their views just before this, so edits no longer call
        // into the activity.
        verifyCodeWatcher = null;
        verifyCodeView = null;
        // Clearing the click listeners removes the link from these views back to the activity.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
        passwordWatcher = null;
        passwordView = null;
        goButtonView.setOnClickListener(null);
        goButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
