package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The load-more and empty placeholder states are set apart, so either can change alone.
 */
public interface MaterialLibView extends IView {
    void setLoadMoreEnabled(boolean enabled);

    void setEmptyVisible(boolean visible);
}
