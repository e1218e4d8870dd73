/*
 * Handles gift sending and recharge prompts for a web page screen. onGift receives a balance as a
 * string, parses it, and on the UI thread either shows a not-enough message, blocks teen-mode
 * users, or opens a gift dialog wired to a new chat API model. Choosing a gift sends it as a
 * regular or a bag gift; on success an IM private gift message carries the balance as text.
 * Recharge dialogs open on two EventBus tags unless the current user is in teen mode.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.EventAli;
import net.mitetec.live.app.event.EventWx;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.e.listener.GiftListener;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.order.RechargeType;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.ChatModel;
import net.mitetec.live.model_contract.model.WebViewModel;
import net.mitetec.live.contract.ChatApiModel;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.InvestMoneyDialog;
import net.mitetec.live.widget.dialog.MessageChatGiftDialog;

import org.simple.eventbus.Subscriber;

public class WebViewPresenter extends BasePresenter<Object, com.jess.arms.mvp.IView> implements GiftListener {
    RxErrorHandler errorHandler;

    private Activity activity;

    private InvestMoneyDialog investDialog;


    public WebViewPresenter(WebViewModel model, Activity activity) {
        super(model, (WebViewActivity) activity);
        this.activity = activity;
    }

    private void handleBalanceResult(int balance, String stringVal) {
        // A balance of zero or below shows the not-enough message with the raw string inserted
        // into it.
        if (balance <= 0) {
            String text = CommonUtils.getFormattedStringRes(activity, R.string.ay_jinbi_not_enough, stringVal);
            ToastUtils.showToastText(activity, text);
        } else {
            MyUserInfo userInfo = CacheCenter.getCurrentUser();
            // Teen-mode users get a message instead of the dialog; a null current user is treated
            // as not teen.
            if (userInfo != null && userInfo.isTeenType()) {
                ToastUtils.showToast(activity, R.string.teen_not_support_function);
            } else {
                showGiftDialog(balance);
            }
        }
    }

    @Override
    public void onGift(String stringValue) {
        // No activity means nothing to show dialogs or toasts on.
        if (activity == null) {
            return;
        }
        // Parsed before posting; the original string is kept for the message text.
        int balance = CommonUtils.parseIntSafe(stringValue);
        // All dialog and toast work is posted to the UI thread.
        activity.runOnUiThread(() -> handleBalanceResult(balance, stringValue));
    }

    /**
     * Reorders the arguments for sendGift, which takes the balance last.
     */
    private void onGiftSent(ChatApiModel api, int balance, boolean toDay,
                            SysChatGift gift, int count) {
        sendGift(api, toDay, gift, count, balance);
    }


    /**
     * dailyRank true sends through sendChatGift, false through sendChatBagGift; all other
     * arguments are the same for both.
     */
    public void sendGift(ChatApiModel api, boolean dailyRank, SysChatGift gift, int giftCount, int balance) {
        (dailyRank ? api.sendChatGift(2, gift.getId(), gift.getGold(), giftCount, balance)
                : api.sendChatBagGift(2, gift.getId(), gift.getGold(), giftCount, balance))
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper msg) {
                        if (msg.getSuccess()) {
                            //赠送礼物成功
                            ToastUtils.showToast(activity, R.string.ay_gift_success);
                            // The balance recorded when the dialog opened is sent as text with the
                            // gift and its count.
                            ImManager.getInstance().sendPrivateGift(String.valueOf(balance), gift, giftCount);
                        } else {
                            ToastUtils.showToastText(activity, msg.getErrorMessage());
                        }
                    }
                });
    }

    public void showGiftDialog(int balance) {
        // Rapid repeated calls are ignored so only one dialog opens.
        if (ClickUtils.isFastClick()) {
            return;
        }

        MessageChatGiftDialog giftDialog = new MessageChatGiftDialog(activity);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        // A new model is built for each dialog from the app's repository manager.
        ChatApiModel api = new ChatModel(appComponent.repositoryManager());
        giftDialog.setChatApi(api);
        // The dialog gets the view's lifecycle and this presenter's error handler for its own
        // requests.
        giftDialog.setLifecycleProvider(mRootView);
        giftDialog.setErrorHandler(errorHandler);

        // balance is captured when the dialog opens and is not refreshed before a gift is sent.
        giftDialog.setGiftSelectListener((dailyRank, gift, giftCount) -> onGiftSent(api, balance, dailyRank, gift, giftCount));

        giftDialog.show();
    }

    /**
     * 显示充值对话框
     */
    @Subscriber(tag = "tag_show_invest_money_dialog")
    public void onEventInvestMoneyDialog(RechargeType rechargeType) {
        MyUserInfo userInfo = CacheCenter.getCurrentUser();
        if (userInfo != null && userInfo.isTeenType()) {
            ToastUtils.showToast(activity, R.string.teen_not_support_recharge);
        } else {
            InvestMoneyDialog investMoneyDialog = new InvestMoneyDialog(activity);
            investDialog = investMoneyDialog;
            // This tag passes the amount and discount flag; the tag below passes the whole
            // RechargeType.
            investMoneyDialog.setPayParams(rechargeType.getAmount(), rechargeType.isDiscount());
            investMoneyDialog.show();
        }

    }

    @Subscriber(tag = "tag_show_invest_mong_dialog_key")
    public void onEventInvestMoneyDialogByKey(RechargeType rechargeType) {
        MyUserInfo userInfo = CacheCenter.getCurrentUser();
        if (userInfo != null && userInfo.isTeenType()) {
            ToastUtils.showToast(activity, R.string.teen_not_support_recharge);
        } else {
            // Only this handler checks for null, and only after the teen-mode check.
            if (rechargeType == null) {
                return;
            }
            InvestMoneyDialog investMoneyDialog = new InvestMoneyDialog(activity);

            investDialog = investMoneyDialog;
            investMoneyDialog.setRecharge(rechargeType);
            investMoneyDialog.show();
        }
    }


    @Subscriber
    public void onAliPay(final EventAli event) {
    }

    @Subscriber
    public void onWxPay(final EventWx event) {
    }

}
