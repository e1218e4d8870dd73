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
import net.mitetec.live.api.service.PushRecordServicve;
import net.mitetec.live.contract.PushRecordModel;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.MobPushRecord;

/**
 * Push-record listing plus a room join reached from a notification.
 */
public class SysNotificationMsgModel extends BaseModel implements PushRecordModel {

    public SysNotificationMsgModel(l repositoryManager) { super(repositoryManager); }

    @Override
    public o<BaseMessageWrapper<JoinChatroomInfo>> fetchJoinChatroom(String pwd, int id) {
        Map<String, Object> params = new HashMap<>();
        // A null or empty password leaves the "password" key out, so the join is sent without one.
        if (!TextUtils.isEmpty(pwd)) {
            params.put("password", pwd);
        }
        params.put("roomId", id);
        return a_4.a(ChatroomService.class).joinChatroom(params);
    }

    @Override
    public o<BaseMessageWrapper<PageInfo<MobPushRecord>>> fetchPushRecords(int page, int limit, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", limit);
        // The record type is sent as "messageType" alongside the page number and page size.
        params.put("messageType", type);
        return a_4.a(PushRecordServicve.class).sysNoticeList(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }
}
