/*
 * Prepares and sends a reward bag from one screen. initBag stores the bag id and starts loading
 * the user's wallet and a result code, and both later shape the confirmation dialog.
 * showSendDialog validates the two typed amounts and opens a BagLuckDialog with the per-reward
 * coin, count, total, gift and wallet. On confirm it sends through sendLuckBag and requestSendBag,
 * and a successful reply closes the activity. Until both initial replies have arrived, the dialog
 * gets a null wallet and resultCode 0, which keeps the exchange option hidden.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.model_contract.model.FanRedPacketModel;
import net.mitetec.live.contract.EmptyView;
import net.mitetec.live.contract.FansRedPacketModel;
import net.mitetec.live.ui.chatroom.LuckBagActivity;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.BagLuckDialog;

public class LuckBagPresenter extends BasePresenter<FansRedPacketModel, EmptyView> {
    RxErrorHandler errorHandler;

    private Activity activity;
    private SysChatGift gift;
    private UserEWallet wallet;
    /**
     * Stays 0 until loadResultCode receives data. Only the value 1 shows the exchange option in
     * the dialog.
     */
    private int resultCode;
    /**
     * Set by initBag and sent as the first argument of every grab request.
     */
    private int bagId;

    public LuckBagPresenter(FanRedPacketModel model, Activity activity) {
        // The view must be a LuckBagActivity, or this cast throws ClassCastException.
        super(model, (LuckBagActivity)activity);
        this.activity = activity;
    }

    private void loadResultCode() {
        mModel.getBaseResValue().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<BaseResValue>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<BaseResValue> t) {
                        // A failed reply shows the server message and leaves resultCode at its
                        // previous value. A successful reply without data also leaves it
                        // unchanged.
                        if (t.getSuccess()) {
                            if (t.getData() != null) {
                                resultCode = t.getData().getResultCode();
                            }
                        } else {
                            mRootView.showMessage(t.getErrorMessage());
                        }
                    }
                });
    }

    private void sendLuckBag(int minCoin, int coin, int cash, int count, boolean isExchange){
        // isExchange true sends moneyType 0 and false sends 1. With no gift set, gift id 0 is
        // sent. The four ints go on positionally as rewardCoin, rewardType, totalCoin and
        // sendCount.
        requestSendBag(isExchange ? 0 : 1, gift == null ? 0 : gift.getId(), minCoin, coin, cash, count);
    }

    private void loadWallet() {
        mModel.getEWallet().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> t) {
                        if (t.getSuccess()) {
                            // Stores whatever data the successful reply carries, which may be
                            // null. The dialog receives this reference when it opens.
                            wallet = t.getData();
                        } else {
                            mRootView.showMessage(t.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void initBag(int bagId) {
        // The bag id must be set before any send, because requestSendBag reads it.
        this.bagId = bagId;
        loadWallet();
        loadResultCode();
    }

    public void showSendDialog(String coinStr, String cashStr, int chatId, int isAll) {
        // coinStr and cashStr must be non-null. A leading zero is rejected before parsing, so "0"
        // and "05" both fail with the same message as a parsed value below 1.
        if (coinStr.startsWith("0")) {
            ToastUtils.showToast(activity, R.string.red_bag_create_err3);
            return;
        }
        int coin = CommonUtils.parseIntSafe(coinStr);
        if (coin < 1) {
            ToastUtils.showToast(activity, R.string.red_bag_create_err3);
            return;
        }
        // For cash, a leading zero shows one message and a parsed value below 1 shows another.
        if (cashStr.startsWith("0")) {
            ToastUtils.showToast(activity, R.string.red_bag_create_err2);
            return;
        }
        int cash = CommonUtils.parseIntSafe(cashStr);
        if (cash < 1) {
            ToastUtils.showToast(activity, R.string.red_bag_create_err4);
            return;
        }
        BagLuckDialog dialog = new BagLuckDialog(activity, 3);
        dialog.show();
        dialog.setBagCoin(coin);//每个奖励的竖币
        dialog.setBagCount(cash);//奖励个数
        // Example: coin "20" and cash "5" give a per-reward coin of 20, a count of 5 and a total
        // of 100.
        dialog.setTotalCoin(coin * cash);
        dialog.showGift(gift);
        dialog.setWallet(wallet);
        // Reads resultCode at the moment the dialog opens, so a result-code reply that arrives
        // later does not change this dialog.
        dialog.setExchangeVisible(resultCode == 1);
        // Passes chatId, coin, cash and isAll, in that order, as sendLuckBag's minCoin, coin, cash
        // and count.
        dialog.setListener(isExchange -> sendLuckBag(chatId, coin, cash, isAll, isExchange));
    }

    public void requestSendBag(int moneyType, int gift, int rewardCoin, int rewardType, int totalCoin, int sendCount) {
        mModel.grabFansRedPacket(bagId,moneyType, gift,rewardCoin, rewardType, totalCoin, sendCount).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper t) {
                        // On success a toast is shown and the activity finishes, so this screen
                        // ends. A failure shows the server's error message and keeps the screen
                        // open.
                        if (t.getSuccess()) {
                            ToastUtils.showToast(activity, R.string.addressOrder_error);
                            activity.finish();
                        } else {
                            mRootView.showMessage(t.getErrorMessage());
                        }
                    }
                });
    }

    public void setGift(SysChatGift gift) {
        this.gift = gift;
    }
}
