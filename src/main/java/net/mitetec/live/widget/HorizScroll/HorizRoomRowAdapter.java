/*
 * Adapts a list of rooms to the strip through roomItem, using each room's avatar and name. context
 * and rooms are protected so a subclass can reach the room behind a position. A null list gives a
 * count of zero.
 */
package net.mitetec.live.widget.HorizScroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.mitetec.live.entity.chatroom.ListRoomInfo;

/** Rooms of a room list row, cover and name each. */
public class HorizRoomRowAdapter extends HorizScrollAdapter {
    protected final Context context;
    protected final List<ListRoomInfo> rooms;

    public HorizRoomRowAdapter(Context context, List<ListRoomInfo> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getCount() {
        return rooms == null ? 0 : rooms.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Relies on position being below getCount, so the list is non-null here.
        ListRoomInfo room = rooms.get(position);
        return roomItem(context, room.getAvatar(), room.getName());
    }
}
