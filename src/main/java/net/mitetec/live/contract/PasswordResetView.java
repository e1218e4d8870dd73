package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Holds a single refreshing flag, with no loading or empty state here.
 */
public interface PasswordResetView extends IView {
    void setRefreshing(boolean refreshing);
}
