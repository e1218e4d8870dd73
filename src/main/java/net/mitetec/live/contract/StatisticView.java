/*
 * The view receives one MyStatisticResp to display.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.MyStatisticResp;

public interface StatisticView extends IView {
    void showMyStatistic(MyStatisticResp myStatisticResp);
}
