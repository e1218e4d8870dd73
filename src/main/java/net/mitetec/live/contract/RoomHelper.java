/*
 * Backs the StickerView default methods. Each default passes itself and its arguments here, and
 * every method either has an empty body or returns null, so a StickerView that overrides nothing
 * ignores all calls.
 */
package net.mitetec.live.contract;

import java.util.List;

import net.mitetec.live.entity.chatroom.ListRoomInfo;

/**
 * Raw List parameters accept whatever element types the StickerView defaults pass in.
 */
public final class RoomHelper {

    // no-op helpers for StickerView
    public static void setEmptyVisible(StickerView v, boolean empty) {}

    public static void setLoadMoreEnabled(StickerView v, boolean enabled) {}

    public static void showStickers(StickerView v, List stickers, List styles) {}

    public static void showIndexes(StickerView v, List tags) {}

    public static void showTitle(StickerView v, String title) {}

    public static void showSubtitle(StickerView v, String subtitle) {}

    /**
     * Always returns null; screens that hold a room override StickerView.getRoomInfo.
     */
    public static ListRoomInfo getRoomInfo(StickerView v) { return null; }
}
