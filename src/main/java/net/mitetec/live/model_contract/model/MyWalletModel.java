/*
 * Backs recharge and wallet flows: it reads goods, resellers and recharge types from
 * RechargeServicve, reads wallet and exchange data from UserService, and places prepay orders.
 * prepayOrder is the only method with logic: besides fixed order fields it reads static room state
 * from ChatroomService and ChatroomApi, so the order can carry the current room and the user in
 * its first seat. No fields are kept here, and every method returns the service Observable
 * unchanged.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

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
import net.mitetec.live.contract.RechargeModel;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.GetRechargeTypeResp;
import net.mitetec.live.entity.ListResellerResult;
import net.mitetec.live.entity.order.PrePayInfoResult;
import net.mitetec.live.entity.user.GoodsResultResp;
import net.mitetec.live.entity.user.UserEWallet;

public class MyWalletModel extends BaseModel implements RechargeModel {

    public MyWalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<GoodsResultResp>> getGoodsResult() {
        HashMap<String, Object> param = new HashMap<>();
        return ServiceProvider.create(RechargeServicve.class).qryResellerGoodsList(param);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ListResellerResult>>> getResellers() {
        Map<String, Object> params = new HashMap<>();
        // The type filter is fixed at 1 for every reseller lookup; callers cannot choose another.
        params.put("type", 1);//充值类型
        return ServiceProvider.create(RechargeServicve.class).listReseller(params);
    }

    @Override
    public Observable<BaseMessageWrapper<GetRechargeTypeResp>> getRechargeTypes() {
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.create(RechargeServicve.class).getRechargeType(params);
    }

    @Override
    public Observable<BaseMessageWrapper<PrePayInfoResult>> prepayOrder(float amount, int gold, int goodId, int resellerCode) {
        Map<String, Object> params = new HashMap<>();
        // amount is sent as text from String.valueOf, so 9.99f becomes "9.99" and 10f becomes
        // "10.0"; gold, goodId and resellerCode stay ints.
        params.put("amount", String.valueOf(amount));//充值金额
        params.put("gold", gold);
        params.put("goodId", goodId);
        params.put("payType", 100);//支付方式
        params.put("resellerCode", resellerCode);//渠道商标识
        params.put("productCode", "Lumora-Coin");//产品标识
        params.put("subject", "Lumora");//商品名称
        // Room fields are added only while ChatroomService.isJoinRoom is true; outside a room the
        // order carries only the fixed and given fields.
        if (ChatroomService.isJoinRoom) {
            params.put("roomId", ChatroomApi.getRoomId());//直播房间ID
            List<ChatRoomSeatInfo> data = ChatroomService.getSeats();//主播信息

            // Seat 0 is taken as the publisher; a null or empty seat list, or a first seat whose
            // mUser is null, leaves publisherUserCode out while roomId stays in.
            if (data != null && !data.isEmpty()) {
                ChatRoomSeatInfo user = data.get(0);
                if (user.mUser != null) {
                    params.put("publisherUserCode", user.mUser.userID);//主播用户编号
                }
            }
        }

        return ServiceProvider.create(RechargeServicve.class).rechargeGoldNew(params);
    }

    @Override
    public Observable<BaseMessageWrapper<UserEWallet>> getEWallet() {
        HashMap<String, Object> param = new HashMap<>();
        return ServiceProvider.create(UserService.class).myWallet(param);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    /**
     * Calls the same canExchange endpoint as MyIncomeModel.fetchBaseValue, also with an empty map;
     * getEWallet above likewise matches fetchWallet there.
     */
    @Override
    public Observable<BaseMessageWrapper<BaseResValue>> getBaseResValue() {
        HashMap<String, Object> param = new HashMap<>();
        return ServiceProvider.create(UserService.class).canExchange(param);
    }
}
