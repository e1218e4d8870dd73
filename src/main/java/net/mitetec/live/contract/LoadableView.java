package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty placeholder and load-more are separate flags, and nothing here stops both being set.
 */
public interface LoadableView extends IView {
    void setEmptyVisible(boolean visible);

    void setLoadMoreEnabled(boolean enabled);
}
