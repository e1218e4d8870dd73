/*
 * Declares the Retrofit endpoints for club management. They cover conversation requests and their
 * lifecycle, take orders and chat orders, refunds, evaluation, price and switch settings, income,
 * joining a club, and a few order routes under other prefixes. Retrofit builds the implementation
 * from the annotations. Each method POSTs its argument as the request body to a path resolved
 * against the client's base URL, and emits the server's BaseMessageWrapper through an RxJava 2
 * Observable. Most requests are a loose Map, so the key names the server expects are set by
 * callers and are not checked here.
 */
package net.mitetec.live.api.service;

import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.call.CurrentIncomeResp;
import net.mitetec.live.entity.call.FreeMessageCountResp;
import net.mitetec.live.entity.call.GetAllEvaluateTagsResp;
import net.mitetec.live.entity.call.GetPriceSettingResp;
import net.mitetec.live.entity.call.ReqConversationResp;
import net.mitetec.live.entity.call.SettlementOrderResp;
import net.mitetec.live.entity.call.SwitchStatusResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.ChatOrderDetailResp;
import net.mitetec.live.entity.message.TakeOrderDetailResp;
import net.mitetec.live.entity.plaza.OrderReq;
import net.mitetec.live.entity.user.CommentListResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Methods whose wrapper has no type argument return the raw BaseMessageWrapper, so callers get no
 * typed payload from them. The generic ones have their payload parsed into the named response
 * type.
 */
public interface ClubMgmtServicve {

    /**
     * acceptConversation and reqConversation both parse their payload as ReqConversationResp, so
     * one response model serves the side that asks and the side that accepts.
     */
    @POST("clubmgmt/acceptConversation")
    io.reactivex.Observable<BaseMessageWrapper<ReqConversationResp>> acceptConversation(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/addTakeOrder")
    io.reactivex.Observable<BaseMessageWrapper> addTakeOrder(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/applyChatRefund")
    io.reactivex.Observable<BaseMessageWrapper> applyChatRefund(@Body Map<String, Object> infoParams);

    /**
     * chatOrderDetail and lastChatOrderDetail share ChatOrderDetailResp and differ here only in
     * route. Which order comes back depends on the map sent and on the server.
     */
    @POST("clubmgmt/chatOrderDetail")
    io.reactivex.Observable<BaseMessageWrapper<ChatOrderDetailResp>> chatOrderDetail(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/chatPresent")
    io.reactivex.Observable<BaseMessageWrapper> chatPresent(@Body Map<String, Object> infoParams);

    /**
     * This route sits under present/ rather than clubmgmt/. It still resolves against the same
     * base URL and is called through this interface.
     */
    @POST("present/chatBagPresent")
    io.reactivex.Observable<BaseMessageWrapper> chatBagPresent(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/chattingTakeOrder")
    io.reactivex.Observable<BaseMessageWrapper> chattingTakeOrder(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/commentTakeOrder")
    io.reactivex.Observable<BaseMessageWrapper> commentTakeOrder(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/confirmJoinClub")
    io.reactivex.Observable<BaseMessageWrapper> confirmJoinClub(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/conversationHeart")
    io.reactivex.Observable<BaseMessageWrapper> conversationHeart(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/evaluateOrder")
    io.reactivex.Observable<BaseMessageWrapper> evaluateOrder(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/finishTakeOrder")
    io.reactivex.Observable<BaseMessageWrapper> finishTakeOrder(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/finishTakeOrderTask")
    io.reactivex.Observable<BaseMessageWrapper> finishTakeOrderTask(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/getAllEvaluateTags")
    io.reactivex.Observable<BaseMessageWrapper<GetAllEvaluateTagsResp>> getAllEvaluateTags(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/getCurrentIncome")
    io.reactivex.Observable<BaseMessageWrapper<CurrentIncomeResp>> getCurrentIncome(@Body Map<String, Object> infoParams);

    /**
     * The parameter is named respParams, but it is the request body like every other map here.
     */
    @POST("clubmgmt/getFreeMessageCount")
    io.reactivex.Observable<BaseMessageWrapper<FreeMessageCountResp>> getFreeMessageCount(@Body Map<String, Object> respParams);

    @POST("clubmgmt/getPriceSetting")
    io.reactivex.Observable<BaseMessageWrapper<GetPriceSettingResp>> getPriceSetting(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/getSwitchStatus")
    io.reactivex.Observable<BaseMessageWrapper<SwitchStatusResp>> getSwitchStatus(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/hangUpConversation")
    io.reactivex.Observable<BaseMessageWrapper> hangUpConversation(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/lastChatOrderDetail")
    io.reactivex.Observable<BaseMessageWrapper<ChatOrderDetailResp>> lastChatOrderDetail(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/orderPriceSetting")
    io.reactivex.Observable<BaseMessageWrapper> orderPriceSetting(@Body Map<String, Object> infoParams);

    /**
     * The three order list queries return PageInfo pages of TakeOrderDetailResp, so chat orders,
     * refunds and take orders share one item model. There is no other parameter, so any paging
     * values must travel in the map.
     */
    @POST("clubmgmt/qryChatOrderList")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> qryChatOrderList(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/qryChatRefundList")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> qryChatRefundList(@Body Map<String, Object> infoParams);

    /**
     * Comments come back as PageInfo pages of CommentListResp, with paging values again carried in
     * the map.
     */
    @POST("clubmgmt/qryCommentsList")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<CommentListResp>>> qryCommentsList(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/qryTakeOrderList")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<TakeOrderDetailResp>>> qryTakeOrderList(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/refuseConversation")
    io.reactivex.Observable<BaseMessageWrapper> refuseConversation(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/refuseJoinClub")
    io.reactivex.Observable<BaseMessageWrapper> refuseJoinClub(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/refuseTakeOrder")
    io.reactivex.Observable<BaseMessageWrapper> refuseTakeOrder(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/reqConversation")
    io.reactivex.Observable<BaseMessageWrapper<ReqConversationResp>> reqConversation(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/settlementOrder")
    io.reactivex.Observable<BaseMessageWrapper<SettlementOrderResp>> settlementOrder(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/turnOff")
    io.reactivex.Observable<BaseMessageWrapper> turnOff(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/turnOn")
    io.reactivex.Observable<BaseMessageWrapper> turnOn(@Body Map<String, Object> infoParams);

    /**
     * The route is app/useJoinClub, outside the clubmgmt/ prefix. The path string, not the method
     * name, decides which endpoint is hit.
     */
    @POST("app/useJoinClub")
    io.reactivex.Observable<BaseMessageWrapper> userJoinClub(@Body Map<String, Object> infoParams);

    /**
     * cancelOrder and paidOrder go to reseller/ routes and return only the envelope.
     */
    @POST("reseller/cancelOrder")
    io.reactivex.Observable<BaseMessageWrapper> cancelOrder(@Body Map<String, Object> infoParams);
    @POST("reseller/paidOrder")
    io.reactivex.Observable<BaseMessageWrapper> paidOrder(@Body Map<String, Object> infoParams);

    @POST("clubmgmt/addAgoraChatOrder")
    io.reactivex.Observable<BaseMessageWrapper<OrderReq>> addAgoraChatOrder(@Body Object object);

    /**
     * Unlike the add, confirm and pay Agora calls, cancel takes a Map body.
     */
    @POST("clubmgmt/cancelAgoraChatOrder")
    io.reactivex.Observable<BaseMessageWrapper> cancelAgoraChatOrder(@Body Map<String, Object> infoParams);

    /**
     * This method follows the same pattern as addAgoraChatOrder: any object goes in as the body,
     * and the payload comes back as OrderReq.
     */
    @POST("clubmgmt/orderConfirmAgoraChatOrder")
    io.reactivex.Observable<BaseMessageWrapper<OrderReq>> orderConfirmAgoraChatOrder(@Body Object object);

    /**
     * This method also takes an arbitrary object as the body but returns only the raw envelope.
     */
    @POST("clubmgmt/payAgoraChatOrder")
    io.reactivex.Observable<BaseMessageWrapper> payAgoraChatOrder(@Body Object object);

    @POST("clubmgmt/payForWord")
    io.reactivex.Observable<BaseMessageWrapper> payForWord(@Body Map<String, Object> infoParams);


}
