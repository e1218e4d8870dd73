/*
 * Picks which rows of the Rong IM conversation list are private one-to-one conversations. The
 * view-holder creation and binding overrides only call the base provider, so these rows look and
 * behave like the base provider's.
 */
package net.mitetec.live.im.ui.conversation;

import android.view.ViewGroup;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 私聊
 */
public class PrivateConversationProvider2 extends BaseConversationProvider {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation data, int position, List<BaseUiConversation> mConversationList, IViewProviderListener<BaseUiConversation> listener) {
        super.bindViewHolder(holder,data,position,mConversationList,listener);
    }

    /**
     * The adapter calls this for each item to choose its provider. Only the PRIVATE conversation
     * type of the wrapped core conversation matches; group or any other type returns false and is
     * left to another provider.
     */
    @Override
    public boolean isItemViewType(BaseUiConversation conversationInfo) {
        return conversationInfo.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE);
    }
}
