/*
 * Fetches one page of music matching a keyword from CommonService, passing keyword, page number
 * and page size straight through. Paging state lives with the caller, which must advance pageNo
 * itself.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.contract.MusicListModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.UserMusic;

public class OnlineMusicListModel extends BaseModel implements MusicListModel {
    public OnlineMusicListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<UserMusic>>> loadMusicList(String key, int pageNo, int pageSize) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The keyword is put even when null or empty, since HashMap accepts null values. The key
        // is therefore always present, and any handling of blank searches is left to the server.
        stringObjectMap.put("keyword", key);
        stringObjectMap.put("pageNo", pageNo);
        stringObjectMap.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listMusicByKeyword(stringObjectMap);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
