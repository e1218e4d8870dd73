/*
 * Binds each Conversation into a list row showing avatar, name, VIP level label, a preview of the
 * latest message, the received time and an unread badge. SYSTEM and GROUP conversations get a
 * fixed avatar and title chosen by the class of their latest message. Other conversations show a
 * preview text for the latest message and take their avatar, nickname and VIP level from
 * UserDetailCache, keyed by target id. The constructor initialises that cache with the activity
 * before any row is bound. setLargeAvatarMode switches on a mode that enlarges the avatar and
 * swaps a background.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.R;
import io.rong.imlib.model.Conversation;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.user.AppUserInfoDetailSimple;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.DurationFormatter;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.im.message.ApplyJoinClubMessage;
import net.mitetec.live.im.message.DispatchOrderMessage;
import net.mitetec.live.im.message.FansGroupMessage;
import net.mitetec.live.im.message.GrabOrderMessage;
import net.mitetec.live.im.message.NewFriendMessage;
import net.mitetec.live.im.message.NewNotifyMessage;
import net.mitetec.live.im.message.NewOrderMessage;
import net.mitetec.live.im.message.OfficialNotifyMessage;
import net.mitetec.live.im.message.PrivateGiftMessage;
import net.mitetec.live.im.message.ResellerMessage;
import net.mitetec.live.im.message.ResellerWithdrawMessage;
import net.mitetec.live.im.message.SharingNotifyMessage;
import net.mitetec.live.im.message.SystemInviteMessage;

public class MessageConversationAdapter extends SuperBaseAdapter<Conversation> {
    private Activity activity;
    /**
     * When true, every later bind enlarges the avatar to 66dp square and sets a different
     * background on the level container.
     */
    private boolean largeAvatarMode;

    public MessageConversationAdapter(Activity activity, final List<Conversation> datas) {
        super(activity, datas);
        this.activity = activity;
        // Initialises the user-detail cache here so the lookups in convert can use it.
        UserDetailCache.getInstance().init(activity);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, Conversation item) {
        // Every row uses this one layout, whatever its view type.
        return 2131493427;
    }

    @Override
    protected void convert(BaseViewHolder holder, Conversation item, int position) {
        SimpleDraweeView iv_avatar = holder.getView(2131297001);
        TextView tv_nickname = holder.getView(2131299712);
        TextView tv_level = holder.getView(2131299300);
        TextView tv_unread = holder.getView(R.id.rc_unread_message);
        TextView tv_time = holder.getView(2131299649);
        TextView tv_content = holder.getView(io.rong.callkit.R.id.tv_content);
        // For system conversations, the class of the latest message picks a fixed avatar and
        // title. Most types show their own content; NewFriendMessage shows a fixed string instead.
        // The instanceof chain is checked in order, and only the first match applies.
        if (item.getConversationType().equals(Conversation.ConversationType.SYSTEM)) {
            if (item.getLatestMessage() instanceof NewNotifyMessage) {
                iv_avatar.setImageResource(2131231106);
                tv_nickname.setText(2131821386);
                tv_content.setText(((NewNotifyMessage) item.getLatestMessage()).getContent());
            } else if (item.getLatestMessage() instanceof OfficialNotifyMessage) {
                iv_avatar.setImageResource(2131230997);
                tv_nickname.setText(2131821081);
                tv_content.setText(((OfficialNotifyMessage) item.getLatestMessage()).getContent());
            }else if (item.getLatestMessage() instanceof GrabOrderMessage) {
                iv_avatar.setImageResource(2131231053);
                tv_nickname.setText(2131820889);
                tv_content.setText(((GrabOrderMessage) item.getLatestMessage()).getContent());
            }else if (item.getLatestMessage() instanceof NewOrderMessage) {
                iv_avatar.setImageResource(2131231004);
                tv_nickname.setText(2131821098);
                tv_content.setText(((NewOrderMessage) item.getLatestMessage()).getContent());
            }else if (item.getLatestMessage() instanceof DispatchOrderMessage) {
                iv_avatar.setImageResource(2131230914);
                tv_nickname.setText(2131821097);
                tv_content.setText(((DispatchOrderMessage) item.getLatestMessage()).getContent());
            }else if (item.getLatestMessage() instanceof NewFriendMessage) {
                iv_avatar.setImageResource(2131230995);
                tv_nickname.setText(2131821040);
                tv_content.setText(2131821815);
            }else if (item.getLatestMessage() instanceof SharingNotifyMessage) {
                iv_avatar.setImageResource(2131232360);
                tv_nickname.setText(2131820935);
                tv_content.setText(((SharingNotifyMessage) item.getLatestMessage()).getContent());
            }
            // System and group rows always hide the VIP level label.
            tv_level.setVisibility(View.GONE);
        } else if (item.getConversationType().equals(Conversation.ConversationType.GROUP)) {
            // Group rows get content only for FansGroupMessage. Its content is treated as a room
            // name and formatted into a string resource.
            if (item.getLatestMessage() instanceof FansGroupMessage) {
                iv_avatar.setImageResource(2131232117);
                tv_nickname.setText(2131820816);
                String roomName = ((FansGroupMessage) item.getLatestMessage()).getContent();
                tv_content.setText(String.format(activity.getResources().getString(2131820813), roomName));
            }
            tv_level.setVisibility(View.GONE);
        } else {
            // For private rows, text and information messages show their own text. System invites
            // show their title in brackets, so a title of Hello gives [Hello]. Other known types
            // show a fixed label, and VoiceMessage and HQVoiceMessage share one label.
            if (item.getLatestMessage() instanceof PrivateGiftMessage) {
                tv_content.setText(2131820865);
            } else if (item.getLatestMessage() instanceof SystemInviteMessage) {
                String inviteTitle = ((SystemInviteMessage) item.getLatestMessage()).getTitle();
                tv_content.setText(String.format("[%s]", inviteTitle));
            } else if (item.getLatestMessage() instanceof ApplyJoinClubMessage) {
                tv_content.setText(2131820594);
            } else if (item.getLatestMessage() instanceof ResellerMessage) {
                tv_content.setText(2131821302);
            } else if (item.getLatestMessage() instanceof ResellerWithdrawMessage) {
                tv_content.setText(2131821530);
            } else if (item.getLatestMessage() instanceof TextMessage) {
                tv_content.setText(((TextMessage) (item.getLatestMessage())).getContent());
            } else if (item.getLatestMessage() instanceof InformationNotificationMessage) {
                tv_content.setText(((InformationNotificationMessage) (item.getLatestMessage())).getMessage());
            } else if (item.getLatestMessage() instanceof VoiceMessage || item.getLatestMessage() instanceof HQVoiceMessage) {
                tv_content.setText(2131821502);
            } else if (item.getLatestMessage() instanceof ImageMessage) {
                tv_content.setText(2131821149);
            }else if (item.getLatestMessage() instanceof CallSTerminateMessage) {
                tv_content.setText(2131821501);
            }

            // Avatar, nickname and VIP level come from the cache by target id. When the lookup
            // returns null, the row shows a placeholder avatar and an empty nickname.
            AppUserInfoDetailSimple userInfoDetail = UserDetailCache.getInstance().getUserDetailOrFetch(item.getTargetId());
            if (userInfoDetail != null) {
                // The avatar is requested at 300 by 300.
                FrescoUtils.loadSizedAvatar(iv_avatar, userInfoDetail.getAvatar(), 300, 300);
                tv_nickname.setText(userInfoDetail.getNickname());
                DressUpViews.loadVipLevelBackground(tv_level, activity, userInfoDetail.getVipLevel());
            } else {
                FrescoUtils.loadPlaceholder(iv_avatar, 2131232006);
                tv_nickname.setText("");
            }
        }


        // The conversation's received time is shown in relative form, whatever the conversation
        // type.
        tv_time.setText(DurationFormatter.formatRelativeTime(item.getReceivedTime()));


        // Unread counts above 99 are capped, so 150 shows 99+ while 42 shows 42. The preview text
        // colour also depends on whether anything is unread. INVISIBLE keeps the badge's space, so
        // the row layout does not shift.
        if (item.getUnreadMessageCount() > 0) {
            tv_unread.setVisibility(View.VISIBLE);
            if (item.getUnreadMessageCount() > 99) {
                tv_unread.setText("99+");
            } else {
                tv_unread.setText(item.getUnreadMessageCount() + "");
            }
            tv_content.setTextColor(activity.getResources().getColor(2131099761));
        } else {
            tv_unread.setVisibility(View.INVISIBLE);
            tv_content.setTextColor(activity.getResources().getColor(2131099781));
        }

        if (largeAvatarMode) {
            ConstraintLayout clLevel = holder.getView(2131298164);
            clLevel.setBackgroundResource(2131231006);
            // Converts 66dp to pixels for this activity's display. The height is copied from the
            // width so the avatar stays square.
            iv_avatar.getLayoutParams().width = com.jess.arms.utils.DeviceUtils.dpToPixel(activity, 66.0f);
            iv_avatar.getLayoutParams().height = iv_avatar.getLayoutParams().width;
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, Conversation item, int position) {

    }


    /**
     * No notify call is made here, so only rows bound after this call use the new value.
     */
    public void setLargeAvatarMode(boolean largeAvatarMode) {
        this.largeAvatarMode = largeAvatarMode;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // On recycle, the row's avatar view is passed to GlideEngine's clear together with the
        // activity.
        SimpleDraweeView iv_avatar = holder.getView(2131297001);
        GlideEngine.createGlideEngine().clear(activity, iv_avatar);
    }
}
