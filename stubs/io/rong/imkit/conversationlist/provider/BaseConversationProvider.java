// Stand-in for RongCloud IMKit (io.rong.imkit.conversationlist.provider.BaseConversationProvider): a plain text row per conversation.
package io.rong.imkit.conversationlist.provider;

import android.view.ViewGroup;
import android.widget.TextView;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import java.util.List;

public class BaseConversationProvider {
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return new ViewHolder(parent.getContext(), new TextView(parent.getContext())); }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation data, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        if (holder.itemView instanceof TextView) ((TextView) holder.itemView).setText(data.mCore.getTargetId());
    }

    public boolean isItemViewType(BaseUiConversation data) { return true; }
}
