/*
 * Serves one album's song list page by page and lets the user collect or uncollect a song, all
 * through ChatroomMusicService. Collect and uncollect each send a single itemId field to their own
 * endpoint, so they differ only in which service method is called. Each call builds a new map, so
 * the model holds no state.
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
import net.mitetec.live.entity.chatroom.music.AlbumMusicResp;
import net.mitetec.live.contract.AlbumMusicModel;

public class HotMusicAlbumModel extends BaseModel implements AlbumMusicModel {

    public HotMusicAlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> cancelCollectMusic(String itemId) {
        Map<String, Object> requestBody = new HashMap<>();
        // Only the item id is sent, so the same string identifies the song for both collecting and
        // uncollecting.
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

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<AlbumMusicResp>> fetchAlbumMusic(String albumName, int pn, int ps) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("albumName", albumName);
        requestBody.put("pageNo", pn);
        requestBody.put("pageSize", ps);
        return ServiceProvider.create(ChatroomMusicService.class).albumMusicList(requestBody);
    }
}
