package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface ChatroomManageView extends IView {
    void setEmptyVisible(boolean empty);

    /**
     * The user count is a bare int, and this interface sets no bounds on it.
     */
    void showUserCount(int count);
}
