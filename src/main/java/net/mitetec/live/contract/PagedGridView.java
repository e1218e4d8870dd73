package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Same two flags as the list contract: empty view and load-more are toggled separately.
 */
public interface PagedGridView extends IView {
    void setLoadMoreEnabled(boolean enabled);

    void setEmptyVisible(boolean empty);
}
