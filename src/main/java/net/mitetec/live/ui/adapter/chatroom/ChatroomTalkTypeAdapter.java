/*
 * Shows a list of talk types, each with a checkbox that reflects whether the item is in a
 * multi-selection kept by the adapter. The selection changes only through selectByTypeId and
 * toggleSelection. The checkbox itself is made non-clickable, so tapping it does not change it on
 * its own.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;
import android.widget.CheckBox;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.entity.chatroom.ChatroomTalkType;

public class ChatroomTalkTypeAdapter extends SuperBaseAdapter<ChatroomTalkType> {
    /**
     * Selected items, matched by equals through contains and remove. The contains checks keep any
     * item from being added twice.
     */
    private List<ChatroomTalkType> selectedTypes = new ArrayList<>();
    public ChatroomTalkTypeAdapter(Activity context, List<ChatroomTalkType> list) {
        super(context, list);
    }
    @Override
    protected void convert(BaseViewHolder holder, ChatroomTalkType responseData, int position) {
        holder.setText(R.id.tv_title, responseData.getTalkType());
        CheckBox cbTitle = (CheckBox) holder.getView(net.mitetec.live.R.id.cbox_title);
        // Set on every bind, since a reused checkbox would otherwise keep the previous row's
        // checked state.
        cbTitle.setChecked(selectedTypes.contains(responseData));
        cbTitle.setClickable(false);
    }
    @Override
    protected void convertChangeItem(BaseViewHolder holder, ChatroomTalkType responseData, int position) {
    }
    @Override
    protected int getItemViewLayoutId(int viewType, ChatroomTalkType item) {
        return net.mitetec.live.R.layout.adapter_chatroom_adapter_take_type_layout;
    }

    public List<ChatroomTalkType> getSelectedTypes() {
        // Returns the adapter's own list rather than a copy, so a caller that changes it changes
        // the selection.
        return selectedTypes;
    }

    /**
     * Adds every item whose type id matches, skipping ones already selected. It does not refresh
     * any rows, so rows that are already bound show the change only when they are bound again.
     */
    public void selectByTypeId(int typeId) {
        for (ChatroomTalkType type : mData) {
            if (type.getTypeId() == typeId && !selectedTypes.contains(type)) {
                selectedTypes.add(type);
            }
        }
    }

    /**
     * Moves the item at this position into or out of the selection, then refreshes all rows so the
     * checkboxes follow. The position must lie within mData.
     */
    public void toggleSelection(int position) {
        ChatroomTalkType type = mData.get(position);
        if (selectedTypes.contains(type)) {
            selectedTypes.remove(type);
        } else {
            selectedTypes.add(type);
        }
        notifyDataSetChanged();
    }
}
