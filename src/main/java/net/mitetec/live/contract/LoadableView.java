package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Busy and empty are separate flags, and nothing here stops both being true.
 */
public interface LoadableView extends IView {
    void setBusy(boolean isBusy);

    void setEmpty(boolean isEmpty);
}
