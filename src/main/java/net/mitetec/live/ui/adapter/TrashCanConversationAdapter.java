package net.mitetec.live.ui.adapter;

import android.app.Activity;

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
 * The trash can's anonymous one-to-one conversations: the other side's sex avatar, the last
 * message, its time and the unread count. tv_btn (open the chat) and tv_delete are child clicks.
 */
public class TrashCanConversationAdapter extends SuperBaseAdapter<Conversation> {
    private final Activity activity;

    public TrashCanConversationAdapter(Activity activity, List<Conversation> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, Conversation item) {
        return R.layout.item_trash_can_conversation;
    }

    @Override
    protected void convert(BaseViewHolder holder, Conversation conversation, int position) {
        holder.setText(R.id.tv_time, TimeUtils.formatTime(activity, conversation.getReceivedTime()));
        if (conversation.getLatestMessage() instanceof OTOAnonymityMessage) {
            OTOAnonymityMessage message = (OTOAnonymityMessage) conversation.getLatestMessage();
            holder.setText(R.id.tv_content, message.getContent());
            FrescoUtils.loadSizedAvatar((SimpleDraweeView) holder.getView(R.id.iv_avatar),
                    ImageUrlConfig.getAvatarForTrashcan(message.getSex()), 300, 300);
        }
        int unread = conversation.getUnreadMessageCount();
        holder.setVisible(R.id.rc_unread_message, unread > 0);
        holder.setText(R.id.rc_unread_message, unread > 99 ? "99+" : String.valueOf(unread));
        holder.setOnClickListener(R.id.tv_btn, new ChildViewClickListener());
        holder.setOnClickListener(R.id.tv_delete, new ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, Conversation conversation, int position) {
    }
}
