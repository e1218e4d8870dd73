/*
 * Retrofit endpoints for coin pusher data: a diamond tab summary, a paged user ranking and a paged
 * diamond history. Each POSTs a Map body and emits the wrapped result as an RxJava 2 Observable.
 */
package net.mitetec.live.api.service;

import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.CoinPusherDiamondHistory;
import net.mitetec.live.entity.user.DiamondTabResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CoinPusherServicve {

    @POST("coinPusher/diamond")
    io.reactivex.Observable<BaseMessageWrapper<DiamondTabResp>> coinPusherDiamond(@Body Map<String, Object> infoParams);

    /**
     * Rank and history both arrive as PageInfo pages, so paging values travel in the map.
     */
    @POST("coinPusher/rank")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<AppUserInfoWithRankResp>>> coinPusherRank(@Body Map<String, Object> infoParams);

    @POST("coinPusher/history")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<CoinPusherDiamondHistory>>> coinPusherHistory(@Body Map<String, Object> infoParams);
}
