/*
 * Draws a centred row of page dots for MagicIndicator. onPageScrolled and onPageSelected set
 * position and offset and redraw. selection turns those into a 0 to 1 weight for each dot, which
 * sets its radius between 3 and 4 dp and, above one half, gives it the selected colour. The dot
 * count comes from setCircleCount, not from the pager.
 */
package net.mitetec.live.widget.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * MagicIndicator navigator of page dots: the current page's dot is larger and takes the selected
 * colour, growing and shrinking with the scroll. A tap on a dot reports its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3 dp, 4 dp and 8 dp, converted to pixels once at construction.
     */
    private final float minRadius, maxRadius, spacing;
    private int circleCount;
    private int normalColor = 0xFFCCCCCC, selectedColor = 0xFF888888;
    private int position;
    private float offset;
    private OnCircleClickListener listener;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = 3 * density;
        maxRadius = 4 * density;
        spacing = 8 * density;
    }

    public void setCircleCount(int count) {
        circleCount = count;
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        this.listener = listener;
    }

    private float circleX(int i) {
        // Each dot takes a slot one maxRadius diameter wide. E.g. at density 1 with three dots and
        // width 100, total is 40 and the centres are at 34, 46 and 58.
        float total = circleCount * 2 * maxRadius + (circleCount - 1) * spacing;
        return (getWidth() - total) / 2 + maxRadius + i * (2 * maxRadius + spacing);
    }

    /** How selected dot i is, 0 to 1, at the current scroll. */
    private float selection(int i) {
        // Position 1 with offset 0.3: dot 1 gets 0.7, dot 2 gets 0.3 and the rest get 0.
        if (i == position) return 1 - offset;
        return i == position + 1 ? offset : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < circleCount; i++) {
            float s = selection(i);
            // The colour switches halfway through a scroll instead of blending.
            paint.setColor(s > 0.5f ? selectedColor : normalColor);
            canvas.drawCircle(circleX(i), getHeight() / 2f, minRadius + (maxRadius - minRadius) * s, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            for (int i = 0; i < circleCount; i++) {
                // The hit zone adds half the gap on each side, so neighbouring zones meet without
                // overlapping; only X is checked.
                if (Math.abs(event.getX() - circleX(i)) <= maxRadius + spacing / 2) {
                    listener.onClick(i);
                    break;
                }
            }
        }
        // Without a listener the touch is not consumed and goes on to the views below.
        return listener != null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // Clears any leftover scroll offset so only the new page's dot is selected.
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Only redraws; a changed count has to come through setCircleCount.
        invalidate();
    }
}
