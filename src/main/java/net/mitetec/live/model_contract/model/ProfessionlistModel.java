/*
 * Sends a new profession text to UserService.changeMyProfession in a one-field map keyed
 * profession, and returns the untyped response wrapper.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.util.AppLogger;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.ProfessionModel;

public class ProfessionlistModel extends BaseModel implements ProfessionModel {

    public ProfessionlistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseMessageWrapper> changeProfession(String profession) {
        Map<String, Object> map = new HashMap<>();
        map.put("profession", profession);
        // The string is passed unchanged, with no trimming or length check here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeMyProfession(map);
    }

    /**
     * Logs on pause and does nothing else.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        AppLogger.logInfo("Release Resource");
    }


}
