/*
 * Loads pages of notice records from PushRecordServicve, filtered by a message type, and joins a
 * chatroom through ChatroomService. Each call builds its own map, and the class holds no state.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.api.service.PushRecordServicve;
import net.mitetec.live.contract.PushRecordModel;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.MobPushRecord;

public class SysNotificationMsgModel extends BaseModel implements PushRecordModel {

    public SysNotificationMsgModel(IRepositoryManager repositoryManager) { super(repositoryManager); }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> fetchJoinChatroom(String pwd, int id) {
        Map<String, Object> params = new HashMap<>();
        // The password key is added only for a non-empty pwd, since TextUtils.isEmpty covers both
        // null and "". roomId is always sent.
        if (!TextUtils.isEmpty(pwd)) {
            params.put("password", pwd);
        }
        params.put("roomId", id);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(params);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<MobPushRecord>>> fetchPushRecords(int page, int limit, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", limit);
        // type is sent as messageType next to the paging keys. For example, page 1, limit 15 and
        // type 2 give pageNo=1, pageSize=15 and messageType=2.
        params.put("messageType", type);
        return mRepositoryManager.obtainRetrofitService(PushRecordServicve.class).sysNoticeList(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
