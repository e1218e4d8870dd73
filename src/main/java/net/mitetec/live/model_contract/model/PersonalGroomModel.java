/*
 * Supplies the dress-up screen with data from UserService: a user's detail by user code, the
 * dress-up list for one id, and the full dress-up catalogue with status. Each method returns the
 * service Observable untouched and keeps no state.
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
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.DressUpDetailModel;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.ListAllDressUpWithStatusResp;
import net.mitetec.live.entity.user.ListDressUpResp;

public class PersonalGroomModel extends BaseModel implements DressUpDetailModel {
    public PersonalGroomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<AppUserInfoDetail>> fetchUserDetail(int userId) {
        Map<String, Object> parms= new HashMap<>();
        // userId is sent under the userCode key.
        parms.put("userCode",userId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfoDetail(parms);
    }
    public Observable<BaseMessageWrapper<List<ListDressUpResp>>> listDressUp(int type){
        Map<String, Object> parms= new HashMap<>();
        // The type argument is sent under id.
        parms.put("id",type);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listAllDressUp(parms);
    }
    @Override
    public Observable<BaseMessageWrapper<ListAllDressUpWithStatusResp>> fetchAllDressUp() {
        // No filters are sent; the empty map only satisfies the service signature.
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).listAllDressUpWithStatus(stringStringHashMap);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
