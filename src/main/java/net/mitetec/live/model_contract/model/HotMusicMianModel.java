/*
 * Serves the main hot-music screen from ChatroomMusicService: a paged song list, a paged list of
 * the user's collected songs, collecting and uncollecting a song, and a report lookup for one
 * song. Every request is a fresh map of page fields or of a single itemId, so no state is kept
 * between calls. The same itemId key identifies a song for the report, collect and uncollect
 * requests.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomMusicService;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.music.Music;
import net.mitetec.live.entity.chatroom.music.MusicListResp;
import net.mitetec.live.entity.chatroom.music.MusicReportResp;
import net.mitetec.live.contract.HotMusicModel;

/**
 * 热歌有关信息接口 : 歌曲列表/歌曲收藏/歌曲收藏 列表/歌曲举报
 */
public class HotMusicMianModel extends BaseModel implements HotMusicModel {

    public HotMusicMianModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * musicId goes out under "itemId", the same key the collect calls use, so one song id serves
     * all three requests.
     */
    public io.reactivex.Observable<BaseMessageWrapper<MusicReportResp>> getMusicReport(String musicId) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("itemId", musicId);
        return ServiceProvider.create(ChatroomMusicService.class).musicReport(requestBody);
    }

    /**
     * Pages through the current user's collected songs; no user id is sent, only pageNo and
     * pageSize.
     */
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<Music>>> getMyCollectMusicList(int pn, int ps) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("pageNo", pn);
        requestBody.put("pageSize", ps);
        return ServiceProvider.create(ChatroomMusicService.class).myCollectMusic(requestBody);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<MusicListResp>> fetchMusicList(int pn, int ps) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("pageNo", pn);
        requestBody.put("pageSize", ps);
        return ServiceProvider.create(ChatroomMusicService.class).musicList(requestBody);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> cancelCollectMusic(String itemId) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("itemId", itemId);
        return ServiceProvider.create(ChatroomMusicService.class).cancelCollectMusic(requestBody);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    /**
     * Named after its endpoint, as cancelCollectMusic above is.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper> collectMusic(String itemId) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("itemId", itemId);
        return ServiceProvider.create(ChatroomMusicService.class).collectMusic(requestBody);
    }
}
