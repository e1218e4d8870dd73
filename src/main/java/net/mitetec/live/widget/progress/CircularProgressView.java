/*
 * Draws a progress value, clamped to 0 to 100, as a white arc over a full translucent ring;
 * setProgress stores the value and invalidates, and onDraw works out the stroke and bounds again
 * from the current size on every draw.
 */
package net.mitetec.live.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A progress ring, 0 to 100, drawn clockwise from the top over a faint track. */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 2 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(stroke);
        // The stroke is centred on the oval's edge, so insetting the oval by the stroke width
        // keeps the line from being clipped at the view's bounds.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0x33FFFFFF);
        canvas.drawOval(oval, paint);
        paint.setColor(Color.WHITE);
        // The arc starts at -90 degrees, the top, and sweeps 3.6 degrees per unit, so 50 sweeps
        // 180 degrees and 100 closes the ring.
        canvas.drawArc(oval, -90, 3.6f * progress, false, paint);
    }
}
