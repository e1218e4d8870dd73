package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.draw.TurntableLotteryResp;
import net.mitetec.live.entity.chatroom.draw.TurntableResp;
import net.mitetec.live.entity.chatroom.draw.WinnerListResp;

import retrofit2.y.a;
import retrofit2.y.o;

/**
 * getTurntableQuantity reuses TurntableLotteryResp, and getRoomOpenedTurntable returns one
 * TurntableResp rather than a list. Close, save and open return an untyped BaseMessageWrapper, so
 * they carry no typed payload.
 */
public interface ChatroomDrawWheelService {

    /**
     * 大转盘抽奖
     */
    @o("chatroom/turntable/lottery")
    io.reactivex.o<BaseMessageWrapper<TurntableLotteryResp>> turntableLottery(@a Map<String, Object> map);

    /**
     * 获取房间转盘列表id 信息
     */
    @o("chatroom/turntable/getRoomTurntables")
    io.reactivex.o<BaseMessageWrapper<List<TurntableResp>>> getRoomTurntables(@a Map<String, Object> map);

    /**
     * 获取中奖用户列表信息
     */
    @o("chatroom/turntable/winnerList")
    io.reactivex.o<BaseMessageWrapper<List<WinnerListResp>>> winnerList(@a Map<String, Object> map);

    /**
     * 获取本场转盘抽奖次数
     */
    @o("chatroom/turntable/getRoomTurntableLotteryQuantity")
    io.reactivex.o<BaseMessageWrapper<TurntableLotteryResp>> getTurntableQuantity(@a Map<String, Object> map);

    /**
     * 房间是否有转盘存活中
     */
    @o("chatroom/turntable/getRoomOpenedTurntable")
    io.reactivex.o<BaseMessageWrapper<TurntableResp>> getRoomOpenedTurntable(@a Map<String, Object> map);

    /**
     * 关闭大转盘
     */
    @o("chatroom/turntable/closeTurntable")
    io.reactivex.o<BaseMessageWrapper> closeTurntable(@a Map<String, Object> map);

    /**
     * 保存大转盘
     */
    @o("chatroom/turntable/saveTurntable")
    io.reactivex.o<BaseMessageWrapper> saveTurntable(@a Map<String, Object> map);

    /**
     * 开启大转盘
     */
    @o("chatroom/turntable/openTurntable")
    io.reactivex.o<BaseMessageWrapper> openTurntable(@a Map<String, Object> map);
}
