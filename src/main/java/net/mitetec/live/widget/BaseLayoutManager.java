/*
 * Works as a LinearLayoutManager, except that any exception thrown while laying out children is
 * caught and its stack trace printed. The exception is not passed on to RecyclerView.
 */
package net.mitetec.live.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BaseLayoutManager extends LinearLayoutManager {
    public BaseLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
