/*
 * Lists recently visited rooms in one fixed layout per row. Each row binds the room's avatar,
 * name, "ID "-prefixed code, popularity and last visit time. The adapter holds no state beyond the
 * superclass's list, and convertChangeItem does nothing.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.user.ListRecentlyRoomResp;
import net.mitetec.live.util.FrescoUtils;

/**
 * 最近访问的房间
 */
public class RecentRoomAdapter extends SuperBaseAdapter<ListRecentlyRoomResp> {



    public RecentRoomAdapter(Activity activity, List<ListRecentlyRoomResp> items) {
        super(activity, items);

    }


    @Override
    protected void convert(BaseViewHolder holder, ListRecentlyRoomResp item, int pos) {

        //头像
        SimpleDraweeView sdvRoomAvatar = holder.getView(2131298738);
        // Room code 1234, for example, is shown as "ID 1234".
        FrescoUtils.loadAvatar(sdvRoomAvatar, item.getRoomAvatar());
        //房间名称
        holder.setText(2131299536, item.getRoomName());
        //房间ID
        holder.setText(2131299527, "ID " + item.getRoomCode());
        //房间人气
        holder.setText(2131299687, item.getPopularity() + "");

        //最后访问时间
        holder.setText(2131299649, item.getLastVisitTime());


    }


    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListRecentlyRoomResp item, int pos) {
    }

    @Override
    protected int getItemViewLayoutId(int pos, ListRecentlyRoomResp item) {
        return 2131493537;
    }

}
