/*
 * Retrofit declarations for gift-box prices, gift and bag lists, weekly gift contribution rankings
 * and VIP cards. Each POSTs the caller's map and returns an RxJava Observable of
 * BaseMessageWrapper.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListGiftAndTopNUsersResp;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.chatroom.SysGiftBoxPriceResp;
import net.mitetec.live.entity.chatroom.VipCardInfoResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * listGiftAndTopNUsers maps to the path listGiftAndTopNUsersThisWeek. It returns a list, while
 * listTopNUsersThisWeekByGiftId returns one ListGiftAndTopNUsersResp.
 */
public interface ChatroomGiftService {

    /**
     * 礼盒价格设置
     */
    @POST("box/getPriceSetting")
    io.reactivex.Observable<BaseMessageWrapper<List<SysGiftBoxPriceResp>>> getPriceSetting(@Body Map<String, Object> map);

    /**
     * Shares the List of SysChatGift reply with qryBagList, qryGiftList and qryHutaoCoinGiftList,
     * so the same list handling reads all four.
     */
    @POST("present/qryBagAndTicketList")
    io.reactivex.Observable<BaseMessageWrapper<List<SysChatGift>>> qryBagAndTicketList(@Body Map<String, Object> map);

    //礼物背包接口
    @POST("present/qryBagList")
    io.reactivex.Observable<BaseMessageWrapper<List<SysChatGift>>> qryBagList(@Body Map<String, Object> map);
    /**
     *  房间内的礼物列表接口
     */
    @POST("clubmgmt/qryGiftList")
    io.reactivex.Observable<BaseMessageWrapper<List<SysChatGift>>> qryGiftList(@Body Map<String, Object> map);

    /**
     * 转葫芦币的礼物
     */
    @POST("clubmgmt/qryHutaoCoinGiftList")
    io.reactivex.Observable<BaseMessageWrapper<List<SysChatGift>>>qryHutaoCoinGiftList(@Body Map<String, Object> map);



    /**
     *  拉取本周礼物及贡献排行接口
     */
    @POST("clubmgmt/listGiftAndTopNUsersThisWeek")
    io.reactivex.Observable<BaseMessageWrapper<List<ListGiftAndTopNUsersResp>>> listGiftAndTopNUsers(@Body Map<String, Object> map);

    /**
     *  按礼物拉取本周贡献排行接口
     */
    @POST("clubmgmt/listTopNUsersThisWeekByGiftId")
    io.reactivex.Observable<BaseMessageWrapper<ListGiftAndTopNUsersResp>> listTopNUsersThisWeekByGiftId(@Body Map<String, Object> map);


    /**
     * Lives under clubCard/ and returns the cards as a List of VipCardInfoResp.
     */
    @POST("clubCard/getMyVipCards")
    io.reactivex.Observable<BaseMessageWrapper<List<VipCardInfoResp>>> getMyVipCards(@Body Map<String, Object> map);

    /**
     * Returns a raw wrapper, so callers get no typed payload, only the wrapper itself.
     */
    @POST("clubCard/brushVipCard")
    io.reactivex.Observable<BaseMessageWrapper> brushVipCard(@Body Map<String, Object> map);
}
