/*
 * Sends a chatroom's follow, unfollow and text-filter requests to ChatroomService. Each is a new
 * map keyed by roomId, and the service's Observable is returned unchanged.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.contract.RoomFollowModel;

public class ChatroomLiveModel extends BaseModel implements RoomFollowModel {
    public ChatroomLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> unfollowRoom(int roomId) {
        Map<String,Object> newMap = new HashMap<>();
        newMap.put("roomId",roomId);
        // Sends roomId to unFollowRoom. followRoom sends the same single field to followRoom.
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).unFollowRoom(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper<String>> filterText(String item, int roomId) {
        Map<String,Object> newMap = new HashMap<>();
        // The item argument is sent under the key content, and the reply carries a String payload.
        newMap.put("content",item);
        newMap.put("roomId",roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).textFilter(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper> followRoom(int roomId) {
        Map<String,Object> newMap = new HashMap<>();
        newMap.put("roomId",roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).followRoom(newMap);
    }

    /**
     * Its body only logs a fixed text through Timber when an observed lifecycle pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");

    }
}
