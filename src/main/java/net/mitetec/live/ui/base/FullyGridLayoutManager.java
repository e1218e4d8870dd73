/*
 * A grid layout manager that works out its own size from its children, so the list can size itself
 * to its content. onMeasure visits every adapter position and has measureChild measure that child
 * into the shared childSizes array. It adds the first child of each row (vertical) or column
 * (horizontal) along the scroll axis, and takes the first child's size across it. A parent spec of
 * EXACTLY overrides either total.
 */
package net.mitetec.live.ui.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Reused scratch buffer: index 0 gets width plus horizontal margins, and index 1 gets height
     * plus vertical margins, both from the most recent successful measureChild call.
     */
    private int[] childSizes = new int[2];

    final RecyclerView.State state = new RecyclerView.State();


    public FullyGridLayoutManager(Context context, int spanCount,
                                  int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int measuredWidth = 0;
        int measuredHeight = 0;
        final int count = getItemCount();
        final int span = getSpanCount();

        // Vertical example: span 3 and 7 items start rows at i = 0, 3 and 6, so three child
        // heights are summed. The width is item 0's width. With no items both totals stay 0.
        for (int i = 0; i < count; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSizes);

            if (getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % span == 0) {
                    measuredWidth = measuredWidth + childSizes[0];
                }
                if (i == 0) {
                    measuredHeight = childSizes[1];
                }
            } else {
                if (i % span == 0) {
                    measuredHeight = measuredHeight + childSizes[1];
                }
                if (i == 0) {
                    measuredWidth = childSizes[0];
                }
            }
        }
        // Only EXACTLY replaces the computed width; AT_MOST and UNSPECIFIED keep the summed value
        // unchanged.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                measuredWidth = widthSize;
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                measuredHeight = heightSize;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }


    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] measuredDimension) {
        // Compares against the adapter item count reported by this layout manager.
        if (position < getItemCount()) {
            try {
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

                    // Padding is passed as already used space, so it is removed from the space
                    // offered to the child before the child's own layout width applies.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);

                    view.measure(childWidthSpec, childHeightSpec);

                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
