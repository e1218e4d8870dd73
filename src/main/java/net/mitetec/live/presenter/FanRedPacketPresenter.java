/*
 * Prepares and sends a fan group red packet. loadWallet fetches the wallet and, through
 * loadAuthStatus, a status code; both are cached for the confirmation dialog.
 * showSendRedPacketDialog checks the typed amount and count, then opens a BagLuckDialog filled
 * from those values and from the cached wallet, gift and status. The dialog's listener sends the
 * packet through sendRedPacket, and a success with resultCode 0 closes the screen.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.user.FansGroupRedPacketResp;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.model_contract.model.FanRedPacketModel;
import net.mitetec.live.contract.EmptyView;
import net.mitetec.live.contract.FansRedPacketModel;
import net.mitetec.live.ui.mine.FanRedPacketActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.BagLuckDialog;

public class FanRedPacketPresenter extends BasePresenter<FansRedPacketModel, EmptyView> {

    @Inject
    RxErrorHandler errorHandler;
    private Activity activity;
    private UserEWallet wallet;
    /**
     * Result code from getBaseResValue, 0 until loaded. A value of 1 makes the dialog's exchange
     * option visible.
     */
    private int authStatus;
    /**
     * Set through setGift. While it is null, gift id 0 is sent.
     */
    private SysChatGift gift;

    @Inject
    public FanRedPacketPresenter(FanRedPacketModel model, Activity activity) {
        super(model, (FanRedPacketActivity) activity);
        this.activity = activity;
    }

    /**
     * On success, stores the reply's result code as authStatus when data is present. A failed
     * reply shows its error through the view.
     */
    private void loadAuthStatus() {
        mModel.getBaseResValue()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<BaseResValue>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<BaseResValue> messageWrapper) {
                        if (messageWrapper.getSuccess()) {
                            if (messageWrapper.getData() != null) {
                                authStatus = messageWrapper.getData().getResultCode();
                            }
                        } else {
                            mRootView.showMessage(messageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * isGift maps to virtualFlag 0, otherwise 1. bagCoin as entered is passed as both the single
     * and the total amount.
     */
    private void sendRedPacketFromDialog(int bagCoin, int receiveHours, int bagCount, int bagType, boolean isGift) {
        int singleAmout = bagCoin;
        int redPacketAmout = bagCoin;
        int giftId = gift == null ? 0 : gift.getId();
        sendRedPacket(isGift ? 0 : 1, giftId, singleAmout, receiveHours, bagCount, redPacketAmout, bagType);
    }

    /**
     * A successful reply still carries its own resultCode. 0 toasts and closes the screen; any
     * other value shows the reply's resultMsg. A failed reply shows its error message.
     */
    public void sendRedPacket(int virtualFlag, int giftId, int bagCoin, int receiveHours, int bagCount, int redPacketAmout, int bagType) {
        mModel.getFansRedPacket(virtualFlag, giftId, bagCoin, receiveHours, bagCount, redPacketAmout, bagType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FansGroupRedPacketResp>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<FansGroupRedPacketResp> messageWrapper) {
                        if (messageWrapper != null && messageWrapper.getSuccess()) {
                            AppLogger.logInfo("bindSuperior==>" + messageWrapper);
                            if (messageWrapper.getData().getResultCode() == 0) {
                                ToastUtils.showToastText(activity, "发红包成功");
                                activity.finish();
                            } else {
                                ToastUtils.showToastText(activity, messageWrapper.getData().getResultMsg());
                            }
                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Values that parse below 1 stop with a toast before any dialog opens, and the amount is
     * checked before the count.
     */
    public void showSendRedPacketDialog(String sCoinText, String sCountText, int receiveHours, int bagType) {
        int bagCoin = CommonUtils.parseIntSafe(sCoinText);
        int bagCount = CommonUtils.parseIntSafe(sCountText);
        if (bagCoin < 1) {
            ToastUtils.showToast(activity, R.string.invisible_str279);
            return;
        }
        if (bagCount < 1) {
            ToastUtils.showToast(activity, R.string.invisible_str280);
            return;
        }
        // bagType 2 maps to dialog type 1, and any other value maps to 2.
        int type = bagType == 2 ? 1 : 2;
        BagLuckDialog dialog = new BagLuckDialog(activity, type);
        dialog.show();
        dialog.setBagCoin(bagCoin);
        dialog.setBagCount(bagCount);
        // For example, 100 coins and a count of 5 show a total of 100 for bagType 2 and 500 for
        // any other type.
        dialog.setTotalCoin(bagType == 2 ? bagCoin : bagCoin * bagCount);
        dialog.showGift(gift);
        dialog.setWallet(wallet);
        dialog.setExchangeVisible(authStatus == 1);
        // The listener captures the values validated here, so later edits to the input fields do
        // not change what is sent.
        dialog.setListener(isGift -> sendRedPacketFromDialog(bagCoin, receiveHours, bagCount, bagType, isGift));
    }

    /**
     * Both requests start at once. The dialog uses whatever wallet and status have arrived by the
     * time it opens.
     */
    public void loadWallet() {
        loadAuthStatus();
        mModel.getEWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> messageWrapper) {
                        if (messageWrapper.getSuccess()) {
                            wallet = messageWrapper.getData();
                        } else {
                            mRootView.showMessage(messageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    public void setGift(SysChatGift gift) {
        this.gift = gift;
    }

}
