package net.mitetec.live.contract;

import com.galravan.config_type.StickerData;

import java.util.List;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.beauty.StickerInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;

public interface StickerView extends IView {
    void showTitle(String roomName);

    /**
     * Takes the config library's StickerData list and the app's StickerInfo list together.
     */
    void showStickers(List<StickerData> list, List<StickerInfo> stickers);

    ListRoomInfo getRoomInfo();

    void setStickerLoading(boolean loading);

    void setStickerEnabled(boolean visible);

    void showSubtitle(String subject);

    void showIndexes(List<Integer> list);
}
