/*
 * Sends fan group requests through UserService: a payment call keyed by fan group id and an item
 * id, a detail lookup by user id, and a red packet join by id. Each method builds a fresh map, so
 * no state carries between calls.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.FansGroupDetailModel;
import net.mitetec.live.entity.user.FansGroupDetail;
import net.mitetec.live.entity.user.FansGroupPayResp;

/**
 * @Description : {粉丝团详情 model}
 */
public class FanClubDetailModel extends BaseModel implements FansGroupDetailModel {

    public FanClubDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<FansGroupPayResp>> fetchFansGroupPay(int fansGroupId, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("fansGroupId", fansGroupId);
        // Both values are put unconditionally, so an id of 0 still reaches the server.
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).fanPay(map);
    }

    @Override
    public Observable<BaseMessageWrapper<FansGroupDetail>> fetchFansGroupDetail(int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFansGroupInfoByUserId(map);
    }

    @Override
    public Observable<BaseMessageWrapper> joinFansGroupRedPacket(int id) {
        Map<String, Object> map = new HashMap<>();
        // The wrapper is untyped here, so the caller can read its status but gets no typed
        // payload.
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).joinFansGroupRedPacket(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
