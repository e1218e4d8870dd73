// Stand-in for RongCloud IMLib (io.rong.imlib.RongIMClient): an in-process IM. Messages live in one process-wide
// list shared by every client; receive listeners of the connected user get them synchronously.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import java.util.*;

public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1), RC_NET_UNAVAILABLE(30002), NOT_IN_CHATROOM(23406), RC_CHATROOM_NOT_EXIST(23410),
        REJECTED_BY_BLACKLIST(405), MSG_SEND_OVERFREQUENCY(20604), PARAMETER_ERROR(33003), IPC_DISCONNECT(-2);
        private final int value;
        ErrorCode(int v) { value = v; }
        public int getValue() { return value; }
        public String getMessage() { return name(); }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONNECT_TIMEOUT(34006);
        private final int value;
        ConnectionErrorCode(int v) { value = v; }
        public int getValue() { return value; }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS(0), DATABASE_OPEN_ERROR(33002);
        private final int value;
        DatabaseOpenStatus(int v) { value = v; }
        public int getValue() { return value; }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);
        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();
        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);
        public abstract void onError(ConnectionErrorCode e);
        public abstract void onDatabaseOpened(DatabaseOpenStatus s);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1), CONNECTED(0), CONNECTING(1), UNCONNECTED(2), KICKED_OFFLINE_BY_OTHER_CLIENT(3),
            TOKEN_INCORRECT(4), CONN_USER_BLOCKED(6), SIGN_OUT(12);
            private final int value;
            ConnectionStatus(int v) { value = v; }
            public int getValue() { return value; }
            public String getMessage() { return name(); }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface ChatRoomActionListener {
        void onJoining(String roomId);
        void onJoined(String roomId);
        void onQuited(String roomId);
        void onError(String roomId, ErrorCode e);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** @return true when handled. left = messages still to come in this batch; offline = sent while not connected. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, String> TOKENS = new HashMap<>();
    private static final List<Message> ALL = new ArrayList<>();          // every message, index = id - 1
    private static final Map<String, Integer> CURSOR = new HashMap<>();  // user -> messages already handed to listeners
    private static final Map<String, Integer> READ = new HashMap<>();    // user|type|target -> read up to id
    private static final Set<String> GONE = new HashSet<>();             // user|id removed by that user
    private static final Map<String, Set<String>> ROOMS = new HashMap<>(); // chat room -> joined users
    private static final List<OnReceiveMessageWrapperListener> RECEIVERS = new ArrayList<>();
    private static final List<Runnable> CHANGE_HOOKS = new ArrayList<>();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static ConnectionStatusListener statusListener;
    private static ChatRoomActionListener roomListener;
    private static ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private static String userId;

    public static RongIMClient getInstance() { return INSTANCE; }

    /** Test/backend hook: the user id that connect(token) reports. Unknown tokens connect with the token as id. */
    public static synchronized void registerToken(String token, String userId) { TOKENS.put(token, userId); }

    /** Test/backend hook: a message sent by someone else (its senderUserId set), stored and delivered like any other. */
    public static void inject(Message m) { store(m); pump(false); }

    /** Drops all users, messages and rooms (between tests). */
    public static synchronized void reset() {
        TOKENS.clear(); ALL.clear(); CURSOR.clear(); READ.clear(); GONE.clear(); ROOMS.clear(); RECEIVERS.clear();
        userId = null; status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    }

    /** A new process's SDK: receive listeners of an earlier one (an earlier test's app) are gone. */
    public static synchronized void init(android.content.Context context, String appKey) { RECEIVERS.clear(); }

    /**
     * Ignores both addresses, where the SDK uses them in place of its default navigation and file
     * servers when it connects.
     */
    public static void setServerInfo(String naviServer, String fileServer) { }

    /** The app's message kinds by object name: a message the server sends is decoded by its kind's class. */
    public static synchronized void registerMessageType(List<Class<? extends MessageContent>> list) {
        for (Class<? extends MessageContent> c : list) if (c.getAnnotation(MessageTag.class) != null) TYPES.put(c.getAnnotation(MessageTag.class).value(), c);
    }

    /** Server hook: a message of the kind objectName with this JSON body, from senderId to the user; false when the app has not registered the kind. */
    public static boolean serverMessage(ConversationType type, String senderId, String toUserId, String objectName, String json) {
        Class<? extends MessageContent> c;
        synchronized (RongIMClient.class) { c = TYPES.get(objectName); }
        MessageContent content;
        try {
            content = c.getConstructor(byte[].class).newInstance((Object) json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
        Message m = Message.obtain(toUserId, type, content);
        m.setSenderUserId(senderId);
        store(m);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> pump(false)); // the server's thread hands it to the app's
        return true;
    }

    public static void setChatRoomActionListener(ChatRoomActionListener l) { roomListener = l; }
    public static void setConnectionStatusListener(ConnectionStatusListener l) { statusListener = l; }
    public static synchronized void addOnReceiveMessageListener(OnReceiveMessageWrapperListener l) { RECEIVERS.add(l); }
    /** Runs r after every IM change (message stored, read, removed). */
    public static synchronized void addChangeHook(Runnable r) { CHANGE_HOOKS.add(r); }
    public static synchronized void removeChangeHook(Runnable r) { CHANGE_HOOKS.remove(r); }

    /**
     * No server checks the token and timeLimit is ignored: any non-empty token connects at once,
     * with status changes and callbacks on the caller's thread, while the SDK connects over the
     * network, reports later and uses timeLimit as its connect timeout.
     */
    public static void connect(String token, int timeLimit, ConnectCallback cb) {
        if (token == null || token.isEmpty()) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (cb != null) cb.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        String id;
        synchronized (RongIMClient.class) { id = TOKENS.containsKey(token) ? TOKENS.get(token) : token; userId = id; }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (cb != null) { cb.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS); cb.onSuccess(id); }
        pump(true);
    }

    private static void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        if (statusListener != null) statusListener.onChanged(s);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() { return status; }

    public String getCurrentUserId() { return userId; }

    public void logout() { disconnect(); }

    public void disconnect() {
        synchronized (RongIMClient.class) {
            for (Set<String> users : ROOMS.values()) users.remove(userId);
            userId = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    /**
     * defMessageCount is ignored, so joining hands over no earlier room messages, while the SDK
     * fetches that many recent ones on joining.
     */
    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback cb) {
        if (userId == null) {
            if (roomListener != null) roomListener.onError(roomId, ErrorCode.RC_NET_UNAVAILABLE);
            if (cb != null) cb.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        if (roomListener != null) roomListener.onJoining(roomId);
        synchronized (RongIMClient.class) {
            if (!ROOMS.containsKey(roomId)) ROOMS.put(roomId, new HashSet<>());
            ROOMS.get(roomId).add(userId);
        }
        if (roomListener != null) roomListener.onJoined(roomId);
        if (cb != null) cb.onSuccess();
    }

    public void quitChatRoom(String roomId, OperationCallback cb) {
        synchronized (RongIMClient.class) { if (ROOMS.containsKey(roomId)) ROOMS.get(roomId).remove(userId); }
        if (roomListener != null) roomListener.onQuited(roomId);
        if (cb != null) cb.onSuccess();
    }

    /**
     * pushContent and pushData are ignored, where the SDK passes them to offline push; onAttached
     * also runs here before store gives the message its id, while the SDK calls it after saving
     * the message locally.
     */
    public void sendMessage(Message m, String pushContent, String pushData, IRongCallback.ISendMessageCallback cb) {
        if (cb != null) cb.onAttached(m);
        ErrorCode err = null;
        synchronized (RongIMClient.class) {
            if (userId == null) err = ErrorCode.RC_NET_UNAVAILABLE;
            else if (m.getConversationType() == ConversationType.CHATROOM && !inRoom(m.getTargetId(), userId)) err = ErrorCode.NOT_IN_CHATROOM;
            else {
                m.setSenderUserId(userId);
                store(m);
            }
        }
        if (err != null) {
            m.setSentStatus(Message.SentStatus.FAILED);
            if (cb != null) cb.onError(m, err);
            return;
        }
        if (cb != null) cb.onSuccess(m);
        pump(false);
    }

    private static boolean inRoom(String room, String user) { return ROOMS.containsKey(room) && ROOMS.get(room).contains(user); }

    private static synchronized void store(Message m) {
        m.setMessageId(ALL.size() + 1);
        m.setUId("m" + m.getMessageId());
        m.setSentTime(System.currentTimeMillis());
        m.setSentStatus(Message.SentStatus.SENT);
        m.setMessageDirection(Message.MessageDirection.SEND);
        ALL.add(m);
    }

    /** The conversation target of m for user u, or null when u does not see m. */
    private static String peer(Message m, String u) {
        ConversationType t = m.getConversationType();
        if (t == ConversationType.CHATROOM) return inRoom(m.getTargetId(), u) ? m.getTargetId() : null;
        if (t != ConversationType.PRIVATE && t != ConversationType.SYSTEM && t != ConversationType.CUSTOMER_SERVICE && t != ConversationType.ENCRYPTED) return m.getTargetId();
        if (u.equals(m.getSenderUserId())) return m.getTargetId();
        return u.equals(m.getTargetId()) ? m.getSenderUserId() : null;
    }

    /** m as user u sees it: received messages get a fresh content decoded from the sender's encode(). */
    private static Message view(Message m, String u) {
        if (u.equals(m.getSenderUserId())) return m;
        Message v = m.copy();
        v.setTargetId(peer(m, u));
        v.setMessageDirection(Message.MessageDirection.RECEIVE);
        v.setReceivedTime(m.getSentTime());
        try {
            MessageContent c = m.getContent().getClass().getConstructor(byte[].class).newInstance((Object) m.getContent().encode());
            if (c.getUserInfo() == null) c.setUserInfo(m.getContent().getUserInfo());
            v.setContent(c);
        } catch (Exception ignored) {
        }
        return v;
    }

    private static int flag(Message m) {
        MessageTag t = m.getContent() == null ? null : m.getContent().getClass().getAnnotation(MessageTag.class);
        return t == null ? MessageTag.ISCOUNTED : t.flag();
    }

    private static boolean kept(Message m, String u) {
        return m.getConversationType() != ConversationType.CHATROOM && (flag(m) & MessageTag.ISPERSISTED) != 0 && !GONE.contains(u + "|" + m.getMessageId());
    }

    /** Hands the connected user's not yet delivered messages (sent by others) to the receive listeners. */
    private static void pump(boolean offline) {
        List<Message> batch = new ArrayList<>();
        List<OnReceiveMessageWrapperListener> receivers;
        synchronized (RongIMClient.class) {
            String u = userId;
            if (u == null) return;
            Integer from = CURSOR.get(u);
            for (int i = from == null ? 0 : from; i < ALL.size(); i++) {
                Message m = ALL.get(i);
                if (!u.equals(m.getSenderUserId()) && peer(m, u) != null) batch.add(view(m, u));
            }
            CURSOR.put(u, ALL.size());
            receivers = new ArrayList<>(RECEIVERS);
        }
        for (int i = 0; i < batch.size(); i++)
            for (OnReceiveMessageWrapperListener l : receivers) l.onReceived(batch.get(i), batch.size() - 1 - i, false, offline);
        changed();
    }

    private static synchronized List<Message> messages(ConversationType type, String target) {
        List<Message> out = new ArrayList<>();
        if (userId == null) return out;
        for (Message m : ALL)
            if (m.getConversationType() == type && java.util.Objects.equals(target, peer(m, userId)) && kept(m, userId)) out.add(view(m, userId));
        return out;
    }

    private static synchronized int unread(ConversationType type, String target) {
        Integer read = READ.get(userId + "|" + type + "|" + target);
        int n = 0;
        for (Message m : messages(type, target))
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && (flag(m) & 2) != 0 && (read == null || m.getMessageId() > read)) n++;
        return n;
    }

    private static Conversation conversation(ConversationType type, String target) {
        List<Message> ms = messages(type, target);
        if (ms.isEmpty()) return null;
        Message last = ms.get(ms.size() - 1);
        Conversation c = Conversation.obtain(type, target, null);
        c.setLatestMessage(last.getContent());
        c.setObjectName(last.getObjectName());
        c.setSenderUserId(last.getSenderUserId());
        c.setSentTime(last.getSentTime());
        c.setReceivedTime(last.getSentTime());
        c.setUnreadMessageCount(unread(type, target));
        return c;
    }

    public List<Conversation> getConversationList(ConversationType... types) {
        List<Conversation> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        synchronized (RongIMClient.class) {
            if (userId == null) return out;
            for (int i = ALL.size() - 1; i >= 0; i--) {
                Message m = ALL.get(i);
                String p = peer(m, userId);
                if (p == null || !kept(m, userId) || (types.length > 0 && !Arrays.asList(types).contains(m.getConversationType()))) continue;
                if (seen.add(m.getConversationType() + "|" + p)) out.add(conversation(m.getConversationType(), p));
            }
        }
        return out;
    }

    public void getConversationList(ResultCallback<List<Conversation>> cb, ConversationType... types) {
        List<Conversation> l = getConversationList(types);
        if (cb != null) cb.onSuccess(l);
    }

    public void getConversation(ConversationType type, String targetId, ResultCallback<Conversation> cb) {
        Conversation c = conversation(type, targetId);
        if (cb != null) cb.onSuccess(c);
    }

    /** Newest first, older than oldestMessageId (-1 or 0 = from the newest). */
    public void getHistoryMessages(ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> cb) {
        List<Message> ms = messages(type, targetId), out = new ArrayList<>();
        for (int i = ms.size() - 1; i >= 0 && out.size() < count; i--)
            if (oldestMessageId <= 0 || ms.get(i).getMessageId() < oldestMessageId) out.add(ms.get(i));
        if (cb != null) cb.onSuccess(out);
    }

    public int getTotalUnreadCount(ConversationType... types) {
        int n = 0;
        for (Conversation c : getConversationList(types)) n += c.getUnreadMessageCount();
        return n;
    }

    public void clearMessagesUnreadStatus(ConversationType type, String targetId, ResultCallback<Boolean> cb) {
        synchronized (RongIMClient.class) { if (userId != null) READ.put(userId + "|" + type + "|" + targetId, ALL.size()); }
        changed();
        if (cb != null) cb.onSuccess(true);
    }

    /**
     * The timestamp is ignored and the whole conversation becomes read, while the SDK tells the
     * user's other devices that it is read up to that time.
     */
    public void syncConversationReadStatus(ConversationType type, String targetId, long timestamp, OperationCallback cb) {
        clearMessagesUnreadStatus(type, targetId, null);
        if (cb != null) cb.onSuccess();
    }

    /** Drops the conversation (its messages) for the connected user; new messages bring it back. */
    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> cb) {
        // Hides the messages as well as the conversation, so getHistoryMessages then returns
        // nothing, while the SDK's removeConversation takes the conversation off the list but
        // keeps its messages.
        synchronized (RongIMClient.class) { for (Message m : messages(type, targetId)) GONE.add(userId + "|" + m.getMessageId()); }
        changed();
        if (cb != null) cb.onSuccess(true);
    }

    public void clearMessages(ConversationType type, String targetId, ResultCallback<Boolean> cb) { removeConversation(type, targetId, cb); }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> cb) {
        synchronized (RongIMClient.class) { for (int id : messageIds) GONE.add(userId + "|" + id); }
        changed();
        if (cb != null) cb.onSuccess(true);
    }

    private static void changed() {
        List<Runnable> hooks;
        synchronized (RongIMClient.class) { hooks = new ArrayList<>(CHANGE_HOOKS); }
        for (Runnable r : hooks) r.run();
    }

    /**
     * Reports success but pins nothing, so the list order stays by newest message, while the SDK
     * puts the conversation at the top.
     */
    public void setConversationToTop(ConversationType type, String id, boolean top, ResultCallback<Boolean> cb) { if (cb != null) cb.onSuccess(true); }

    /**
     * Does nothing, where the SDK sends the typing state to the other side of the conversation.
     */
    public void sendTypingStatus(ConversationType type, String targetId, String typingContentType) { }

    public int getVideoLimitTime() { return 300; }
}
