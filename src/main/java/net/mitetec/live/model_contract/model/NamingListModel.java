/*
 * Reads gift ranking data through ChatroomGiftService: a paged list of gifts with their top users,
 * and the users ranked for one gift. Each method fills pageNo and pageSize into a new map and
 * returns the service Observable unchanged.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomGiftService;
import net.mitetec.live.contract.GiftRankModel;
import net.mitetec.live.entity.chatroom.ListGiftAndTopNUsersResp;

public class NamingListModel extends BaseModel implements GiftRankModel {

    public NamingListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    /**
     * Although paged, this returns a plain List rather than PageInfo, so the caller has to detect
     * the last page itself, for example by a list shorter than pageSize.
     */
    @Override
    public Observable<BaseMessageWrapper<List<ListGiftAndTopNUsersResp>>> fetchTopUsers(int pageNo, int pageSize) {

        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        return ServiceProvider.create(ChatroomGiftService.class).listGiftAndTopNUsers(param);
    }

    @Override
    public Observable<BaseMessageWrapper<ListGiftAndTopNUsersResp>> fetchGiftRank(int id, int pageNo, int pageSize) {
        Map<String, Object> param = new HashMap<>();
        // id selects the gift; with id 5, page 1 and size 10 the map is {id=5, pageNo=1,
        // pageSize=10}.
        param.put("id", id);
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        return ServiceProvider.create(ChatroomGiftService.class).listTopNUsersThisWeekByGiftId(param);
    }
}
