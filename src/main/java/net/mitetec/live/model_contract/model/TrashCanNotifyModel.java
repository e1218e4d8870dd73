/*
 * Fetches one page of trash-can messages. It packs the page number and page size into a parameter
 * map and passes it to the TrashcanService obtained from the repository manager. The returned
 * Observable comes back untouched, so subscribing, threading and error handling belong to the
 * caller.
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
import net.mitetec.live.api.service.TrashcanService;
import net.mitetec.live.contract.TrashcanMessageModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.plaza.UserTrashcanMessageListResp;

public class TrashCanNotifyModel extends BaseModel implements TrashcanMessageModel {
    public TrashCanNotifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<UserTrashcanMessageListResp>>> fetchTrashcanMessages(int currentPage, int pageSize) {
        // Keys pageNo and pageSize are the names sent to the service; for example page 2 of 20
        // becomes {pageNo=2, pageSize=20}.
        Map<String, Object> params =new HashMap<>();
        params.put("pageNo",currentPage);
        params.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(TrashcanService.class).trashCanMessageList(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
