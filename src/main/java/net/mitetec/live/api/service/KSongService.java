/*
 * Declares the KTV song calls made through Retrofit: ordering a song, listing ordered songs,
 * starting to sing, deleting or cutting an ordered song, paged lists of clicked and loved songs,
 * the next-sing chorus call and search reporting. It also covers a second catalog under
 * agora/ktv/song for a paged list, a detail lookup and a search. Calls that carry only a status
 * use the raw BaseMessageWrapper, so their payload is left untyped, while calls that return data
 * name the type the wrapper holds.
 */
package net.mitetec.live.api.service;

import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.song.AgoraSongDetailResp;
import net.mitetec.live.entity.chatroom.song.AgoraSongListResp;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation, and each Observable sends its POST when subscribed, so a
 * second subscription repeats the request; this matters for chooseMusic and deleteMusic. Paths
 * have no leading slash, so they resolve under the base URL's path, and adding one would drop that
 * path. Some names differ from their paths, such as startSing posting to ktv/music/update, so
 * match calls to the server by path.
 */
public interface KSongService {
    /**
     *点歌接口
     *@return net.mitetec.live.entity.chatroom.song.MusicOrderResp
    */
    @POST("ktv/music/chooseMusic")
    io.reactivex.Observable<BaseMessageWrapper<MusicOrderResp>> chooseMusic(@Body Map<String, Object> map);

    /**
     *点歌列表
     */
    @POST("ktv/music/MusicOrderList")
    io.reactivex.Observable<BaseMessageWrapper<List<MusicOrderResp>>> musicOrderList(@Body Map<String, Object> map);
    
    /**
     *开始K歌接口
    */
    @POST("ktv/music/update")
    io.reactivex.Observable<BaseMessageWrapper> startSing(@Body Map<String, Object> map);
    
    /**
     *删除点过的歌
    */
    @POST("ktv/music/deleteMusic")
    io.reactivex.Observable<BaseMessageWrapper> deleteMusic(@Body Map<String, Object> map);
    
    /**
     *点击想听歌曲列表
     *@return net.mitetec.live.entity.chatroom.PageInfo<net.mitetec.live.entity.chatroom.song.MusicOrderResp>
    */
    @POST("ktv/music/clicked")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<MusicOrderResp>>> clicked(@Body Map<String, Object> map);
    
    /**
     *修改已唱数据
     *@return net.mitetec.live.entity.chatroom.song.MusicOrderResp
    */
    @POST("ktv/music/cutMusic")
    io.reactivex.Observable<BaseMessageWrapper<MusicOrderResp>> cutMusic(@Body Map<String, Object> map);
    
    /**
     *我的最爱歌曲
     *@return net.mitetec.live.entity.chatroom.PageInfo<net.mitetec.live.entity.chatroom.song.MusicOrderResp>
    */
    @POST("ktv/music/loveSing")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<MusicOrderResp>>> loveSing(@Body Map<String, Object> map);
    
    /**
     *开始接歌
     */
    @POST("ktv/music/nextSing")
    io.reactivex.Observable<BaseMessageWrapper> chorusSong(@Body Map<String, Object> map);

    /**
     *搜索信息上报
     */
    @POST("ktv/music/searchInfoReport")
    io.reactivex.Observable<BaseMessageWrapper> searchInfoReport(@Body Map<String, Object> map);


    /**
     *声网歌库歌曲列表
     */
    @POST("agora/ktv/song/list")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<AgoraSongListResp>>> agoraSongList(@Body Map<String, Object> map);

    /**
     *声网歌库歌曲详情查询
     */
    @POST("agora/ktv/song/detail")
    io.reactivex.Observable<BaseMessageWrapper<AgoraSongDetailResp>> agoraSongDetail(@Body Map<String, Object> map);

    /**
     *声网歌库歌曲搜索
     */
    @POST("agora/ktv/song/search")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<AgoraSongListResp>>> agoraSongSearch(@Body Map<String, Object> map);
}
