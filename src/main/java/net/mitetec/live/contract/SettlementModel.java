/*
 * Model calls for settling an order: loading the settlement by order number and type, loading
 * evaluate tags and user detail, and submitting an evaluation.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.call.GetAllEvaluateTagsResp;
import net.mitetec.live.entity.call.SettlementOrderResp;
import net.mitetec.live.entity.user.AppUserInfoDetail;

public interface SettlementModel extends IModel {
    /**
     * Takes the order id as a String but the merchant id as an int, and returns an untyped
     * wrapper.
     */
    io.reactivex.Observable<BaseMessageWrapper> submitEvaluation(String orderId, int merchantId);

    io.reactivex.Observable<BaseMessageWrapper<GetAllEvaluateTagsResp>> getEvaluateTags();

    io.reactivex.Observable<BaseMessageWrapper<SettlementOrderResp>> getSettlement(String orderNo, int type);

    io.reactivex.Observable<BaseMessageWrapper<AppUserInfoDetail>> getUserDetail(int userId);
}
