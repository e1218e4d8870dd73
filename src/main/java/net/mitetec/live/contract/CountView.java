package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface CountView extends IView {
    /**
     * Shows a single count and has no loading or refresh state.
     */
    void showCount(int count);
}
