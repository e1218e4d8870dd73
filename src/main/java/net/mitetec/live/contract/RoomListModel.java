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
 * fetchRooms and fetchRoomsByType take an int named param rather than a page. fetchRoomsByTag
 * takes tag, page and pageSize.
 */
public interface RoomListModel extends IModel {
    Observable<BaseMessageWrapper<PageInfo<PKRoomResp>>> fetchPkRooms(int page, int pageSize);
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRooms(int param, int pageSize);
    /**
     * Advert banners are selected by an int position.
     */
    Observable<BaseMessageWrapper<List<ListAdvBean>>> fetchAdvBanners(int position);
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomsByType(int type, int param);
    Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> fetchRoomsByTag(int tagId, int page, int pageSize);
}
