/*
 * Lays children out evenly spaced on a circle centred in this view, the first at the top and the
 * rest clockwise; onMeasure measures each child so onLayout can size the radius from it.
 */
package net.mitetec.live.widget.circlelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Places its children evenly on a circle, the first one at the top, going clockwise. */
public class CircleLayout extends ViewGroup {
    public CircleLayout(Context context) {
        super(context);
    }

    public CircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        float cx = (r - l) / 2f, cy = (b - t) / 2f;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Each child gets the largest radius that keeps it inside the bounds, e.g. cx = 100
            // and w = 40 give 80.
            float radius = Math.min(cx - w / 2f, cy - h / 2f);
            // The −π/2 shift puts child 0 at the top; with 4 children, child 1 lands at angle 0,
            // the right side.
            double angle = 2 * Math.PI * i / count - Math.PI / 2;
            int x = (int) (cx + radius * Math.cos(angle) - w / 2f);
            int y = (int) (cy + radius * Math.sin(angle) - h / 2f);
            child.layout(x, y, x + w, y + h);
        }
    }
}
