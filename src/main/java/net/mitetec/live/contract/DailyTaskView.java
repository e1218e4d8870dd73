package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

public interface DailyTaskView extends IView {

    /**
     * Receives the current activity points together with their maximum.
     */
    void showActivityProgress(int activity, int maxActivity);
}
