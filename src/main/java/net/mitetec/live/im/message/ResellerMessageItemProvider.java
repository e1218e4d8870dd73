/*
 * Renders a reseller order card for ResellerMessage content in an IMKit conversation list. The
 * base provider calls isMessageViewType to claim a message, onCreateMessageContentViewHolder to
 * inflate the card, and bindMessageContentViewHolder on each bind to fill the rows and attach
 * listeners. When the order status is 1 and the sender id equals the target id, accept and decline
 * buttons post the updated message on the EventBus tag tag_send_reseller_message for a subscriber
 * to handle. In every other case the bottom bar is hidden. getSummarySpannable supplies a fixed
 * string resource as the conversation preview.
 */
package net.mitetec.live.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.utils.DeviceUtils;
import com.sobot.chat.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import net.mitetec.live.util.ToastUtils;
import org.simple.eventbus.EventBus;

/**
 * 代理订单
 */
public class ResellerMessageItemProvider extends BaseMessageItemProvider<ResellerMessage> {

    /**
     * Changes the inherited mConfig before any binding happens: read state is shown, and the
     * content bubble is switched off, so the inflated card layout appears on its own.
     */
    public ResellerMessageItemProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the list adapter attaches the view itself. The holder
        // keeps the parent's context, and bind uses it for every string lookup.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493854, parent, false);

        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder contentViewHolder, ViewHolder parentViewHolder, ResellerMessage messageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // Read here only for the sender and target ids that the status branch below compares.
        Message message = uiMessage.getMessage();

        // The first three rows are built by concatenation: a label resource, then ": ", then the
        // raw value. A null String value therefore shows as the text null.
        contentViewHolder.setText(2131299709, contentViewHolder.getContext().getString(2131821466) + ": " + messageContent.getUserShowCode());
        contentViewHolder.setText(2131299457, contentViewHolder.getContext().getString(2131821242) + ": " + messageContent.getPrice());
        contentViewHolder.setText(2131299480, contentViewHolder.getContext().getString(2131821271) + ": " + messageContent.getGold());
        // The remaining rows pass the value through String.format with a resource template, so the
        // template decides where the value appears. A template with no format specifier would drop
        // the value, because extra arguments are ignored.
        contentViewHolder.setText(2131299404, String.format(contentViewHolder.getContext().getString(2131821102), messageContent.getOrderNo()));
        contentViewHolder.setText(2131299001, String.format(contentViewHolder.getContext().getString(2131820612), messageContent.getBankName()));
        contentViewHolder.setText(2131298926, String.format(contentViewHolder.getContext().getString(2131820552), messageContent.getBankAccountNo()));
        contentViewHolder.setText(2131298925, String.format(contentViewHolder.getContext().getString(2131820551), messageContent.getBankAccountHolder()));
        contentViewHolder.setText(2131299629, String.format(contentViewHolder.getContext().getString(2131821384), messageContent.getSwiftCode()));
        contentViewHolder.setText(2131299406, String.format(contentViewHolder.getContext().getString(2131821103), messageContent.getOrderStatusDesc()));

        // ll_bottom visibility is set on every path because view holders are reused between
        // messages, and a missed branch would leave another card's buttons showing. For example,
        // status 1 with sender A and target B hides the buttons, and status 2 always hides them.
        if (messageContent.getOrderStatus() == 1) {
            // getSenderUserId must be non-null here, since equals is called on it.
            if (!message.getSenderUserId().equals(message.getTargetId())) {
                contentViewHolder.setVisible(R.id.ll_bottom, false);
            } else {
                contentViewHolder.setVisible(R.id.ll_bottom, true);
                // Both buttons change the bound messageContent object in place, setting the agree
                // flag and the list message id, and then post that same object under the tag. For
                // example, tapping this button on message id 42 posts agree=false and
                // messageId=42.
                contentViewHolder.setOnClickListener(io.rong.callkit.R.id.tv_cancel, v -> {
                    messageContent.setAgree(false);
                    messageContent.setMessageId(uiMessage.getMessageId());
                    EventBus.getDefault().post(messageContent, "tag_send_reseller_message");
                });
                // Same post as the other button, but with agree set to true.
                contentViewHolder.setOnClickListener(2131299075, v -> {
                    messageContent.setAgree(true);
                    messageContent.setMessageId(uiMessage.getMessageId());
                    EventBus.getDefault().post(messageContent, "tag_send_reseller_message");
                });
            }
        } else {
            contentViewHolder.setVisible(R.id.ll_bottom, false);
        }

        // Each detail row passes its raw value to DeviceUtils.copyTextToBoard, not the formatted label text, then shows
        // the same toast.
        contentViewHolder.getView(2131299404).setOnClickListener(v -> {
            DeviceUtils.copyTextToBoard(contentViewHolder.getContext(), messageContent.getOrderNo());
            ToastUtils.showToastText(contentViewHolder.getContext(), contentViewHolder.getContext().getResources().getString(2131820708));
        });

        contentViewHolder.getView(2131299001).setOnClickListener(v -> {
            DeviceUtils.copyTextToBoard(contentViewHolder.getContext(), messageContent.getBankName());
            ToastUtils.showToastText(contentViewHolder.getContext(), contentViewHolder.getContext().getResources().getString(2131820708));
        });

        contentViewHolder.getView(2131298926).setOnClickListener(v -> {
            DeviceUtils.copyTextToBoard(contentViewHolder.getContext(), messageContent.getBankAccountNo());
            ToastUtils.showToastText(contentViewHolder.getContext(), contentViewHolder.getContext().getResources().getString(2131820708));
        });

        contentViewHolder.getView(2131298925).setOnClickListener(v -> {
            DeviceUtils.copyTextToBoard(contentViewHolder.getContext(), messageContent.getBankAccountHolder());
            ToastUtils.showToastText(contentViewHolder.getContext(), contentViewHolder.getContext().getResources().getString(2131820708));
        });

        contentViewHolder.getView(2131299629).setOnClickListener(v -> {
            DeviceUtils.copyTextToBoard(contentViewHolder.getContext(), messageContent.getSwiftCode());
            ToastUtils.showToastText(contentViewHolder.getContext(), contentViewHolder.getContext().getResources().getString(2131820708));
        });
    }

    /**
     * Returns false for every tap on the card body and does nothing else. The only interactions
     * are the per-view listeners set in bind.
     */
    @Override
    protected boolean onItemClick(ViewHolder viewHolder, ResellerMessage resellerMessageMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context,
                                         ResellerMessage content) {

        // Every reseller order gets the same fixed string resource as its preview, whatever its
        // fields hold.
        Spannable spannable = new SpannableString(context.getString(2131821302));

        return spannable;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // The base class uses this check to route messages to this provider. It matches
        // ResellerMessage and any subclass of it.
        return messageContent instanceof ResellerMessage;
    }

}
