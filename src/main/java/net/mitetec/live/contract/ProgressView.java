package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Progress visibility and refreshing are separate flags, each set through its own call.
 */
public interface ProgressView extends IView {
    void setProgressVisible(boolean visible);
    void onProgressDone();
    void setRefreshing(boolean refreshing);
}
