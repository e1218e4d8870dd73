/*
 * Retrofit declarations for the room turntable endpoints, all under chatroom/turntable/. They
 * cover drawing, listing a room's turntables and winners, reading the draw count, and opening,
 * saving or closing a turntable. Each POSTs the caller's map and returns an RxJava Observable of
 * BaseMessageWrapper.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.draw.TurntableLotteryResp;
import net.mitetec.live.entity.chatroom.draw.TurntableResp;
import net.mitetec.live.entity.chatroom.draw.WinnerListResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getTurntableQuantity maps to the path getRoomTurntableLotteryQuantity and reuses
 * turntableLottery's TurntableLotteryResp reply. getRoomOpenedTurntable yields a single
 * TurntableResp rather than a list. The close, save and open calls return a raw wrapper with no
 * typed payload.
 */
public interface ChatroomDrawWheelService {

    /**
     * 大转盘抽奖
     */
    @POST("chatroom/turntable/lottery")
    io.reactivex.Observable<BaseMessageWrapper<TurntableLotteryResp>> turntableLottery(@Body Map<String, Object> map);

    /**
     * 获取房间转盘列表id 信息
     */
    @POST("chatroom/turntable/getRoomTurntables")
    io.reactivex.Observable<BaseMessageWrapper<List<TurntableResp>>> getRoomTurntables(@Body Map<String, Object> map);

    /**
     * 获取中奖用户列表信息
     */
    @POST("chatroom/turntable/winnerList")
    io.reactivex.Observable<BaseMessageWrapper<List<WinnerListResp>>> winnerList(@Body Map<String, Object> map);

    /**
     * 获取本场转盘抽奖次数
     */
    @POST("chatroom/turntable/getRoomTurntableLotteryQuantity")
    io.reactivex.Observable<BaseMessageWrapper<TurntableLotteryResp>> getTurntableQuantity(@Body Map<String, Object> map);

    /**
     * 房间是否有转盘存活中
     */
    @POST("chatroom/turntable/getRoomOpenedTurntable")
    io.reactivex.Observable<BaseMessageWrapper<TurntableResp>> getRoomOpenedTurntable(@Body Map<String, Object> map);

    /**
     * 关闭大转盘
     */
    @POST("chatroom/turntable/closeTurntable")
    io.reactivex.Observable<BaseMessageWrapper> closeTurntable(@Body Map<String, Object> map);

    /**
     * 保存大转盘
     */
    @POST("chatroom/turntable/saveTurntable")
    io.reactivex.Observable<BaseMessageWrapper> saveTurntable(@Body Map<String, Object> map);

    /**
     * 开启大转盘
     */
    @POST("chatroom/turntable/openTurntable")
    io.reactivex.Observable<BaseMessageWrapper> openTurntable(@Body Map<String, Object> map);
}
