// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.MessageListAdapter): each message drawn by the provider registered
// for its kind (RongConfigCenter); a kind with none shows its object name.
package io.rong.imkit.conversation;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<UiMessage> data = new ArrayList<>();
    private final IViewProviderListener<UiMessage> listener;

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) { this.listener = listener; }

    public void setDataCollection(List<UiMessage> list) { data.clear(); data.addAll(list); notifyDataSetChanged(); }

    public UiMessage getItem(int position) { return data.get(position); }

    public int getItemCount() { return data.size(); }

    private static List<BaseMessageItemProvider<?>> providers() { return RongConfigCenter.conversationConfig().getMessageListProvider(); }

    public int getItemViewType(int position) { return providers().indexOf(RongConfigCenter.conversationConfig().getMessageProvider(data.get(position).getContent())); }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= 0) return providers().get(viewType).onCreateViewHolder(parent, viewType);
        return new ViewHolder(parent.getContext(), new TextView(parent.getContext()));
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        UiMessage m = data.get(position);
        int type = getItemViewType(position);
        if (type >= 0) {
            providers().get(type).bindViewHolder(holder, m, position, data, listener);
            return;
        }
        ((TextView) holder.itemView).setText(m.getMessage().getObjectName());
        holder.itemView.setOnClickListener(v -> listener.onViewClick(0, m));
    }
}
