/*
 * Declares song-library calls for Retrofit: searching songs, fetching one song, fetching its
 * lyrics and listing top songs. Each call is a POST whose body is the caller's map, serialized by
 * the converter of whichever Retrofit instance builds this interface.
 */
package net.mitetec.live.api.service;

import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.song.ThirdUserMusicResp;
import net.mitetec.live.ui.chatroom.ksong.bean.SongLyric;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface KLibService {
    /**
     *曲库歌曲搜索
     *@return net.mitetec.live.entity.chatroom.PageInfo<net.mitetec.live.entity.chatroom.song.ThirdUserMusicResp>
    */
    @POST("music/search/song")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<ThirdUserMusicResp>>> searchSong(@Body Map<String, Object> map);

    /**
     *曲库歌曲获取
     *@return net.mitetec.live.entity.chatroom.song.ThirdUserMusicResp
    */
    @POST("music/requestSong")
    io.reactivex.Observable<BaseMessageWrapper<ThirdUserMusicResp>> requestSong(@Body Map<String, Object> map);
    
    /**
     *曲库歌词获取
     *@return net.mitetec.live.ui.chatroom.ksong.bean.SongLyric
    */
    @POST("music/requestLyric")
    io.reactivex.Observable<BaseMessageWrapper<SongLyric>> requestLyric(@Body Map<String, Object> map);

    /**
     * Uses the same paged result type as searchSong, so one page handler can serve both lists. The
     * compiler does not check the map keys, so they must match the fields the server reads.
     */
    @POST("music/top/song")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<ThirdUserMusicResp>>> topSong(@Body Map<String, Object> map);
}
