/*
 * Serves a club list through UserService: fetchClubUsers loads the users of a club by its string
 * code, and applyJoinClub sends a join request naming the receiving user and the club code. Both
 * calls return the Retrofit Observable unchanged.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.ClubModel;
import net.mitetec.live.entity.user.ClubUserResp;

public class FamilylistModel extends BaseModel implements ClubModel {

    public FamilylistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMessageWrapper<List<ClubUserResp>>> fetchClubUsers(String clubCode) {
        Map<String, Object> map = new HashMap<>();
        // clubCode is a String here, unlike the numeric familyCode keys used by the family models.
        map.put("clubCode", clubCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).clubUserList(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<String>> applyJoinClub(int receiveUserId, String clubCode) {
        Map<String, Object> map = new HashMap<>();
        // receiveUserId and clubCode both go into the map; a null clubCode is still put, since
        // HashMap accepts null values.
        map.put("receiveUserId", receiveUserId);
        map.put("clubCode", clubCode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).userApplyJoinClub(map);
    }
}
