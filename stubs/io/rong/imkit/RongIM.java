// Stand-in for RongCloud IMKit (io.rong.imkit.RongIM): kit facade over the in-process RongIMClient stand-in.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import java.util.List;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() { return INSTANCE; }

    /**
     * The enablePush flag is ignored, so no push setup happens here.
     */
    public static void init(Context context, String appKey, boolean enablePush) {
        IMCenter.getInstance().context = context.getApplicationContext();
        RongIMClient.init(context, appKey);
    }

    public static void connect(String token, int timeLimit, RongIMClient.ConnectCallback cb) { RongIMClient.connect(token, timeLimit, cb); }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener l) { RongIMClient.setConnectionStatusListener(l); }

    public static void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener l) { RongIMClient.addOnReceiveMessageListener(l); }

    /**
     * The cache flag is ignored, unlike the SDK, which keeps provided user info in its cache when
     * the flag is true.
     */
    public static void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean cache) { RongUserInfoManager.getInstance().provider = provider; }

    /**
     * Empty body: the listener is dropped, so none of its click callbacks ever run here, unlike
     * the SDK, which calls them from the conversation screen.
     */
    public static void setConversationClickListener(ConversationClickListener l) { }

    public static void registerMessageTemplate(BaseMessageItemProvider<?> provider) { RongConfigCenter.conversationConfig().addMessageProvider(provider); }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() { return RongIMClient.getInstance().getCurrentConnectionStatus(); }

    public String getCurrentUserId() { return RongIMClient.getInstance().getCurrentUserId(); }

    public void logout() { RongIMClient.getInstance().logout(); }

    public void sendMessage(Message m, String pushContent, String pushData, IRongCallback.ISendMessageCallback cb) {
        RongUserInfoManager u = RongUserInfoManager.getInstance();
        if (u.attach && m.getContent() != null && m.getContent().getUserInfo() == null) m.getContent().setUserInfo(u.getCurrentUserInfo());
        RongIMClient.getInstance().sendMessage(m, pushContent, pushData, cb);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> cb, Conversation.ConversationType... types) { RongIMClient.getInstance().getConversationList(cb, types); }

    public void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> cb) { RongIMClient.getInstance().getConversation(type, targetId, cb); }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, RongIMClient.ResultCallback<List<Message>> cb) {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, oldestMessageId, count, cb);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> cb) { RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, cb); }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> cb) { RongIMClient.getInstance().clearMessages(type, targetId, cb); }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] ids, RongIMClient.ResultCallback<Boolean> cb) { RongIMClient.getInstance().deleteMessages(ids, cb); }

    public void addUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver o, Conversation.ConversationType... types) { UnReadMessageManager.getInstance().addObserver(types, o); }

    public void removeUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver o) { UnReadMessageManager.getInstance().removeObserver(o); }

    public void setCurrentUserInfo(UserInfo info) { RongUserInfoManager.getInstance().setCurrentUserInfo(info); }

    public void setMessageAttachedUserInfo(boolean attach) { RongUserInfoManager.getInstance().attach = attach; }

    public void refreshUserInfoCache(UserInfo info) { RongUserInfoManager.getInstance().refresh(info); }

    public void startPrivateChat(Context context, String targetId, String title) { start(context, Conversation.ConversationType.PRIVATE, targetId, title); }

    public void startGroupChat(Context context, String targetId, String title) { start(context, Conversation.ConversationType.GROUP, targetId, title); }

    private static void start(Context context, Conversation.ConversationType type, String targetId, String title) {
        Class<?> c = RouteUtils.activity(RouteUtils.RongActivityType.ConversationActivity);
        if (c == null) return;
        Intent i = new Intent(context, c).putExtra("ConversationType", type.getName()).putExtra("targetId", targetId).putExtra("title", title);
        if (!(context instanceof android.app.Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * This setter and the three below it have empty bodies, while the SDK uses them to change the
     * conversation screen's message icons, voice recording quality and read receipts.
     */
    public void enableNewComingMessageIcon(boolean on) { }

    public void enableUnreadMessageIcon(boolean on) { }

    public void setVoiceMessageType(IMCenter.VoiceMessageType type) { }

    public void setReadReceiptConversationTypeList(Conversation.ConversationType... types) { }
}
