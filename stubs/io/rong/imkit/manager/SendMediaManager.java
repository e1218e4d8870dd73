// Stand-in for RongCloud IMKit (io.rong.imkit.manager.SendMediaManager): short videos are not sent (no video message type).
package io.rong.imkit.manager;

import android.content.Context;
import android.net.Uri;
import io.rong.imlib.model.Conversation;

public class SendMediaManager {
    private static final SendMediaManager INSTANCE = new SendMediaManager();

    public static SendMediaManager getInstance() { return INSTANCE; }

    public void sendMedia(Context context, Conversation.ConversationType type, String targetId, Uri uri, long duration) { }
}
