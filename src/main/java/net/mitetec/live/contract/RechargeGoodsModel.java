/*
 * Model contract for recharging: fetching the goods list, requesting prepay info for one goods
 * entry, and reloading the e-wallet.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.order.PrePayInfoResult;
import net.mitetec.live.entity.user.GoodsResultResp;
import net.mitetec.live.entity.user.UserEWallet;

public interface RechargeGoodsModel extends IModel {
    Observable<BaseMessageWrapper<GoodsResultResp>> fetchGoods();
    /**
     * Takes one ListBean from the goods response, an int amount and a String target, and returns
     * the prepay result.
     */
    Observable<BaseMessageWrapper<PrePayInfoResult>> prePay(GoodsResultResp.ListBean bean, int amount, String target);
    Observable<BaseMessageWrapper<UserEWallet>> fetchWallet();
}
