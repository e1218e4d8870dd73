package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.o;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.order.PrePayInfoResult;
import net.mitetec.live.entity.user.GoodsResultResp;
import net.mitetec.live.entity.user.UserEWallet;

/**
 * prePay takes a goods list entry plus a separate int amount and a target string. fetchWallet
 * takes no arguments.
 */
public interface RechargeModel2 extends IModel {
    o<BaseMessageWrapper<GoodsResultResp>> fetchGoods();
    o<BaseMessageWrapper<PrePayInfoResult>> prePay(GoodsResultResp.ListBean bean, int amount, String target);
    o<BaseMessageWrapper<UserEWallet>> fetchWallet();
}
