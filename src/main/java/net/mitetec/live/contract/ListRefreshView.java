package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty placeholder and load-more are toggled by separate calls, each with one flag.
 */
public interface ListRefreshView extends IView {

    void setEmptyVisible(boolean visible);

    void setLoadMoreEnabled(boolean enabled);
}
