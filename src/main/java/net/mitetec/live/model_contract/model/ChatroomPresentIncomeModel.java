/*
 * Fetches a club room's gift turnover from the user service, both today's figures and the history
 * as PageInfo pages. The pageNo, pageSize and roomId values are copied into a new map and passed
 * on, and the Observable is returned without scheduling.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.entity.chatroom.ClubRoomTurnoverHistoryResp;
import net.mitetec.live.entity.chatroom.ClubRoomTurnoverTodayResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.contract.ClubTurnoverModel;

/**
 * 此类描述的是: 收礼收益
 */
public class ChatroomPresentIncomeModel extends BaseModel implements ClubTurnoverModel {

    public ChatroomPresentIncomeModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Today's turnover comes back as a single response object, not wrapped in PageInfo, even
     * though it is requested with page arguments.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<ClubRoomTurnoverTodayResp>> getClubTurnoverToday(int pageNo, int pageSize, int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).clubRoomTurnoverToday(map);
    }

    /**
     * Logs at debug level when an observed lifecycle pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    /**
     * Paged turnover history. The parameter order is pageNo, pageSize, roomId, unlike the chatroom
     * models that take roomId first.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<PageInfo<ClubRoomTurnoverHistoryResp>>> getClubTurnoverHistory(int pageNo, int pageSize, int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).clubRoomTurnoverHistory(map);
    }
}
