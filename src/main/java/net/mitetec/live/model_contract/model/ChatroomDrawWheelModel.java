/*
 * Builds request maps for a room's turntables (listing, quantity, opening, closing, saving,
 * lottery and winners) and passes each to ChatroomDrawWheelService through the repository manager
 * from BaseModel. Every method but saveTurntable sends a single id or roomId. saveTurntable reads
 * a TurntableResp and chooses which fields to send from its type and condition. Each call returns
 * the service's Observable unchanged.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomDrawWheelService;
import net.mitetec.live.entity.chatroom.draw.TurntableLotteryResp;
import net.mitetec.live.entity.chatroom.draw.TurntableResp;
import net.mitetec.live.entity.chatroom.draw.WinnerListResp;

public class ChatroomDrawWheelModel extends BaseModel implements IModel {

    public ChatroomDrawWheelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * closeTurntable and openTurntable send the turntable id, while listRoomTurntables and
     * getTurntableQuantity send a roomId.
     */
    public Observable<BaseMessageWrapper> closeTurntable(int id) {
        Map<String,Object> newMap = new HashMap<>();
        newMap.put("id",id);
        return mRepositoryManager.obtainRetrofitService(ChatroomDrawWheelService.class).closeTurntable(newMap);
    }

    public Observable<BaseMessageWrapper<List<TurntableResp>>> listRoomTurntables(int roomId) {
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("roomId",roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomDrawWheelService.class).getRoomTurntables(newMap);
    }

    public Observable<BaseMessageWrapper<TurntableLotteryResp>> getTurntableQuantity(int roomId) {
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("roomId",roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomDrawWheelService.class).getTurntableQuantity(newMap);
    }

    public Observable<BaseMessageWrapper> openTurntable(int id) {
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("id",id);
        return mRepositoryManager.obtainRetrofitService(ChatroomDrawWheelService.class).openTurntable(newMap);
    }

    public Observable<BaseMessageWrapper> saveTurntable(TurntableResp turntableResp) {
        // roomId, type and awards are always sent, and the other keys depend on the checks below.
        Map<String, Object> newMap = new HashMap<>();

        newMap.put("roomId",turntableResp.getRoomId());
        newMap.put("type",turntableResp.getType());
        // An id of 0 is left out entirely, so the service receives an id key only for a nonzero
        // id.
        if (turntableResp.getId() != 0) {
            newMap.put("id",turntableResp.getId());
        }


        // For TYPE_FNAS the condition picks the extra fields. 1 adds giftId and quantity, 2 adds
        // gold, and any other value sends the condition alone. theme is never sent for this type.
        // Example: type TYPE_FNAS, condition 2 and id 0 give the keys roomId, type, condition,
        // gold and awards.
        if (turntableResp.getType() == TurntableResp.TYPE_FNAS) {
            newMap.put("condition",turntableResp.getCondition());
            if (turntableResp.getCondition() == 1) {
                newMap.put("giftId",turntableResp.getGiftId());
                newMap.put("quantity",turntableResp.getQuantity());
            } else if (turntableResp.getCondition() == 2) {
                newMap.put("gold",turntableResp.getGold());
            }
        } else {
            // Any other type sends theme and none of condition, giftId, quantity or gold.
            newMap.put("theme",turntableResp.getTheme());
        }
        // awards is added for every type, whatever its value.
        newMap.put("awards",turntableResp.getAwards());

        return mRepositoryManager.obtainRetrofitService(ChatroomDrawWheelService.class).saveTurntable(newMap);
    }

    /**
     * turntableLottery and winnerList both take the turntable id, not the roomId.
     */
    public Observable<BaseMessageWrapper<TurntableLotteryResp>> turntableLottery(int id) {
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("id",id);
        return mRepositoryManager.obtainRetrofitService(ChatroomDrawWheelService.class).turntableLottery(newMap);

    }

    public Observable<BaseMessageWrapper<List<WinnerListResp>>> winnerList(int id) {
        Map<String, Object> newMap = new HashMap<>();
        newMap.put("id",id);

        return mRepositoryManager.obtainRetrofitService(ChatroomDrawWheelService.class).winnerList(newMap);
    }

    /**
     * Its body only logs a fixed text through Timber when an observed lifecycle pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");

    }
}
