package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * One flag for the empty view and one for loading the next page, set independently.
 */
public interface PagedListView extends IView {
    void setLoadMoreEnabled(boolean enabled);

    void setEmptyVisible(boolean empty);
}
