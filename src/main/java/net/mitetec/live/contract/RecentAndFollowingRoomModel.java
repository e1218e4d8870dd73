/*
 * Model contract for two paged room lists, both filtered by an int type and sex: one returns
 * ListRoomInfo pages, the other ListRecentlyRoomResp pages.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.ListRecentlyRoomResp;

public interface RecentAndFollowingRoomModel extends IModel {

    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomList(int type, int sex);

    Observable<BaseMessageWrapper<PageInfo<ListRecentlyRoomResp>>> fetchRecentRooms(int type, int sex);
}
