// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider): the kit's text row.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import java.util.List;

public class TextMessageItemProvider extends BaseMessageItemProvider<TextMessage> {
    protected boolean isMessageViewType(MessageContent content) { return content instanceof TextMessage; }

    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) { return new ViewHolder(parent.getContext(), new TextView(parent.getContext())); }

    /**
     * Sets the text as plain characters, while the kit's text row also renders emoji and makes
     * links clickable.
     */
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(content.getContent());
    }

    protected boolean onItemClick(ViewHolder holder, TextMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) { return false; }

    public Spannable getSummarySpannable(Context context, TextMessage content) { return new SpannableString(content.getContent() == null ? "" : content.getContent()); }
}
