// Stand-in for RongCloud IMKit (io.rong.imkit.manager.UnReadMessageManager): unread-count observers, told on every IM change.
package io.rong.imkit.manager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import java.util.LinkedHashMap;
import java.util.Map;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();

    private UnReadMessageManager() { RongIMClient.addChangeHook(this::refresh); }

    public static UnReadMessageManager getInstance() { return INSTANCE; }

    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver o) {
        synchronized (observers) { observers.put(o, types == null ? new Conversation.ConversationType[0] : types); }
        o.onCountChanged(RongIMClient.getInstance().getTotalUnreadCount(observers.get(o)));
    }

    public void removeObserver(IUnReadMessageObserver o) { synchronized (observers) { observers.remove(o); } }

    public void refresh() {
        Map<IUnReadMessageObserver, Conversation.ConversationType[]> copy;
        synchronized (observers) { copy = new LinkedHashMap<>(observers); }
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : copy.entrySet())
            e.getKey().onCountChanged(RongIMClient.getInstance().getTotalUnreadCount(e.getValue()));
    }
}
