/*
 * Model contract with three RxJava observables: the bank list, submitting one bank entry by id,
 * number and name, and the user's statistic summary.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.BankInfo;
import net.mitetec.live.entity.user.MyStatisticResp;

public interface BankModel extends IModel {
    Observable<BaseMessageWrapper<List<BankInfo>>> fetchBankList();
    /**
     * Returns the raw wrapper with no declared payload type, unlike the two fetch calls.
     */
    Observable<BaseMessageWrapper> submitBankInfo(int id, String bankNo, String bankName);
    Observable<BaseMessageWrapper<MyStatisticResp>> fetchMyStatistic();
}
