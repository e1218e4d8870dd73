package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.StatSpecialUserResp;

public interface ChatroomInfoModel extends IModel {
    /**
     * The talk-type call takes a list of types and the others take one int. The room id always
     * comes first.
     */
    Observable<BaseMessageWrapper> setTalkByType(int roomId, List<Integer> talkTypes);

    Observable<BaseMessageWrapper<StatSpecialUserResp>> getSpecialUserStat(int roomId);

    Observable<BaseMessageWrapper> setTalkByBasePrice(int roomId, int talkBasePrice);

    Observable<BaseMessageWrapper> setRoomType(int roomId, int typeId);
}
