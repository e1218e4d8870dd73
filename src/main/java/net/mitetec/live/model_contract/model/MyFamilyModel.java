/*
 * Fetches family data through FamilyService: a paged list of families and the basic info of one
 * family picked by its code. Each call builds a fresh map, obtains the service from
 * ServiceProvider and returns the Observable untouched, so paging state and error handling stay
 * with the caller.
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
import net.mitetec.live.api.service.FamilyService;
import net.mitetec.live.contract.FamilyModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.entity.family.FamilyListResp;

public class MyFamilyModel extends BaseModel implements FamilyModel {

    public MyFamilyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<FamilyListResp>>> loadFamilies(int pageIndex, int pageSize) {
        Map<String, Object> param = new HashMap<>();
        // pageIndex is sent under the key "pageNo"; page 2 with size 20 sends {pageNo=2,
        // pageSize=20}.
        param.put("pageNo", pageIndex);
        param.put("pageSize", pageSize);
        return ServiceProvider.create(FamilyService.class).listFamily(param);
    }

    @Override
    public Observable<BaseMessageWrapper<FamilyBasicInfo>> loadFamilyInfo(int familyCode) {
        Map<String, Object> param = new HashMap<>();
        // familyCode is sent as an int under its own name, with no check on its value.
        param.put("familyCode", familyCode);
        return ServiceProvider.create(FamilyService.class).familybBasicInfo(param);
    }
}
