package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListGiftAndTopNUsersResp;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.chatroom.SysGiftBoxPriceResp;
import net.mitetec.live.entity.chatroom.VipCardInfoResp;

import retrofit2.y.a;
import retrofit2.y.o;

/**
 * Bag, ticket and gift lists all return SysChatGift, so one item type serves each of them.
 * listGiftAndTopNUsers returns a list, while the per-gift ranking returns a single
 * ListGiftAndTopNUsersResp.
 */
public interface ChatroomGiftService {

    /**
     * 礼盒价格设置
     */
    @o("box/getPriceSetting")
    io.reactivex.o<BaseMessageWrapper<List<SysGiftBoxPriceResp>>> getPriceSetting(@a Map<String, Object> map);

    /**
     * Same item type as qryBagList, but under a separate path.
     */
    @o("present/qryBagAndTicketList")
    io.reactivex.o<BaseMessageWrapper<List<SysChatGift>>> qryBagAndTicketList(@a Map<String, Object> map);

    //礼物背包接口
    @o("present/qryBagList")
    io.reactivex.o<BaseMessageWrapper<List<SysChatGift>>> qryBagList(@a Map<String, Object> map);
    /**
     *  房间内的礼物列表接口
     */
    @o("clubmgmt/qryGiftList")
    io.reactivex.o<BaseMessageWrapper<List<SysChatGift>>> qryGiftList(@a Map<String, Object> map);

    /**
     * 转葫芦币的礼物
     */
    @o("clubmgmt/qryHutaoCoinGiftList")
    io.reactivex.o<BaseMessageWrapper<List<SysChatGift>>>qryHutaoCoinGiftList(@a Map<String, Object> map);



    /**
     *  拉取本周礼物及贡献排行接口
     */
    @o("clubmgmt/listGiftAndTopNUsersThisWeek")
    io.reactivex.o<BaseMessageWrapper<List<ListGiftAndTopNUsersResp>>> listGiftAndTopNUsers(@a Map<String, Object> map);

    /**
     *  按礼物拉取本周贡献排行接口
     */
    @o("clubmgmt/listTopNUsersThisWeekByGiftId")
    io.reactivex.o<BaseMessageWrapper<ListGiftAndTopNUsersResp>> listTopNUsersThisWeekByGiftId(@a Map<String, Object> map);


    /**
     * VIP cards live under the clubCard path, not the present path.
     */
    @o("clubCard/getMyVipCards")
    io.reactivex.o<BaseMessageWrapper<List<VipCardInfoResp>>> getMyVipCards(@a Map<String, Object> map);

    /**
     * Untyped wrapper with no payload.
     */
    @o("clubCard/brushVipCard")
    io.reactivex.o<BaseMessageWrapper> brushVipCard(@a Map<String, Object> map);
}
