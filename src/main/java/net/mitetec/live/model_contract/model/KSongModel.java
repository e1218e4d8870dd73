/*
 * Wraps karaoke-room requests to KSongService: queueing, cutting, deleting and starting songs,
 * chorus timing, and paged song lists and search. Every call is scoped by roomId, and the list
 * calls take pageNo and pageSize. The clicked and liked lists add a songType chosen by
 * AppLiveProxy.isAgoraSDK() at call time. The Agora list, search and detail calls carry no such
 * flag. Each method returns the service Observable unsubscribed.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.KSongService;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.song.AgoraSongDetailResp;
import net.mitetec.live.entity.chatroom.song.AgoraSongListResp;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;

public class KSongModel extends BaseModel implements com.jess.arms.mvp.IModel {

    public KSongModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * musicId goes under "id" and choraler under "userCode". beginTime and endTime are longs
     * passed through with no check that end comes after begin.
     */
    public Observable<BaseMessageWrapper> chorusSong(int musicId, int roomId, int choraler, long beginTime, long endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", musicId);
        params.put("roomId", roomId);
        params.put("userCode", choraler);
        params.put("startTime", beginTime);
        params.put("endTime", endTime);
        return mRepositoryManager.obtainRetrofitService(KSongService.class).chorusSong(params);
    }

    /**
     * musicId here is a String sent as "songId", whereas chorusSong and cutMusic send an int under
     * "id". time goes under "duration" in whatever unit the caller uses.
     */
    public Observable<BaseMessageWrapper<MusicOrderResp>> chooseMusic(int roomId, String musicId, String musicName, String singerName, int time) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("songId", musicId);
        params.put("songName", musicName);
        params.put("singerName", singerName);
        params.put("duration", time);
        return mRepositoryManager.obtainRetrofitService(KSongService.class).chooseMusic(params);
    }

    //点过我的歌单
    public Observable<BaseMessageWrapper<PageInfo<MusicOrderResp>>> getClickedSongs(int roomId, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // songType is 2 when isAgoraSDK() returns true and 1 otherwise. It is evaluated on each
        // call, so it follows whichever SDK is active at that moment.
        params.put("songType", AppLiveProxy.isAgoraSDK() ? 2 : 1);
        return mRepositoryManager.obtainRetrofitService(KSongService.class).clicked(params);
    }

    //声网歌曲详情
    public Observable<BaseMessageWrapper<AgoraSongDetailResp>> getAgoraSongDetail(int roomId, String songId) {
        // songId is sent under the key "songCode".
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("songCode", songId);
        return mRepositoryManager.obtainRetrofitService(KSongService.class).agoraSongDetail(params);
    }

    //声网歌曲搜索
    public Observable<BaseMessageWrapper<PageInfo<AgoraSongListResp>>> searchAgoraSong(int roomId, int pageNo, int pageSize, String keyword) {
        // keyword is sent as given, so an empty string or null still goes into the map.
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
        return mRepositoryManager.obtainRetrofitService(KSongService.class).agoraSongSearch(params);
    }

    /**
     * streamID is sent under the "status" key. The call returns a single MusicOrderResp.
     */
    public Observable<BaseMessageWrapper<MusicOrderResp>> cutMusic(int musicId, int roomId, int streamID) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", musicId);
        params.put("roomId", roomId);
        params.put("status", streamID);
        return mRepositoryManager.obtainRetrofitService(KSongService.class).cutMusic(params);
    }

    //删除点歌
    public Observable<BaseMessageWrapper> deleteMusic(int roomId, MusicOrderResp musicInfo) {
        Map<String, Object> params = new HashMap<>();
        // Only the order's music id and the room are sent; the rest of musicInfo is ignored. A
        // null musicInfo throws here, before any request is built.
        params.put("id", musicInfo.getMusicId());
        params.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(KSongService.class).deleteMusic(params);
    }

    //声网歌曲列表
    public Observable<BaseMessageWrapper<PageInfo<AgoraSongListResp>>> getAgoraSongList(int roomId, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(KSongService.class).agoraSongList(params);
    }

    //喜欢的歌单
    public Observable<BaseMessageWrapper<PageInfo<MusicOrderResp>>> getLoveSongs(int roomId, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Same songType rule as getClickedSongs, applied to the liked list.
        params.put("songType", AppLiveProxy.isAgoraSDK() ? 2 : 1);
        return mRepositoryManager.obtainRetrofitService(KSongService.class).loveSing(params);
    }

    //获取点歌列表
    public Observable<BaseMessageWrapper<List<MusicOrderResp>>> getMusicOrderList(int roomId, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        // type passes through unchecked. The result is a full list, not a PageInfo page.
        params.put("type", type);
        return mRepositoryManager.obtainRetrofitService(KSongService.class).musicOrderList(params);
    }

    //开始唱歌
    public Observable<BaseMessageWrapper> startSing(int id, int roomId, int duration, String uid, String token) {
        // uid is sent under "resourceId" and token under "shareToken", together with the id, room
        // and duration.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("roomId", roomId);
        params.put("duration", duration);
        params.put("resourceId", uid);
        params.put("shareToken", token);
        return mRepositoryManager.obtainRetrofitService(KSongService.class).startSing(params);
    }

    /**
     * Lifecycle hook that only logs when the owner pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
