/*
 * First step of the conversation wipe started by ImManager.clearConversation. Once the lookup
 * succeeds, it clears every message in that conversation and hands off to
 * ConversationRemoveCallback. A lookup error ends the chain silently.
 */
package net.mitetec.live.manager;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class ConversationLookupCallback extends RongIMClient.ResultCallback<Conversation> {
    
    /**
     * These fields are package-visible because ConversationRemoveCallback reads them to remove the
     * same conversation.
     */
    final Conversation.ConversationType conversationType;
    final String targetId;

    
    ConversationLookupCallback(ImManager that, Conversation.ConversationType conversationType, String targetId) {
        super();
        this.conversationType = conversationType;
        this.targetId = targetId;

    }

    @Override
    public void onSuccess(Conversation message) {
        //清空某个会话的所有消息
        RongIM.getInstance().clearMessages(conversationType, targetId, new ConversationRemoveCallback(this));
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {

    }
}
