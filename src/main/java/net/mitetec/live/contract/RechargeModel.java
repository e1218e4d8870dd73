/*
 * Reads what a recharge screen needs (base resource values, the e-wallet, goods, recharge types
 * and resellers) and offers one write, prepayOrder. Every call returns an Observable of a typed
 * BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.GetRechargeTypeResp;
import net.mitetec.live.entity.ListResellerResult;
import net.mitetec.live.entity.order.PrePayInfoResult;
import net.mitetec.live.entity.user.GoodsResultResp;
import net.mitetec.live.entity.user.UserEWallet;

public interface RechargeModel extends IModel {
    Observable<BaseMessageWrapper<BaseResValue>> getBaseResValue();

    Observable<BaseMessageWrapper<UserEWallet>> getEWallet();

    Observable<BaseMessageWrapper<GoodsResultResp>> getGoodsResult();

    Observable<BaseMessageWrapper<GetRechargeTypeResp>> getRechargeTypes();

    /**
     * The payload is a plain List and not a PageInfo, so this call takes no paging arguments.
     */
    Observable<BaseMessageWrapper<List<ListResellerResult>>> getResellers();

    /**
     * totalAmount is a float, and the pay type, goods id and receiver id are ints. The result is
     * wrapped as a PrePayInfoResult.
     */
    Observable<BaseMessageWrapper<PrePayInfoResult>> prepayOrder(float totalAmount, int payType, int goodsId, int moneyReceiverId);
}
