/*
 * View contract with a single callback for the statistic response.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.MyStatisticResp;

public interface MyStatisticView extends IView {
    void showStatistic(MyStatisticResp resp);
}
