package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface UserAppraiseListView extends IView {
    /**
     * Visibility and enabled state are set through separate calls.
     */
    void setProgressVisible(boolean visible);
    void setProgressEnabled(boolean enabled);

}
