/*
 * Static bodies for the chat-room callback's default methods: updateRemotePKVideo ignores its
 * arguments and getLocalVideo returns null.
 */
package net.mitetec.live.app.live;

import android.view.TextureView;
import android.view.View;

public final class ChatRoomPageCallbackDefaults {
    public static void updateRemotePKVideo(IChatRoomPageCallback chatRoomPageCallback, View videoView) {
    }

    public static TextureView getLocalVideo(IChatRoomPageCallback chatRoomPageCallback) {
        return null;
    }
}
