/*
 * The profile view has a loading flag plus one display call for statistics and one for nobility
 * and VIP data.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.NobilityAndVipResp;

public interface MyProfileView extends IView {
    void setLoading(boolean loading);

    void showMyStatistic(MyStatisticResp myStatisticResp);

    void showNobilityAndVip(NobilityAndVipResp nobilityAndVipResp);
}
