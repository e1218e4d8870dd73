/*
 * Last step of the wipe begun in ConversationLookupCallback. Whenever the message clear calls
 * onSuccess, whatever Boolean it carries, it removes the conversation with the lookup callback's
 * type and target id. A clear error removes nothing.
 */
package net.mitetec.live.manager;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;

class ConversationRemoveCallback extends RongIMClient.ResultCallback<Boolean> {
    final ConversationLookupCallback lookupCallback;

    ConversationRemoveCallback(ConversationLookupCallback lookupCallback) {
        super();
        this.lookupCallback = lookupCallback;

    }


    @Override
    public void onSuccess(Boolean success) {
        IMCenter.getInstance().removeConversation(lookupCallback.conversationType, lookupCallback.targetId, null);
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {

    }
}
