/*
 * Fetches one page of prize draw records for a room from ChatroomRedBag.listPrizeDrawRecord,
 * sending roomId, pageNo and pageSize in a fresh map.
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
import net.mitetec.live.api.service.ChatroomRedBag;
import net.mitetec.live.contract.PrizeDrawModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.redbag.PrizeDrawRecord;

public class RewardListModel extends BaseModel implements PrizeDrawModel {

    public RewardListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseMessageWrapper<PageInfo<PrizeDrawRecord>>> fetchPrizeDraws(int roomId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // All three values are sent unchecked, so keeping paging in bounds and passing a valid
        // roomId are up to the caller.
        return mRepositoryManager.obtainRetrofitService(ChatroomRedBag.class).listPrizeDrawRecord(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Logs when the observed owner pauses and does nothing else.
        AppLogger.logInfo("Release Resource");
    }

}
