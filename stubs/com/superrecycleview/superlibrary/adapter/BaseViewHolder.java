// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary): the holder SuperBaseAdapter binds.
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.view.View;

public class BaseViewHolder extends RecyclerViewHolder {
    public BaseViewHolder(View itemView, Context context) {
        super(itemView, context);
    }
}
