package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface CashOutListView extends IView {
    /**
     * Empty placeholder and load-more are separate calls, each with one flag.
     */
    void setEmptyVisible(boolean visible);
    void setLoadMoreEnabled(boolean enabled);
}
