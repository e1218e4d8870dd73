// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider): renders one message type.
// The kit's row: the sender's portrait on its side and the provider's content view, which a tap hands to onItemClick.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import io.rong.callkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    public static class MessageItemProviderConfig {
        public boolean showReadState, showContentBubble = true, showPortrait = true, centerInHorizontal, showSummaryContent = true;
    }

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract boolean isMessageViewType(MessageContent content);

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    public abstract Spannable getSummarySpannable(Context context, T content);

    public boolean isItemViewType(UiMessage item) { return isMessageViewType(item.getContent()); }

    public boolean isSummaryType(MessageContent content) { return isMessageViewType(content); }

    @SuppressWarnings("unchecked")
    public Spannable getSummary(Context context, MessageContent content) { return getSummarySpannable(context, (T) content); }

    /**
     * Builds a bare row in code, with 40dp portraits on both sides, a flat colour behind the
     * content and no name, time or read state, so showReadState and showSummaryContent change
     * nothing here; the kit inflates its own message item layout.
     */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        LinearLayout row = new LinearLayout(c);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int size = (int) (40 * c.getResources().getDisplayMetrics().density);
        ImageView left = new ImageView(c), right = new ImageView(c);
        left.setId(R.id.rc_left_portrait);
        right.setId(R.id.rc_right_portrait);
        ViewHolder content = onCreateMessageContentViewHolder(row, viewType);
        if (mConfig.showContentBubble) content.itemView.setBackgroundColor(0xFFE8EEF4);
        row.addView(left, new LinearLayout.LayoutParams(size, size));
        row.addView(content.itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(right, new LinearLayout.LayoutParams(size, size));
        row.setTag(content);
        return new ViewHolder(c, row);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ViewHolder content = (ViewHolder) holder.itemView.getTag();
        boolean sent = uiMessage.getMessageDirection() == Message.MessageDirection.SEND;
        holder.setVisible(R.id.rc_left_portrait, mConfig.showPortrait && !sent);
        holder.setVisible(R.id.rc_right_portrait, mConfig.showPortrait && sent);
        ((LinearLayout) holder.itemView).setGravity(mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START);
        T c = (T) uiMessage.getContent();
        bindMessageContentViewHolder(content, holder, c, uiMessage, position, list, listener);
        content.itemView.setOnClickListener(v -> {
            if (!onItemClick(content, c, uiMessage, position, list, listener)) listener.onViewClick(0, uiMessage);
        });
    }
}
