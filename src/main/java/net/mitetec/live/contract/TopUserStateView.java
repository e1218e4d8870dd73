package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Top-user loading and empty are independent flags, set by separate calls.
 */
public interface TopUserStateView extends IView {
    void setTopUserLoading(boolean loading);
    void setTopUserEmpty(boolean empty);
}
