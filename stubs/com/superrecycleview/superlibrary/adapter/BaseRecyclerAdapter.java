// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary): list adapter with header views;
// the view type of an item is the layout id getItemViewLayoutId gives.
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int HEADER_TYPE = -1000;
    protected final Context mContext;
    protected List<T> mData;
    private final List<View> headers = new ArrayList<>();

    public BaseRecyclerAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract int getItemViewLayoutId(int position, T item);

    protected abstract void convert(RecyclerViewHolder holder, T item, int position);

    /** Binds a partial update (notifyItemChanged with a payload). */
    protected abstract void convertChangeItem(RecyclerViewHolder holder, T item, int position);

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    /** Index in the data list of the holder's row, or -1 for a header or a removed row. */
    protected int dataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition() - headers.size();
        return position >= 0 && position < mData.size() ? position : -1;
    }

    @Override
    public int getItemCount() {
        return headers.size() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - headers.size();
        return index < 0 ? HEADER_TYPE - position : getItemViewLayoutId(index, mData.get(index));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= HEADER_TYPE) {
            return new BaseViewHolder(headers.get(HEADER_TYPE - viewType), mContext);
        }
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false), mContext);
        onItemHolderCreated(holder);
        return holder;
    }

    protected void onItemHolderCreated(BaseViewHolder holder) {
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        int index = position - headers.size();
        if (index < 0) return;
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
}
