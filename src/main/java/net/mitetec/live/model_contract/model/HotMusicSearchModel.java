/*
 * Runs paged keyword searches over songs and lets the user collect or uncollect a result, all
 * through ChatroomMusicService. A search reuses the musicList endpoint and adds a keywords field
 * to the page fields. Each call builds its own map, so no request state is shared.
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
import net.mitetec.live.entity.chatroom.music.MusicListResp;
import net.mitetec.live.contract.HotMusicSearchDataSource;

public class HotMusicSearchModel extends BaseModel implements HotMusicSearchDataSource {

    public HotMusicSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<MusicListResp>> searchMusic(String text, int pn, int np) {
        Map<String, Object> requestBody = new HashMap<>();
        // The text is sent unchanged, with no trimming or empty check, so a null or blank search
        // still reaches the service as a "keywords" value.
        requestBody.put("keywords", text);
        requestBody.put("pageNo", pn);
        requestBody.put("pageSize", np);
        return ServiceProvider.create(ChatroomMusicService.class).musicList(requestBody);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> cancelCollectMusic(String itemId) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("itemId", itemId);
        return ServiceProvider.create(ChatroomMusicService.class).cancelCollectMusic(requestBody);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> collectMusic(String itemId) {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("itemId", itemId);
        return ServiceProvider.create(ChatroomMusicService.class).collectMusic(requestBody);
    }
}
