/*
 * Binds turnover history entries, one row per entry, with the date text and the turnover amount.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.chatroom.ClubRoomTurnoverHistoryResp;

public class ClubRoomTurnoverAdapter extends SuperBaseAdapter<ClubRoomTurnoverHistoryResp> {

    public ClubRoomTurnoverAdapter(Activity context, List<ClubRoomTurnoverHistoryResp> data) {
        super(context, data);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ClubRoomTurnoverHistoryResp item) {
        return 2131493408;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClubRoomTurnoverHistoryResp item, int position) {
        holder.setText(2131299649, item.getDate());
        // Concatenating with an empty string turns the number into its text, so an int turnover of
        // 1200 is shown as "1200".
        holder.setText(2131299036, item.getTurnover() + "");
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ClubRoomTurnoverHistoryResp item, int position) {

    }
}
