/*
 * View contract for stickers, room titles and list state in which every method has a default that
 * forwards to the matching RoomHelper static, passing this. Because those statics do nothing and
 * the room lookup yields null, an implementer has to override each method it relies on. The typed
 * sticker lists reach RoomHelper as raw Lists in the order given.
 */
package net.mitetec.live.contract;

import com.galravan.config_type.StickerData;

import java.util.List;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.beauty.StickerInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;

public interface StickerView extends IView {
    default void showTitle(String roomName) { RoomHelper.showTitle(this, roomName); }

    default void showStickers(List<StickerData> list, List<StickerInfo> stickers) { RoomHelper.showStickers(this, list, stickers); }

    default ListRoomInfo getRoomInfo() { return RoomHelper.getRoomInfo(this); }

    default void setEmptyVisible(boolean empty) { RoomHelper.setEmptyVisible(this, empty); }

    default void setLoadMoreEnabled(boolean enabled) { RoomHelper.setLoadMoreEnabled(this, enabled); }

    default void showSubtitle(String subject) { RoomHelper.showSubtitle(this, subject); }

    default void showIndexes(List<Integer> list) { RoomHelper.showIndexes(this, list); }
}
