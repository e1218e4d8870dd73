/*
 * Fetches the gift list from ChatroomGiftService with an empty map and returns the Observable. It
 * implements no contract interface, so callers depend on this class itself.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomGiftService;
import net.mitetec.live.entity.chatroom.SysChatGift;

public class MainServiceModel extends BaseModel {

    public MainServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseMessageWrapper<List<SysChatGift>>> getGiftList() {
        // No filters are sent; the whole gift list comes back in one response.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ChatroomGiftService.class).qryGiftList(params);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
