/*
 * Static RoomPage helpers: visibility changes are ignored and back is always allowed.
 */
package net.mitetec.live.ui.chatroom.create;

public final class RoomPageDefaults {
    public static void onPageVisibilityChanged(RoomPage page, boolean pageVisible) {
        //left empty
    }

    public static boolean allowBack(RoomPage page) {
        return true;
    }
}
