/*
 * Retrofit declarations for room music endpoints under one shared music path prefix: browsing
 * lists, album and artist tracks, and adding or removing collected tracks. Each POSTs the caller's
 * map and returns an RxJava Observable of BaseMessageWrapper.
 */
package net.mitetec.live.api.service;

import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.music.AlbumMusicResp;
import net.mitetec.live.entity.chatroom.music.Music;
import net.mitetec.live.entity.chatroom.music.MusicListResp;
import net.mitetec.live.entity.chatroom.music.MusicReportResp;
import net.mitetec.live.entity.chatroom.music.MusicResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Track lists come in different shapes. myCollectMusic pages Music items, artistMusicList pages
 * MusicResp items, and musicList and albumMusicList return their own response types.
 */
public interface ChatroomMusicService {

    /**
     * 查询音乐列表
     */
    @POST("tencentCloud/music/musicList")
    io.reactivex.Observable<BaseMessageWrapper<MusicListResp>> musicList(@Body Map<String, Object> map);

    /**
     * 根据专辑查询专辑内部下音乐列表
     */
    @POST("tencentCloud/music/albumMusicList")
    io.reactivex.Observable<BaseMessageWrapper<AlbumMusicResp>> albumMusicList(@Body Map<String, Object> map);

    /**
     * 我的音乐收藏列表
     */
    @POST("tencentCloud/music/myCollectMusic")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<Music>>> myCollectMusic(@Body Map<String, Object> map);

    /**
     * 收藏音乐
     */
    @POST("tencentCloud/music/collectMusic")
    io.reactivex.Observable<BaseMessageWrapper> collectMusic(@Body Map<String, Object> map);

    /**
     * 取消收藏音乐
     */
    @POST("tencentCloud/music/cancelCollectMusic")
    io.reactivex.Observable<BaseMessageWrapper> cancelCollectMusic(@Body Map<String, Object> map);

    /**
     * Unlike collectMusic and cancelCollectMusic, which return a bare wrapper, this call has a
     * typed MusicReportResp reply.
     */
    @POST("tencentCloud/music/musicReport")
    io.reactivex.Observable<BaseMessageWrapper<MusicReportResp>> musicReport(@Body Map<String, Object> map);

    /**
     * 根据歌手查询音乐列表
     */
    @POST("tencentCloud/music/artistMusicList")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<MusicResp>>> artistMusicList(@Body Map<String, Object> map);

}
