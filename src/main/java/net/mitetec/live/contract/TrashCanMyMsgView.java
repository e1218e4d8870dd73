package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * A conversation id comes with its unread count, and the empty placeholder is set separately.
 */
public interface TrashCanMyMsgView extends IView {
    void showUnreadCount(String targetId, int unreadCount);
    void setEmptyVisible(boolean visible);
}
