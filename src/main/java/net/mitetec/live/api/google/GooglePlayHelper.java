/*
 * Runs Google Play Billing in-app purchases as a lazily created singleton. `startPay` stores the
 * sku; once the BillingClient is connected, it queries that sku's details and launches the
 * purchase flow on the top activity. Each purchase from the update listener or from
 * `startQueryHistory` is reported to the server by purchase token. On server success it is
 * consumed, the consume outcome is reported, and the registered `OnGooglePayListener`s are told.
 * `filterPayList` holds tokens already being handled, so the same purchase is not reported twice.
 * A token leaves the list when reporting or consuming fails, so a later history query can retry
 * it.
 */
package net.mitetec.live.api.google;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.InvestMoneyModel;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.litepal.LitePalApplication;

public class GooglePlayHelper {
    private static final String TAG = "GooglePlayHelper";
    /**
     * Null while no listener is registered; `removePayListener` resets it to null when the last
     * one is removed.
     */
    private List<OnGooglePayListener> payListener;
    /**
     * Set by `startPay` and read by `recharge`; only SkuDetails matching it launch a purchase.
     */
    private String mSku;
    private InvestMoneyModel mModel;

    //按purchaseToken过滤重复请求
    private List<String> filterPayList;

    /**
     * Created only in `initBillingClient` and kept afterwards; `release` ends the connection but
     * keeps this object.
     */
    private BillingClient mBillingClient;
    private static GooglePlayHelper instance;

    private GooglePlayHelper() {
    }

    private final PurchasesUpdatedListener mPurchasesUpdatedListener =
            new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult,
                                               List<Purchase> purchases) {
                    // An OK result with purchases sends each one to `paySuccessByApp` with the
                    // loading dialog shown, which also marks it as a live purchase.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && purchases != null) {
                        for (Purchase purchase : purchases) {
                            paySuccessByApp(purchase, true);
                        }
                    } else {
                        // For the listed error codes, the Billing debug message is shown as a
                        // toast. ITEM_ALREADY_OWNED instead re-queries owned purchases, so an
                        // unconsumed one is reported and consumed and the product can be bought
                        // again. Other codes are ignored.
                        switch (billingResult.getResponseCode()) {
                            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                            case BillingClient.BillingResponseCode.USER_CANCELED:
                            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                            case BillingClient.BillingResponseCode.ERROR:
                            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                                ToastUtils.showToastText(LitePalApplication.getContext(),
                                        billingResult.getDebugMessage());
                                break;
                            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                                queryHistory();
                                break;
                            default:
                                break;
                        }
                    }
                }
            };

    private void notifyBuySuccess(boolean isBuy) throws Exception {
        // The loading dialog is dismissed before the listeners run. isBuy is true for purchases
        // from the live flow and false for ones found by a history query.
        DialogUtils.getInstance().dismissLoading();
        if (payListener != null) {
            for (OnGooglePayListener listener : payListener) {
                listener.onBuySuccess(isBuy);
            }
        }
    }

    /**
     * 上报消耗结果
     *
     * @param success 是否消耗成功
     */
    private void consumerOrders(boolean success, String userId, String orderId, boolean isBuy) {
        try {
            // The notification runs in doFinally, so listeners hear about the purchase whether the
            // consume report succeeds or fails. The response itself is ignored.
            getModel().consumeOrder(success, userId, orderId)
                    .compose(RxUtils.rxSchedulerIoToMain())
                    .doFinally(() -> notifyBuySuccess(isBuy))
                    .subscribe(baseResponse -> {
                    }, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlePayResult(String sku, String orderId, boolean shouldHandle, BaseMessageWrapper baseResponse) throws Exception {
        // On server acceptance the purchase is consumed; otherwise the server's error message is
        // shown and nothing is consumed.
        if (baseResponse.getSuccess()) {
            handlePurchase(sku, orderId, shouldHandle);
        } else {
            ToastUtils.showToastText(LitePalApplication.getContext(), baseResponse.getErrorMessage());
        }
    }

    private void onPayError(String userId, Throwable throwable) throws Exception {
        // Called with the purchase token, which is removed from the filter so a later history
        // query can report the purchase again.
        if (filterPayList != null) {
            filterPayList.remove(userId);
        }
        throwable.printStackTrace();
    }

    public static GooglePlayHelper getInstance() {
        // Creates the shared helper on first use, with a class lock around the creation.
        if (instance == null) {
            synchronized (GooglePlayHelper.class) {
                if (instance == null) {
                    instance = new GooglePlayHelper();
                }
            }
        }
        return instance;
    }

    private InvestMoneyModel getModel() {
        // Built once from the application component's repository manager and reused for every
        // report.
        if (mModel == null) {
            AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(LitePalApplication.getContext());
            mModel = new InvestMoneyModel(appComponent.repositoryManager());
        }
        return mModel;
    }

    /**
     * The type says what to run once the connection succeeds: 1 runs `recharge`, 2 runs
     * `queryHistory`, and any other value only connects. A failed setup runs neither action.
     */
    private void initBillingClient(int type) {
        if (mBillingClient == null) {
            BillingClient.Builder builder = BillingClient.newBuilder(LitePalApplication.getContext());
            builder.setListener(mPurchasesUpdatedListener);
            // The Billing builder requires pending purchases to be enabled before `build`.
            builder.enablePendingPurchases();
            mBillingClient =
                    builder.build();
        }
        if (!mBillingClient.isReady()) {
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The BillingClient is ready. You can query purchases here.
                        if (type == 1) {
                            recharge();
                        } else if (type == 2) {
                            queryHistory();
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }
    }

    private synchronized void paySuccessByApp(Purchase purchase, boolean isShow) {
        // Synchronized so the contains-then-add on `filterPayList` is atomic. For example, when
        // the same token arrives from the update listener and from a history query, the second
        // call finds it and returns.
        if (purchase == null) {
            return;
        }
        try {
            // Only the first sku of the purchase is reported, and the purchase token serves as the
            // order id.
            String sku = purchase.getSkus().get(0);
            String orderId = purchase.getPurchaseToken();
            if (filterPayList == null) {
                filterPayList = new ArrayList<>();
            }
            if (filterPayList.contains(orderId)) {
                AppLogger.logInfo("过滤purchaseToken重复请求:" + orderId);
                return;
            }
            filterPayList.add(orderId);
            // The loading dialog is shown only for live purchases; isShow is also passed on as the
            // isBuy flag.
            if (isShow) {
                DialogUtils.getInstance().showLoading(AppManager.getAppManager().getTopActivity());
            }
            AppLogger.logInfo("请求paySuccessByApp:" + orderId);
            getModel().reportPaySuccess(sku, orderId)
                    .compose(RxUtils.rxSchedulerIoToMain())
                    .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                    .subscribe(baseResponse -> handlePayResult(sku, orderId, isShow, baseResponse),
                            throwable -> onPayError(orderId, throwable));
        } catch (Exception e) {
            // An exception while building the request, such as a purchase with no skus, shows the
            // verify-failed toast.
            e.printStackTrace();
            ToastUtils.showToast(LitePalApplication.getContext(), R.string.billing_purchase_verify_fail);
        }
    }

    private void queryHistory() {
        // Needs a connected client. Every owned INAPP purchase returned is reported again without
        // the loading dialog. Purchases still owned because they were never consumed show up here.
        if (mBillingClient == null || (!mBillingClient.isReady())) {
            return;
        }
        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (Purchase purchase : list) {
                        paySuccessByApp(purchase, false);
                    }
                }
            }
        });

    }

    private void recharge() {
        // Needs a connected client and a non-empty mSku; otherwise it returns without launching
        // anything.
        if (mBillingClient == null || (!mBillingClient.isReady())) {
            return;
        }
        if (TextUtils.isEmpty(mSku)) {
            return;
        }
        List<String> skuList = new ArrayList<>();
        skuList.add(mSku);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    // Stays empty when no user is stored. It is sent as the account id on the
                    // purchase so the purchase can be tied to this user.
                    String userId = "";
                    MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
                    if (myUserInfo != null) {
                        userId = String.valueOf(myUserInfo.getUserCode());
                    }
                    for (SkuDetails skuDetails : skuDetailsList) {
                        String sku = skuDetails.getSku();
                        if (mSku.equals(sku)) {
                            BillingFlowParams.Builder billingFlowParams =
                                    BillingFlowParams.newBuilder();
                            billingFlowParams.setSkuDetails(skuDetails);
                            billingFlowParams.setObfuscatedAccountId(userId);
                            BillingFlowParams flowParams = billingFlowParams.build();
                            // Launch the billing flow
                            Activity activity = AppManager.getAppManager().getTopActivity();
                            // With no top activity, no purchase flow is launched.
                            if (activity ==null) return;
                            BillingResult responseCode = mBillingClient.launchBillingFlow(activity, flowParams);
                            AppLogger.logInfoWithTag(TAG, "launchBillingFlow_responseCode==>" + responseCode.getResponseCode());

                            // At most one billing flow is launched per query.
                            break;
                        }
                    }
                }
            }
        });
    }

    public void addPayListener(OnGooglePayListener listener) {
        if (payListener == null) {
            payListener = new ArrayList<>();
        }
        payListener.add(listener);
    }

    public void handlePurchase(final String sku, final String purchaseToken, boolean isBuy) {
        // Consumes the purchase token. The consume callback passes the sku, the token it returns
        // and isBuy to `consumerOrders`, in that order.
        ConsumeParams.Builder builder = ConsumeParams.newBuilder();
        builder.setPurchaseToken(purchaseToken);
        ConsumeParams consumeParams = builder.build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    consumerOrders(true, sku, s, isBuy);
                } else {
                    consumerOrders(false, sku, s, isBuy);
                    // A failed consume removes the token from the filter so a later history query
                    // can retry it. On success the token stays in the filter, so the same purchase
                    // is not reported again in this process.
                    if (filterPayList != null) {
                        filterPayList.remove(s);
                    }
                }
            }
        };
        mBillingClient.consumeAsync(consumeParams, listener);
    }

    public void release() {
        // The connection is ended only if it is ready.
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.endConnection();
        }
    }

    public void removePayListener(OnGooglePayListener listener) {
        if (payListener == null) {
            return;
        }
        payListener.remove(listener);
        // An empty list is dropped back to null, matching the null check in `notifyBuySuccess`.
        if (payListener.size() == 0) {
            payListener = null;
        }
    }

    public void startPay(String sku) {
        // On the first call the client is created, and `recharge` runs after setup succeeds. Later
        // calls run `recharge` directly, and it returns at once if the client is not connected.
        mSku = sku;
        if (mBillingClient == null) {
            initBillingClient(1);
        } else {
            recharge();
        }
    }

    public void startQueryHistory() {
        // Same pattern as `startPay`, but it reports owned purchases instead of buying.
        if (mBillingClient == null) {
            initBillingClient(2);
        } else {
            queryHistory();
        }
    }
}
