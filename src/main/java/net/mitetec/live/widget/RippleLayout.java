/*
 * FrameLayout that draws one expanding, fading ring behind its children each time doRipple runs.
 * init or initSeatParams set the centre, radii, colour, stroke and timing. doRipple animates a
 * fraction from 0 to 1, and onDraw maps it to a radius between minRadius and maxRadius and an
 * alpha falling to zero. A fraction of -1 means idle, so nothing is drawn before the first ripple
 * or after one ends.
 */
package net.mitetec.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * Draws a ring that grows from an inner to an outer radius and fades out, once per doRipple().
 */
public class RippleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX, centerY, minRadius, maxRadius;
    private long duration = 1000;
    private Interpolator interpolator = new DecelerateInterpolator();
    /**
     * -1 marks that no ripple is running; onDraw draws nothing while the value is negative.
     */
    private float fraction = -1;
    private ValueAnimator animator;

    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; this turns drawing on so the ring shows.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** Centre and radii in px, duration in ms, ring colour and stroke width in px. */
    public void init(float centerX, float centerY, float minRadius, float maxRadius, long duration, int color,
                     int strokeWidth, Interpolator interpolator) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.minRadius = minRadius;
        this.maxRadius = maxRadius;
        this.duration = duration;
        this.interpolator = interpolator;
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
    }

    /** Seat speaking ring: a colour resource, grown from 80% to 100% of a width x height view. */
    public void initSeatParams(int colorRes, int width, int height) {
        // For a 100x120 view the radius is 50, the ring grows from 40 to 50 px with a 5 px stroke;
        // the stroke is at least 1 px.
        float radius = Math.min(width, height) / 2f;
        init(width / 2f, height / 2f, radius * 0.8f, radius, 1000, getResources().getColor(colorRes),
                Math.max(1, (int) (radius * 0.1f)), new DecelerateInterpolator());
    }

    public void doRipple() {
        // A new ripple restarts any running one instead of overlapping it.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            // On the last frame the fraction returns to -1, so the ring disappears and onDraw
            // returns early.
            fraction = a.getAnimatedFraction() >= 1f ? -1 : (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops updates and redraws for a view that has left the window.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // maxRadius stays 0 until init is called, so no ring is drawn before setup.
        if (fraction < 0 || maxRadius <= 0) return;
        // The alpha is scaled for this frame only and restored afterwards, so each frame starts
        // from the colour's own alpha: base 255 at fraction 0.5 draws at 127.
        int alpha = paint.getAlpha();
        paint.setAlpha((int) (alpha * (1 - fraction)));
        canvas.drawCircle(centerX, centerY, minRadius + (maxRadius - minRadius) * fraction, paint);
        paint.setAlpha(alpha);
    }
}
