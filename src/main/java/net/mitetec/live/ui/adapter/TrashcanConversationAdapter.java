/*
 * Binds each IM conversation in the trash list to a row. The row shows the received time and the
 * unread badge. When the latest message is an OTOAnonymityMessage, the row also shows that
 * message's text and an avatar chosen from the sender's sex. Each bind also attaches click
 * listeners to the row container and to the avatar container. Binding depends only on the
 * conversation passed in, and the adapter keeps no selection or other per-row state.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imkit.utils.TimeUtils;
import io.rong.imlib.model.Conversation;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.im.message.OTOAnonymityMessage;
import net.mitetec.live.util.FrescoUtils;

/**
 * 垃圾桶会话列表
 */
public class TrashcanConversationAdapter extends SuperBaseAdapter<Conversation> {

    /**
     * Kept as the Context that TimeUtils.formatTime uses to format each row's time.
     */
    private Activity act;

    public TrashcanConversationAdapter(Activity act, List<Conversation> data) {
        super(act, data);
        this.act = act;
    }

    @Override
    protected int getItemViewLayoutId(int i, Conversation conversation) {
        return R.layout.item_conversation3;
    }

    @Override
    protected void convert(BaseViewHolder holder, Conversation conversation, int selectedIndex) {
        SimpleDraweeView ivAvatar = (SimpleDraweeView) holder.getView(R.id.iv_avatar);
        // The time comes from the conversation's received time, not from the latest message's own
        // time.
        holder.setText(R.id.tv_time, TimeUtils.formatTime(act, conversation.getReceivedTime()));
        // Content and avatar are set only for an OTOAnonymityMessage. instanceof is also false
        // when there is no latest message.
        if (conversation.getLatestMessage() instanceof OTOAnonymityMessage) {
            OTOAnonymityMessage message = (OTOAnonymityMessage) conversation.getLatestMessage();
            holder.setText(io.rong.callkit.R.id.tv_content, message.getContent());
            // The avatar comes from the sender's sex in the message, not from a user picture.
            FrescoUtils.loadSizedAvatar(ivAvatar, ImageUrlConfig.getAvatarForTrashcan(message.getSex()), 300, 300);
        }

        //未读消息数量
        FrameLayout conversation_unread_layout = (FrameLayout) holder.getView(
                R.id.conversation_unread_layout);
        // The badge text view is looked up by an id from the imkit R class, although the row
        // layout is the app's own item_conversation3.
        TextView rc_unread_message = (TextView) holder.getView(io.rong.imkit.R.id.rc_unread_message);
        // Badge rule: 0 hides it, 5 shows "5", 99 shows "99", and 100 or more shows "99+".
        if (conversation.getUnreadMessageCount() > 0) {
            conversation_unread_layout.setVisibility(View.VISIBLE);
            if (conversation.getUnreadMessageCount() > 99)
                rc_unread_message.setText("99+");
            else
                rc_unread_message.setText(conversation.getUnreadMessageCount() + "");
        } else {
            conversation_unread_layout.setVisibility(View.GONE);
        }

        // A new ChildViewClickListener is created on every bind, for the whole row and again for
        // the avatar area, so a reused row gets fresh listeners for its current item.
        holder.setOnClickListener(R.id.ll, new ChildViewClickListener());

        holder.setOnClickListener(R.id.ll_avatar, new ChildViewClickListener());
    }

    /**
     * Left empty, so all row content is set in convert.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder holder, Conversation conversation, int selectedIndex) {
    }

}
