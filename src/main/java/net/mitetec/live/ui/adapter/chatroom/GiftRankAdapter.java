/*
 * Binds gift-rank entries to rows whose rank number is the position plus 2, so position 0 shows 2
 * and position 3 shows 5. An entry with no positive gift count is drawn as an empty slot with a
 * placeholder image and fixed text; otherwise the user's avatar, nickname and count are shown.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.chatroom.UserInfoForGift;
import net.mitetec.live.util.FrescoUtils;

public class GiftRankAdapter extends SuperBaseAdapter<UserInfoForGift> {

    public GiftRankAdapter(Activity context, List<UserInfoForGift> data) {
        super(context, data);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, UserInfoForGift item) {
        return 2131493511;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoForGift item, int position) {
        // Rank numbering in this list starts at 2.
        holder.setText(2131299474, String.valueOf(position + 2));

        SimpleDraweeView avatarView = (SimpleDraweeView) holder.getView(2131297179);
        // Both branches set the image, both texts and the visibility, so a recycled row never
        // keeps values from a filled slot; a count of 0 or below counts as empty.
        if (item.getGiftCount() <= 0) {
            FrescoUtils.loadPlaceholder(avatarView, 2131232007);
            holder.setText(2131299712, "虚位以待");
            holder.setText(2131299098, "");
            holder.setVisible(2131299106, false);
        } else {
            FrescoUtils.loadAvatar(avatarView, item.getAvatar());
            holder.setText(2131299712, item.getNickname());
            holder.setText(2131299098, String.valueOf(item.getGiftCount()));
            holder.setVisible(2131299106, true);
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserInfoForGift item, int position) {

    }

}
