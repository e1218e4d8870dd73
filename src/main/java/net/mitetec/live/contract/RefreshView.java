package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

/**
 * Only an empty view flag, so screens using this contract have no load-more state.
 */
public interface RefreshView extends IView {
    void setEmptyVisible(boolean empty);
}
