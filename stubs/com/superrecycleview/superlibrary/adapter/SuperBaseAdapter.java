// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary): BaseRecyclerAdapter with item,
// long and child click listeners; positions given to listeners index the data list.
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SuperBaseAdapter<T> extends BaseRecyclerAdapter<T> {
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public SuperBaseAdapter(Context context) {
        this(context, null);
    }

    public SuperBaseAdapter(Context context, List<T> data) {
        super(context, data);
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    protected abstract void convertChangeItem(BaseViewHolder holder, T item, int position);

    @Override
    protected final void convert(RecyclerViewHolder holder, T item, int position) {
        convert((BaseViewHolder) holder, item, position);
    }

    @Override
    protected final void convertChangeItem(RecyclerViewHolder holder, T item, int position) {
        convertChangeItem((BaseViewHolder) holder, item, position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    @Override
    protected void onItemHolderCreated(BaseViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            int position = dataPosition(holder);
            if (itemClickListener != null && position >= 0) itemClickListener.onItemClick(v, mData.get(position), position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = dataPosition(holder);
            if (itemLongClickListener == null || position < 0) return false;
            itemLongClickListener.onItemLongClick(v, mData.get(position), position);
            return true;
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, Object item, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(SuperBaseAdapter adapter, View view, int position);
    }

    /** Click listener for a child view; BaseViewHolder.setOnClickListener ties it to its row. */
    public class ChildViewClickListener implements View.OnClickListener {
        RecyclerView.ViewHolder holder;

        @Override
        public void onClick(View view) {
            int position = holder == null ? -1 : dataPosition(holder);
            if (itemChildClickListener != null && position >= 0) itemChildClickListener.onItemChildClick(SuperBaseAdapter.this, view, position);
        }
    }
}
