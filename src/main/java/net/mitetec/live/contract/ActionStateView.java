package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty placeholder and load-more are set by separate calls, so one does not imply the other.
 */
public interface ActionStateView extends IView {
    void setEmptyVisible(boolean visible);
    void setLoadMoreEnabled(boolean enabled);
}
