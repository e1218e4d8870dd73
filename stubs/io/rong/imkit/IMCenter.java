// Stand-in for RongCloud IMKit (io.rong.imkit.IMCenter): kit entry holding the app context.
package io.rong.imkit;

import android.content.Context;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class IMCenter {
    public enum VoiceMessageType { Ordinary, HighQuality }

    private static final IMCenter INSTANCE = new IMCenter();
    Context context;

    public static IMCenter getInstance() { return INSTANCE; }

    /**
     * Nothing here sets context, unlike IMCenter's init, which stores it.
     */
    public Context getContext() { return context; }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> cb) {
        RongIMClient.getInstance().removeConversation(type, targetId, cb);
    }
}
