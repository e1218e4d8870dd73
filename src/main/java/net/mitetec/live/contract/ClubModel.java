package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.ClubUserResp;

public interface ClubModel extends IModel {

    Observable<BaseMessageWrapper<List<ClubUserResp>>> fetchClubUsers(String userUID);

    /**
     * The club name comes back as a plain String, selected by mainClub and userUID.
     */
    Observable<BaseMessageWrapper<String>> fetchClubName(int mainClub, String userUID);

}
