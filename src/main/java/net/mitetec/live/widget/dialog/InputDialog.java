/*
 * Bottom-anchored single-field text entry dialog, configured through chained setters before it is
 * shown. onCreate applies those settings to the EditText once, so setters called after the first
 * show do not reach the field. About 300 ms after creation it focuses the field and opens the soft
 * keyboard, and it hides the keyboard on every dismissal. Confirm passes the trimmed text to the
 * listener when the field is not empty, then dismisses in every case.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;

public class InputDialog extends Dialog {
    @BindView(2131296609)
    EditText mEtComment;
    @BindView(2131299086)
    TextView mTvConfirmContent;

    private Activity activity;
    private String initialText;
    private String hint;
    /**
     * Any value of 0 or below leaves the field without a length filter.
     */
    private int maxLength = -1 ;

    // -100 keeps the EditText's own input type
    private int inputType = -100;

    private OnConfirmListener confirmListener;

    public InputDialog(Activity context) {
        super(context, 2131886307);
        this.activity = context;
    }

    private void focusAndShowKeyboard() {
        mEtComment.requestFocus();
        DeviceUtils.showSoftInput(activity,mEtComment);
    }
    /**
     * Hides the keyboard through the activity, however the dialog was dismissed.
     */
    private void hideKeyboard(DialogInterface di) {
        DeviceUtils.hideSoftInput(activity);
    }

    public InputDialog setInitialText(String initialText) {
        this.initialText = initialText;
        return this;
    }

    public InputDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public InputDialog setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public InputDialog setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public InputDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493174, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        DialogUtils.configureDialogWindow(this,2131886312,Gravity.BOTTOM,true);
        // Posted on the view with a 300 ms delay rather than run directly, so focus and the
        // keyboard are requested after the content has been attached.
        view.postDelayed(()->{
            focusAndShowKeyboard();
        },300);

        setOnDismissListener(di -> hideKeyboard(di));

        if(inputType != -100){
            mEtComment.setInputType(inputType);
        }

        if(!TextUtils.isEmpty(hint)){
            mEtComment.setHint(hint);
        }

        if(!TextUtils.isEmpty(initialText)){
            mEtComment.setText(initialText);
            // The cursor is placed after the preset text; for example, "abc" puts it at index 3.
            mEtComment.setSelection(initialText.length());
        }

        if(maxLength > 0){
            mEtComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

    }

    @OnClick({2131299086})
    void onViewClick(View view) {
        switch (view.getId()) {
            // confirm button
            case 2131299086:
                Editable editText = mEtComment.getText();
                // Nothing is sent when there is no listener or the field is empty, yet the dialog
                // still dismisses below.
                if(editText != null && confirmListener != null){
                    String content = editText.toString();
                    if(!TextUtils.isEmpty(content)){
                        confirmListener.onConfirm(content.trim());
                    }
                }
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // This runs before super.show, which on the first show triggers onCreate. onCreate then
        // calls configureDialogWindow again with a different style, so that later call is the last
        // one applied.
        DialogUtils.configureDialogWindow(this,2131886303,Gravity.BOTTOM,true);
        super.show();
    }

    /**
     * Receives the trimmed text, and is not called when the field is empty.
     */
    public interface OnConfirmListener{
        void onConfirm(String content);
    }

}
