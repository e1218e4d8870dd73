/*
 * Retrofit declarations for the egg endpoints under egg/: a draw, price settings, the record list
 * and the reward list. Each POSTs the caller's map and returns an RxJava Observable of
 * BaseMessageWrapper.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.egg.EggPrice;
import net.mitetec.live.entity.egg.FrenzyEggRecordsResp;
import net.mitetec.live.entity.egg.FrenzyEggResult;
import net.mitetec.live.entity.egg.FrenzyEggRewardsResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * frenzyEgg returns one FrenzyEggResult. The three listing calls return plain lists rather than
 * PageInfo pages.
 */
public interface ChatroomEggService {

    /**
     * 疯狂砸蛋
     */
    @POST("egg/frenzyEgg")
    io.reactivex.Observable<BaseMessageWrapper<FrenzyEggResult>> frenzyEgg(@Body Map<String, Object> map);

    /**
     * 获取房间内的价格设置
     */
    @POST("egg/listPriceSetting")
    io.reactivex.Observable<BaseMessageWrapper<List<EggPrice>>> listPriceSetting(@Body Map<String, Object> map);

    /**
     * 砸蛋记录
     */
    @POST("egg/listRecord")
    io.reactivex.Observable<BaseMessageWrapper<List<FrenzyEggRecordsResp>>> listRecord(@Body Map<String, Object> map);

    /**
     * 砸蛋奖励列表
     */
    @POST("egg/listRewards")
    io.reactivex.Observable<BaseMessageWrapper<List<FrenzyEggRewardsResp>>> listRewards(@Body Map<String, Object> map);
}
