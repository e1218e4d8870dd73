/*
 * Builds request maps for joining a room by numeric id and for a paged red packet hall list, and
 * passes each map to a Retrofit service obtained from the repository manager that BaseModel holds.
 * Each method returns that service's Observable unchanged, so the caller picks threads and
 * subscribes. No state is kept between calls, so the two methods can be called in any order.
 */
package net.mitetec.live.model_contract.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomRedBag;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.contract.RedPacketModel;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.redbag.SimpleRedPacket;

public class MainChatroomHBListModel extends BaseModel implements RedPacketModel {

    public MainChatroomHBListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int id ) {
        Map<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either one leaves the password key
        // out; for password "" and id 7 the map is just {roomId=7}.
        if (!TextUtils.isEmpty(password)) {
            map.put("password", password);
        }
        map.put("roomId", id);

        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).joinChatroom(map);

    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<SimpleRedPacket>>> fetchRedPacketHall(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // Page number and size are passed through as given and are not range-checked here.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomRedBag.class).redPacketHall(map);
    }


    /**
     * Runs on ON_PAUSE only when this model is registered as a lifecycle observer; it only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
