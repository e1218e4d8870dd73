package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.ClubUserResp;

public interface ClubModel extends IModel {

    Observable<BaseMessageWrapper<List<ClubUserResp>>> fetchClubUsers(String userUID);

    /**
     * The reply comes back as a plain String; the request names the receiving user and the club code.
     */
    Observable<BaseMessageWrapper<String>> applyJoinClub(int receiveUserId, String clubCode);

}
