package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.MMBeautyService;
import net.mitetec.live.entity.beauty.StickerInfo;
import net.mitetec.live.entity.chatroom.PageInfo;

/**
 * Beauty model. It holds no state beyond the repository manager passed to the base class.
 */
public class MMBeautyModel extends BaseModel implements com.jess.arms.mvp.a {

    public MMBeautyModel(l repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sticker paging is passed straight through, with no bounds applied to pageNo or pageSize.
     */
    public o<BaseMessageWrapper<PageInfo<StickerInfo>>> getStickerList(int pageNo, final int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return a_4.a(MMBeautyService.class).stickerList(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }
}
