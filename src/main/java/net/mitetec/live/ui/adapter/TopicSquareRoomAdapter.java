/*
 * Binds each room in the list to one row of a room square. The row shows an avatar image, the room
 * name, the owner name and a count line. The avatar path is first turned into a full URL and then
 * loaded through Fresco. Every binding happens in convert, and the change-item hook does nothing.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.util.FrescoUtils;

public class TopicSquareRoomAdapter extends SuperBaseAdapter<ListRoomInfo> {
    List<String> dressUps = new ArrayList<>();
    public TopicSquareRoomAdapter(Activity activity, List<ListRoomInfo> datas, int lastRoomId) {
        super(activity, datas);
    }
    @Override
    protected int getItemViewLayoutId(int viewType, ListRoomInfo item) {
        // Every row uses this one layout, whatever the view type.
        return 2131493576;
    }
    @Override
    protected void convert(BaseViewHolder holder, ListRoomInfo item,final int position) {
        // The stored avatar value is passed through getGlobalUrl before loading, so the loader
        // gets a full image URL.
        String roomIcon = ImageUrlConfig.getGlobalUrl(item.getAvatar());
        SimpleDraweeView iv_avater = holder.getView(2131298738);
        // Loaded at 800x800, larger than the 300x300 used by the other lists.
        FrescoUtils.loadSizedAvatar(iv_avater, roomIcon, 800, 800);

        holder.setText(2131299680,item.getName());
        holder.setText(2131299679,item.getOwnerName());
        // The owner name is written to both of these text views.
        holder.setText(2131299678,item.getOwnerName());
        // The count line is a fixed literal and does not come from the room item, so every row
        // shows the same text.
        holder.setText(2131299139,"共78856条动态");

    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListRoomInfo item, int position) {

    }

}
