/*
 * Binds chat room entries to a single row layout, showing avatar, name, user count, welcome text
 * and popularity. A type badge and a tag label are styled blue for ROOM_NORMAL rooms and pink for
 * every other room type. Tag ids are turned into display names through two caches, one per room
 * type. Each cache is filled from LitePalUtil on its first lookup and kept for the adapter's
 * lifetime. convert does all the binding, and the tag lookups are reached only from it.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.util.FrescoUtils;

public class ChatRoomListAdapter extends SuperBaseAdapter<ListRoomInfo> {

    /**
     * Used for every resource lookup (drawables, colours) in convert.
     */
    private Activity activity;
    /**
     * Tags for ROOM_NORMAL rooms, loaded on the first findTagName call. If storage returns
     * nothing, the list stays empty and the load is tried again on the next call.
     */
    private List<ChatroomTag> tags = new ArrayList<>();
    /**
     * Tags for ROOM_GROUP rooms, filled and reloaded the same way as tags but only by
     * findGroupTagName.
     */
    private List<ChatroomTag> groupTags = new ArrayList<>();

    public ChatRoomListAdapter(Activity activity, List<ListRoomInfo> list, int roomType) {
        super(activity, list);
        this.activity = activity;
        StartSetting setting = LitePalUtil.getStartSetting();
        if(setting != null) {
            setting.getPartyTag();
        }
    }

    /**
     * Finds the normal-room tag whose id equals tagId by a linear scan and returns its name. If
     * several tags share an id, the first in storage order wins. If none matches, it returns an
     * empty string, so the tag view shows blank text.
     */
    private String findTagName(int tagId) {
        if (tags.isEmpty()) {
            tags.addAll(LitePalUtil.getChatroomTagByRoomType(ChatroomTypeId.ROOM_NORMAL));
        }

        for (ChatroomTag tag : tags) {
            if (tagId == tag.getTagId()) {
                return tag.getTag();
            }
        }

        return "";
    }

    /**
     * Same lookup as findTagName, but against the group cache. Because the two caches are
     * separate, one id can map to different names for the two room types.
     */
    private String findGroupTagName(int tagId) {
        if (groupTags.isEmpty()) {
            groupTags.addAll(LitePalUtil.getChatroomTagByRoomType(ChatroomTypeId.ROOM_GROUP));
        }

        for (ChatroomTag tag : groupTags) {
            if (tagId == tag.getTagId()) {
                return tag.getTag();
            }
        }

        return "";
    }

    @Override
    protected void convert(BaseViewHolder holder, ListRoomInfo item, int position) {
        SimpleDraweeView icon = (SimpleDraweeView) holder.getView(R.id.iv_image);
        // The stored avatar path goes through ImageUrlConfig.getGlobalUrl and is loaded at a
        // requested size of 800 by 800.
        FrescoUtils.loadSizedAvatar(icon, ImageUrlConfig.getGlobalUrl(item.getAvatar()), 800, 800);

        holder.setText(R.id.tv_name, item.getName());
        // Concatenating with an empty string turns the numeric count into a String for setText.
        holder.setText(R.id.tv_user_count, "" + item.getUserCount());
        holder.setText(R.id.tv_desc, item.getWelcome());
        holder.setText(R.id.tv_room_fire, String.valueOf(item.getPopularity()));

        TextView tv_room_type = (TextView) holder.getView(R.id.tv_room_type);
        TextView tv_tag = (TextView) holder.getView(R.id.tv_tag);

        // Any roomType other than ROOM_NORMAL takes the group styling, not only ROOM_GROUP.
        if (item.getRoomType() == ChatroomTypeId.ROOM_NORMAL) {
            tv_room_type.setBackground(activity.getResources().getDrawable(R.drawable.user_item_category_text_bg_party));
            tv_room_type.setText(R.string.voice_chat);

            tv_tag.setBackground(activity.getResources().getDrawable(R.drawable.tag_bg_blue));
            tv_tag.setTextColor(activity.getResources().getColor(R.color.tag_text_color_blue));
        } else {
            tv_room_type.setBackground(activity.getResources().getDrawable(R.drawable.sayhi_bg));
            tv_room_type.setText(R.string.msg_group);

            tv_tag.setBackground(activity.getResources().getDrawable(R.drawable.tag_bg_pink));
            tv_tag.setTextColor(activity.getResources().getColor(R.color.tag_text_color_pink));
        }

        // Tag lookup follows the same split, so a room of any non-normal type is looked up in the
        // group tags and shows an empty tag if its id is not there.
        if (item.getRoomType() == ChatroomTypeId.ROOM_NORMAL) {
            tv_tag.setText(findTagName(item.getTagId()));
        } else {
            tv_tag.setText(findGroupTagName(item.getTagId()));
        }

        // The same room-type test picks the badge icon. setCompoundDrawables draws with the
        // drawable's current bounds, so the bounds are set first from its minimum width and
        // height; without this the icon would have no size.
        Drawable icon_voice_chat = activity.getResources().getDrawable(item.getRoomType() == ChatroomTypeId.ROOM_NORMAL ? R.drawable.icon_voice_chat : R.drawable.icon_msg_group);
        icon_voice_chat.setBounds(0, 0, icon_voice_chat.getMinimumWidth(), icon_voice_chat.getMinimumHeight());
        tv_room_type.setCompoundDrawables(icon_voice_chat, null, null, null);
    }

    /**
     * Empty, so this adapter does no separate binding for item changes.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListRoomInfo item, int position) {

    }

    /**
     * Every row uses the same layout, whatever the position or room type.
     */
    @Override
    protected int getItemViewLayoutId(int position, ListRoomInfo item) {
        return R.layout.layout_chat_room_list_item;
    }
}
