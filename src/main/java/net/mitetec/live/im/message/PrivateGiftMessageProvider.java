/*
 * Draws private gift messages in the chat list using a bubble-less item layout. The layout has two
 * gift image views. When the sender id equals the target id the first is used, otherwise the
 * right-hand one. The gift image goes into whichever view is visible, and the count, name and
 * price are filled into text views from string resources. The conversation summary is a fixed gift
 * text.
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
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;

public class PrivateGiftMessageProvider extends BaseMessageItemProvider<PrivateGiftMessage> {
    public PrivateGiftMessageProvider() {
        // Read state is shown, and the bubble is dropped so the item layout draws the message
        // alone.
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof PrivateGiftMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_private_gift_message, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, PrivateGiftMessage mContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Message message = uiMessage.getMessage();
        // Exactly one of the two image views is made visible on each bind, and the image loads
        // only into that one.
        if (message.getSenderUserId().equals(message.getTargetId())){
            holder.setVisible(R.id.iv_private_gift,true);
            holder.setVisible(R.id.iv_private_gift_right,false);
            FrescoUtils.loadAvatar( holder.getView(R.id.iv_private_gift),mContent.getGiftUrl());
        }else{
            holder.setVisible(R.id.iv_private_gift,false);
            holder.setVisible(R.id.iv_private_gift_right,true);
            FrescoUtils.loadAvatar( holder.getView(R.id.iv_private_gift_right),mContent.getGiftUrl());
        }
        // The argument order, count then name, must match the placeholders in the send_gift
        // resource.
        holder.setText(R.id.tv_gift,String.format(holder.getContext().getString(R.string.send_gift),mContent.getGiftCount(),mContent.getGiftName()));
        // The price goes through the formatted-resource helper instead of String.format.
        holder.setText(R.id.tv_message_bean, CommonUtils.getFormattedStringRes(holder.getContext(),R.string.gift_price,mContent.getGiftPrice()));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, PrivateGiftMessage mContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves the click unhandled by this provider.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, PrivateGiftMessage privateGiftMessage) {
        // Every gift shows the same summary, without its name or count.
        return new SpannableString(CommonUtils.getStringRes(context, R.string.gift_message));
    }
}
