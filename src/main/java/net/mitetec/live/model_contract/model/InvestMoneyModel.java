/*
 * Builds request maps for the recharge flow. Each map goes to a Retrofit service taken from the
 * repository manager, and the service's Observable comes back unsubscribed, so threading and error
 * handling are left to the caller. Goods and combo lists, the wallet, purchase reports,
 * consumption and order status are plain pass-throughs with fixed keys. The three order builders
 * share one shape: prePay, rechargeGold and rechargeByAmount all send an amount, a pay type, fixed
 * product fields and an optional retry flag. prePay and rechargeGold also add room context, read
 * from ChatroomService's static state at call time.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.appsflyer.AppsFlyerLib;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.RechargeServicve;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.service.ChatroomApi;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.contract.RechargeGoodsModel;
import net.mitetec.live.entity.RechargePackageResp;
import net.mitetec.live.entity.order.PrePayInfoResult;
import net.mitetec.live.entity.user.GoodsResultResp;
import net.mitetec.live.entity.user.UserEWallet;

import org.litepal.LitePalApplication;

public class InvestMoneyModel extends BaseModel implements RechargeGoodsModel {

    public InvestMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends an empty map, so the goods request carries no client-side filters.
     */
    @Override
    public Observable<BaseMessageWrapper<GoodsResultResp>> fetchGoods() {
        HashMap<String, Object> param = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).qryGoodsList(param);
    }

    /**
     * Same empty-map pattern as fetchGoods, against the combo endpoint, and returns a list.
     */
    public Observable<BaseMessageWrapper<List<RechargePackageResp>>> listRechargePackages() {
        HashMap<String, Object> param = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).listCombos(param);
    }

    /**
     * source is sent only when non-empty. The "afId" key holds the device UID read from the SDK,
     * not the afId argument. The argument always goes under "content", so a null argument still
     * adds a "content" entry with a null value.
     */
    public Observable<BaseMessageWrapper> reportAppsFlyerEvent(String source, String afId) {
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(source)) {
            param.put("source", source);
        }
        // The UID is looked up on every call through LitePalApplication's context. If the SDK
        // returns null or empty, the "afId" key is left out.
        String afUid = AppsFlyerLib.getInstance().getAppsFlyerUID(LitePalApplication.getContext());
        if (!TextUtils.isEmpty(afUid)) {
            param.put("afId", afUid);
        }
        param.put("content", afId);
        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).appsFlyerReport(param);
    }

    /**
     * Builds an order from a goods entry. The amount is sent as its String.valueOf text, so a
     * double 9.99 becomes "9.99". gold and goodId pass through as returned, and token goes under
     * "presentOrderNo".
     */
    @Override
    public Observable<BaseMessageWrapper<PrePayInfoResult>> prePay(GoodsResultResp.ListBean rechargePackage, int payType, String token) {
        Map<String, Object> param = new HashMap<>();
        param.put("amount", String.valueOf(rechargePackage.getAmount()));
        param.put("gold", rechargePackage.getGold());
        param.put("goodId", rechargePackage.getGoodId());
        param.put("payType", payType);
        param.put("presentOrderNo", token);
        param.put("productCode", "Acme-Coin");
        param.put("subject", "Acme");

        // rechargeType is sent only for custom amounts, always with value 1; otherwise the key is
        // absent.
        if (rechargePackage.isCustomAmount()) {
            param.put("rechargeType", 1);
        }

        // Inside this branch the ternary is always true. So a retry sends retry=1, and a non-retry
        // leaves out the key instead of sending 0.
        if (rechargePackage.isRetry()) {
            param.put("retry", rechargePackage.isRetry() ? 1 : 0);
        }

        // Room context comes from ChatroomService's static flag and seat list at the moment of the
        // call. When joined, roomId is always sent. publisherUserCode comes from the first seat
        // only when that seat has a user; a null or empty seat list leaves it out.
        if (ChatroomService.isJoinRoom) {
            param.put("roomId", ChatroomApi.getRoomId());
            List<ChatRoomSeatInfo> seats = ChatroomService.getSeats();
            if (seats != null && !seats.isEmpty() && seats.get(0).mUser != null) {
                param.put("publisherUserCode", seats.get(0).mUser.userID);
            }
        }
        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).rechargeGoldNew(param);
    }

    /**
     * Same order shape as prePay, built from raw values. packageId replaces goodId, and there is
     * no gold or presentOrderNo. rechargeType takes amountType only when it is positive, so 0 or
     * below leaves the key out. The map goes to the same rechargeGoldNew endpoint.
     */
    public Observable<BaseMessageWrapper<PrePayInfoResult>> rechargeGold(double amount, int amountType, int packageId, int payType, boolean isRetry) {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", String.valueOf(amount));
        params.put("payType", payType);
        params.put("packageId", packageId);

        if (amountType > 0) {
            params.put("rechargeType", amountType);
        }

        params.put("productCode", "Acme-Coin");
        params.put("subject", "Acme");
        if (isRetry) {
            params.put("retry", isRetry ? 1 : 0);
        }

        // Same room lookup as prePay: the first seat's user, if present, is sent as
        // publisherUserCode.
        if (ChatroomService.isJoinRoom) {
            params.put("roomId", ChatroomApi.getRoomId());
            List<ChatRoomSeatInfo> seats = ChatroomService.getSeats();
            if (seats != null && !seats.isEmpty() && seats.get(0).mUser != null) {
                params.put("publisherUserCode", seats.get(0).mUser.userID);
            }
        }
        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).rechargeGoldNew(params);
    }

    /**
     * Reuses the appsFlyerReport endpoint with a fixed type of 2 and uid as content. Unlike
     * reportAppsFlyerEvent, it adds no source and no SDK UID.
     */
    public Observable<BaseMessageWrapper> reportAppsFlyerContent(String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 2);
        params.put("content", uid);
        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).appsFlyerReport(params);
    }

    /**
     * The amount string is sent exactly as given. amountType maps to "activityType" and packageId
     * to "rechargeType", each only when positive. For example, amountType 0 with packageId 3 sends
     * rechargeType=3 and no activityType. This builder adds no room context.
     */
    public Observable<BaseMessageWrapper<PrePayInfoResult>> rechargeByAmount(String amount, int amountType, int packageId, int payType, boolean isExtra, boolean isRetry) {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("payType", payType);

        if (amountType > 0) {
            params.put("activityType", amountType);
        }

        if (packageId > 0) {
            params.put("rechargeType", packageId);
        }

        params.put("productCode", "Acme-Coin");
        params.put("subject", "Acme");
        if (isRetry) {
            params.put("retry", isRetry ? 1 : 0);
        }

        // isExtra sends the same map to the discounted first-recharge endpoint. Otherwise it goes
        // to rechargeGoldNew like the other builders.
        if (isExtra) {
            return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).firstRechargeByDiscount(params);
        }

        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).rechargeGoldNew(params);
    }

    /**
     * The wallet comes from UserService, not the recharge service, with an empty map.
     */
    @Override
    public Observable<BaseMessageWrapper<UserEWallet>> fetchWallet() {
        HashMap<String, Object> param = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).myWallet(param);
    }

    /**
     * orderID is sent under "productId" and challenges under "purchaseToken".
     */
    public Observable<BaseMessageWrapper> reportPaySuccess(String orderID, String challenges) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", orderID);
        params.put("purchaseToken", challenges);
        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).paySuccessByApp(params);
    }

    /**
     * status holds the consume boolean itself, so the map carries a Boolean rather than the 1/0
     * integers used for retry.
     */
    public Observable<BaseMessageWrapper> consumeOrder(boolean consume, String productId, String purchaseToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", consume);
        params.put("productId", productId);
        params.put("purchaseToken", purchaseToken);
        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).consumeOrders(params);
    }

    /**
     * Posts the numeric status and the order number to the reportAppsFlyer endpoint.
     */
    public Observable<BaseMessageWrapper> reportOrderStatus(int orderStatus, String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", orderStatus);
        params.put("orderNo", orderNo);
        return mRepositoryManager.obtainRetrofitService(RechargeServicve.class).reportAppsFlyer(params);
    }

    /**
     * Runs on ON_PAUSE only when this model is registered as a lifecycle observer; it only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
