/*
 * Supplies a gift panel's data as four independent observables, each reading one list from
 * ChatroomGiftService: coin gifts, bag and ticket gifts, system gifts, and gift box prices. Each
 * getter builds a fresh empty request map and asks ServiceProvider for the service on that same
 * call. The model keeps no fields, so the getters may be called in any order or together. The
 * ON_PAUSE hook only writes a debug log line.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomGiftService;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.chatroom.SysGiftBoxPriceResp;
import net.mitetec.live.contract.GiftModel;

public class GiftListModel extends BaseModel implements GiftModel {

    public GiftListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<SysChatGift>>> getHutaoCoinGifts() {
        // No keys are put in; the empty map is passed only because the service method takes a map
        // argument, and the same pattern holds for the other three getters.
        Map<String, Object> reqBody = new HashMap<>();
        return ServiceProvider.create(ChatroomGiftService.class).qryHutaoCoinGiftList(reqBody);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<SysChatGift>>> getBagAndTicketGifts() {
        Map<String, Object> reqBody = new HashMap<>();
        return ServiceProvider.create(ChatroomGiftService.class).qryBagAndTicketList(reqBody);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<SysChatGift>>> getSysGifts() {
        Map<String, Object> reqBody = new HashMap<>();
        return ServiceProvider.create(ChatroomGiftService.class).qryGiftList(reqBody);
    }

    /**
     * Only logs; the model holds no fields of its own, so there is nothing here to clear when the
     * observed owner pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<SysGiftBoxPriceResp>>> getGiftBoxPrices() {
        Map<String, Object> reqBody = new HashMap<>();
        return ServiceProvider.create(ChatroomGiftService.class).getPriceSetting(reqBody);
    }
}
