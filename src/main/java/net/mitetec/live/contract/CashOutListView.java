package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface CashOutListView extends IView {
    /**
     * On state and enabled state are separate calls, each with one flag.
     */
    void setToggleOn(boolean on);
    void setToggleEnabled(boolean on);
}
