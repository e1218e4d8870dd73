package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface MusicListView extends IView {
    /**
     * The empty placeholder and load-more are separate flags on the list.
     */
    void setEmptyVisible(boolean visible);
    void setLoadMoreEnabled(boolean enabled);
}
