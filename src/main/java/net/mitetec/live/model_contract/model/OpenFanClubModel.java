/*
 * Creates a fan group, or changes its name and nameplate, through UserService. Both calls send the
 * same name and nameplate keys, so one form can feed either action. The create call's Observable
 * carries the new group's MyFansGroupInfo, while the update returns an untyped wrapper.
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
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.OpenFansGroupModel;
import net.mitetec.live.entity.user.MyFansGroupInfo;

public class OpenFanClubModel extends BaseModel implements OpenFansGroupModel {
    public OpenFanClubModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> changeFansGroupName(String fansGroupName, int fansGroupIcon) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Both fields are always sent. Changing only the name still needs the current nameplate
        // value passed in, or the nameplate goes out as whatever int the caller supplies.
        stringObjectMap.put("name", fansGroupName);
        stringObjectMap.put("nameplate", fansGroupIcon);
        return mRepositoryManager.obtainRetrofitService(UserService.class).setFansGroupInfo(stringObjectMap);
    }

    @Override
    public Observable<BaseMessageWrapper<MyFansGroupInfo>> createFansGroup(String name, int nameplate) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("name", name);
        stringObjectMap.put("nameplate", nameplate);
        return mRepositoryManager.obtainRetrofitService(UserService.class).createFansGroup(stringObjectMap);
    }

}
