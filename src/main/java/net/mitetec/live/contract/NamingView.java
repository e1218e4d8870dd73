package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The refresh and load-more indicators are separate flags.
 */
public interface NamingView extends IView {
    void setLoadingMore(boolean hasMore);

    void setRefreshing(boolean empty);
}
