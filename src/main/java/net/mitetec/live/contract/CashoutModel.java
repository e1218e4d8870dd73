/*
 * Cash-out model contract in which all three requests emit UserCashoutResp. loadCashoutQuote takes
 * two doubles, and submitCashout takes the same two plus an int accountId.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.UserCashoutResp;

public interface CashoutModel extends IModel {

    Observable<BaseMessageWrapper<UserCashoutResp>> loadCashout();

    Observable<BaseMessageWrapper<UserCashoutResp>> loadCashoutQuote(double appId, double userId);

    Observable<BaseMessageWrapper<UserCashoutResp>> submitCashout(double appId, double userId, int accountId);
}
