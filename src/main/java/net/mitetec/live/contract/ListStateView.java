package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty placeholder and load-more are independent flags, so both must be set explicitly.
 */
public interface ListStateView extends IView {
    void setEmptyVisible(boolean visible);

    void setLoadMoreEnabled(boolean enabled);
}
