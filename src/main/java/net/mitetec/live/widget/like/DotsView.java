/*
 * Draws a burst of eight dots, driven by a progress value that an animator sets through
 * getDotsProperty. As progress goes from 0 to 1 the dots move out from the centre and shrink. At 0
 * and at 1 nothing is drawn, so the view is blank before and after the burst.
 */
package net.mitetec.live.widget.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Property;
import android.view.View;

/** A ring of dots that burst outward and shrink as the progress goes from 0 to 1. */
public class DotsView extends View {
    /**
     * The dots sit 45 degrees apart: even ones in color1, odd ones in color2.
     */
    private static final int DOTS = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color1, color2;
    private int width, height;
    private float progress;

    public DotsView(Context context) {
        super(context);
    }

    public void setColors(int color1, int color2) {
        this.color1 = color1;
        this.color2 = color2;
        invalidate();
    }

    /** The size the view asks for, in px. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        requestLayout();
    }

    /**
     * Returns a new Property on each call, for use with ObjectAnimator; its setter redraws the
     * view.
     */
    public Property<DotsView, Float> getDotsProperty() {
        return new Property<DotsView, Float>(Float.class, "dotsProgress") {
            @Override
            public Float get(DotsView view) {
                return view.progress;
            }

            @Override
            public void set(DotsView view, Float value) {
                view.progress = value;
                view.invalidate();
            }
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If either size is 0, normal measuring applies.
        if (width > 0 && height > 0) setMeasuredDimension(width, height);
        else super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress <= 0 || progress >= 1) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, max = Math.min(cx, cy);
        // For a 100 by 100 view max is 50, so at progress 0.5 the dots sit 20 px out with a 2.5 px
        // radius.
        float distance = max * 0.8f * progress, dot = max * 0.1f * (1 - progress);
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            paint.setColor(i % 2 == 0 ? color1 : color2);
            canvas.drawCircle((float) (cx + distance * Math.cos(angle)), (float) (cy + distance * Math.sin(angle)), dot, paint);
        }
    }
}
