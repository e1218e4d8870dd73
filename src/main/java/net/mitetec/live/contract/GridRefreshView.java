package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Separate empty view and load-more flags for grid screens.
 */
public interface GridRefreshView extends IView {
    void setLoadMoreEnabled(boolean enabled);

    void setEmptyVisible(boolean empty);
}
