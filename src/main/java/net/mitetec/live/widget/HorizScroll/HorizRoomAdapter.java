package net.mitetec.live.widget.HorizScroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.mitetec.live.entity.chatroom.ListRoomInfo;

/** Recommended rooms; a tap on a room's cover or name reports that room. */
public class HorizRoomAdapter extends HorizRoomRowAdapter {
    public interface OnRoomClickListener {
        void onRoomClick(ListRoomInfo roomInfo);
    }

    private OnRoomClickListener listener;

    public HorizRoomAdapter(Context context, List<ListRoomInfo> rooms) {
        super(context, rooms);
    }

    public void setOnRoomClickListener(OnRoomClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup item = (ViewGroup) super.getView(position, convertView, parent);
        ListRoomInfo room = rooms.get(position);
        // Set on the children, since the scroll view puts its own listener on the item itself.
        for (int i = 0; i < item.getChildCount(); i++) {
            item.getChildAt(i).setOnClickListener(v -> {
                if (listener != null) listener.onRoomClick(room);
            });
        }
        return item;
    }
}
