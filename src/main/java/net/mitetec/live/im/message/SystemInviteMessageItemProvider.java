/*
 * Shows a club invitation card with a title and body from SystemInviteMessage and two buttons that
 * answer it. Each button records the choice and the list message id on the bound message content.
 * It then posts that object on the EventBus tag tag_join_club, leaving the response to whatever
 * subscribes to that tag. The conversation preview is the invitation's own title.
 */
package net.mitetec.live.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 邀请
 */
public class SystemInviteMessageItemProvider extends BaseMessageItemProvider<SystemInviteMessage> {

    public SystemInviteMessageItemProvider() {
        super();
        mConfig.showReadState = true;
        // Read state is on and the bubble is off, the same as the reseller cards.
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(2131493859, parent, false);

        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder contentViewHolder, ViewHolder parentViewHolder, SystemInviteMessage messageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        contentViewHolder.setText(R.id.tv_title, messageContent.getTitle());
        contentViewHolder.setText(io.rong.callkit.R.id.tv_content, messageContent.getContent());

        // Unlike the reseller order card, no status is checked, so both buttons are wired on every
        // bind. This one sets joinClub false and the next sets it true. Both post the same mutated
        // object, so a subscriber tells them apart only by that flag.
        contentViewHolder.setOnClickListener(io.rong.callkit.R.id.tv_cancel, v -> {

            messageContent.setJoinClub(false);
            messageContent.setMessageId(uiMessage.getMessageId());
            EventBus.getDefault().post(messageContent, "tag_join_club");
        });

        contentViewHolder.setOnClickListener(2131299075, v -> {

            messageContent.setJoinClub(true);
            messageContent.setMessageId(uiMessage.getMessageId());
            EventBus.getDefault().post(messageContent, "tag_join_club");
        });
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SystemInviteMessage strangeMessageMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Taps on the card body are not handled here.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context,
                                         SystemInviteMessage content) {

        // The preview is the message title, so it differs per invitation, unlike the fixed text of
        // the reseller cards.
        Spannable spannable = new SpannableString(content.getTitle());

        return spannable;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only SystemInviteMessage instances are routed here.
        return messageContent instanceof SystemInviteMessage;
    }

}
