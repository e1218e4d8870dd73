/*
 * A purchase prompt for the ticket whose id is given at construction. onCreate binds the views and
 * starts a 15-second countdown on the cancel label, which the dismiss listener disposes. Confirm
 * sends buyTicket through ChatroomModel: success notifies the ActionListener and closes, error
 * code "1028" opens a recharge confirmation leading to InvestMoneyNewActivity, and other failed
 * replies show their message. The text setters write straight into bound views, so they work only
 * after onCreate, which runs on the first show.
 */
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

import com.jess.arms.di.component.AppComponent;

import io.reactivex.disposables.Disposable;
import io.rong.callkit.R;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;

public class TicketNotificationDialog extends Dialog {
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(2131299214)
    TextView tvGold;
    @BindView(2131299663)
    TextView tvTips;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(2131299075)
    TextView tvComfirm;

    private Activity activity;
    /**
     * Kept so each countdown tick can rebuild the cancel label from it and the seconds left.
     */
    private String cancelLabel;
    private RxErrorHandler errorHandler;
    private ChatroomModel chatroomModel;
    private Disposable countdownSubscription;
    private ActionListener listener;
    private int itemId;

    /**
     * The error handler and the model both come from the activity's AppComponent.
     */
    public TicketNotificationDialog(Activity activity, int id) {
        super(activity, 2131886307);
        this.activity = activity;
        this.itemId = id;
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        errorHandler = appComponent.rxErrorHandler();
        chatroomModel = new ChatroomModel(appComponent.repositoryManager());
    }

    /**
     * The tapped view stays unclickable until the request ends either way, so a second purchase
     * cannot start meanwhile. Errors go to errorHandler, since only onNext is overridden.
     */
    private void purchaseTicket(final View v, int itemId) {
        v.setClickable(false);
        chatroomModel.buyTicket(itemId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> v.setClickable(true))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        // On success the listener hears first, then the dialog closes and a toast
                        // confirms.
                        if (wrapper.getSuccess()) {
                            if (listener != null) {
                                listener.onPurchased();
                            }
                            dismiss();
                            ToastUtils.showLongToast(activity, 2131821376);
                        } else {
                            // Error code 1028 leads to the recharge prompt
                            if (wrapper != null && "1028".equals(wrapper.getErrorCode())) {
                                showInvestPrompt();
                            } else {
                                ToastUtils.showLongToastText(activity, wrapper.getErrorMessage());
                            }
                        }
                    }
                });
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * The label set now is overwritten by each countdown tick, which reuses the stored text.
     */
    public void setCancelLabel(String label) {
        this.cancelLabel = label;
        tvCancel.setText(label);
    }

    public void setConfirmText(String text) {
        tvComfirm.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = View.inflate(activity, 2131493228, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);

        Window window = getWindow();
        // A dim amount of 1.0 fully darkens whatever is behind the dialog.
        window.setDimAmount(1.0f);

        // Ticks once a second for 15 seconds, counting down on the cancel label
        countdownSubscription = io.reactivex.Observable.interval(1L, 1L, TimeUnit.SECONDS).take(15L)
                .compose(RxUtils.rxSchedulerIoToMain()).doFinally(() -> {})
                .subscribe(this::onCountdownTick, e -> AppLogger.logInfo(e.toString()));
        // Registered here so any kind of dismissal disposes the countdown.
        setOnDismissListener(this::onDismissed);
    }

    /**
     * Both taps act only when a listener is set: cancel calls onCancel and closes, and confirm
     * starts the purchase. Without a listener neither view does anything.
     */
    @OnClick({2131299031, 2131299075})
    void onViewClick(final View v) {
        if (v.getId() == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
                dismiss();
            }
        } else if (v.getId() == 2131299075) {
            if (listener != null) {
                purchaseTicket(v, itemId);
            }
        }
    }

    /**
     * Nulling after dispose makes a repeated call harmless.
     */
    private void cancelCountdown() {
        if (countdownSubscription != null) countdownSubscription.dispose();
        countdownSubscription = null;
    }

    /**
     * interval emits 0 to 14 after a first delay of 1 s, and the label shows 15 minus the value,
     * so it reads (15) at 1 s and (1) at 15 s. At that last value onCancel also runs, and the
     * dialog itself stays open.
     */
    private void onCountdownTick(Long second) throws Exception {
        if (second == 14) {
            if (listener != null) listener.onCancel();
        }
        tvCancel.setText(cancelLabel + "(" + (15 - second) + ")");
    }

    public void setContent(String content) {
        this.tvContent.setText(content);
    }

    public void setGoldAmount(int amount) {
        // The string resource is used as a format taking one int.
        tvGold.setText(String.format(activity.getString(2131820709), amount));
    }

    public void setTips(String tips) {
        this.tvTips.setText(tips);
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886365, Gravity.CENTER, false);
        super.show();
    }

    private void onDismissed(DialogInterface dialog) {
        cancelCountdown();
    }

    /**
     * Confirming opens InvestMoneyNewActivity with null as its second argument; cancelling does
     * nothing, and this dialog is not dismissed.
     */
    private void showInvestPrompt() {
        String msg = CommonUtils.getStringRes(activity, 2131820886);
        String cancel = CommonUtils.getStringRes(activity, 2131820641);
        String confirm = CommonUtils.getStringRes(activity, 2131821270);
        DialogUtils.DialogCallback cb = new DialogUtils.DialogCallback() {
            @Override
            public void onDialogConfirm(View v) {
                InvestMoneyNewActivity.start(activity, null);
            }

            @Override
            public void onDialogCancel() {}
        };
        DialogUtils.showConfirmMessageDialog(activity, null, msg, cancel, confirm, cb);
    }

    /**
     * onPurchased follows a successful buy; onCancel follows the cancel tap or the last countdown
     * tick.
     */
    public interface ActionListener {
        void onPurchased();
        void onCancel();
    }
}
