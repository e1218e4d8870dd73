/*
 * One callback that shows a MyStatisticResp, the type LogoutModel and UserEliteTaskModel load.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.MyStatisticResp;

public interface SettingStatisticView extends IView {
    void showStatistic(MyStatisticResp resp);
}
