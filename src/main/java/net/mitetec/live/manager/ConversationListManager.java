/*
 * Keeps the conversation list shown by the IM screens, as a process-wide singleton. A refresh
 * starts from an unread-count change reported through ImManager or from EventBus events, and calls
 * loadConversations. The SDK result arrives in onSuccess, and updateConversations then rebuilds
 * conversationList and hiddenConversations. When the current user's strange-message show type is
 * 2, it puts a synthetic "NewFriend" system entry at the front. It also moves private
 * conversations with unfollowed, cached users into the hidden list and adds their unread counts to
 * that entry. Groups whose target id starts with "FG_" fold into one synthetic "FansGroup" entry.
 * Listeners get per-item or whole-list (null) change notices, and the total unread count is posted
 * on "tag_im_unread_count_change".
 */
package net.mitetec.live.manager;

import android.text.TextUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.common.IMResultCallback;
import net.mitetec.live.entity.user.AppUserInfoDetailSimple;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.im.message.FansGroupMessage;
import net.mitetec.live.im.message.NewFriendMessage;
import net.mitetec.live.im.message.OTOAnonymityMessage;
import net.mitetec.live.im.message.TrashcanNotifyMessage;
import net.mitetec.live.util.AppLogger;

import org.litepal.LitePalApplication;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 会话列表管理器：负责维护私聊、陌生人消息分组、新朋友伪会话以及粉丝群聚合会话。
 *
 * <p>监听 ImManager 未读变化后拉取最新会话，应用陌生人显示策略后通知列表等观察者。</p>
 */
public final class ConversationListManager implements UnReadMessageManager.IUnReadMessageObserver
       , IMResultCallback.IResultCallback<List<Conversation>> {

    /**
     * A null argument means the whole list was rebuilt or a load failed.
     */
    public interface ConversationListener {
        /** 当消息会话信息改变时被调用，如果conversation不为空，则表示变化的会话项。 */
        void onConversationChanged(Conversation conversation);
    }

    /**
     * Volatile, for the double-checked locking in getInstance. destroy resets it to null, so the
     * next getInstance builds a fresh manager.
     */
    private static volatile ConversationListManager instance = null;
    /**
     * conversationList is the same object handed out by getConversationList2 and is changed in
     * place, so UI code reading it sees every rebuild. hiddenConversations is emptied at the start
     * of each refresh.
     */
    private List<Conversation> conversationList, hiddenConversations;
    private List<ConversationListener> listeners;
    private MyUserInfo currentUser;
    /**
     * Both synthetic entries are created on first need and reused across refreshes, which is why
     * their unread counts are reset before being summed again.
     */
    private Conversation newFriendConversation, fansGroupConversation;

    private ConversationListManager() {
        super();
        // init runs before EventBus registration, so the lists exist before any event can arrive.
        init();
        EventBus.getDefault().register(this);
    }

    public static ConversationListManager getInstance() {
        if (instance == null) {
            synchronized (ConversationListManager.class) {
                if (instance == null)
                    instance = new ConversationListManager();
            }
        }
        return instance;
    }

    private void ensureNewFriendConversation() {
        if (newFriendConversation == null) {
            String newFriend = LitePalApplication.getContext().getResources().getString(R.string.friend_request);
            // The entry uses target id "NewFriend" and starts with the current time and a
            // NewFriendMessage as its latest message.
            newFriendConversation = Conversation.obtain(Conversation.ConversationType.SYSTEM, "NewFriend", newFriend);
            newFriendConversation.setReceivedTime(System.currentTimeMillis());
            newFriendConversation.setLatestMessage(NewFriendMessage.obtain("0", newFriend));
        }
    }

    private void ensureFansGroupConversation() {
        if (fansGroupConversation == null) {
            // The latest message must be a FansGroupMessage, because updateConversations casts it
            // back to write the group count.
            fansGroupConversation = Conversation.obtain(Conversation.ConversationType.GROUP, "FansGroup", null);
            fansGroupConversation.setLatestMessage(new FansGroupMessage());
        }
    }

    /**
     * Listeners run on the caller's thread while the ArrayList is being iterated. Adding or
     * removing a listener from inside a callback would throw ConcurrentModificationException.
     */
    private void notifyListeners(Conversation changed) {
        if (listeners == null) return;
        for (ConversationListener listener : listeners) {
            listener.onConversationChanged(changed);
        }
    }

    /**
     * A value of -1 means no count has been seen yet, so the first onCountChanged always loads. A
     * value of -2 marks a change that arrived while observing was paused.
     */
    private int lastUnreadCount = -1;
    private boolean observeEnabled = true;

    /** 设置是否响应未读数变化；重新开启时若有挂起的刷新则拉取会话列表。 */
    public void setObserveEnabled(boolean enabled) {
        observeEnabled = enabled;
        // Only the paused-change marker triggers a load here. Resetting to 0 means any later
        // nonzero count also counts as a change.
        if (enabled && lastUnreadCount == -2) {
            // 有挂起的刷新，拉取消息列表
            lastUnreadCount = 0;
            loadConversations();
        }
    }

    private IMResultCallback<List<Conversation>> resultCallback = null;
    /**
     * The result comes back asynchronously through onSuccess or onError, for the SYSTEM, PRIVATE
     * and GROUP types together.
     */
    public void loadConversations() {
        if (currentUser == null)
            currentUser = CacheCenter.getCurrentUser();
        // The callback wrapper is created once and reused by every load.
        if (resultCallback == null)
            resultCallback = new IMResultCallback<>(ConversationListManager.this);
        AppLogger.logInfo("getConversationDatasList====================>");
        RongIM.getInstance().getConversationList(resultCallback, Conversation.ConversationType.SYSTEM,
                Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP);
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        updateConversations(conversations);
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        // A failed load leaves the previous list contents untouched and only asks listeners to
        // redraw.
        notifyListeners(null);
    }

    @Override
    public void onCountChanged(int count) {
        // For example, paused with a last count of 3 and a new count of 5: the value becomes -2
        // and nothing loads until setObserveEnabled(true). A paused call with an unchanged count
        // does nothing.
        if (!observeEnabled && lastUnreadCount != count) {
            lastUnreadCount = -2; // 标记：暂停期间未读数有变化
            return;
        }
        // Repeated equal counts load only once. For example, counts 4 and then 4 produce a single
        // load.
        if (lastUnreadCount != count) {
            lastUnreadCount = count;
            loadConversations();
        }
    }

    @Subscriber(tag = "tag_userinfo_strange_msg_change")
    public void onEventStrangeMsgChange(MyUserInfo userInfo) {
        // The user is replaced only when one was already set. Otherwise loadConversations reads it
        // from CacheCenter.
        if (currentUser != null)
            currentUser = userInfo;
        loadConversations();
    }

    /** 应用陌生人消息过滤规则后刷新各会话状态和未读汇总。 */
    private void updateConversations(List<Conversation> tempList) {
        // Both lists are cleared first, so each refresh rebuilds from scratch. Holders of the
        // shared list see it empty until the notice at the end.
        conversationList.clear();
        hiddenConversations.clear();

        // Under show type 2 the NewFriend entry is added first and so sits at index 0.
        if (currentUser != null && currentUser.getStrangeMsgShowType() == 2) {
            ensureNewFriendConversation();
            // Hidden conversations add their unread counts again on every refresh.
            newFriendConversation.setUnreadMessageCount(0);
            conversationList.add(newFriendConversation);
        }

        // A null or empty result leaves the lists cleared and posts a total of 0.
        int totalUnread = 0;
        if (tempList != null && !tempList.isEmpty()) {
            int fansGroupCount = 0;
            for (int i = 0; i < tempList.size(); i++) {
                Conversation conversation = tempList.get(i);
                if (conversation == null) continue;
                // A system conversation is kept and counted only when it has a latest message that
                // isn't a TrashcanNotifyMessage. Others are dropped silently.
                if (conversation.getConversationType() == Conversation.ConversationType.SYSTEM
                        && conversation.getLatestMessage() != null
                        && !(conversation.getLatestMessage() instanceof TrashcanNotifyMessage)) {
                    conversationList.add(conversation);
                    totalUnread += conversation.getUnreadMessageCount();
                }
                // A group that doesn't start with "FG_", has no latest message, or carries an
                // OTOAnonymityMessage is neither listed nor counted.
                if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                    //粉丝群会话聚合到粉丝群会话中
                    if (!(conversation.getLatestMessage() instanceof  OTOAnonymityMessage) && conversation.getLatestMessage() != null && !TextUtils.isEmpty(conversation.getTargetId()) && conversation.getTargetId().startsWith("FG_")) {
                        //更新粉丝群会话的时间、未读数和群数量
                        fansGroupCount++;
                        // The first matching fan group sets the aggregate's received time and puts
                        // the aggregate into the list, with its unread count restarted.
                        if (fansGroupCount == 1) {
                            ensureFansGroupConversation();
                            // The aggregate's time comes from the first matching group in the
                            // SDK's list order.
                            fansGroupConversation.setReceivedTime(conversation.getReceivedTime());
                            fansGroupConversation.setUnreadMessageCount(0);
                            conversationList.add(fansGroupConversation);
                        }
                        // Unread counts of the fan groups add up. After three fan groups the
                        // content reads "3".
                        fansGroupConversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + fansGroupConversation.getUnreadMessageCount());

                        // This cast relies on the aggregate having been built by
                        // ensureFansGroupConversation.
                        FansGroupMessage groupMessage = (FansGroupMessage) fansGroupConversation.getLatestMessage();
                        groupMessage.setContent(fansGroupCount + "");
                        fansGroupConversation.setLatestMessage(groupMessage);
                        totalUnread += conversation.getUnreadMessageCount();
                    }
                } else if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    // Private unread counts go into the total even when the conversation is hidden
                    // below, since hiding only moves the entry.
                    totalUnread += conversation.getUnreadMessageCount();
                    conversationList.add(conversation);

                    //陌生人消息单独显示时，将未关注用户的会话移入隐藏列表
                    if (currentUser != null) {
                        if (currentUser.getStrangeMsgShowType() == 2) {
                            // Only users already in UserDetailCache are checked. Uncached users
                            // stay visible until a "tag_get_userdetail" event reaches
                            // onUserDetail.
                            AppUserInfoDetailSimple userInfoDetail = UserDetailCache.getInstance().getCachedUserDetail(conversation.getTargetId());
                            if (userInfoDetail != null && !userInfoDetail.isFollowed()) {
                                moveToHidden(conversation);
                            }
                        }
                    }
                }
            }
        }
        // One whole-list notice after the rebuild, sent even when the result was null or empty.
        notifyListeners(null);

        // The total sums the kept system, fan group and private counts. The NewFriend entry's
        // count isn't added again, because it comes from private conversations already counted.
        EventBus.getDefault().post(totalUnread, "tag_im_unread_count_change");
    }

    /**
     * 接收新消息后查询对应会话详情并通知单项变化。
     *
     * @param id 目标用户或群 ID
     */
    @Subscriber(tag = "tag_chat_msg_change")
    public void ChatMsgChange(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The lookup always uses the PRIVATE type for the given id.
        RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, id, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                try {
                    if (conversation == null) {
                        notifyListeners(null);
                        return;
                    }
                    // With an empty list the fetched conversation is ignored and no notice is
                    // sent.
                    if (conversationList == null || conversationList.isEmpty())
                        return;
                    for (Conversation temp : conversationList) {
                        // The first visible entry with the same target id takes the new latest
                        // message. Its unread count and time stay as they were. Hidden
                        // conversations aren't searched, and no match means no notice.
                        if (!TextUtils.isEmpty(temp.getTargetId()) && !TextUtils.isEmpty(conversation.getTargetId()) && temp.getTargetId().equals(conversation.getTargetId())) {
                            temp.setLatestMessage(conversation.getLatestMessage());
                            notifyListeners(temp);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Subscriber(tag = "tag_get_userdetail")
    public void onUserDetail(AppUserInfoDetailSimple data) {
        //额外加判断，如果是陌生人，并且不开放陌生人对话就隐藏对话
        synchronized (this) {
            int index = -1;
            for (int i = 0, len = conversationList.size(); i < len; i++) {
                Conversation temp = conversationList.get(i);
                // The user code is compared as a string with each target id, and the first match
                // decides the outcome.
                if (temp.getTargetId().equals(String.valueOf(data.getUserCode()))) {
                    // A match for an unfollowed user under show type 2 is hidden. Any other match
                    // gets a single-item notice and the method returns.
                    if (currentUser != null && currentUser.getStrangeMsgShowType() == 2 && !data.isFollowed()) {
                        index = i;
                        break;
                    }
                    notifyListeners(temp);
                    return;
                }
            }
            // index stays -1 when there is no match, so nothing is notified in that case.
            if (index != -1) {
                moveToHidden(conversationList.get(index));
                notifyListeners(null);
            }
        }
    }

    @Subscriber(tag = "tag_user_follow_change")
    public void onEventFollowChange(boolean bFollowed) {
        loadConversations();
    }

    /**
     * 将陌生人会话从可见列表移入隐藏列表，并累积到新朋友伪会话的未读计数。
     *
     * @param conv 需要隐藏的陌生人会话
     */
    private void moveToHidden(Conversation conv) {
        // Skipping conversations that are already hidden keeps their unread count from being added
        // to NewFriend twice.
        if (currentUser != null && currentUser.getStrangeMsgShowType() == 2 && !hiddenConversations.contains(conv)) {
            conversationList.remove(conv);
            hiddenConversations.add(conv);
            ensureNewFriendConversation();
            // NewFriend takes the newest received time among hidden conversations, unless its own
            // time is already later.
            if (conv.getReceivedTime() > newFriendConversation.getReceivedTime())
                newFriendConversation.setReceivedTime(conv.getReceivedTime());
            // For example, NewFriend at 0 with hidden conversations of 2 and 3 unread ends at 5.
            newFriendConversation.setUnreadMessageCount(conv.getUnreadMessageCount() + newFriendConversation.getUnreadMessageCount());
        }
    }

    /** 获取会话列表。 */
    public List<Conversation> getConversationList2() {
        // The list is recreated if missing, so callers never get null.
        if (conversationList == null) {
            conversationList = new ArrayList<>();
        }
        return conversationList;
    }

    /** 初始化会话列表与监听状态。 */
    public void init() {
        if (conversationList == null) {
            conversationList = new ArrayList<>();
        }
        if (hiddenConversations == null) {
            hiddenConversations = new ArrayList<>();
        }
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // registerObservers(true) removes before adding, so calling init again doesn't register
        // the observer twice.
        registerObservers(true);
    }

    /** 销毁单例并释放会话数据和监听器引用。 */
    public void destroy() {
        // After destroy the instance is null and getInstance builds a new one, which registers
        // again from its constructor.
        EventBus.getDefault().unregister(this);
        registerObservers(false);
        if(listeners != null)
            listeners.clear();
        if (conversationList != null)
            conversationList.clear();
        if (hiddenConversations != null)
            hiddenConversations.clear();
        currentUser = null;
        instance = null;
        resultCallback = null;
    }

    /**
     * 向 ImManager 注册/注销未读数观察者。
     *
     * @param register true=先注销再注册，false=仅注销
     */
    private void registerObservers(boolean register) {
        // Removal always runs first, so a register call never leaves a duplicate observer.
        ImManager.getInstance().removeUnreadObserver(this);
        if (register) {
            ImManager.getInstance().addUnreadObserver(this,
                    new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE,
                            Conversation.ConversationType.SYSTEM,
                            Conversation.ConversationType.GROUP});
        }
    }

    /**
     * 添加一个消息观察者。
     *
     * @param listener 消息观察者
     */
    public void addListener(ConversationListener listener) {
        // Null is ignored. Duplicates aren't checked, so a listener added twice is notified twice.
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * 删除一个消息观察者。
     *
     * @param listener 消息观察者
     */
    public void removeListener(ConversationListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Removes only the first occurrence of the listener.
        listeners.remove(listener);
    }
}
