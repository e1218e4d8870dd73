package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imkit.utils.TimeUtils;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;
import net.mitetec.live.util.FrescoUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Conversation rows. Time and unread badge are set for every conversation; club badge, name and
 * preview are set only for groups.
 */
public class ConversationAdapter extends SuperBaseAdapter<Conversation> {

    private Activity activity;

    public ConversationAdapter(Activity activity, List<Conversation> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder holder, Conversation item, final int position) {
        SimpleDraweeView icon = (SimpleDraweeView) holder.getView(R.id.iconIV);
        TextView nameTv = (TextView) holder.getView(R.id.nameTv);
        TextView stateTv = (TextView) holder.getView(R.id.vipLevel);
        FrameLayout badgeLayout = (FrameLayout) holder.getView(R.id.message_num_badge);
        TextView badgeNumber = (TextView) holder.getView(io.rong.imkit.R.id.rc_unread_message);
        TextView timeTv = (TextView) holder.getView(R.id.timeTv);
        TextView contentTv = (TextView) holder.getView(io.rong.callkit.R.id.tv_content);

        // For groups, name and icon come from the extra JSON of the latest text message, the
        // preview from its text, and the VIP level view is hidden.
        if (item.getConversationType().equals(Conversation.ConversationType.GROUP)) {

            if (item.getLatestMessage() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) item.getLatestMessage();
                contentTv.setText(textMessage.getContent());
                String extra = textMessage.getExtra();
                // Extra must hold an integer nameplateId and a string clubName. If either is
                // missing, a JSONException is thrown and caught, so the name stays unset from it.
                if (!TextUtils.isEmpty(extra)) {
                    try {
                        JSONObject jsonObject = new JSONObject(extra);
                        int nameplateId = jsonObject.getInt("nameplateId");
                        String clubName = jsonObject.getString("clubName");

                        // The badge image loads only when a local template with that nameplate id
                        // exists. The name is set either way.
                        FansGroupNameplateTemplate template = LitePalUtil.getFansGroupNameplateTemplate(nameplateId);
                        if (template != null) {
                            FrescoUtils.loadAvatar(icon, ImageUrlConfig.getGlobalUrl(template.getBadge()));
                        }

                        nameTv.setText(clubName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            stateTv.setVisibility(View.GONE);
        }

        timeTv.setText(TimeUtils.formatTime(activity, item.getReceivedTime()));

        // Counts above 99 read "99+", so 150 shows "99+" and 42 shows "42". Zero hides the badge.
        if (item.getUnreadMessageCount() > 0) {
            badgeLayout.setVisibility(View.VISIBLE);
            if (item.getUnreadMessageCount() > 99) {
                badgeNumber.setText("99+");
            } else {
                badgeNumber.setText("" + item.getUnreadMessageCount());
            }
        } else {
            badgeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, Conversation item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, Conversation item) {
        return R.layout.layout_conversation_item;
    }
}
