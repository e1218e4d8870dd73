package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomRedBag;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.contract.RedPacketModel;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.redbag.SimpleRedPacket;

/**
 * Model for the red-packet hall list. Each call builds a fresh parameter map, so no state carries
 * over between requests.
 */
public class MainChatroomHBListModel extends BaseModel implements RedPacketModel {

    public MainChatroomHBListModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public o<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom3(String password, int id ) {
        Map<String, Object> map = new HashMap<>();
        // A null or empty password is left out of the map rather than sent as an empty value, so
        // the request then carries roomId alone.
        if (!TextUtils.isEmpty(password)) {
            map.put("password", password);
        }
        map.put("roomId", id);

        return a_4.a(ChatroomService.class).joinChatroom(map);

    }

    @Override
    public o<BaseMessageWrapper<PageInfo<SimpleRedPacket>>> fetchRedPacketRecords(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // pageNo and pageSize are passed through unchecked.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return a_4.a(ChatroomRedBag.class).redPacketHall(map);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }

}
