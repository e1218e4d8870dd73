/*
 * Declares the recharge calls: listing packages and goods, creating pay orders that return
 * PrePayInfoResult, reporting AppsFlyer and google/ order events, checking entry switches and
 * recharge types, listing resellers and paging income and outcome records. Every call is a POST
 * whose body is a caller-built map. Each call sends its request only when its Observable is
 * subscribed.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.EntrySwitchResp;
import net.mitetec.live.entity.GetRechargeTypeResp;
import net.mitetec.live.entity.ListResellerResult;
import net.mitetec.live.entity.RechargePackageResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.order.PrePayInfoResult;
import net.mitetec.live.entity.user.GoodsResultResp;
import net.mitetec.live.entity.user.InOutcomeRecordResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 充值相关
 */
public interface RechargeServicve {

    /**
     * 充值套餐
     */
    @POST("rechargePackage/listCombos")
    io.reactivex.Observable<BaseMessageWrapper<List<RechargePackageResp>>> listCombos(@Body Map<String, Object> map);

    /**
     * 充值
     */
    @POST("recharge/rechargeGoldNew")
    io.reactivex.Observable<BaseMessageWrapper<PrePayInfoResult>> rechargeGoldNew(@Body Map<String, Object> map);

    /**
     * Status-only call. A second AppsFlyer endpoint, reportAppsFlyer, posts to
     * recharge/reportAppsFlyer, so check which path the server expects before sending.
     */
    @POST("recharge/appsFlyerReport")
    io.reactivex.Observable<BaseMessageWrapper> appsFlyerReport(@Body Map<String, Object> map);

    /**
     * 充值和收益入口查询
     */
    @POST("rechargePackage/getEntrySwitch")
    io.reactivex.Observable<BaseMessageWrapper<EntrySwitchResp>> getEntrySwitch(@Body Map<String, Object> map);

    /**
     * Both google/ calls return only the status wrapper, so a caller learns the outcome from that
     * wrapper and from the Observable's error path, not from a payload.
     */
    @POST("google/consumeOrders")
    io.reactivex.Observable<BaseMessageWrapper> consumeOrders(@Body Map<String, Object> map);

    /**
     * Uses its own path, so reporting a payment here and consuming orders are two separate
     * requests whose order the caller sets.
     */
    @POST("google/paySuccessByApp")
    io.reactivex.Observable<BaseMessageWrapper> paySuccessByApp(@Body Map<String, Object> map);

    /**
    *    上报AppsFlyer数据
    */
    @POST("recharge/reportAppsFlyer")
    io.reactivex.Observable<BaseMessageWrapper> reportAppsFlyer(@Body Map<String, Object> map);

    /**
     *    代理列表
     */
    @POST("reseller/listReseller")
    io.reactivex.Observable<BaseMessageWrapper<List<ListResellerResult>>> listReseller(@Body Map<String, Object> map);

    /**
     *   查询金币列表
     */
    @POST("recharge/qryGoodsList")
    io.reactivex.Observable<BaseMessageWrapper<GoodsResultResp>> qryGoodsList(@Body Map<String, Object> map);

    /**
     *   查询代理商品列表
     */
    @POST("reseller/qryGoodsList")
    io.reactivex.Observable<BaseMessageWrapper<GoodsResultResp>> qryResellerGoodsList(@Body Map<String, Object> map);

    /**
     *首次充值折扣
     */
    @POST("recharge/firstRechargeByDiscount")
    io.reactivex.Observable<BaseMessageWrapper<PrePayInfoResult>> firstRechargeByDiscount(@Body Map<String, Object> map);

    /**
     * 获取支持充值方式
     */
    @POST("recharge/getRechargeType")
    io.reactivex.Observable<BaseMessageWrapper<GetRechargeTypeResp>> getRechargeType(@Body Map<String, Object> map);

    /**
     * Paged record list. The page position and size come only from the map, since the interface
     * adds no paging parameters.
     */
    @POST("recharge/listInComeAndOut")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<InOutcomeRecordResp>>> listInComeAndOut(@Body Map<String, Object> map);

}
