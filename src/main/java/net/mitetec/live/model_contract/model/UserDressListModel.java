/*
 * Fetches one page of a user's dress-up items of a given type from UserService. All four arguments
 * go into a map under pageNo, pageSize, userId and type, and the service's Observable is returned
 * unchanged.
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
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.NameImageModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.NameImageResp;

public class UserDressListModel extends BaseModel implements NameImageModel {
    public UserDressListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<NameImageResp>>> fetchNameImages(int currentPage, int pageSize, int userId, int type ) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", currentPage);
        params.put("pageSize", pageSize);
        params.put("userId", userId);
        // The type is passed through as a raw int with no range check; for example page 1, size
        // 10, user 5, type 2 becomes {pageNo=1, pageSize=10, userId=5, type=2}.
        params.put("type", type);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserAllDressUpByType(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
