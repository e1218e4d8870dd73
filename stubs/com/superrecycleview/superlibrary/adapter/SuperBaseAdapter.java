// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary): BaseRecyclerAdapter binding
// BaseViewHolders, with child-view click listeners and load-more switched through the list.
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

public abstract class SuperBaseAdapter<T> extends BaseRecyclerAdapter<T> {
    private OnItemChildClickListener itemChildClickListener;
    private RecyclerView recyclerView;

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

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    /** Switches load-more of the SuperRecyclerView showing this adapter. */
    public void setLoadMoreEnabled(boolean enabled) {
        if (recyclerView instanceof SuperRecyclerView) ((SuperRecyclerView) recyclerView).setLoadMoreEnabled(enabled);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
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
