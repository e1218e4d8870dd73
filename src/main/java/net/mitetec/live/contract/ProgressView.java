package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The empty placeholder and load-more are separate flags, each set through its own call.
 */
public interface ProgressView extends IView {
    void setEmptyVisible(boolean visible);
    void onRecommendedUsersLoaded();
    void setLoadMoreEnabled(boolean enabled);
}
