// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider): the kit's picture row,
// the picture read from the message's image URI.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.ImageView;
import io.rong.callkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import java.util.List;

public class ImageMessageItemProvider extends BaseMessageItemProvider<ImageMessage> {
    public ImageMessageItemProvider() { mConfig.showContentBubble = false; }

    protected boolean isMessageViewType(MessageContent content) { return content instanceof ImageMessage; }

    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setId(R.id.rc_image);
        image.setAdjustViewBounds(true);
        image.setMaxHeight((int) (160 * parent.getResources().getDisplayMetrics().density));
        return new ViewHolder(parent.getContext(), image);
    }

    /**
     * Loads the remote URI straight into the view, where the kit shows the message's thumbnail.
     */
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ImageMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((ImageView) holder.itemView).setImageURI(content.getRemoteUri());
    }

    /**
     * Returns false, so the tap goes on to the listener; the kit opens its picture viewer here.
     */
    protected boolean onItemClick(ViewHolder holder, ImageMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) { return false; }

    public Spannable getSummarySpannable(Context context, ImageMessage content) { return new SpannableString("[Image]"); }
}
