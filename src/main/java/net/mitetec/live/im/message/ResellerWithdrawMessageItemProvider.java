/*
 * Renders a reseller withdrawal card for ResellerWithdrawMessage in an IMKit conversation list. It
 * follows the same create-then-bind sequence as the order card, but shows currency and diamond
 * rows in place of price and gold. Binding fills nine text rows from the message content and makes
 * five of them copy their value to the clipboard. No events are posted. The preview uses the same
 * string resource as the order card, so the two kinds read alike in the conversation list.
 */
package net.mitetec.live.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.utils.DeviceUtils;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import net.mitetec.live.util.ToastUtils;

/**
 * 代理订单
 */
public class ResellerWithdrawMessageItemProvider extends BaseMessageItemProvider<ResellerWithdrawMessage> {

    /**
     * Same config as the order card, set before the first bind: read state on, content bubble off.
     */
    public ResellerWithdrawMessageItemProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {

        // Inflates a layout resource of its own, different from the order card's, without
        // attaching it to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493855, parent, false);

        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder contentViewHolder, ViewHolder parentViewHolder, ResellerWithdrawMessage messageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        uiMessage.getMessage();

        // Concatenated rows: a label resource, then ": ", then the raw currency or diamond value.
        // A null String value shows as null.
        contentViewHolder.setText(2131299709, contentViewHolder.getContext().getString(2131821466) + ": " + messageContent.getUserShowCode());
        contentViewHolder.setText(2131299457, contentViewHolder.getContext().getString(2131820719) + ": " + messageContent.getCurrency());
        contentViewHolder.setText(2131299480, contentViewHolder.getContext().getString(2131821530) + ": " + messageContent.getDiamond());
        // These rows share their string templates and view ids with the order card, so editing one
        // of those template resources changes both cards.
        contentViewHolder.setText(2131299404, String.format(contentViewHolder.getContext().getString(2131821102), messageContent.getOrderNo()));
        contentViewHolder.setText(2131299001, String.format(contentViewHolder.getContext().getString(2131820612), messageContent.getBankName()));
        contentViewHolder.setText(2131298926, String.format(contentViewHolder.getContext().getString(2131820552), messageContent.getBankAccountNo()));
        contentViewHolder.setText(2131298925, String.format(contentViewHolder.getContext().getString(2131820551), messageContent.getBankAccountHolder()));
        contentViewHolder.setText(2131299629, String.format(contentViewHolder.getContext().getString(2131821384), messageContent.getSwiftCode()));
        contentViewHolder.setText(2131299406, String.format(contentViewHolder.getContext().getString(2131821103), messageContent.getOrderStatusDesc()));

        // This card has no status check and wires no accept or decline actions. Its only listeners
        // pass a row's raw value to DeviceUtils.copyTextToBoard and show a toast.
        contentViewHolder.getView(2131299404).setOnClickListener(v -> {
            // Each bind replaces the listener. A reused holder therefore copies the current
            // message's values, not those of the message it showed before.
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
     * Returns false and does nothing for taps on the card body.
     */
    @Override
    protected boolean onItemClick(ViewHolder viewHolder, ResellerWithdrawMessage resellerMessageMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context,
                                         ResellerWithdrawMessage content) {

        // A fixed preview string, independent of the withdrawal's fields.
        Spannable spannable = new SpannableString(context.getString(2131821302));

        return spannable;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only ResellerWithdrawMessage instances, including subclasses, are routed to this
        // provider.
        return messageContent instanceof ResellerWithdrawMessage;
    }

}
