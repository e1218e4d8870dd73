package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.KSongService;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.song.AgoraSongDetailResp;
import net.mitetec.live.entity.chatroom.song.AgoraSongListResp;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;

/**
 * Song-request model. All calls are scoped by the integer roomId.
 */
public class KSongModel extends BaseModel implements com.jess.arms.mvp.a {

    public KSongModel(l repositoryManager) {
        super(repositoryManager);
    }

    /**
     * choraler is sent as "userCode". The begin and end times stay longs under "startTime" and
     * "endTime".
     */
    public o<BaseMessageWrapper> chorusSong2(int musicId, int roomId, int choraler, long beginTime, long endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", musicId);
        params.put("roomId", roomId);
        params.put("userCode", choraler);
        params.put("startTime", beginTime);
        params.put("endTime", endTime);
        return a_4.a(KSongService.class).chorusSong(params);
    }

    /**
     * musicId is a string here and is sent as "songId", and time is sent as "duration".
     */
    public o<BaseMessageWrapper<MusicOrderResp>> chooseMusic2(int roomId, String musicId, String musicName, String singerName, int time) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("songId", musicId);
        params.put("songName", musicName);
        params.put("singerName", singerName);
        params.put("duration", time);
        return a_4.a(KSongService.class).chooseMusic(params);
    }

    //点过我的歌单
    public o<BaseMessageWrapper<PageInfo<MusicOrderResp>>> getClickedSongs(int roomId, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // songType is 2 while the Agora SDK is active and 1 otherwise, so the list follows the
        // current engine.
        params.put("songType", AppLiveProxy.isAgoraSDK() ? 2 : 1);
        return a_4.a(KSongService.class).clicked(params);
    }

    //声网歌曲详情
    public o<BaseMessageWrapper<AgoraSongDetailResp>> getAgoraSongDetail(int roomId, String songId) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        // songId is sent as "songCode".
        params.put("songCode", songId);
        return a_4.a(KSongService.class).agoraSongDetail(params);
    }

    //声网歌曲搜索
    public o<BaseMessageWrapper<PageInfo<AgoraSongListResp>>> searchAgoraSong(int roomId, int pageNo, int pageSize, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
        return a_4.a(KSongService.class).agoraSongSearch(params);
    }

    public o<BaseMessageWrapper<MusicOrderResp>> cutMusic2(int musicId, int roomId, int streamID) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", musicId);
        params.put("roomId", roomId);
        // streamID is sent as "status".
        params.put("status", streamID);
        return a_4.a(KSongService.class).cutMusic(params);
    }

    //删除点歌
    public o<BaseMessageWrapper> deleteMusic2(int roomId, MusicOrderResp musicInfo) {
        // musicInfo must be non-null, because only its music id is read and sent as "id".
        Map<String, Object> params = new HashMap<>();
        params.put("id", musicInfo.getMusicId());
        params.put("roomId", roomId);
        return a_4.a(KSongService.class).deleteMusic(params);
    }

    //声网歌曲列表
    public o<BaseMessageWrapper<PageInfo<AgoraSongListResp>>> getAgoraSongList(int roomId, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return a_4.a(KSongService.class).agoraSongList(params);
    }

    //喜欢的歌单
    public o<BaseMessageWrapper<PageInfo<MusicOrderResp>>> getLoveSongs(int roomId, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Uses the same engine-dependent songType as getClickedSongs.
        params.put("songType", AppLiveProxy.isAgoraSDK() ? 2 : 1);
        return a_4.a(KSongService.class).loveSing(params);
    }

    //获取点歌列表
    public o<BaseMessageWrapper<List<MusicOrderResp>>> getMusicOrderList(int roomId, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("type", type);
        return a_4.a(KSongService.class).musicOrderList(params);
    }

    //开始唱歌
    public o<BaseMessageWrapper> startSing2(int id, int roomId, int duration, String uid, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("roomId", roomId);
        params.put("duration", duration);
        // uid is sent as "resourceId" and token as "shareToken".
        params.put("resourceId", uid);
        params.put("shareToken", token);
        return a_4.a(KSongService.class).startSing(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }
}
