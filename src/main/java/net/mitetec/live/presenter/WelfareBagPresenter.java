/*
 * Runs a fan red packet sending screen. setupPacketCount stores the packet count and loads the
 * user's e-wallet; validateAndSubmit checks the typed amount and then opens a confirmation dialog
 * with that amount and the wallet. Confirming sends the packet with the stored count and the
 * chosen anonymity, and a successful send closes the activity. setupPacketCount should run first,
 * since the request reads the count and the dialog reads the wallet it loads.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.model_contract.model.FanRedPacketModel;
import net.mitetec.live.contract.EmptyView;
import net.mitetec.live.contract.FansRedPacketModel;
import net.mitetec.live.ui.redbag.WelfareBagActivity;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.RedPacketSendDialog;

public class WelfareBagPresenter extends BasePresenter<FansRedPacketModel, EmptyView> {
    RxErrorHandler errorHandler;
    private Activity activity;
    /**
     * Set by setupPacketCount and sent with every packet request.
     */
    private int packetCount;
    /**
     * Stays null until the wallet request succeeds; the dialog then receives null.
     */
    private UserEWallet wallet;


    public WelfareBagPresenter(FanRedPacketModel model, Activity activity) {
        super(model, (WelfareBagActivity) activity);
        this.activity = activity;
    }

    private void sendRedPacket(int amount, boolean isAnonymous) {
        // Anonymous maps to 0 and named to 1 before the request.
        submitWelfareBag(isAnonymous? 0:1,amount);
    }

    public void setupPacketCount(int packetCount) {
        this.packetCount = packetCount;
        loadWallet();
    }


    private void loadWallet() {
        mModel.getEWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> msg) {
                        if (msg.getSuccess()) {
                           wallet = msg.getData();
                        } else {
                            mRootView.showMessage(msg.getErrorMessage());
                        }
                    }
                });
    }

    public void validateAndSubmit(String value) {
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showToast(activity, R.string.tip_fans_packet_hint);
            return;
        }
        // Rejects input such as 0 or 0100.
        if (value.startsWith("0")) {//不能以零开头
            ToastUtils.showToast(activity, R.string.tip_recharge_amount_error);
            return;
        }
        int amount = CommonUtils.parseIntSafe(value);
        // 250 is rejected and 300 accepted.
        if (amount % 100 != 0) {
            //数量必须是100的整数倍
            ToastUtils.showToast(activity, R.string.multiples_of_100);
            return;
        }


        //显示确认发送对话框
        RedPacketSendDialog dialog = new RedPacketSendDialog(activity);
        dialog.show();
        // The amount and wallet are set after show, and updateView then applies them to the
        // dialog.
        dialog.setAmount(amount);
        dialog.setWallet(wallet);
        dialog.updateView();
        // The amount checked above is captured, so confirming sends exactly that amount.
        dialog.setOnSendListener(isAnonymous -> sendRedPacket(amount, isAnonymous));
    }

    public void submitWelfareBag(int isAnonymous,int totalPrice) {
        mModel.sendGroupRedPacket(packetCount,isAnonymous,totalPrice)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper msg) {
                        if (msg.getSuccess()) {
                            ToastUtils.showToast(activity, R.string.text_red_packet_send);
                            // The screen closes only after a successful send; failures keep it
                            // open with the server message.
                            activity.finish();
                        } else {
                            mRootView.showMessage(msg.getErrorMessage());
                        }
                    }
                });
    }

}
