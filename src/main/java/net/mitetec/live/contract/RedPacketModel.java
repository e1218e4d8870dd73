/*
 * Declares the red packet hall listing and a join call for the room in which a packet appears.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.redbag.SimpleRedPacket;

public interface RedPacketModel extends IModel {

    /**
     * The red packet hall is paged by number and size.
     */
    Observable<BaseMessageWrapper<PageInfo<SimpleRedPacket>>> fetchRedPacketHall(int pageNo, int pageSize);

    /**
     * The room to join is given as an int id with a password string, not as a ListRoomInfo.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, int joinChatroomId);

}
