package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty placeholder and load-more are separate calls, so neither clears the other.
 */
public interface ContentStateView extends IView {
    void setEmptyVisible(boolean visible);
    void setLoadMoreEnabled(boolean enabled);
}
