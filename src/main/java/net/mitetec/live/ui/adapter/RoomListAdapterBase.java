package net.mitetec.live.ui.adapter;

import com.superrecycleview.superlibrary.adapter.b;
import com.superrecycleview.superlibrary.adapter.c_2;

import net.mitetec.live.entity.chatroom.ListRoomInfo;

/**
 * Base for room list adapters. Every hook throws, so a subclass must override all three.
 */
public class RoomListAdapterBase extends c_2<ListRoomInfo> {

    @Override
    protected void convert(b holder, ListRoomInfo item, int i) {
        throw new AbstractMethodError();
    }

    @Override
    protected void convertChangeItem(b holder, ListRoomInfo item, int i) {
        throw new AbstractMethodError();
    }

    @Override
    protected int getItemViewLayoutId(int i, ListRoomInfo item) {
        throw new AbstractMethodError();
    }

    /**
     * Protected, so only subclasses can construct it.
     */
    protected RoomListAdapterBase() {
        super(null);
    }
}
