/*
 * Requests the list of applications to join one family from FamilyService, keyed by the numeric
 * familyCode, and returns the Retrofit Observable for the presenter to subscribe to; the pause
 * hook only logs.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.FamilyService;
import net.mitetec.live.contract.ApplicationModel;
import net.mitetec.live.entity.family.FamilyApplyResp;

public class FamilyApplicantsModel extends BaseModel implements ApplicationModel {

    public FamilyApplicantsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<List<FamilyApplyResp>>> loadApplications(int familyCode) {
        Map<String, Object> map = new HashMap<>();
        // familyCode is sent as given, with no check for zero or negative values, so it reaches
        // the server exactly as the caller passed it.
        map.put("familyCode", familyCode);
        return mRepositoryManager.obtainRetrofitService(FamilyService.class).listApplyJoinFamily(map);
    }
}
