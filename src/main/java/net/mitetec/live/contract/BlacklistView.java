package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty placeholder and load-more have separate setters, so callers set each one explicitly.
 */
public interface BlacklistView extends IView {
    void setEmptyVisible(boolean visible);

    void setLoadMoreEnabled(boolean enabled);
}
