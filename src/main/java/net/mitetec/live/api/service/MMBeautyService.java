/*
 * Fetches sticker data with two POST calls whose bodies are caller-built maps.
 */
package net.mitetec.live.api.service;

import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.beauty.StickerInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 美颜贴纸等
 */
public interface MMBeautyService {

    /**
     * Returns one StickerInfo for the map's criteria, not a page.
     */
    @POST("chatroom/sticker/byTypeId")
    io.reactivex.Observable<BaseMessageWrapper<StickerInfo>> stickerByTypeId(@Body Map<String, Object> map);

    /**
     * Paged counterpart, read through PageInfo.
     */
    @POST("chatroom/sticker/list")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<StickerInfo>>> stickerList(@Body Map<String, Object> map);

}
