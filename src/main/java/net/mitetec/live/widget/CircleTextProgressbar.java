/*
 * Draws a filled disc, an optional outline ring and a progress arc behind its text, and animates
 * the arc by posting a Runnable on itself. reStart sets progress to the start value for the
 * current type and posts tick. Each tick moves progress one step, reports it and reposts itself
 * until progress reaches 0 or 100. stop and detaching from the window remove the pending tick.
 * Colours start at 0, which is transparent, until they are set.
 */
package net.mitetec.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A round text view with a progress ring that runs from 0 to 100 (COUNT) or 100 to 0 (COUNT_BACK)
 * over setTimeMillis, reporting each step to the listener.
 */
public class CircleTextProgressbar extends AppCompatTextView {
    public enum ProgressType { COUNT, COUNT_BACK }

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int outLineWidth = 2, outLineColor, inCircleColor, progressColor, progressLineWidth = 8;
    private ProgressType progressType = ProgressType.COUNT;
    private long timeMillis = 3000;
    private int progress;
    private int listenerWhat;
    private OnCountdownProgressListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Reports after the move, so the listener also sees the final 100 or 0 on which the
            // chain stops.
            setProgress(progressType == ProgressType.COUNT ? progress + 1 : progress - 1);
            if (listener != null) listener.onProgress(listenerWhat, progress);
            // With 3000 ms, each step waits 30 ms, so 100 steps take about 3 s; below 100 ms the
            // integer division gives no delay.
            if (progress > 0 && progress < 100) postDelayed(this, timeMillis / 100);
        }
    };

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setOutLineWidth(int width) {
        outLineWidth = width;
        invalidate();
    }

    public void setOutLineColor(int color) {
        outLineColor = color;
        invalidate();
    }

    public void setInCircleColor(int color) {
        inCircleColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressLineWidth(int width) {
        progressLineWidth = width;
        invalidate();
    }

    public void setProgressType(ProgressType type) {
        // Each tick reads the type, so changing it mid-run reverses the direction; reStart uses it
        // to pick the start value.
        progressType = type;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        listenerWhat = what;
        this.listener = listener;
    }

    /** 0..100 */
    public void setProgress(int progress) {
        // Clamped, so 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Starts the ring again from its beginning. */
    public void reStart() {
        // Removing the pending tick first keeps a second reStart from running two tick chains at
        // once.
        stop();
        setProgress(progressType == ProgressType.COUNT ? 0 : 100);
        postDelayed(tick, timeMillis / 100);
    }

    public void stop() {
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        // The disc is inset by the outline width so that the outline ring covers the band outside
        // it.
        canvas.drawCircle(cx, cy, size / 2f - outLineWidth, paint);
        paint.setStyle(Paint.Style.STROKE);
        if (outLineWidth > 0) {
            paint.setStrokeWidth(outLineWidth);
            paint.setColor(outLineColor);
            canvas.drawCircle(cx, cy, size / 2f - outLineWidth / 2f, paint);
        }
        // A stroke is centred on its path, so insetting by half the line width keeps the arc
        // inside the outline: an outline of 2 and a line of 8 inset the path by 6.
        float inset = outLineWidth + progressLineWidth / 2f;
        arc.set(cx - size / 2f + inset, cy - size / 2f + inset, cx + size / 2f - inset, cy + size / 2f - inset);
        paint.setStrokeWidth(progressLineWidth);
        paint.setColor(progressColor);
        // -90 starts at twelve o'clock and the sweep runs clockwise; progress 25 sweeps 90
        // degrees.
        canvas.drawArc(arc, -90, 360f * progress / 100, false, paint);
        // The text is drawn last so that it sits on top of the rings.
        super.onDraw(canvas);
    }
}
