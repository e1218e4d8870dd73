// Stand-in for RongCloud IMKit (io.rong.imkit.config.ConversationClickListener): clicks in the conversation UI.
package io.rong.imkit.config;

import android.content.Context;
import android.view.View;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public interface ConversationClickListener {
    boolean onUserPortraitClick(Context c, Conversation.ConversationType type, UserInfo user, String targetId);
    boolean onUserPortraitLongClick(Context c, Conversation.ConversationType type, UserInfo user, String targetId);
    boolean onMessageClick(Context c, View v, Message m);
    boolean onMessageLongClick(Context c, View v, Message m);
    boolean onMessageLinkClick(Context c, String link, Message m);
    boolean onReadReceiptStateClick(Context c, Message m);
}
