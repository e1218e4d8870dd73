/*
 * Reads the VIP cards held for a given room and sends a request to brush one card for chosen
 * anchors, both through ChatroomGiftService. Each request is a new map keyed by the field names
 * the service receives, so no state is kept between calls.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomGiftService;
import net.mitetec.live.entity.chatroom.VipCardInfoResp;
import net.mitetec.live.contract.VipCardModel;

public class GiftListVipModel extends BaseModel implements VipCardModel {

    public GiftListVipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<VipCardInfoResp>>> getVipCards(int roomId) {
        Map<String, Object> reqBody = new HashMap<>();
        // The room id is the only field sent, so the card list is scoped by room alone.
        reqBody.put("roomId", roomId);
        return ServiceProvider.create(ChatroomGiftService.class).getMyVipCards(reqBody);
    }

    /**
     * The two lists are put into the map by reference and without checks, so a null list or lists
     * of different lengths reach the service exactly as given.
     */
    public io.reactivex.Observable<BaseMessageWrapper> brushVipCard(int roomId, int cardId, ArrayList<Integer> anchorPos, ArrayList<Integer> anchorUserCodes) {
        Map<String, Object> reqBody = new HashMap<>();
        reqBody.put("roomId", roomId);
        reqBody.put("cardId", cardId);
        reqBody.put("anchorPos", anchorPos);
        reqBody.put("anchorUserCodes", anchorUserCodes);
        return ServiceProvider.create(ChatroomGiftService.class).brushVipCard(reqBody);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }


}
