package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty placeholder and the load-more footer are separate flags.
 */
public interface NamingView extends IView {
    void setLoadingMore(boolean hasMore);

    void setEmptyVisible(boolean empty);
}
