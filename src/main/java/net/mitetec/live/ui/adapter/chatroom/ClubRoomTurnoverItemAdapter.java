/*
 * Binds per-member turnover rows: an avatar resolved through ImageUrlConfig.getGlobalUrl and
 * loaded by FrescoUtils, the nickname, the role text and the turnover amount. Every field is
 * rebound on each convert call, so recycled rows carry nothing over.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.ClubRoomTurnoverItem;
import net.mitetec.live.util.FrescoUtils;

public class ClubRoomTurnoverItemAdapter extends SuperBaseAdapter<ClubRoomTurnoverItem> {

    public ClubRoomTurnoverItemAdapter(Activity context, List<ClubRoomTurnoverItem> data) {
        super(context, data);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ClubRoomTurnoverItem item) {
        return 2131493417;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClubRoomTurnoverItem item, int position) {
        SimpleDraweeView draweeView = (SimpleDraweeView) holder.getView(2131297001);
        FrescoUtils.loadAvatar(draweeView, ImageUrlConfig.getGlobalUrl(item.getAvatar()));

        holder.setText(2131299712, item.getNickname());
        holder.setText(2131298960, item.getRoleInRoom());
        // String concatenation turns the turnover into text, so an int 300 is shown as "300".
        holder.setText(2131299036, item.getTurnover() + "");
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ClubRoomTurnoverItem item, int position) {

    }
}
