/*
 * Sends single chatroom text settings (rule, welcome and name) to ChatroomService, each as a
 * roomId and an item string in a new map, and returns the service's Observable as is.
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
import net.mitetec.live.contract.RoomInfoEditModel;

public class ChatroomInfoEditModel extends BaseModel implements RoomInfoEditModel {
    public ChatroomInfoEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper> setChatroomRule(int roomId, String item) {
        // item goes in unchanged. An empty or null string is not checked here and reaches
        // chatroomSetRule as given.
        Map<String,Object> newMap = new HashMap<>();

        newMap.put("roomId",roomId);
        newMap.put("item",item);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).chatroomSetRule(newMap);
    }

    /**
     * Its body only logs a fixed text through Timber when an observed lifecycle pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");

    }

    @Override
    public Observable<BaseMessageWrapper> setChatroomWelcome(int roomId, String item) {
        // Same roomId and item keys as the rule and name setters, and only the endpoint differs.
        Map<String,Object> newMap = new HashMap<>();
        newMap.put("roomId",roomId);
        newMap.put("item",item);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).chatroomSetWelcome(newMap);
    }

    @Override
    public Observable<BaseMessageWrapper> setChatroomName(int roomId, String item) {
        Map<String,Object> newMap = new HashMap<>();
        newMap.put("roomId",roomId);
        newMap.put("item",item);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).chatroomSetName(newMap);
    }
}
