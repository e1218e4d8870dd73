/*
 * Adapts a list of recently visited rooms to the strip, building each item with the shared
 * roomItem helper from the room's avatar and name. A null list counts as empty.
 */
package net.mitetec.live.widget.HorizScroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.mitetec.live.entity.user.ListRecentlyRoomResp;

/** Recently visited rooms, cover and name each. */
public class HorizRecentRoomAdapter extends HorizScrollAdapter {
    private final Context context;
    private final List<ListRecentlyRoomResp> rooms;

    public HorizRecentRoomAdapter(Context context, List<ListRecentlyRoomResp> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getCount() {
        return rooms == null ? 0 : rooms.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new item is built on each call, so MyHorizontalScrollView
        // replaces the old child on every rebuild.
        ListRecentlyRoomResp room = rooms.get(position);
        return roomItem(context, room.getRoomAvatar(), room.getRoomName());
    }
}
