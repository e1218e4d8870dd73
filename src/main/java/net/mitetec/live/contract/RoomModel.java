/*
 * Room model contract covering creation and joining. loadRoomTypes takes an int size and emits a
 * CanCreateRoomTypeResp, createRoom sends a CreateRoomBean, and joinRoom sends a String and an
 * int. Both createRoom and joinRoom reply with JoinChatroomInfo, alongside loadAuthorization and a
 * paged loadRoomPage.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.chatroom.CanCreateRoomTypeResp;
import net.mitetec.live.entity.chatroom.CreateRoomBean;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

public interface RoomModel extends IModel {

    Observable<BaseMessageWrapper<CanCreateRoomTypeResp>> loadRoomTypes(int size);

    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinRoom(String phoneNo, int id);

    Observable<BaseMessageWrapper<AuthorizeResp>> loadAuthorization();

    Observable<BaseMessageWrapper<JoinChatroomInfo>> createRoom(CreateRoomBean bean);

    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> loadRoomPage(int pageNum, int pageSize);
}
