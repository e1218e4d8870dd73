package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.call.ReqConversationResp;

public interface CallModel extends IModel {

    /**
     * The target user id is an int; the channel is named by a String.
     */
    Observable<BaseMessageWrapper<ReqConversationResp>> fetchConversation(int targetUserId,String channelName,int duration);

    /**
     * Accept and cancel take the same conversationId, channelId and pageType.
     */
    Observable<BaseMessageWrapper> acceptCall(int conversationId,String channelId,int pageType);

    Observable<BaseMessageWrapper> cancelCall(int conversationId,String channelId,int pageType);
}
