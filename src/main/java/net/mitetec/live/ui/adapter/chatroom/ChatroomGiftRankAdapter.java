/*
 * Binds each gift ranking entry to a list row: the gift's image, its name and its total coin
 * amount, then the users attached to that gift. The first user fills the main avatar and nickname,
 * and up to three further users fill small avatar slots. When the user list is null or empty,
 * those areas are hidden and a no-user message shows instead.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.ListGiftAndTopNUsersResp;
import net.mitetec.live.entity.chatroom.UserInfoForGift;
import net.mitetec.live.util.FrescoUtils;

public class ChatroomGiftRankAdapter extends SuperBaseAdapter<ListGiftAndTopNUsersResp> {

    public ChatroomGiftRankAdapter(Activity context, List<ListGiftAndTopNUsersResp> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListGiftAndTopNUsersResp responseData, int position) {
        // Display gift icon
        SimpleDraweeView rankIcon = (SimpleDraweeView) holder.getView(R.id.iv_gift_image);
        FrescoUtils.loadAvatar(rankIcon, responseData.getImage());
        // Display the gift name
        holder.setText(R.id.tv_gift_name, responseData.getName());
        // Display the total gold coins
        holder.setText(R.id.tv_gift_total_coins, responseData.getGold() + "金币");
        List<UserInfoForGift> users = responseData.getUsers();
        // A null list and an empty list are treated alike, so hasUser is false for both.
        boolean hasUser = !(users == null || users.isEmpty());
        // Every visibility is set on each bind, not only the ones that change, because the
        // holder's views are reused between rows and would otherwise keep the previous row's
        // state.
        holder.setVisible(R.id.layout_top_user, hasUser);
        holder.setVisible(R.id.iv_avatar, hasUser);
        holder.setVisible(R.id.tv_nickname, hasUser);
        holder.setVisible(R.id.layout_other_avatar, hasUser);
        holder.setVisible(R.id.tv_nouser, !hasUser);
        if (hasUser) {
            UserInfoForGift user = users.get(0);
            // Display Avatar
            loadAvatar((SimpleDraweeView) holder.getView(R.id.iv_avatar), user.getAvatar());
            // Display Nickname
            holder.setText(R.id.tv_nickname, user.getNickname());
            // Hide the other top users' avatars until they are filled in below
            holder.setVisible(R.id.iv_3, false);
            holder.setVisible(R.id.iv_2, false);
            holder.setVisible(R.id.iv_1, false);
            // Slot iv_N shows users.get(N), and loadAvatar makes a slot visible again. With three
            // users, for example, iv_1 and iv_2 show users 1 and 2 while iv_3 stays hidden. Users
            // past index 3 are never shown.
            if (users.size() == 1) {
                // With only the top user there are no small avatars to show, so their whole
                // container is hidden, overriding the visibility set above.
                holder.setVisible(R.id.layout_other_avatar, false);
            } else if (users.size() > 3) {
                loadAvatar((SimpleDraweeView) holder.getView(R.id.iv_3), users.get(3).getAvatar());
                loadAvatar((SimpleDraweeView) holder.getView(R.id.iv_2), users.get(2).getAvatar());
                loadAvatar((SimpleDraweeView) holder.getView(R.id.iv_1), users.get(1).getAvatar());
            } else if (users.size() > 2) {
                loadAvatar((SimpleDraweeView) holder.getView(R.id.iv_2), users.get(2).getAvatar());
                loadAvatar((SimpleDraweeView) holder.getView(R.id.iv_1), users.get(1).getAvatar());
            } else if (users.size() > 1) {
                loadAvatar((SimpleDraweeView) holder.getView(R.id.iv_1), users.get(1).getAvatar());
            }
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListGiftAndTopNUsersResp responseData, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, ListGiftAndTopNUsersResp item) {
        return R.layout.adapter_chatroom_gift_rank_layout;
    }

    /**
     * Makes the view visible before loading it, which undoes the hiding done in convert for each
     * slot that has a user.
     */
    private void loadAvatar(SimpleDraweeView holder, String url) {
        holder.setVisibility(View.VISIBLE);
        FrescoUtils.loadAvatar(holder, url);
    }
}
