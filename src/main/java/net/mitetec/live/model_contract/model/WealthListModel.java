/*
 * Fetches one page of list details from ChatroomService.getListDetails, choosing the list by type,
 * period and room, and returns that Observable unchanged for the caller to subscribe to.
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
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.contract.ListDetailsModel;
import net.mitetec.live.entity.chatroom.ListDetailsResp;

public class WealthListModel extends BaseModel implements ListDetailsModel {
    public WealthListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<ListDetailsResp>> fetchListDetails(int listType, int currentPage, int pageSize, int period, int roomId) {
        // All five arguments pass through untouched as ints; for list type 1, page 1 of 20, period
        // 2 in room 30 the map is {listType=1, pageNo=1, pageSize=20, period=2, roomId=30}.
        Map<String, Object> params = new HashMap<>();
        params.put("listType", listType);
        params.put("pageNo", currentPage);
        params.put("pageSize", pageSize);
        params.put("period", period);
        params.put("roomId", roomId);

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).getListDetails(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
