/*
 * Declares the data calls behind a chatroom tab screen: last week's top three, a paged room list,
 * adverts, joining a room and the tab list.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.AllListTop3OfLastWeekResp;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.ListAdvBean;

public interface ChatroomTabModel extends IModel {

    Observable<BaseMessageWrapper<AllListTop3OfLastWeekResp>> fetchTop3LastWeek();

    /**
     * The room list is selected by an int type and paged by pageNum alone; page size is not part
     * of the call.
     */
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomList(int type, int pageNum);

    Observable<BaseMessageWrapper<List<ListAdvBean>>> fetchAdvList(int position);

    /**
     * Joining passes the whole ListRoomInfo along with the password string, rather than a bare
     * room id.
     */
    Observable<BaseMessageWrapper<JoinChatroomInfo>> joinChatroom(String password, ListRoomInfo roomInfo);

    Observable<BaseMessageWrapper<List<ChatroomTab>>> fetchChatroomTabs();

}
