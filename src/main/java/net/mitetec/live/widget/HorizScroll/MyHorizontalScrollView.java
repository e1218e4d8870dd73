/*
 * Horizontal strip that holds a single LinearLayout and fills it from a HorizScrollAdapter in
 * initDatas. Each child gets a click listener carrying its position and reports to the
 * OnItemClickListener. That listener field is read at click time, so it can be set before or after
 * the data. The scroll bar is hidden.
 */
package net.mitetec.live.widget.HorizScroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/** A horizontal strip showing every item of a HorizScrollAdapter, with item clicks reported by position. */
public class MyHorizontalScrollView extends HorizontalScrollView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final LinearLayout container;
    private OnItemClickListener listener;

    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // HorizontalScrollView takes one direct child, so all items go into this row instead.
        container = new LinearLayout(context);
        addView(container);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Rebuilds the strip from the adapter, reusing the item views already shown. */
    public void initDatas(HorizScrollAdapter adapter) {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // The child at the same index is offered as convertView, or null past the current
            // children.
            View old = i < container.getChildCount() ? container.getChildAt(i) : null;
            View view = adapter.getView(i, old, container);
            // Only a different view replaces the child at i; a view the adapter returns for reuse
            // stays in place.
            if (view != old) {
                if (old != null) container.removeViewAt(i);
                container.addView(view, i);
            }
            final int position = i;
            // The listener is set again on each rebuild so positions match the new order.
            view.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(v, position);
            });
        }
        // Drops children left over from a longer previous list: with 5 shown and a count of 3, it
        // removes 2 from index 3.
        if (container.getChildCount() > count) container.removeViews(count, container.getChildCount() - count);
    }
}
