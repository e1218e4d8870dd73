package net.mitetec.live.contract;

import java.util.List;

import net.mitetec.live.entity.chatroom.ListRoomInfo;

/**
 * Static helpers taking a StickerView; none of them touch it.
 */
public final class RoomHelper {

    // no-op helpers for StickerView
    public static void setStickerVisible(StickerView v, boolean visible) {}

    public static void setBeautyVisible(StickerView v, boolean visible) {}

    public static void applyStickers(StickerView v, List stickers, List styles) {}

    public static void setTagList(StickerView v, List tags) {}

    public static void setTitle(StickerView v, String title) {}

    public static void setSubtitle(StickerView v, String subtitle) {}

    /**
     * Always returns null, unlike StickerView.getRoomInfo, so callers must handle null.
     */
    public static ListRoomInfo getRoomInfo(StickerView v) { return null; }
}
