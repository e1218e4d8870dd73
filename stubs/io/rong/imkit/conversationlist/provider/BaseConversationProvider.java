// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.provider.BaseConversationProvider): a text row per conversation,
// its last message's summary from the message provider registered for its kind.
package io.rong.imkit.conversationlist.provider;

import android.view.ViewGroup;
import android.widget.TextView;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import java.util.List;

public class BaseConversationProvider {
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return new ViewHolder(parent.getContext(), new TextView(parent.getContext())); }

    /**
     * Shows one line of target id and summary, while the kit's row also shows portrait, title,
     * time and unread count.
     */
    public void bindViewHolder(ViewHolder holder, BaseUiConversation data, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        BaseMessageItemProvider<?> p = RongConfigCenter.conversationConfig().getMessageProvider(data.mCore.getLatestMessage());
        CharSequence summary = p != null ? p.getSummary(holder.getContext(), data.mCore.getLatestMessage()) : data.mCore.getObjectName();
        if (holder.itemView instanceof TextView) ((TextView) holder.itemView).setText(data.mCore.getTargetId() + ": " + summary);
    }

    public boolean isItemViewType(BaseUiConversation data) { return true; }
}
