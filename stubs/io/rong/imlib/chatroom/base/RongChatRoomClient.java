// Stand-in for RongCloud IMLib (io.rong.imlib.chatroom.base.RongChatRoomClient): chat room member events and KV entries (none kept).
package io.rong.imlib.chatroom.base;

import io.rong.imlib.IRongCoreCallback;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongChatRoomClient {
    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();

    public interface ChatRoomMemberActionListener {
        void onMemberChange(List<?> actions, String roomId);
    }

    public static RongChatRoomClient getInstance() { return INSTANCE; }

    /**
     * Drops the listener, so no member change is ever reported, unlike the SDK, which calls it as
     * members join or leave.
     */
    public static void setChatRoomMemberListener(ChatRoomMemberActionListener l) { }

    public void getAllChatRoomEntries(String roomId, IRongCoreCallback.ResultCallback<Map<String, String>> cb) { cb.onSuccess(new HashMap<>()); }
}
