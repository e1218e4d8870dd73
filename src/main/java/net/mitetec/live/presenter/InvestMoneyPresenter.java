/*
 * Drives the recharge screen: initData loads the wallet balance and the list of purchasable goods,
 * registers a purchase listener on the shared GooglePlayHelper instance and starts its history
 * query. The goods adapter is given goodsList, and selectedPosition indexes into that list to pick
 * the item that startRecharge sends to the model's prePay call. After an H5 payment starts,
 * payPending stays set, so refreshWalletIfPending reloads the wallet and loadWallet compares the
 * new gold balance against the one held in userWallet. getAdapter has to run before the goods
 * response arrives, because loadGoods and onGoodsItemClick call goodsAdapter directly.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.google.GooglePlayHelper;
import net.mitetec.live.api.google.OnGooglePayListener;
import net.mitetec.live.app.event.EventAli;
import net.mitetec.live.app.event.EventWx;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BasePayUtil;
import net.mitetec.live.contract.RechargeGoodsModel;
import net.mitetec.live.contract.RechargeView;
import net.mitetec.live.entity.order.PrePayInfoResult;
import net.mitetec.live.entity.user.GoodsResultResp;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.InvestMoneyModel;
import net.mitetec.live.ui.adapter.GoodsAdapter;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mine.InvestMoneyActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;

public class InvestMoneyPresenter extends BasePresenter<RechargeGoodsModel, RechargeView> {

    /**
     * Injected handler passed to every ErrorHandleSubscriber in this presenter, so request
     * failures reach it instead of onNext.
     */
    @Inject RxErrorHandler errorHandler;

    private Activity activity;
    /**
     * Filled by loadGoods, possibly ending with one extra custom-amount item, and indexed by
     * selectedPosition.
     */
    private List<GoodsResultResp.ListBean> goodsList = new ArrayList<>();
    private GoodsAdapter goodsAdapter;
    /**
     * Starts at 0, which matches the adapter selection that loadGoods sets after the first load.
     */
    private int selectedPosition;
    /**
     * Last wallet fetched; the next fetch is compared against it to tell whether a pending
     * recharge raised the gold balance.
     */
    private UserEWallet userWallet;

    /**
     * Set only when rechargeDeal succeeded for an H5 payment; cleared before each recharge and
     * after a wallet reload that had a previous wallet to compare with.
     */
    private boolean payPending;
    private GooglePlayHelper googlePlayHelper;
    /**
     * Kept so onDestroy can remove this exact listener instance from the shared helper.
     */
    private OnGooglePayListener googlePayListener;

    public InvestMoneyPresenter(InvestMoneyModel model, Activity activity) {
        // The activity must be an InvestMoneyActivity, which serves as the view; any other type
        // throws ClassCastException here.
        super(model, (InvestMoneyActivity) activity);
        this.activity = activity;
    }

    private void loadGoods() {
        mModel.fetchGoods().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<GoodsResultResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<GoodsResultResp> messageWrapper) {

                        if (messageWrapper.getSuccess()) {
                            GoodsResultResp resultResp = messageWrapper.getData();
                            // A failed, missing or empty list leaves goodsList, the selection and
                            // the displayed amount untouched.
                            if (resultResp != null && resultResp.getList() != null && resultResp.getList().size() > 0) {

                                goodsList.addAll(resultResp.getList());
                                if (resultResp.isCustomAllow()) {
                                    // When custom amounts are allowed, one item built from the
                                    // whole response is appended last; startRecharge checks its
                                    // amount against the min and max custom bounds.
                                    goodsList.add(GoodsResultResp.ListBean.obtainItem(resultResp));
                                }

                                goodsAdapter.setSelectedIndex(0);

                                mRootView.showGoods(resultResp);

                                // Shows the amount of index 0, matching setSelectedIndex(0) above.
                                mRootView.showPayAmount(goodsList.get(0).getAmount());
                            }

                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                    }

                });

    }

    private void loadWallet() {

        mModel.fetchWallet().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> messageWrapper) {

                        if (messageWrapper.getSuccess()) {

                            UserEWallet rechargeSuccessWallet = messageWrapper.getData();
                            // The balance check runs only when a recharge is pending and both the
                            // old and new wallets exist; with no previous wallet the pending flag
                            // stays set.
                            if (payPending && userWallet != null && rechargeSuccessWallet != null) {
                                // 需要验证余额情况,增加才算充值成功
                                if (rechargeSuccessWallet.getGold() > userWallet.getGold()) {
                                    ToastUtils.showToast(activity, R.string.toast_recharge_success);
                                }
                                // Cleared whether or not gold rose, so one reload ends the pending
                                // state, and an unchanged balance produces no success toast.
                                payPending = false;
                            }

                            // Stored even when null, so the next comparison uses this fetch as its
                            // baseline.
                            userWallet = rechargeSuccessWallet;

                            if (userWallet != null) {
                                mRootView.showMessage(userWallet.getGold() + "");
                            }

                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }

                    }

                });
    }

    /**
     * EventBus subscriber with an empty body: receiving EventAli or EventWx has no effect on this
     * presenter.
     */
    @Subscriber
    public void onAliPay(EventAli e) {
    }

    @Subscriber
    public void onWxPay(EventWx e) {
    }

    private void onGoodsItemClick(View view, Object data, int position) {
        // Keeps the presenter's index, the adapter's highlight and the displayed amount in step.
        selectedPosition = position;
        goodsAdapter.setSelectedIndex(position);
        mRootView.showPayAmount(goodsList.get(position).getAmount());
    }

    /**
     * Reloads the wallet only while payPending is set, leaving loadWallet to decide whether the
     * recharge raised the gold balance.
     */
    public void refreshWalletIfPending(int rechargeType) {
        if (payPending) {
            loadWallet();
        }
    }

    public void startRecharge(View view, int rechargeType, String type) {

        // Ignored while no goods are loaded or when ClickUtils reports a rapid repeat tap.
        if (goodsList.isEmpty() || ClickUtils.isFastClick()) {
            return;
        }

        final GoodsResultResp.ListBean item = goodsList.get(selectedPosition);

        // Only the custom-amount item is range-checked; for example, with bounds 10 to 1000 an
        // entered 5 shows the minimum tip, 2000 shows the maximum tip, and no request is sent.
        if (item.isCustomAmount()) {

            if (item.getAmount() < item.getMinCustomAmount()) {
                ToastUtils.showToastText(activity, CommonUtils.getFormattedIntStringRes(activity, R.string.tip_min_custom_amount, item.getMinCustomAmount()));
                return;
            }

            if (item.getAmount() > item.getMaxCustomAmount()) {
                ToastUtils.showToastText(activity, CommonUtils.getFormattedIntStringRes(activity, R.string.tip_max_custom_amount, item.getMaxCustomAmount()));
                return;
            }
        }

        // The button stays disabled until the prePay stream ends; doFinally re-enables it on
        // success, error or disposal.
        view.setClickable(false);
        payPending = false;

        // The loading dialog shown here is dismissed in both onNext and onError below.
        DialogUtils.getInstance().showLoading(activity);
        //开始充值前重置状态
        mModel.prePay(item, rechargeType, type).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> view.setClickable(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PrePayInfoResult>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the failure to errorHandler before the dialog is
                        // closed.
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<PrePayInfoResult> messageWrapper) {
                        DialogUtils.getInstance().dismissLoading();
                        if (messageWrapper.getSuccess()) {

                            try {
                                PrePayInfoResult resultResp = messageWrapper.getData();
                                // rechargeDeal receives the prepay data and the button view, and
                                // its result gates both follow-up steps below.
                                boolean successPay = BasePayUtil.rechargeDeal(activity, messageWrapper.getData(), view);
                                // Only H5 payments mark the recharge as pending, so only they get
                                // the later wallet balance check.
                                if (successPay && BasePayUtil.isH5Pay(resultResp)) {
                                    payPending = true;
                                }

                                // A pay type of 7 also starts a purchase of the selected item's
                                // product id through the helper; the listener from initData
                                // finishes the activity on certain success.
                                if (successPay && resultResp.getPayType() == 7) {
                                    googlePlayHelper.startPay(item.getGoogleProductId());
                                }

                            } catch (Exception e) {
                                // Any exception while handling the prepay result is caught and
                                // shown only as a generic error toast.
                                e.printStackTrace();
                                ToastUtils.showToast(activity, R.string.tip_unknown_error);
                            }


                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {

        if (googlePlayHelper != null) {
            // Detaches the listener from the shared helper so it no longer refers to this
            // presenter and its activity.
            googlePlayHelper.removePayListener(googlePayListener);
        }

        // Post a delayed message to the main screen's handler
        List<Activity> activityList = AppManager.getAppManager().getActivityList();
        // Only the first MainActivity in the AppManager's list gets empty message 1005, delayed by
        // 1000 * 10 ms, which is 10 seconds.
        for (Activity activity : activityList) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).getHandler().sendEmptyMessageDelayed(1005, 1000 * 10);
                break;
            }
        }


        super.onDestroy();
    }

    public GoodsAdapter getAdapter() {
        // Created once and reused; it is given goodsList, the same list loadGoods fills.
        if (goodsAdapter == null) {
            goodsAdapter = new GoodsAdapter(activity, goodsList);
            goodsAdapter.setOnItemClickListener((view, data, position) -> onGoodsItemClick(view, data, position));

            goodsAdapter.setCustomAmountListener(new GoodsAdapter.CustomAmountListener() {
                @Override
                public void onCustomAmountChanged() {
                    // When the custom item's amount is edited, the displayed amount is re-read
                    // from the currently selected item.
                    mRootView.showPayAmount(goodsList.get(selectedPosition).getAmount());
                }
            });

        }
        return goodsAdapter;
    }

    public void initData() {
        // The wallet and goods requests start independently and update separate parts of the view.
        loadWallet();
        loadGoods();

        googlePlayHelper = GooglePlayHelper.getInstance();
        // On certain success the activity is finished unless it is already finishing; an uncertain
        // success leaves the screen open.
        googlePlayHelper.addPayListener(googlePayListener = new OnGooglePayListener() {
            @Override
            public void onBuySuccess(boolean certainSuccess) {
                if (activity != null && !activity.isFinishing()) {
                    if (certainSuccess) {
                        activity.finish();
                    }
                }
            }
        });
        // The listener is registered before the history query starts.
        googlePlayHelper.startQueryHistory();
    }
}
