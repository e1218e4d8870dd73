/*
 * Binds chat room list entries: the cover image through a Fresco postprocessor, a title and
 * subtitle that fall back to the room name and welcome text when no song data is present, the
 * owner, a tag name, the popularity and a live indicator. Up to four seat avatars are shown, one
 * slot per user in seat order. Tag names come from a list cached in the adapter and filled from
 * LitePalUtil the first time a lookup finds it empty.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import com.facebook.imagepipeline.request.Postprocessor;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.UserAvatarNicknameResp;
import net.mitetec.live.util.FrescoUtils;

public class RoomListAdapter extends SuperBaseAdapter<ListRoomInfo> {
    private Postprocessor imageProcessor;
    /**
     * Cache for getTagName; it starts empty, is filled once a lookup finds it so, and is then kept
     * for later rows.
     */
    private List<ChatroomTag> tags = new ArrayList<>();

    public RoomListAdapter(Activity context, List<ListRoomInfo> data) {
        super(context, data);
        StartSetting startSetting = LitePalUtil.getStartSetting();
        if (startSetting != null) {
            startSetting.getPartyTag();
        }

    }

    // Tags are loaded lazily for room type 3.
    private String getTagName(int tagId) {
        // Refilled only while the list is empty, so if the query returns no tags it runs again on
        // each call.
        if (tags.isEmpty()) {
            tags.addAll(LitePalUtil.getChatroomTagByRoomType(ChatroomTypeId.ROOM_KTV_CHORUS));
        }
        // A linear scan returns the first tag with a matching id; an id with no match gives an
        // empty string, which blanks the tag view. For example, with tags 1 and 2 cached, id 2
        // returns tag 2's name and id 9 returns "".
        for (ChatroomTag tag : tags) {
            if (tagId == tag.getTagId()) {
                return tag.getTag();
            }
        }
        return "";
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ListRoomInfo item) {
        return 2131493508;
    }

    @Override
    protected void convert(BaseViewHolder holder, ListRoomInfo item, int position) {
        SimpleDraweeView avatarView = (SimpleDraweeView) holder.getView(2131298738);
        // The cover value is resolved through ImageUrlConfig.getGlobalUrl and requested at 800 by
        // 800 with imageProcessor applied.
        FrescoUtils.loadImageWithProcessor(avatarView, ImageUrlConfig.getGlobalUrl(item.getAvatar()),
                800, 800, imageProcessor);

        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the room name.
        if (!TextUtils.isEmpty(item.getSongInAction())) {
            holder.setText(2131299536, item.getSongInAction());
        } else {
            holder.setText(2131299536, item.getName());
        }
        holder.setText(2131299703, item.getOwnerName());

        // Same fallback: the queued songs text when present, otherwise the welcome text.
        if (!TextUtils.isEmpty(item.getSongsInLine())) {
            holder.setText(2131299734, item.getSongsInLine());
        } else {
            holder.setText(2131299734, item.getWelcome());
        }
        // Looks the name up through the cached tag list on every bind.
        holder.setText(2131299777, getTagName(item.getTagId()));

        holder.setText(2131299776, String.valueOf(item.getPopularity()));

        // Visibility follows isLiving, while the indicator image is loaded on every bind whether
        // or not it is shown.
        holder.setVisible(2131298758, item.isLiving());
        SimpleDraweeView livingView = (SimpleDraweeView) holder.getView(2131298758);
        FrescoUtils.loadResImage(livingView, 2131232519);

        // The four slots are fetched as frame, avatar and selector views in seat order; slot n
        // shows users.get(n - 1).
        FrameLayout mike1Layout = (FrameLayout) holder.getView(2131296772);
        FrameLayout mike2Layout = (FrameLayout) holder.getView(2131296773);
        FrameLayout mike3Layout = (FrameLayout) holder.getView(2131296774);
        FrameLayout mike4Layout = (FrameLayout) holder.getView(2131296775);

        SimpleDraweeView imgMike1Avatar = (SimpleDraweeView) holder.getView(2131298739);
        SimpleDraweeView imgMike2Avatar = (SimpleDraweeView) holder.getView(2131298740);
        SimpleDraweeView imgMike3Avatar = (SimpleDraweeView) holder.getView(2131298741);
        SimpleDraweeView imgMike4Avatar = (SimpleDraweeView) holder.getView(2131298742);

        ImageView ivMike1Selector = (ImageView) holder.getView(2131297148);
        ImageView ivMike2Selector = (ImageView) holder.getView(2131297149);
        ImageView ivMike3Selector = (ImageView) holder.getView(2131297150);
        ImageView ivMike4Selector = (ImageView) holder.getView(2131297151);

        List<UserAvatarNicknameResp> users = item.getInSeatUsers();
        // Each branch sets all four slot visibilities, so a recycled row never keeps slots from a
        // room with more seated users.
        if (users != null && !users.isEmpty()) {
            // For example, two seated users show slots 1 and 2 and hide 3 and 4; avatars in hidden
            // slots are not cleared, only hidden.
            if (users.size() == 1) {
                mike1Layout.setVisibility(View.VISIBLE);
                mike2Layout.setVisibility(View.GONE);
                mike3Layout.setVisibility(View.GONE);
                mike4Layout.setVisibility(View.GONE);
                FrescoUtils.loadSizedAvatar(imgMike1Avatar,
                        ImageUrlConfig.getGlobalUrl(users.get(0).getAvatar()), 800, 800);
            } else if (users.size() == 2) {
                mike1Layout.setVisibility(View.VISIBLE);
                mike2Layout.setVisibility(View.VISIBLE);
                mike3Layout.setVisibility(View.GONE);
                mike4Layout.setVisibility(View.GONE);
                FrescoUtils.loadSizedAvatar(imgMike1Avatar,
                        ImageUrlConfig.getGlobalUrl(users.get(0).getAvatar()), 800, 800);
                FrescoUtils.loadSizedAvatar(imgMike2Avatar,
                        ImageUrlConfig.getGlobalUrl(users.get(1).getAvatar()), 800, 800);
            } else if (users.size() == 3) {
                mike1Layout.setVisibility(View.VISIBLE);
                mike2Layout.setVisibility(View.VISIBLE);
                mike3Layout.setVisibility(View.VISIBLE);
                mike4Layout.setVisibility(View.GONE);
                FrescoUtils.loadSizedAvatar(imgMike1Avatar,
                        ImageUrlConfig.getGlobalUrl(users.get(0).getAvatar()), 800, 800);
                FrescoUtils.loadSizedAvatar(imgMike2Avatar,
                        ImageUrlConfig.getGlobalUrl(users.get(1).getAvatar()), 800, 800);
                FrescoUtils.loadSizedAvatar(imgMike3Avatar,
                        ImageUrlConfig.getGlobalUrl(users.get(2).getAvatar()), 800, 800);
            } else if (users.size() >= 4) {
                // Four or more users fill all four slots; users past the fourth are not shown.
                mike1Layout.setVisibility(View.VISIBLE);
                mike2Layout.setVisibility(View.VISIBLE);
                mike3Layout.setVisibility(View.VISIBLE);
                mike4Layout.setVisibility(View.VISIBLE);
                FrescoUtils.loadSizedAvatar(imgMike1Avatar,
                        ImageUrlConfig.getGlobalUrl(users.get(0).getAvatar()), 800, 800);
                FrescoUtils.loadSizedAvatar(imgMike2Avatar,
                        ImageUrlConfig.getGlobalUrl(users.get(1).getAvatar()), 800, 800);
                FrescoUtils.loadSizedAvatar(imgMike3Avatar,
                        ImageUrlConfig.getGlobalUrl(users.get(2).getAvatar()), 800, 800);
                FrescoUtils.loadSizedAvatar(imgMike4Avatar,
                        ImageUrlConfig.getGlobalUrl(users.get(3).getAvatar()), 800, 800);
            }
        } else {
            // A null or empty seat list hides every slot.
            mike1Layout.setVisibility(View.GONE);
            mike2Layout.setVisibility(View.GONE);
            mike3Layout.setVisibility(View.GONE);
            mike4Layout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListRoomInfo item, int position) {

    }
}
