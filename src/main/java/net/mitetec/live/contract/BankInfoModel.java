/*
 * Offers two independent reads that take no arguments, statistics and bank info, each returned as
 * an Observable of a typed BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserBankInfoResp;

public interface BankInfoModel extends IModel {
    Observable<BaseMessageWrapper<MyStatisticResp>> getMyStatistic();

    Observable<BaseMessageWrapper<UserBankInfoResp>> getUserBankInfo();
}
