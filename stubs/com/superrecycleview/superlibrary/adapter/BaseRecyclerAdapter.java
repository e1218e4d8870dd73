// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary): list adapter with an optional
// header row and footer row (each a vertical LinearLayout of added views) and item (long) click
// listeners; the view type of an item is the layout id getItemViewLayoutId gives, and positions given
// to convert and listeners index the data list.
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int HEADER_TYPE = -1000;
    private static final int FOOTER_TYPE = -1001;
    protected final Context mContext;
    protected List<T> mData;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract int getItemViewLayoutId(int position, T item);

    protected abstract void convert(RecyclerViewHolder holder, T item, int position);

    /** Binds a partial update (notifyItemChanged with a payload). */
    protected abstract void convertChangeItem(RecyclerViewHolder holder, T item, int position);

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void addHeaderView(View view) {
        if (headerLayout == null) headerLayout = newRowLayout();
        headerLayout.addView(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        if (footerLayout == null) footerLayout = newRowLayout();
        footerLayout.addView(view);
        notifyDataSetChanged();
    }

    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    public LinearLayout getFooterLayout() {
        return footerLayout;
    }

    private LinearLayout newRowLayout() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private int headerCount() {
        return headerLayout == null ? 0 : 1;
    }

    /** Index in the data list of the holder's row, or -1 for the header, the footer or a removed row. */
    protected int dataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition() - headerCount();
        return position >= 0 && position < mData.size() ? position : -1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + mData.size() + (footerLayout == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - headerCount();
        if (index < 0) return HEADER_TYPE;
        return index < mData.size() ? getItemViewLayoutId(index, mData.get(index)) : FOOTER_TYPE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE || viewType == FOOTER_TYPE) {
            LinearLayout row = viewType == HEADER_TYPE ? headerLayout : footerLayout;
            if (row.getParent() instanceof ViewGroup) ((ViewGroup) row.getParent()).removeView(row);
            return new BaseViewHolder(row, mContext);
        }
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false), mContext);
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
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        int index = position - headerCount();
        if (index < 0 || index >= mData.size()) return;
        if (payloads.isEmpty()) {
            convert(holder, mData.get(index), index);
        } else {
            convertChangeItem(holder, mData.get(index), index);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, Object item, int position);
    }
}
