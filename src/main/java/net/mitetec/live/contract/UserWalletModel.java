/*
 * Declares the wallet calls for statistics and bank info; their payload types match the
 * UserBankView callbacks.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.UserBankInfoResp;

public interface UserWalletModel extends IModel {

    Observable<BaseMessageWrapper<MyStatisticResp>> fetchStatistics();

    Observable<BaseMessageWrapper<UserBankInfoResp>> fetchBankInfo();

}
