package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.o;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.api.service.DiscoverService;
import net.mitetec.live.contract.ChatroomModel3;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;

/**
 * Each method builds a new parameter map per call, so no key carries over from one request to the
 * next.
 */
public class SearchResultModel extends BaseModel implements ChatroomModel3 {

    public SearchResultModel(l repositoryManager) { super(repositoryManager); }

    @Override
    public o<BaseMessageWrapper> deleteSharing(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("sharingId", id);
        // The level is always 1 here; callers have no way to send another level through this
        // model.
        params.put("level", 1);
        return a_4.a(DiscoverService.class).deleteSharing(params);
    }

    @Override
    public o<BaseMessageWrapper> lockChatroom(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return a_4.a(DiscoverService.class).blockSharing(params);
    }

    @Override
    public o<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom10(String pwd, int id) {
        Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty covers both null and "", so an absent password leaves the "password"
        // key out of the map instead of sending an empty value.
        if (!TextUtils.isEmpty(pwd)) {
            params.put("password", pwd);
        }
        params.put("roomId", id);
        return a_4.a(ChatroomService.class).joinChatroom(params);
    }

    @Override
    public o<BaseMessageWrapper> muteChatroom(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return a_4.a(DiscoverService.class).likeSharing(params);
    }


    @Override
    public o<BaseMessageWrapper> unmuteChatroom(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return a_4.a(DiscoverService.class).unlikeSharing(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }
}
