package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Two separate flags let the empty view and load-more change independently.
 */
public interface HotMusicSearchView extends IView {
    void setLoadMoreEnabled(boolean enabled);

    void setEmptyVisible(boolean empty);
}
