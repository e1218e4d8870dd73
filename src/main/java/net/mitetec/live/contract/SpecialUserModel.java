package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.StatSpecialUserResp;

public interface SpecialUserModel extends IModel {
    /**
     * The batch call takes a list of user ids and the single calls take one id. The room id always
     * comes first.
     */
    Observable<BaseMessageWrapper> batchSetSpecialUsers(int roomId, List<Integer> userIds);

    Observable<BaseMessageWrapper<StatSpecialUserResp>> getSpecialUserStat(int roomId);

    Observable<BaseMessageWrapper> removeSpecialUser(int roomId, int userId);

    Observable<BaseMessageWrapper> setSpecialUser(int roomId, int userId);
}
