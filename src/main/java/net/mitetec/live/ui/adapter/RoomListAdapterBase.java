/*
 * Base type for room list adapters. Its three binding methods throw AbstractMethodError, so each
 * subclass must override convert, convertChangeItem and getItemViewLayoutId before the adapter can
 * bind any row. The protected constructor passes null to SuperBaseAdapter.
 */
package net.mitetec.live.ui.adapter;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import net.mitetec.live.entity.chatroom.ListRoomInfo;

public class RoomListAdapterBase extends SuperBaseAdapter<ListRoomInfo> {

    @Override
    protected void convert(BaseViewHolder holder, ListRoomInfo item, int i) {
        throw new AbstractMethodError();
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListRoomInfo item, int i) {
        throw new AbstractMethodError();
    }

    @Override
    protected int getItemViewLayoutId(int i, ListRoomInfo item) {
        throw new AbstractMethodError();
    }

    protected RoomListAdapterBase() {
        super(null);
    }
}
