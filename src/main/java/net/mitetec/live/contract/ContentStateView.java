package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Content loading and empty are separate calls, so neither clears the other.
 */
public interface ContentStateView extends IView {
    void setContentLoading(boolean loading);
    void setContentEmpty(boolean empty);
}
