/*
 * Loads paged beauty-sticker lists from MMBeautyService. pageNo and pageSize pass through
 * unchanged, and the Observable is returned unsubscribed for the caller to schedule.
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
import net.mitetec.live.api.service.MMBeautyService;
import net.mitetec.live.entity.beauty.StickerInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

public class MMBeautyModel extends BaseModel implements com.jess.arms.mvp.IModel {

    public MMBeautyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The two ints go into the map as given, so zero or negative values reach the server without a
     * client-side check.
     */
    public Observable<BaseMessageWrapper<PageInfo<StickerInfo>>> getStickerList(int pageNo, final int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(MMBeautyService.class).stickerList(params);
    }

    /**
     * Pause hook that only logs a message.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
