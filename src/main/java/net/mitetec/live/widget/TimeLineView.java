/*
 * Draws a row of equal-width slots, each with a dot, a label under it and a line back to the
 * previous dot. Dots and lines before the current count are pink and the rest are light grey. Data
 * comes in through the inner Builder, whose build copies steps and current into the view and asks
 * for a layout and a redraw. onMeasure takes the width it is given and asks for 40dp of height.
 */
package net.mitetec.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal row of steps joined by a line: steps up to the current one are highlighted, each
 * with its label below.
 */
public class TimeLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] steps = new String[0];
    private int current;

    public TimeLineView(Context context) {
        super(context);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call gives a new builder that starts with no steps, so fields left unset clear the view
     * on build.
     */
    public Builder builder() {
        return new Builder();
    }

    public class Builder {
        private String[] steps = new String[0];
        private int current;

        /** Labels, and the 1-based number of the step reached (0 = none). */
        public Builder steps(String[] steps, int current) {
            this.steps = steps;
            this.current = current;
            return this;
        }

        public void build() {
            // Nothing shows until build is called; steps() alone only fills the builder.
            TimeLineView.this.steps = steps;
            TimeLineView.this.current = current;
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The 40dp height is resolved against the parent's spec: under EXACTLY the given size
        // wins, and under AT_MOST the smaller of the two is used.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (40 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (steps.length == 0) return;
        float density = getResources().getDisplayMetrics().density;
        // A width of 300 with 3 steps gives 100 px slots centred at 50, 150 and 250.
        float slot = getWidth() / (float) steps.length, radius = 5 * density, y = 10 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < steps.length; i++) {
            float x = slot * i + slot / 2;
            // With current 2, steps 0 and 1 are pink, including the line leading into step 1.
            paint.setColor(i < current ? Color.parseColor("#FF6D8F") : Color.LTGRAY);
            if (i > 0) {
                paint.setStrokeWidth(2 * density);
                // The line joins this dot to the previous one, stopping at both dot edges: with
                // slot 100 and radius 5 at x 150, it runs from 55 to 145.
                canvas.drawLine(x - slot + radius, y, x - radius, y, paint);
            }
            canvas.drawCircle(x, y, radius, paint);
            // The label baseline sits 16dp below the bottom edge of the dot.
            canvas.drawText(steps[i], x, y + radius + 16 * density, paint);
        }
    }
}
