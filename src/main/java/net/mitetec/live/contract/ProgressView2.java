package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The enabled and visible states are set apart, so either can change alone.
 */
public interface ProgressView2 extends IView {
    void setProgressEnabled(boolean hasMore);

    void setProgressVisible(boolean empty);
}
