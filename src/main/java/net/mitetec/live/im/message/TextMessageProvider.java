/*
 * Supplies the conversation list's row for plain text messages. The kit asks isMessageViewType to
 * pick this provider, inflates item_text once per view holder, then binds each message's text into
 * tv_content. The summary text is built separately for conversation previews.
 */
package net.mitetec.live.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

import net.mitetec.live.R;

/**
 * Renders plain text messages in the conversation screen in place of the kit's text row.
 */
public class TextMessageProvider extends BaseMessageItemProvider<TextMessage> {

    /**
     * Claims every TextMessage, so the kit routes all text rows here.
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TextMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here because the list adapter attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Only the text is bound; the row shows no links, emoji styling or other decoration.
        holder.setText(R.id.tv_content, content.getContent());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, TextMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Reports taps as not handled, so this row adds no click behaviour of its own.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage content) {
        // A null content yields an empty preview instead of failing in SpannableString.
        return new SpannableString(content.getContent() == null ? "" : content.getContent());
    }
}
