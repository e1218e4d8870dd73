/*
 * Lists past chicken PK rounds, one row each: the sequence value, and a result word chosen from
 * the status code and colored by it. The held Activity provides the color resources.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.chatroom.pk.ChatroomPKChickenDataList;

public class ChickenPkHistoryAdapter extends SuperBaseAdapter<ChatroomPKChickenDataList.ChickenPkHistory> {
    private Activity activity;

    public ChickenPkHistoryAdapter(Activity context, List<ChatroomPKChickenDataList.ChickenPkHistory> data) {
        super(context, data);
        this.activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ChatroomPKChickenDataList.ChickenPkHistory item) {
        return 2131493456;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatroomPKChickenDataList.ChickenPkHistory item,
                           int position) {
        holder.setText(2131299184, item.getSeq());
        int status = item.getStatus();
        // 1 = win, 2 = loss, 3 = draw
        String statusStr = "";
        // statusStr starts empty, so any status outside 1 to 3 leaves the result text blank rather
        // than keeping text from a reused row.
        if (status == 1) {
           statusStr = "胜利";
        } else if (status == 2) {
            statusStr = "失败";
        } else if (status == 3) {
            statusStr = "平局";
        }
        holder.setText(2131299619, statusStr);
        // Only status 1 gets the first color; 2, 3 and any other code share the second, so a draw
        // is colored like a loss.
        holder.setTextColor(2131299619, activity.getResources().getColor(status == 1 ? 2131100214 : 2131100391));
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ChatroomPKChickenDataList.ChickenPkHistory item,
                                     int position) {
    }
}
