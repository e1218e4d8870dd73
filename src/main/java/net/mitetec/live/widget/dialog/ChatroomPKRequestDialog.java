package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResp;
import net.mitetec.live.entity.chatroom.pk.PKCode;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.im.message.ChatroomPKCmdMessage;
import net.mitetec.live.im.message.ChatroomPKDealMessage;
import net.mitetec.live.model_contract.model.ChatroomPKModel;

/**
 * Prompt to accept or refuse a PK. It is fed either a command message (bindRequest) or a deal
 * message (bindDeal), and the command message is checked first. When the countdown ends it refuses
 * automatically.
 */
public class ChatroomPKRequestDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;
    /**
     * Default wait in seconds. bindDeal replaces it with a positive wait duration.
     */
    private int countdownSeconds = 60;
    private ChatroomPKCmdMessage cmdMessage;
    private ChatroomPKDealMessage dealMessage;
    private Activity activity;

    private int userId;
    private ChatroomPKModel model;
    private RxErrorHandler errorHandler;

    public ChatroomPKRequestDialog(Activity context) {
        super(context, R.style.ChickenWarningDialog);
        this.activity = context;
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        this.errorHandler = appComponent.rxErrorHandler();
        this.model = new ChatroomPKModel(appComponent.repositoryManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_chicken_pk_request, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        tvCancel.setText(R.string.refuse_battle);
        tvComfirm.setText(R.string.accept_battle);
        // Starts with the default length. bindDeal restarts it with the deal's duration.
        startCountdown();
        setOnDismissListener((DialogInterface dialog)-> onDismissed(dialog));
    }

    @OnClick({R.id.btn_close, R.id.tv_cancel, R.id.tv_comfirm})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;

            case R.id.tv_comfirm:
                if (cmdMessage != null) {
                    // ACTION_AGREE accepts and ACTION_REJECT refuses, in both request paths.
                    respondToRequest(PKCode.ACTION_AGREE);
                } else if (dealMessage != null) {
                    respondToDeal(PKCode.ACTION_AGREE);
                }
                // The callback fires even when the response was rejected locally as invalid.
                if (callback != null) {
                    callback.onResult(true);
                }
                break;

            case R.id.tv_cancel:
                if (cmdMessage != null) {
                    respondToRequest(PKCode.ACTION_REJECT);
                } else if (dealMessage != null) {
                    respondToDeal(PKCode.ACTION_REJECT);
                }
                if (callback != null) {
                    callback.onResult(false);
                }
                break;
        }
    }

    private void onDismissed(DialogInterface dialog) {
        cancelCountdown();
    }

    private void onCountdownTick(Long v) throws Exception {
        if (tvCancel == null) {
            return;
        }
        // The first tick (v = 0) arrives at once, so a 60-second wait shows 59, then 58, down to 0
        // at v = 59.
        int count = (int) (countdownSeconds - v - 1);
        tvCancel.setText(CommonUtils.getFormattedIntStringRes(activity, R.string.chicken_pk_refuse_countdown, count));
    }

    private void onCountdownFinished() throws Exception {
        if (tvCancel != null) {
            // Timeout goes through the refuse button, so it sends the refusal and reports false to
            // the callback.
            tvCancel.performClick();
        }
    }

    private void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * With no valid user or deal, it shows a toast and the dialog stays open. An action other than
     * ACTION_REJECT or ACTION_AGREE returns without sending or dismissing.
     */
    private void respondToDeal(int action) {
        if (userId <= 0 || dealMessage == null) {
            ToastUtils.showToast(activity, R.string.pk_request_error);
            return;
        }
        Observable<BaseMessageWrapper> observable = null;
        if (action == PKCode.ACTION_AGREE) {
            observable = model.agreeChickenPk(userId, dealMessage.getPkId(), dealMessage.getChickenId());
        } else if (action == PKCode.ACTION_REJECT) {
            observable = model.rejectChickenPk(userId, dealMessage.getPkId(), dealMessage.getChickenId());
        }
        if (observable == null) {
            return;
        }
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper resp) {
                        ToastUtils.showToastText(activity, resp.getErrorMessage());
                        if (resp.getSuccess()) {
                        }
                    }
                });
        // Dismissed without waiting for the server. The reply only produces a toast.
        dismiss();
    }

    private void respondToRequest(int action) {
        if (userId <= 0 || cmdMessage == null) {
            ToastUtils.showToast(activity, R.string.pk_request_error);
            return;
        }
        // The requester's id must also be positive.
        if (cmdMessage.getUserId() <= 0) {
            ToastUtils.showToast(activity, R.string.pk_request_error);
            return;
        }
        // If the incoming command has ACTION_PK_RANDOM, accepting is sent as ACTION_LAUNCH. On success this
        // shows the canceled toast instead of connecting.
        if (cmdMessage.getAction() == PKCode.ACTION_PK_RANDOM && action == PKCode.ACTION_AGREE) {
            action = PKCode.ACTION_LAUNCH;
        }
        // The inner subscriber needs an effectively final copy of the possibly changed action.
        final int finalAction = action;
        model.sendPKByAction(
                userId, cmdMessage.getUserId(), cmdMessage.getRoomCode(), action,
                cmdMessage.getPkType(), cmdMessage.getPlayDuration(), 0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ChatroomPKResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ChatroomPKResp> resp) {
                        if (resp.getSuccess()) {
                            switch (finalAction) {
                                case PKCode.ACTION_LAUNCH:
                                    ToastUtils.showLongToast(activity, R.string.msg_pk_has_been_canceled);
                                    break;

                                case PKCode.ACTION_AGREE:
                                    ChatroomPKResp pkResp = resp.getData();
                                    // The PK response is given the requester's room id and code
                                    // before connecting to the multi-room.
                                    pkResp.setPkRoomId(cmdMessage.getRoomId());
                                    pkResp.setPkRoomCode(cmdMessage.getRoomCode());
                                    ChatroomService.getInstance().startConnectMultiRoom(pkResp, true);
                                    break;
                            }
                        } else {
                            ToastUtils.showToastText(activity, resp.getErrorMessage());
                        }
                    }
                });
        // Dismissed at once. The response is handled after the dialog is gone.
        dismiss();
    }

    private Disposable countdownDisposable;

    private void startCountdown() {
        // Cancelling first means a restart from bindDeal never leaves two timers running.
        cancelCountdown();
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> onCountdownTick(it), th -> {}, () -> onCountdownFinished());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopped on detach as well as on dismiss, so no tick touches a released view.
        cancelCountdown();
    }

    /**
     * Uses the bound views, so it must run after onCreate. A null message shows a toast and closes
     * the dialog.
     */
    public void bindRequest(ChatroomPKCmdMessage cmdMessage, int userId) {
        if (cmdMessage == null) {
            ToastUtils.showToast(activity, R.string.data_error);
            dismiss();
            return;
        }
        this.cmdMessage = cmdMessage;
        FrescoUtils.loadAvatar(ivHead, cmdMessage.getAvatar());
        tvTips.setText(cmdMessage.getName());
        this.userId = userId;
        // The title changes only for PK type 1. Other types keep the layout's default.
        if (cmdMessage.getPkType() == 1) {
            tvTitle.setText(R.string.chicken_pk_request);
        }
    }

    public void bindDeal(ChatroomPKDealMessage dealMessage, int userId) {
        if (dealMessage == null) {
            ToastUtils.showToast(activity, R.string.data_error);
            dismiss();
            return;
        }
        this.dealMessage = dealMessage;
        FrescoUtils.loadAvatar(ivHead, dealMessage.getPrePKAvatar());
        tvTips.setText(dealMessage.getPrePKName());
        this.userId = userId;
        if (dealMessage.getAction() == 1) {
            tvTitle.setText(R.string.chicken_pk_request);
        }
        // A zero or negative wait keeps the current length.
        if (dealMessage.getWaitDuration() > 0) {
            countdownSeconds = dealMessage.getWaitDuration();
        }
        startCountdown();
    }

    public void setCallback(PkRequestCallback callback) {
        this.callback = callback;
    }

    private PkRequestCallback callback;

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, R.style.DialogAnimation, Gravity.CENTER, false);
        // Not cancelable, so back or outside taps cannot close it. Only the buttons or the timeout
        // do.
        setCancelable(false);
        int margin = DeviceUtils.dpToPixel(activity, 30);
        Window w = getWindow();
        // Vertical padding is the margin and horizontal padding is twice the margin.
        w.getDecorView().setPadding(margin * 2, margin, margin * 2, margin);
        super.show();
    }

    public interface PkRequestCallback {

        void onResult(boolean accepted);
    }
}
