package net.mitetec.live.api.service;

import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.music.AlbumMusicResp;
import net.mitetec.live.entity.chatroom.music.Music;
import net.mitetec.live.entity.chatroom.music.MusicListResp;
import net.mitetec.live.entity.chatroom.music.MusicReportResp;
import net.mitetec.live.entity.chatroom.music.MusicResp;

import retrofit2.y.a;
import retrofit2.y.o;

/**
 * Paths sit under tencentCloud/music. myCollectMusic pages Music items, while artistMusicList
 * pages MusicResp items. Collect and cancel return an untyped wrapper with no payload.
 */
public interface ChatroomMusicService {

    /**
     * 查询音乐列表
     */
    @o("tencentCloud/music/musicList")
    io.reactivex.o<BaseMessageWrapper<MusicListResp>> musicList(@a Map<String, Object> map);

    /**
     * 根据专辑查询专辑内部下音乐列表
     */
    @o("tencentCloud/music/albumMusicList")
    io.reactivex.o<BaseMessageWrapper<AlbumMusicResp>> albumMusicList(@a Map<String, Object> map);

    /**
     * 我的音乐收藏列表
     */
    @o("tencentCloud/music/myCollectMusic")
    io.reactivex.o<BaseMessageWrapper<PageInfo<Music>>> myCollectMusic(@a Map<String, Object> map);

    /**
     * 收藏音乐
     */
    @o("tencentCloud/music/collectMusic")
    io.reactivex.o<BaseMessageWrapper> collectMusic(@a Map<String, Object> map);

    /**
     * 取消收藏音乐
     */
    @o("tencentCloud/music/cancelCollectMusic")
    io.reactivex.o<BaseMessageWrapper> cancelCollectMusic(@a Map<String, Object> map);

    /**
     * Returns a typed MusicReportResp, unlike the collect calls.
     */
    @o("tencentCloud/music/musicReport")
    io.reactivex.o<BaseMessageWrapper<MusicReportResp>> musicReport(@a Map<String, Object> map);

    /**
     * 根据歌手查询音乐列表
     */
    @o("tencentCloud/music/artistMusicList")
    io.reactivex.o<BaseMessageWrapper<PageInfo<MusicResp>>> artistMusicList(@a Map<String, Object> map);

}
