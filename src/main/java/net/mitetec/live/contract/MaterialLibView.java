package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * The enabled and visible states are set apart, so either can change alone.
 */
public interface MaterialLibView extends IView {
    void setProgressEnabled(boolean z);

    void setProgressVisible(boolean z);
}
