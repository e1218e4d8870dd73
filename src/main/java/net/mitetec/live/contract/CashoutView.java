/*
 * Two view callbacks, showCashout and showCashoutResult, each receive a UserCashoutResp.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.UserCashoutResp;

public interface CashoutView extends IView {
    void showCashout(UserCashoutResp resp);

    void showCashoutResult(UserCashoutResp resp);
}
