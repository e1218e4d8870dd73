/*
 * Backs an order screen with three requests: creating an order from an OrderReq, listing coupons,
 * and loading a user's detail. createOrder copies ten OrderReq fields into a map, adds the ticket
 * ID only when one is set, and posts it through ClubMgmtServicve. The other two send a single-key
 * map through UserService. Each method returns the service's Observable unchanged.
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
import net.mitetec.live.api.service.ClubMgmtServicve;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.OrderModel;
import net.mitetec.live.entity.plaza.OrderReq;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.UserTicketResp;

public class UserAppointmentModel extends BaseModel implements OrderModel {
    public UserAppointmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<OrderReq>> createOrder(OrderReq orderReq) {
        // Each OrderReq getter's value is stored under its wire name, such as getTimeScale() under
        // timeScale.
        Map map = new HashMap<>();
        map.put("userId",orderReq.getUserId());
        map.put("skillId",orderReq.getSkillId());
        map.put("feeScale",orderReq.getFeeScale());
        map.put("orderSource",orderReq.getOrderSource());
        map.put("quantity",orderReq.getQuantity());
        map.put("remark",orderReq.getRemark());
        map.put("timeScale",orderReq.getTimeScale());
        map.put("orderType",orderReq.getOrderType());
        map.put("gold",orderReq.getGold());
        map.put("giveGold",orderReq.getGiveGold());
        // A ticket ID of 0 is treated as unset and the key is omitted; ticket 17 would be sent as
        // userTicketId=17.
        if (orderReq.getUserTicketId()!=0){
            map.put("userTicketId",orderReq.getUserTicketId());
        }

        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).addAgoraChatOrder(map);
    }


    @Override
    public Observable<BaseMessageWrapper<List<UserTicketResp>>> getTickets(int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ticketType", userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyCoupons(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoDetail>> getUserDetail(int userCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfoDetail(map);
    }
}
