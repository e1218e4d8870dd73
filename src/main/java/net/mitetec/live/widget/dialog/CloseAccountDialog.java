/*
 * Builds the close-account form in code: the phone number, a code field, a resend button and a
 * confirm button. The resend button requests an SMS through the injected LogoutModel. That request
 * is bound to the injected view's lifecycle and sends its errors to the injected RxErrorHandler,
 * so setApiService, setPresenter and setErrorHandler must all be called before the button is
 * tapped. Confirm only checks that the code is not blank and passes it on. The dialog stays open,
 * so closing it is up to the listener.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.LogoutModel;
import net.mitetec.live.util.ToastUtils;

/**
 * Closing the account: sends an SMS code to the bound phone, takes the code and hands it to the
 * confirm listener. The model, view and error handler come from the settings presenter.
 */
public class CloseAccountDialog extends Dialog {
    public interface OnConfirmListener {
        void onConfirm(String verifyCode);
    }

    private final Activity activity;
    private final EditText etCode;
    private LogoutModel apiService;
    private IView presenter;
    private RxErrorHandler errorHandler;
    private OnConfirmListener confirmListener;

    public CloseAccountDialog(Activity activity, String phone) {
        super(activity);
        this.activity = activity;
        // 16 dp in pixels, truncated; on a density of 2.75 this is 44 px. Buttons use half of it
        // for their top and bottom padding.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView tvPhone = new TextView(activity);
        tvPhone.setText(phone);
        etCode = new EditText(activity);
        etCode.setHint(R.string.input_code);
        root.addView(tvPhone);
        root.addView(etCode);
        root.addView(button(R.string.getcode_again, pad));
        root.addView(button(R.string.confirm, pad));
        setContentView(root);
    }

    private TextView button(int textRes, int pad) {
        TextView button = new TextView(activity);
        button.setText(textRes);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        // Both buttons share this handler and are told apart by their text resource: confirm
        // checks the code, and any other resource requests a new SMS.
        button.setOnClickListener(v -> {
            if (textRes == R.string.confirm) confirm();
            else sendCode();
        });
        return button;
    }

    public void setApiService(LogoutModel apiService) {
        this.apiService = apiService;
    }

    public void setPresenter(IView presenter) {
        this.presenter = presenter;
    }

    public void setErrorHandler(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    private void sendCode() {
        apiService.sendCloseAccountSms()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(presenter))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        // Success shows nothing. Only a failed response shows its message, while
                        // network or stream errors go to the error handler.
                        if (!wrapper.getSuccess()) presenter.showMessage(wrapper.getErrorMessage());
                    }
                });
    }

    private void confirm() {
        // Trimmed, so a code of only spaces counts as empty and gets the toast instead of reaching
        // the listener.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(activity, R.string.Please_enter_correct_verify_code);
            return;
        }
        if (confirmListener != null) confirmListener.onConfirm(code);
    }
}
