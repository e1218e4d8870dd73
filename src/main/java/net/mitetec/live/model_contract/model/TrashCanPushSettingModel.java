/*
 * Reads and saves the user's trash-can push settings through TrashcanService. The save path copies
 * the on/off flag and the city, school and major ID lists into one map, adding a sex filter only
 * when it is non-zero. The read path sends an empty map. Both return the service's Observable
 * without adding operators.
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
import net.mitetec.live.api.service.TrashcanService;
import net.mitetec.live.contract.TrashcanSettingModel;
import net.mitetec.live.entity.plaza.UserTrashcanSetting;

public class TrashCanPushSettingModel extends BaseModel implements TrashcanSettingModel {
    public TrashCanPushSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> saveTrashcanSetting(boolean enableTrashcanPushing, List<Integer> notifedRegions, List<Integer> notifedSchools, List<Integer> notifedMajors,int notifedSex) {
        Map<String, Object> params = new HashMap<>();
        params.put("trashcanNotify",enableTrashcanPushing);
        // The lists go in by reference, and a null list becomes a null map value; nothing here
        // filters or copies them.
        params.put("cityList",notifedRegions);
        params.put("schoolList",notifedSchools);
        params.put("majorList",notifedMajors);

        // Zero leaves the sex key out entirely; any other value, such as 2, is sent as sex=2.
        if (notifedSex != 0){
            params.put("sex",notifedSex);
        }
        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).saveSettingTrashcan(params);
    }


    @Override
    public Observable<BaseMessageWrapper<UserTrashcanSetting>> getTrashcanSetting() {
        HashMap<String, Object> params = new HashMap();
        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).getSettingTrashcan(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
