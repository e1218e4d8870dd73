package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty placeholder and load-more are separate flags and can both be set independently.
 */
public interface LoadStateView extends IView {
    void setEmptyVisible(boolean visible);
    void setLoadMoreEnabled(boolean enabled);
}
