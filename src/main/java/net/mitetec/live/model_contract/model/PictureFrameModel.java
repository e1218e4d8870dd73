package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import app.log.AppLogger;
import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.RecordModel;

/**
 * Maps the record contract onto the dressUp and undressUp calls of UserService.
 */
public class PictureFrameModel extends BaseModel implements RecordModel {

    public PictureFrameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public o<BaseMessageWrapper> loadRecords(int giftId, int count) {
        Map<String, Object> map = new HashMap<>();
        // Here count goes under "seq". queryRecords below sends its count under "type" instead.
        map.put("id", giftId);
        map.put("seq", count);
        return mRepositoryManager.obtainRetrofitService(UserService.class).dressUp(map);
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        AppLogger.log("Release Resource");
    }

    @Override
    public o<BaseMessageWrapper> queryRecords(int giftId, int count) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", giftId);
        // Unlike loadRecords, count is sent under "type", not "seq".
        map.put("type", count);
        return mRepositoryManager.obtainRetrofitService(UserService.class).undressUp(map);
    }


    @Override
    public o<BaseMessageWrapper> loadDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        // Same dressUp endpoint as loadRecords, but with only "id", so no "seq" field is sent.
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).dressUp(map);
    }
}
