/*
 * View contract that shows the user's statistic response and the bank info response through two
 * separate callbacks.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserBankInfoResp;

public interface MyStatisticBankView extends IView {
    void showStatistic(MyStatisticResp resp);
    void showBankInfo(UserBankInfoResp resp);
}
