/*
 * Fetches paged room lists from ChatroomService from three sources: hot rooms, followed rooms, and
 * rooms under a given tab. All three build the same pageNo/pageSize map, and fetchRoomsByTab adds
 * tabId. The endpoint that is called decides which list comes back. Paging values are passed
 * through unchecked, so the caller owns the page counter and the page size.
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
import net.mitetec.live.contract.TopicSquareRoomListModel;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

public class TopicSquareListModel extends BaseModel implements TopicSquareRoomListModel {

    public TopicSquareListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchHotRooms(int pageNo, int pageSize) {
        Map<String, Object> reqParams = new HashMap<>();

        reqParams.put("pageNo", pageNo);
        reqParams.put("pageSize", pageSize);

        // Hot rooms take only paging keys, with no tab or user filter in the map.
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listHotRoom(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchFollowingRooms(int pageNo, int pageSize) {
        Map<String, Object> reqParams = new HashMap<>();

        reqParams.put("pageNo", pageNo);
        reqParams.put("pageSize", pageSize);

        // This sends the same paging map as fetchHotRooms. Only the endpoint differs.
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listMyFollowingRoom(reqParams);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomsByTab(int pageNo, int pageSize, int tabId) {
        Map<String, Object> reqParams = new HashMap<>();

        reqParams.put("pageNo", pageNo);
        reqParams.put("pageSize", pageSize);

        // tabId is the only extra key. With pageNo 2, pageSize 20 and tabId 5, the map is
        // {pageNo=2, pageSize=20, tabId=5}.
        reqParams.put("tabId", tabId);

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listRoomByTab(reqParams);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Only logs on ON_PAUSE.
        timber.log.Timber.d("Release Resource");
    }
}
