package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.redbag.SimpleRedPacket;

public interface RedPacketModel extends IModel {

    /**
     * Records for one redbagId are paged by pageNum only.
     */
    Observable<BaseMessageWrapper<PageInfo<SimpleRedPacket>>> fetchRedPacketRecords(int redbagId, int pageNum);

    /**
     * Joins a room by its id with a password string.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom3(String password, int joinChatroomId);

}
