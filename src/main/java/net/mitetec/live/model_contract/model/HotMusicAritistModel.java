/*
 * Serves one artist's song list page by page and lets the user collect or uncollect a song, all
 * through ChatroomMusicService. The list arrives as a PageInfo of MusicResp, and each collect call
 * sends one itemId field. Every method builds a new map, so calls share nothing and may run in any
 * order.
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
import net.mitetec.live.entity.chatroom.music.MusicResp;
import net.mitetec.live.contract.ArtistMusicModel;

public class HotMusicAritistModel extends BaseModel implements ArtistMusicModel {

    public HotMusicAritistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<MusicResp>>> fetchMusicList(String artistName, int pn, int ps) {
        Map<String, Object> requestBody = new HashMap<>();
        // A null artistName is kept as a null value, since HashMap accepts null values.
        requestBody.put("artistName", artistName);
        requestBody.put("pageNo", pn);
        requestBody.put("pageSize", ps);
        return ServiceProvider.create(ChatroomMusicService.class).artistMusicList(requestBody);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> cancelCollectMusic(String itemId) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("itemId", itemId);
        return ServiceProvider.create(ChatroomMusicService.class).cancelCollectMusic(requestBody);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> collectMusic(String itemId) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("itemId", itemId);
        return ServiceProvider.create(ChatroomMusicService.class).collectMusic(requestBody);
    }
}
