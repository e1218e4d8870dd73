/*
 * Draws join-club application messages in the chat list from a layout this class inflates, with no
 * bubble of its own. The message's type picks what is shown. Type 1 shows either a tip text or a
 * cancel/accept button row, depending on whether the sender id equals the conversation target id.
 * Each button marks the shared content object as agreed or not, stamps it with the list item's
 * message id, and posts it on the EventBus under "tag_user_join_club". Types 2 and 3 show a fixed
 * text, and the conversation summary shows the club code.
 */
package net.mitetec.live.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ApplyJoinClubMessageProvider extends BaseMessageItemProvider<ApplyJoinClubMessage> {
    public ApplyJoinClubMessageProvider() {
        // Read state is shown, and the content bubble is turned off so that only the inflated
        // layout is drawn.
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ApplyJoinClubMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(net.mitetec.live.R.layout.item_user_apply_join_club, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ApplyJoinClubMessage mContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Message message = uiMessage.getMessage();
        // Only types 1, 2 and 3 touch the views. Any other type value sets nothing on this holder.
        if (mContent.getType() == 1){
            // Equal ids get the action buttons. Unequal ids get only the tip text.
            if (!message.getSenderUserId().equals(message.getTargetId())){
                holder.setVisible(R.id.tv_content,true);
                holder.setVisible(com.sobot.chat.R.id.ll_bottom,false);
                holder.setText(R.id.tv_content,holder.getContext().getResources().getString(net.mitetec.live.R.string.apply_join_club_tips));
            }else{
                holder.setVisible(R.id.tv_content,false);
                holder.setVisible(com.sobot.chat.R.id.ll_bottom,true);
                // Listeners are reattached on every bind. They change the same content object the
                // list holds, so the posted object also carries the message id and the choice.
                holder.setOnClickListener(R.id.tv_cancel, v -> {
                    mContent.setAgreeJoinClub(false);
                    mContent.setMessageId(uiMessage.getMessageId());
                    EventBus.getDefault().post(mContent,"tag_user_join_club");
                });
                holder.setOnClickListener(net.mitetec.live.R.id.tv_accept, v -> {
                    mContent.setAgreeJoinClub(true);
                    // The message id is set before posting so that a subscriber knows which list
                    // item the choice belongs to.
                    mContent.setMessageId(uiMessage.getMessageId());
                    EventBus.getDefault().post(mContent,"tag_user_join_club");
                });
            }
        }else if (mContent.getType() == 2){
            holder.setVisible(R.id.tv_content,true);
            holder.setVisible(com.sobot.chat.R.id.ll_bottom,false);
            // The proportion value fills the placeholder in the resource string through
            // String.format.
            holder.setText(R.id.tv_content,String.format(holder.getContext().getResources().getString(net.mitetec.live.R.string.club_join_at_least_convert_bean),mContent.getProportion()));
        }else if (mContent.getType() == 3){
            holder.setVisible(R.id.tv_content,true);
            holder.setVisible(com.sobot.chat.R.id.ll_bottom,false);
            holder.setText(R.id.tv_content,holder.getContext().getResources().getString(net.mitetec.live.R.string.club_join_club_action_failed));
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ApplyJoinClubMessage mContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false reports the click as not handled here.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ApplyJoinClubMessage applyJoinClubMessage) {
        // The summary text is the club code rather than any display text.
        return new SpannableString(applyJoinClubMessage.getClubCode());
    }
}
