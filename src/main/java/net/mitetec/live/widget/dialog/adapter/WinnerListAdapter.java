/*
 * Binds winner rows through SuperBaseAdapter from winner_list_item. Each row shows the award
 * image, the winner's avatar, the nickname and the award text. Whether a row shows its divider
 * depends on the size of the base adapter's mData list.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.draw.WinnerListResp;
import net.mitetec.live.util.FrescoUtils;

/**
 * @description: 获奖人员列表
 */
public class WinnerListAdapter extends SuperBaseAdapter<WinnerListResp> {


    public WinnerListAdapter(Activity activity, List<WinnerListResp> data) {
        super(activity, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WinnerListResp data, int position) {
        SimpleDraweeView giftImage = (SimpleDraweeView) holder.getView(R.id.gift_image);
        SimpleDraweeView avatarImage = (SimpleDraweeView) holder.getView(R.id.avatar_image);
        // Type 2 loads the path, and type 3 loads the cover and shows the play icon; any other
        // type shows a fixed gift icon.
        if(data.getType() == 2) {
            FrescoUtils.loadSizedAvatar(giftImage, data.getPath(), 300, 300);
        } else if(data.getType() == 3) {
            FrescoUtils.loadSizedAvatar(giftImage, data.getCover(), 300, 300);
        } else {
            FrescoUtils.loadPlaceholder(giftImage, R.drawable.icon_gift_diamond);
        }
        FrescoUtils.loadSizedAvatar(avatarImage, data.getAvatar(), 300, 300);
        holder.setText(R.id.nickname_text, data.getNickname());
        holder.setText(R.id.gift_text, data.getAwardText());
        // Hides the divider only on the last row, e.g. position 4 in a list of 5.
        holder.setVisible(R.id.divider, mData.size() - 1 != position);
        holder.setVisible(R.id.play_icon, data.getType() == 3);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, WinnerListResp data, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, WinnerListResp data) {
        return R.layout.winner_list_item;
    }
}
