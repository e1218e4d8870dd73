package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Tab loading and empty are separate calls, so neither implies the other.
 */
public interface TabStateView extends IView {
    void setTabLoading(boolean loading);
    void setTabEmpty(boolean empty);
}
