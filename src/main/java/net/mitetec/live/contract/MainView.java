package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface MainView extends IView {
    /**
     * The position is a plain int index.
     */
    void showPosition(int position);
}
