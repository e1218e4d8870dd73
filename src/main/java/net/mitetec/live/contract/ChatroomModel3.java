package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;

public interface ChatroomModel3 extends IModel {
    io.reactivex.Observable<BaseMessageWrapper> unlockChatroom(int chatroomId);

    /**
     * Joins by String code plus userId, while the other calls name the room by int chatroomId.
     */
    io.reactivex.Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String code, int userId);

    io.reactivex.Observable<BaseMessageWrapper> lockChatroom(int chatroomId);

    io.reactivex.Observable<BaseMessageWrapper> muteChatroom(int chatroomId);

    io.reactivex.Observable<BaseMessageWrapper> unmuteChatroom(int chatroomId);
}
