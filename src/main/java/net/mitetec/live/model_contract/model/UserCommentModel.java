/*
 * Supports rating an order: it loads a user's basic info through UserService and submits an order
 * comment through ClubMgmtServicve. Each method builds a fresh parameter map per call and returns
 * the service's Observable without operators, so nothing is shared between calls.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ClubMgmtServicve;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.UserBasicModel;
import net.mitetec.live.entity.user.AppUserInfoBasic;

public class UserCommentModel extends BaseModel implements UserBasicModel {
    public UserCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoBasic>> loadUserBasic(int userId) {
        Map<String, Object> params = new HashMap<>();
        // The argument named userId is sent under the key userCode.
        params.put("userCode", userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(params);
    }

    @Override
    public Observable<BaseMessageWrapper> commentTakeOrder(int anonType, String orderNo, String remark, int Score) {
        Map<String, Object> params = new HashMap<>();
        params.put("anonType", anonType);
        params.put("orderNo", orderNo);
        params.put("remark", remark);
        // The parameter Score is sent under the lower-case key score; remark and orderNo go in
        // even when null, since HashMap accepts null values.
        params.put("score", Score);
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).commentTakeOrder(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
