/*
 * Exposes the call switch and price setting endpoints of the club management service through the
 * SwitchModel contract. All four requests carry an empty parameter map. Whether the switch is
 * turned on or off depends on which endpoint is called, not on a parameter. Reading the status
 * with loadSwitchStatus is a separate request, so a caller that toggles and then reads must order
 * the subscriptions itself.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ClubMgmtServicve;
import net.mitetec.live.contract.SwitchModel;
import net.mitetec.live.entity.call.GetPriceSettingResp;
import net.mitetec.live.entity.call.SwitchStatusResp;

public class TaskOrderSettingModel extends BaseModel implements SwitchModel {

    public TaskOrderSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> turnOffCallSwitch() {

        HashMap<String, Object> reqParams = new HashMap<>();

        // No argument says which way to switch. The turnOff endpoint alone carries that meaning.
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).turnOff(reqParams);

    }


    @Override
    public Observable<BaseMessageWrapper<SwitchStatusResp>> loadSwitchStatus() {

        HashMap<String, Object> reqParams = new HashMap<>();

        // Returns the current switch state wrapped as SwitchStatusResp. Nothing is cached, so each
        // call makes a new request.
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).getSwitchStatus(reqParams);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Only logs on ON_PAUSE. No request in flight is cancelled.
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> turnOnCallSwitch() {

        // Empty body, same as turnOffCallSwitch; only the endpoint differs.
        HashMap<String, Object> reqParams = new HashMap<>();

        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).turnOn(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper<GetPriceSettingResp>> loadPriceSetting() {

        HashMap<String, Object> reqParams = new HashMap<>();

        // This uses the same empty-map pattern as the other reads and returns GetPriceSettingResp
        // in the wrapper.
        return mRepositoryManager.obtainRetrofitService(ClubMgmtServicve.class).getPriceSetting(reqParams);
    }
}
