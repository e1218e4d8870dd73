package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.egg.EggPrice;
import net.mitetec.live.entity.egg.FrenzyEggRecordsResp;
import net.mitetec.live.entity.egg.FrenzyEggResult;
import net.mitetec.live.entity.egg.FrenzyEggRewardsResp;

import retrofit2.y.a;
import retrofit2.y.o;

/**
 * listPriceSetting here uses the egg path but the same EggPrice type as the cash cow service.
 * Records and rewards come back as plain lists with no paging.
 */
public interface ChatroomEggService {

    /**
     * 疯狂砸蛋
     */
    @o("egg/frenzyEgg")
    io.reactivex.o<BaseMessageWrapper<FrenzyEggResult>> frenzyEgg(@a Map<String, Object> map);

    /**
     * 获取房间内的价格设置
     */
    @o("egg/listPriceSetting")
    io.reactivex.o<BaseMessageWrapper<List<EggPrice>>> listPriceSetting(@a Map<String, Object> map);

    /**
     * 砸蛋记录
     */
    @o("egg/listRecord")
    io.reactivex.o<BaseMessageWrapper<List<FrenzyEggRecordsResp>>> listRecord(@a Map<String, Object> map);

    /**
     * 砸蛋奖励列表
     */
    @o("egg/listRewards")
    io.reactivex.o<BaseMessageWrapper<List<FrenzyEggRewardsResp>>> listRewards(@a Map<String, Object> map);
}
