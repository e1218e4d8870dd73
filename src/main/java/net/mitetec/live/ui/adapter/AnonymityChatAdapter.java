/*
 * Binds each chat message into one row that holds both a left and a right avatar-and-text pair,
 * and shows only one pair per message. The message direction picks the side: messages this client
 * sent use the right pair, and all others use the left. Only OTOAnonymityMessage content fills the
 * chosen pair. Its avatar is chosen from the sender's sex field rather than from a per-user
 * picture, and the row's time text comes from the message's received time.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imkit.utils.TimeUtils;
import io.rong.imlib.model.Message;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.im.message.OTOAnonymityMessage;

public class AnonymityChatAdapter extends SuperBaseAdapter<Message> {
    private Activity activity;

    public AnonymityChatAdapter(Activity activity, List<Message> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, Message item) {
        // Every message uses the same layout id, so both pairs always exist in the row and convert
        // only toggles which one is visible.
        return 2131493578;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Message message, int position) {
        viewHolder.setText(2131299649, TimeUtils.formatTime(activity, message.getReceivedTime()));

        SimpleDraweeView leftAvatar = (SimpleDraweeView) viewHolder.getView(2131297008);
        TextView leftMessage = (TextView) viewHolder.getView(2131299091);
        SimpleDraweeView rightAvatar = (SimpleDraweeView) viewHolder.getView(2131297009);
        TextView rightMessage = (TextView) viewHolder.getView(2131299092);

        // Both branches set all four visibilities because rows are recycled. A row last used for a
        // received message must have its left pair hidden again.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {//消息的方向
            leftAvatar.setVisibility(View.GONE);
            leftMessage.setVisibility(View.GONE);
            rightAvatar.setVisibility(View.VISIBLE);
            rightMessage.setVisibility(View.VISIBLE);

            // For any other content type, this branch does not set the visible pair's avatar or
            // text.
            if (message.getContent() instanceof OTOAnonymityMessage) {
                OTOAnonymityMessage messageValue = (OTOAnonymityMessage) message.getContent();
                FrescoUtils.loadSizedAvatar(
                        rightAvatar,
                        ImageUrlConfig.getAvatarForTrashcan(messageValue.getSex()),
                        300, 300
                );
                rightMessage.setText(messageValue.getContent());
            }
        } else {
            leftAvatar.setVisibility(View.VISIBLE);
            leftMessage.setVisibility(View.VISIBLE);
            rightAvatar.setVisibility(View.GONE);
            rightMessage.setVisibility(View.GONE);

            if (message.getContent() instanceof OTOAnonymityMessage) {
                OTOAnonymityMessage messageValue = (OTOAnonymityMessage) message.getContent();
                FrescoUtils.loadSizedAvatar(
                        leftAvatar,
                        ImageUrlConfig.getAvatarForTrashcan(messageValue.getSex()),
                        300, 300
                );
                leftMessage.setText(messageValue.getContent());
            }
        }
    }

    /**
     * Left empty, since all binding for this adapter happens in convert.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder adapterHelper, Message s, int position) {

    }
}
