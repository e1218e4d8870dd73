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
import net.mitetec.live.contract.FrameDressUpModel;

/**
 * Maps the record contract onto the dressUp and undressUp calls of UserService.
 */
public class PictureFrameModel extends BaseModel implements FrameDressUpModel {

    public PictureFrameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> updateDressUp(int giftId, int count) {
        Map<String, Object> map = new HashMap<>();
        // Here count goes under "seq". undressUp below sends its count under "type" instead.
        map.put("id", giftId);
        map.put("seq", count);
        return mRepositoryManager.obtainRetrofitService(UserService.class).dressUp(map);
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        AppLogger.logInfo("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper> undressUp(int giftId, int count) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", giftId);
        // Unlike updateDressUp, count is sent under "type", not "seq".
        map.put("type", count);
        return mRepositoryManager.obtainRetrofitService(UserService.class).undressUp(map);
    }


    @Override
    public Observable<BaseMessageWrapper> updateDressUp(int id) {
        Map<String, Object> map = new HashMap<>();
        // Same dressUp endpoint as the two-argument updateDressUp, but with only "id", so no "seq" field is sent.
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).dressUp(map);
    }
}
