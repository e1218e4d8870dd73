package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Toggle loading and empty are independent flags, each set explicitly.
 */
public interface ToggleStateView extends IView {
    void setToggleLoading(boolean loading);
    void setToggleEmpty(boolean empty);
}
