package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty placeholder and load-more are separate flags, so a caller can change one without the other.
 */
public interface SingChatroomListView extends IView {
    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);
}
