/*
 * Shows an invitation to a chat room taken from a RoomChatMessage, with a confirm label and a
 * close icon. The dialog must be shown first, which runs onCreate and binds the views, and only
 * then can bindMessage fill it and start an optional countdown. The countdown relabels the confirm
 * text every second and dismisses the dialog when it ends. Either button sends choice 1 or 2 with
 * the message's record id, posts a join-room event on confirm when the room id is positive, and
 * dismisses. The countdown subscription is disposed on dismiss and on detach.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.rong.imkit.R;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.im.message.RoomChatMessage;
import net.mitetec.live.model_contract.model.SysServiceModel;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;

import org.simple.eventbus.EventBus;

public class RoomChatTipsDialog extends Dialog {
    private RoomChatMessage message;
    private Activity activity;
    private RxErrorHandler errorHandler;
    private SysServiceModel sysServiceModel;
    @BindView(R.id.sv_music)
    SimpleDraweeView svMusic;
    @BindView(R.id.sv_avatar)
    SimpleDraweeView svAvatar;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_room_user_count)
    TextView tvRoomUserCount;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;

    /**
     * Starts at 0 and keeps its earlier value when a bound message has no positive wait duration,
     * so no countdown runs unless some message supplied one.
     */
    private int waitSeconds = 0;
    /**
     * cancelTimer disposes this subscription and sets it to null before a new countdown starts, on
     * dismiss and on detach.
     */
    private Disposable timer;

    public RoomChatTipsDialog(Activity activity) {
        super(activity, 2131886311);
        this.activity = activity;
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        this.errorHandler = appComponent.rxErrorHandler();
        this.sysServiceModel = new SysServiceModel(appComponent.repositoryManager());
    }

    @OnClick({R.id.tv_comfirm, R.id.iv_close})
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

    /**
     * With no bound message it only shows a toast and keeps the dialog open. Otherwise the request
     * is sent without waiting for it and the dialog is dismissed at once, so the reply's message
     * toast may appear after the dialog is gone.
     */
    private void handleChoice(int choice) {
        if (message == null) {
            ToastUtils.showToast(activity, 2131821112);
            return;
        }
        sysServiceModel.userActionSecondary(choice, message.getRecordId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper rsp) {
                        if (rsp == null) return;
                        // The response's message is shown whatever its success flag.
                        ToastUtils.showToastText(activity, rsp.getErrorMessage());
                    }
                });

        // Example: confirm with room id 0 posts no join event but still sends the choice and
        // dismisses.
        if(choice == 1 && message.getRoomId() > 0){
           JoinRoomMsg msg = new JoinRoomMsg(message.getRoomId(),false,null,true);
           EventBus.getDefault().post(msg,"tag_join_room");
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        View contentView = View.inflate(activity, 2131493234, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // updateCountdown later rebuilds the label from this same string with the remaining
        // seconds appended.
        tvComfirm.setText(2131820942);

        // This replaces any dismiss listener set before the first show, and a listener set later
        // would bypass cancelTimer here.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDismissed(dialog);
            }
        });

        // Runs once per onCreate, on API 23 and above; the pattern alternates off and on times in
        // ms (wait 200, vibrate 200, wait 100, vibrate 400), and -1 means no repeat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(new long[]{200, 200, 100, 400}, -1);
        }
    }

    private void onDismissed(DialogInterface dialog) {
        cancelTimer();
    }

    /**
     * A null message shows a toast and dismisses the dialog. Sex 1 selects one icon and any other
     * value the other.
     */
    public void bindMessage(RoomChatMessage message) {
        if (message == null) {
            ToastUtils.showToast(activity, 2131821112);
            dismiss();
            return;
        }

        this.message = message;
        FrescoUtils.loadAvatar(svAvatar, message.getRoomAvatar());
        FrescoUtils.loadResImage(svMusic, 2131232519);
        tvTopTitle.setText("Hey!  come and join us.");
        tvRoomUserCount.setText(String.valueOf(message.getRoomUserCount()));
        tvRoomName.setText(message.getRoomName());
        tvUserName.setText(message.getNickname());
        Drawable sexIcon = message.getSex() == 1 ? activity.getResources().getDrawable(2131232348) : activity.getResources().getDrawable(2131232352);
        ivSex.setBackground(sexIcon);
        // Example: a wait duration of 5 sets waitSeconds to 5; 0 or a negative value keeps the
        // previous value.
        waitSeconds = message.getWaitDuration() > 0 ? message.getWaitDuration() : waitSeconds;
        startCountdown();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelTimer();
    }

    /**
     * interval(0, 1 s) emits 0, 1, 2, … starting at once, and take(waitSeconds) stops after that
     * many ticks. Example: waitSeconds 3 gives ticks 0, 1, 2 at 0 s, 1 s and 2 s, labels "(2S)",
     * "(1S)", "(0S)", and completion calls dismiss right after the last tick. Errors are ignored
     * and do not dismiss.
     */
    private void startCountdown() {
        cancelTimer();
        if (waitSeconds <= 0) return;

        // ticks once per second and dismisses the dialog when the countdown ends
        timer = Observable.interval(0, 1, TimeUnit.SECONDS).take(waitSeconds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> updateCountdown(tick), throwable -> {
                }, this::dismiss);
    }

    /**
     * Setting timer to null makes repeated calls from dismiss and detach harmless.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
    }

    /**
     * seconds = waitSeconds - tick - 1, counting down from waitSeconds - 1 to 0.
     */
    private void updateCountdown(Long s) throws Exception {
        if (tvComfirm == null) return;
        long seconds = waitSeconds - s - 1;
        String text = activity.getResources().getString(2131820942);
        tvComfirm.setText(text + "("+seconds+"S)");
    }

    @Override
    public void show() {
        // The window fills the screen with a transparent decor and 22 dp of side padding; outside
        // taps do not cancel the dialog, but cancelling through back is allowed.
        int container_padding = DeviceUtils.dpToPixel(activity, 22);
        Window window = getWindow();
        window.getDecorView().setPadding(container_padding, 0, container_padding, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        window.setWindowAnimations(2131886312);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        super.show();
    }

}
