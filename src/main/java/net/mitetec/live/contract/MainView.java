package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface MainView extends IView {
    /**
     * The unread message count is a plain int.
     */
    void showUnreadCount(int count);
}
