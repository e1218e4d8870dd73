/*
 * LinearLayoutManager whose smoothScrollToPosition runs a LinearSmoothScroller at a slower, fixed
 * speed per pixel. The scroller is aimed at the given position and started through
 * startSmoothScroll.
 */
package net.mitetec.live.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** Vertical list manager whose smoothScrollToPosition moves at a slower, even speed. */
public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, at 100 ms per inch of screen: at 440 dpi that is about
                // 0.23 ms per pixel, so 1000 px take about 227 ms.
                return 100f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
