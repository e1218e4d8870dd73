/*
 * Binds chat room list rows: a password marker, a background image, popularity, a tag name, a
 * room-type badge and up to three online-user avatars. Tag names come from local storage through
 * LitePalUtil. They are kept in two in-memory lists, one per room type, which the two lookup
 * methods fill when empty and then scan by tag id. The room-type branch in convert picks which
 * list is searched and which badge drawable, text and icon the row gets.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.UserAvatarNicknameResp;
import net.mitetec.live.util.FrescoUtils;

public class GroupChatRoomListAdapter extends SuperBaseAdapter<ListRoomInfo> {
    private Activity activity;
    /**
     * Cache for findTagName. It is filled in place and never cleared, so tags stored after the
     * first fill are not seen by this adapter.
     */
    private List<ChatroomTag> roomTags = new ArrayList<>();
    /**
     * Cache for findTypedTagName, with the same fill rule as roomTags.
     */
    private List<ChatroomTag> typeTwoTags = new ArrayList<>();

    public GroupChatRoomListAdapter(Activity activity, List<ListRoomInfo> data) {
        super(activity, data);
        this.activity = activity;
    }

    // Tag name among the tags of room type 1, loaded on first use
    private String findTagName(int tagId) {
        // If storage returns no tags, the list stays empty and the query runs again on the next
        // call. An unknown id falls through to an empty string, so the tag text is blanked rather
        // than left over from a recycled row.
        if (roomTags.isEmpty()) {
            roomTags.addAll(LitePalUtil.getChatroomTagByRoomType(ChatroomTypeId.ROOM_NORMAL));
        }
        for (ChatroomTag tag : roomTags) {
            if (tagId == tag.getTagId()) {
                return tag.getTag();
            }
        }
        return "";
    }

    // Tag name among the tags of room type 2, loaded on first use
    private String findTypedTagName(int tagId) {
        if (typeTwoTags.isEmpty()) {
            typeTwoTags.addAll(LitePalUtil.getChatroomTagByRoomType(ChatroomTypeId.ROOM_GROUP));
        }
        for (ChatroomTag tag : typeTwoTags) {
            if (tagId == tag.getTagId()) {
                return tag.getTag();
            }
        }
        return "";
    }

    @Override
    protected int getItemViewLayoutId(int position, ListRoomInfo item) {
        return 2131493473;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ListRoomInfo roomInfo, int position) {
        viewHolder.setVisible(2131296631, roomInfo.isHasPwd());

        SimpleDraweeView ivRoomBg = (SimpleDraweeView) viewHolder.getView(2131298738);

        String bg = ImageUrlConfig.getGlobalUrl(roomInfo.getAvatar());
        // The check is case-sensitive and looks only at the end of the URL. For example,
        // ".../a.gif" goes to Glide, while ".../a.GIF" or a URL with a query string after ".gif"
        // goes to Fresco.
        if (bg.endsWith(".gif")) {
            GlideEngine.createGlideEngine().loadHeadGifImage(activity, bg, ivRoomBg, 16);
        } else {
            FrescoUtils.loadSizedAvatar(ivRoomBg, bg, 800, 800);
        }

        // Concatenating with an empty string turns the number into text before it is set.
        viewHolder.setText(2131299448, roomInfo.getPopularity() + "");

        TextView textViewRoomType = (TextView) viewHolder.getView(2131299545);
        // Room type 1 looks up its tag among the room-type-1 tags. Every other room type looks it up
        // among the room-type-2 tags.
        if (roomInfo.getRoomType() == ChatroomTypeId.ROOM_NORMAL) {
            viewHolder.setText(2131299777, findTagName(roomInfo.getTagId()));
            textViewRoomType.setBackground(activity.getResources().getDrawable(2131231007));
            textViewRoomType.setText(2131820657);
            textViewRoomType.setTextColor(activity.getResources().getColor(2131100451));
        } else {
            viewHolder.setText(2131299777, findTypedTagName(roomInfo.getTagId()));
            textViewRoomType.setBackground(activity.getResources().getDrawable(2131231162));
            textViewRoomType.setText(2131821127);
            textViewRoomType.setTextColor(activity.getResources().getColor(2131100451));
        }

        // The icon is picked by the same room-type test as the badge above it.
        Drawable dir = activity.getResources().getDrawable(roomInfo.getRoomType() == ChatroomTypeId.ROOM_NORMAL ? 2131232325 : 2131232275);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first; with no bounds set it would draw at zero size.
        dir.setBounds(0, 0, dir.getMinimumWidth(), dir.getMinimumHeight());
        textViewRoomType.setCompoundDrawables(dir, null, null, null);

        SimpleDraweeView ivOnlineUser1 = (SimpleDraweeView) viewHolder.getView(2131298739);
        SimpleDraweeView ivOnlineUser2 = (SimpleDraweeView) viewHolder.getView(2131298740);
        SimpleDraweeView ivOnlineUser3 = (SimpleDraweeView) viewHolder.getView(2131298741);
        List<UserAvatarNicknameResp> onlineUsers = roomInfo.getOnlineUsers();
        if (onlineUsers == null || onlineUsers.isEmpty()) {
            ivOnlineUser1.setVisibility(View.GONE);
            ivOnlineUser2.setVisibility(View.GONE);
            ivOnlineUser3.setVisibility(View.GONE);
        } else {
            // Slots are filled in list order, one slot per online user, up to three.
            if (onlineUsers.size() == 1) {
                ivOnlineUser1.setVisibility(View.VISIBLE);
                ivOnlineUser2.setVisibility(View.GONE);
                ivOnlineUser3.setVisibility(View.GONE);

                FrescoUtils.loadSizedAvatar(ivOnlineUser1, ImageUrlConfig.getGlobalUrl(onlineUsers.get(0).getAvatar()),
                        800, 800);
            } else if (onlineUsers.size() == 2) {
                ivOnlineUser1.setVisibility(View.VISIBLE);
                ivOnlineUser2.setVisibility(View.VISIBLE);
                ivOnlineUser3.setVisibility(View.GONE);

                FrescoUtils.loadSizedAvatar(ivOnlineUser1, ImageUrlConfig.getGlobalUrl(onlineUsers.get(0).getAvatar()),
                        800, 800);
                FrescoUtils.loadSizedAvatar(ivOnlineUser2, ImageUrlConfig.getGlobalUrl(onlineUsers.get(1).getAvatar()),
                        800, 800);
            } else if (onlineUsers.size() >= 3) {
                ivOnlineUser1.setVisibility(View.VISIBLE);
                ivOnlineUser2.setVisibility(View.VISIBLE);
                ivOnlineUser3.setVisibility(View.VISIBLE);

                FrescoUtils.loadSizedAvatar(ivOnlineUser1, ImageUrlConfig.getGlobalUrl(onlineUsers.get(0).getAvatar()),
                        800, 800);
                FrescoUtils.loadSizedAvatar(ivOnlineUser2, ImageUrlConfig.getGlobalUrl(onlineUsers.get(1).getAvatar()),
                        800, 800);
                FrescoUtils.loadSizedAvatar(ivOnlineUser3, ImageUrlConfig.getGlobalUrl(onlineUsers.get(2).getAvatar()),
                        800, 800);
            }
        }
    }

    /**
     * Left empty, since rows are bound only in convert.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder adapterHelper, ListRoomInfo s, int position) {

    }
}
