/*
 * Model contract for the room lists, namely PK rooms, hot rooms, followed rooms and rooms by tab,
 * each paged, plus advertisement banners.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.pk.PKRoomResp;
import net.mitetec.live.entity.plaza.ListAdvBean;

/**
 * fetchHotRooms and fetchFollowingRooms take a page number and size. fetchRoomsByTab
 * takes page, pageSize and the tab id.
 */
public interface RoomListModel extends IModel {
    /**
     * Names its paging arguments page and pageSize, while the other paged calls here use pageNo.
     */
    Observable<BaseMessageWrapper<PageInfo<PKRoomResp>>> fetchPkRooms(int page, int pageSize);
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchHotRooms(int pageNo, int pageSize);
    /**
     * Not paged: takes one int position and returns a plain list of banners.
     */
    Observable<BaseMessageWrapper<List<ListAdvBean>>> fetchAdvBanners(int position);
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchFollowingRooms(int pageNo, int pageSize);
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomsByTab(int pageNo, int pageSize, int tabId);
}
