/*
 * Pages through a room's PK history from ChatroomPKService, either across rooms or within one
 * room. Each call sends roomId, pageNo and pageSize. The two methods build the same map and differ
 * only in endpoint and result type.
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
import net.mitetec.live.api.service.ChatroomPKService;
import net.mitetec.live.contract.PKRoomModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKInRoomListResp;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKMultiRoomListResp;

public class PKRecordListModel extends BaseModel implements PKRoomModel {
    public PKRecordListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ChatroomPKMultiRoomListResp>>> getPKMultiRoomList(int roomId, int page, int limit) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("roomId", roomId);
        // page and limit become pageNo and pageSize; for example, getPKMultiRoomList(88, 1, 20)
        // sends roomId=88, pageNo=1, pageSize=20. No bounds are checked, so zero or negative
        // values reach the server as given.
        stringObjectMap.put("pageNo", page);
        stringObjectMap.put("pageSize", limit);
        return mRepositoryManager.obtainRetrofitService(ChatroomPKService.class).multiRoomPkHistory(stringObjectMap);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ChatroomPKInRoomListResp>>> getPKInRoomList(int roomId, int page, int limit) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Same parameters as the multi-room query, sent to the in-room history endpoint.
        stringObjectMap.put("roomId", roomId);
        stringObjectMap.put("pageNo", page);
        stringObjectMap.put("pageSize", limit);
        return mRepositoryManager.obtainRetrofitService(ChatroomPKService.class).inRoomPkHistory(stringObjectMap);
    }

}
