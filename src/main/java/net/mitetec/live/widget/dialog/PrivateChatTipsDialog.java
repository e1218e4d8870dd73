/*
 * Shows a top-anchored, non-cancelable prompt for an incoming private chat message, with the
 * sender's avatar, name and sex icon, and a confirm button that counts down. showMessage fills the
 * views and starts an RxJava one-second timer that rewrites the button label and dismisses the
 * dialog when it runs out; dismissing or detaching cancels the timer. Confirm reports choice 1 to
 * the server, forwards the message text and opens the chat; close reports choice 2. Views are
 * bound in onCreate, which Dialog runs on the first show, so show must come before showMessage.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.rong.imlib.model.Conversation;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.im.message.PrivateChatMessage;
import net.mitetec.live.model_contract.model.SysServiceModel;
import net.mitetec.live.ui.message.ChatActivity;

public class PrivateChatTipsDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.sv_avatar)
    SimpleDraweeView svAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;
    /**
     * Length of the countdown in seconds. It is 10 unless showMessage gets a positive wait
     * duration; a non-positive duration keeps whatever value was set before.
     */
    private int countdownSeconds = 10;
    private Activity activity;
    private RxErrorHandler errorHandler;
    private Disposable timerDisposable;
    private SysServiceModel sysServiceModel;
    /**
     * The message last passed to showMessage; handleChoice reads its record id, user code, content
     * and nickname.
     */
    private PrivateChatMessage message;

    /**
     * Builds the request model and error handler from the activity's app component, so the
     * activity must carry one.
     */
    public PrivateChatTipsDialog(Activity activity) {
        super(activity, 2131886843);
        this.activity = activity;
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(activity);
        errorHandler = component.rxErrorHandler();
        sysServiceModel = new SysServiceModel(component.repositoryManager());
    }

    /**
     * Sends the choice with the message's record id on an io thread and only toasts the server's
     * message when it returns; the dialog is dismissed right away without waiting for the reply.
     * For choice 1 it also sends the message content as a private text when it is non-empty, and
     * opens a private conversation with the sender. With no message it just toasts and stays open.
     */
    private void handleChoice(int choice) {
        if (message == null) {
            ToastUtils.showToast(activity, 2131821112);
            return;
        }
        // 业务接口
        sysServiceModel.userActionPrimary(choice, message.getRecordId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper result) {
                        if (result == null) return;
                        ToastUtils.showToastText(activity, result.getErrorMessage());
                    }
                });
        if (choice == 1) {
            if (!TextUtils.isEmpty(message.getContent())) {
                ImManager.getInstance().sendPrivateText(String.valueOf(message.getUserCode()), message.getContent());
            }
            ChatActivity.startConversation(activity, Conversation.ConversationType.PRIVATE.getName(),
                    String.valueOf(message.getUserCode()), message.getNickname());
        }
        // Dismissing runs onDialogDismissed, which stops the countdown.
        dismiss();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        cancelTimer();
    }

    /**
     * The label shows the seconds left after this tick. With interval starting at 0 and
     * countdownSeconds 10, ticks 0 to 9 show 9S down to 0S.
     */
    private void updateCountdown(Long seconds) throws Exception {
        // The timer can tick before the views are bound or after they are cleared.
        if (tvComfirm == null) {
            return;
        }
        String confirmText = CommonUtils.getStringRes(activity, 2131820657);
        tvComfirm.setText(confirmText + "(" + (countdownSeconds - seconds - 1) + "S)");
    }

    /**
     * Nulling the field makes repeated calls, from the dismiss listener and from detaching,
     * harmless.
     */
    private void cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    private void startCountdown() {
        // Stops any running timer first, so a second showMessage does not leave two timers editing
        // the label.
        cancelTimer();
        // take limits the emissions to countdownSeconds ticks; completion then calls dismiss on
        // the main thread.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(seconds -> {
                    updateCountdown(seconds);
                }, error -> {
                    // timer errors are ignored
                }, this::dismiss);
    }

    /**
     * A null message toasts and dismisses instead of showing. Otherwise it binds the sender's
     * data, picks the sex icon by whether getSex is 1, sets the countdown length and restarts the
     * timer.
     */
    public void showMessage(PrivateChatMessage message) {
        if (message == null) {
            ToastUtils.showToast(activity, 2131821112);
            dismiss();
            return;
        }

        this.message = message;
        FrescoUtils.loadAvatar(svAvatar, message.getAvatar());
        tvUserName.setText(message.getNickname());
        ivSex.setBackground(message.getSex() == 1 ?
                activity.getResources().getDrawable(2131232348) :
                activity.getResources().getDrawable(2131232352));

        // 倒计时
        countdownSeconds = message.getWaitDuration() > 0 ? message.getWaitDuration() : countdownSeconds;
        startCountdown();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493233, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Shows the plain confirm text until the first countdown tick appends the seconds.
        tvComfirm.setText(2131820657);
        setOnDismissListener(this::onDialogDismissed);
        // 振动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The pattern waits 200 ms, vibrates 200 ms, pauses 100 ms and vibrates 400 ms; repeat
            // index -1 plays it once.
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(new long[]{200, 200, 100, 400}, -1);
        }
    }

    /**
     * Also stops the timer when the window is detached; because cancelTimer nulls its field,
     * running it here and in the dismiss listener is harmless.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelTimer();
    }

    /**
     * Confirm maps to choice 1 and close to choice 2; any other id does nothing.
     */
    @OnClick({R.id.iv_close, R.id.tv_comfirm})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comfirm:
                handleChoice(1);
                break;
            case R.id.iv_close:
                handleChoice(2);
                break;
        }
    }

    @Override
    public void show() {
        // Places the window at the top before showing. setCancelable(false) keeps back presses and
        // outside touches from closing it, so only the buttons or the end of the countdown close
        // it.
        DialogUtils.configureDialogWindow(this, 2131886365, Gravity.TOP, false);
        setCancelable(false);
        int margin = DeviceUtils.dpToPixel(activity, 30f);
        // Top padding is twice the side padding. If DeviceUtils.dpToPixel returns 90, the padding is 90, 180, 90
        // and 0.
        getWindow().getDecorView().setPadding(margin, margin * 2, margin, 0);
        super.show();
    }
}
