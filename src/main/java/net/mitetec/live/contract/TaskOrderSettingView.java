package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface TaskOrderSettingView extends IView {
    /**
     * The task order state and the permission to toggle it are set through separate calls.
     */
    void setTaskOrderOpen(boolean open);

    void setCanDispatch(boolean canDispatch);
}
