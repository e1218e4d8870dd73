/*
 * Reads statistics and binds an account string. The bind call returns only the untyped wrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.MyStatisticResp;

public interface VerifyModel extends IModel {
    Observable<BaseMessageWrapper<MyStatisticResp>> getMyStatistic();

    Observable<BaseMessageWrapper> bindAccount(String account);
}
