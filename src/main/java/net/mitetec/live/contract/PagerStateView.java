package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Pager loading and empty are separate flags, each set on its own.
 */
public interface PagerStateView extends IView {
    void setPagerLoading(boolean loading);
    void setPagerEmpty(boolean empty);
}
