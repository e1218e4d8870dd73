/*
 * Retrofit declarations for the chatroom home page: recommendation info, room lists and
 * advertisements. Each POSTs the caller's map and returns an RxJava Observable of
 * BaseMessageWrapper.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.RecommendInfo;
import net.mitetec.live.entity.plaza.ListAdvBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Three of the five calls share the List of ListRoomInfo reply type.
 */
public interface ChatroomHomePageService {

    /**
     * Returns one RecommendInfo object instead of a list.
     */
    @POST("chatroom/getRecommendInfo")
    io.reactivex.Observable<BaseMessageWrapper<RecommendInfo>> getRecommendInfo(@Body Map<String, Object> map);

    /**
     * Returns the same ListRoomInfo list type as the next two calls.
     */
    @POST("chatroom/listRecommended")
    io.reactivex.Observable<BaseMessageWrapper<List<ListRoomInfo>>> listRecommended(@Body Map<String, Object> map);

    @POST("chatroom/listHotAnchor")
    io.reactivex.Observable<BaseMessageWrapper<List<ListRoomInfo>>> listHotAnchor(@Body Map<String, Object> map);


    /**
     * Same ListRoomInfo list reply as listRecommended.
     */
    @POST("chatroom/listRoomOfTop3RichInLastHour")
    io.reactivex.Observable<BaseMessageWrapper<List<ListRoomInfo>>> listRoomOfTop3RichInLastHour(@Body Map<String, Object> map);

    /**
     * The only path here outside chatroom/. It returns ListAdvBean items.
     */
    @POST("adv/listByAttribute")
    io.reactivex.Observable<BaseMessageWrapper<List<ListAdvBean>>> listByAttribute(@Body Map<String, Object> map);

}
