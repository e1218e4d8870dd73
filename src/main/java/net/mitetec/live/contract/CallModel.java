package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.call.ReqConversationResp;

public interface CallModel extends IModel {

    /**
     * The order type and user code are ints; the room is named by a String.
     */
    Observable<BaseMessageWrapper<ReqConversationResp>> acceptConversation(int orderType,String roomCode,int userCode);

    /**
     * Refuse and hang-up take the same orderType, roomCode and userCode.
     */
    Observable<BaseMessageWrapper> refuseConversation(int orderType,String roomCode,int userCode);

    Observable<BaseMessageWrapper> hangUpConversation(int orderType,String roomCode,int userCode);
}
