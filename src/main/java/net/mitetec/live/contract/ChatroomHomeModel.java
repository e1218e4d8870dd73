/*
 * Model contract for four calls: the chatroom tabs, joining a room by its String id together with
 * a ListRoomInfo, an ad list picked by an int serial type, and a random room. Each call returns an
 * RxJava Observable of a BaseMessageWrapper around its own response type.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.entity.chatroom.GetARandomRoomResp;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.plaza.ListAdvBean;

public interface ChatroomHomeModel extends IModel {

    Observable<BaseMessageWrapper<List<ChatroomTab>>> fetchChatroomTabs();

    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String roomId, ListRoomInfo roomInfo);

    Observable<BaseMessageWrapper<List<ListAdvBean>>> fetchAdvList(int serialType);

    Observable<BaseMessageWrapper<GetARandomRoomResp>> fetchRandomRoom();
}
