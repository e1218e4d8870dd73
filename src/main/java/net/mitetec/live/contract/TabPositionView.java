package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface TabPositionView extends IView {
    void setEmptyVisible(boolean empty);

    /**
     * Position is a bare int, and this interface sets no bounds on it.
     */
    void showTabPosition(int count);
}
