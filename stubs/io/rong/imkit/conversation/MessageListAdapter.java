// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.MessageListAdapter): one text row per message.
package io.rong.imkit.conversation;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<UiMessage> data = new ArrayList<>();
    private final IViewProviderListener<UiMessage> listener;

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) { this.listener = listener; }

    public void setDataCollection(List<UiMessage> list) { data.clear(); data.addAll(list); notifyDataSetChanged(); }

    public UiMessage getItem(int position) { return data.get(position); }

    public int getItemCount() { return data.size(); }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return new ViewHolder(parent.getContext(), new TextView(parent.getContext())); }

    public void onBindViewHolder(ViewHolder holder, int position) {
        UiMessage m = data.get(position);
        if (holder.itemView instanceof TextView)
            ((TextView) holder.itemView).setText(m.getContent() instanceof TextMessage ? ((TextMessage) m.getContent()).getContent() : m.getMessage().getObjectName());
        holder.itemView.setOnClickListener(v -> listener.onViewClick(0, m));
    }
}
