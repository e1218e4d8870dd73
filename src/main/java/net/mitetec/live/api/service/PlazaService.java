package net.mitetec.live.api.service;

import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.HomePageResp;
import net.mitetec.live.entity.plaza.ListUserRecommendedResp;
import net.mitetec.live.entity.plaza.SearchUserOrRoomResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 广场相关
 */
public interface PlazaService {

    /**
     * 搜索
     */
    @POST("search/searchUserOrRoom")
    io.reactivex.Observable<BaseMessageWrapper<SearchUserOrRoomResp>> searchUserOrRoom(@Body Map<String, Object> map);

    /**
     * 最近在线用户
     */
    @POST("user/getRecentlyOnlineUser")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<ListUserRecommendedResp>>> getRecentlyOnlineUser(@Body Map<String, Object> map);

    /**
     * 首页
     */
    @POST("user/getHomePage")
    io.reactivex.Observable<BaseMessageWrapper<HomePageResp>> getHomePage(@Body Map<String, Object> map);

}
