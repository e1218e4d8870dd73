package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Refresh and load-more are toggled by separate calls, each with one flag.
 */
public interface ListRefreshView extends IView {

    void setRefreshEnabled(boolean enabled);

    void setLoadMoreEnabled(boolean enabled);
}
