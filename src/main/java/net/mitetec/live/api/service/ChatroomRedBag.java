/*
 * Declares the prize draw and red packet endpoints under prizeDraw/ for Retrofit; each method
 * POSTs its Map as the body, and the returned Observable performs the request when subscribed and
 * delivers the reply in BaseMessageWrapper. The interface holds no state.
 */
package net.mitetec.live.api.service;

import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.redbag.ChatroomPrizeDrawResultResp;
import net.mitetec.live.entity.chatroom.redbag.CurrentChatroomPrizeDrawResp;
import net.mitetec.live.entity.chatroom.redbag.JoinPrizeDrawResp;
import net.mitetec.live.entity.chatroom.redbag.OpenRedPacketResp;
import net.mitetec.live.entity.chatroom.redbag.PrizeDrawRecord;
import net.mitetec.live.entity.chatroom.redbag.SimpleRedPacket;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @ClassName: ChatroomRedBag
 * @Description: 抽奖红包API
 */
public interface ChatroomRedBag {
    /**
     * Declared with a raw BaseMessageWrapper, so no typed result is parsed from this reply.
     */
    @POST("prizeDraw/prizeDraw")
    Observable<BaseMessageWrapper> prizeDraw(@Body Map<String, Object> body);

    @POST("prizeDraw/currentChatroomPrizeDraw")
    Observable<BaseMessageWrapper<CurrentChatroomPrizeDrawResp>> currentChatroomPrizeDraw(@Body Map<String, Object> body);

    @POST("prizeDraw/listPrizeDrawRecord")
    Observable<BaseMessageWrapper<PageInfo<PrizeDrawRecord>>> listPrizeDrawRecord(@Body Map<String, Object> body);

    @POST("prizeDraw/joinPrizeDraw")
    Observable<BaseMessageWrapper<JoinPrizeDrawResp>> joinPrizeDraw(@Body Map<String, Object> body);

    @POST("prizeDraw/listChatroomPrizeDrawResultResp")
    Observable<BaseMessageWrapper<ChatroomPrizeDrawResultResp>> listChatroomPrizeDrawResultResp(@Body Map<String, Object> body);

    /**
     * The packet list comes back one PageInfo page at a time; paging keys belong in the body map.
     */
    @POST("prizeDraw/redPacketHall")
    Observable<BaseMessageWrapper<PageInfo<SimpleRedPacket>>> redPacketHall(@Body Map<String, Object> body);

    @POST("prizeDraw/openRedPacket")
    Observable<BaseMessageWrapper<OpenRedPacketResp>> openRedPacket(@Body Map<String, Object> body);

    @POST("prizeDraw/redPacket")
    Observable<BaseMessageWrapper> redPacket(@Body Map<String, Object> body);

    /**
     * Uses the same OpenRedPacketResp type as openRedPacket, so both replies are parsed into one
     * model.
     */
    @POST("prizeDraw/checkChatroomRedPacket")
    Observable<BaseMessageWrapper<OpenRedPacketResp>> checkChatroomRedPacket(@Body Map<String, Object> body);
}
