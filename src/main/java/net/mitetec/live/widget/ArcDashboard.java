/*
 * Draws a gauge as two arcs on one square oval: a full 260-degree background track and a coloured
 * arc drawn over it from the same start angle. setViewData clamps the value to the maximum and
 * animates the coloured sweep from 0 to its share of the track over one second. The inputs are
 * stored so reStartAnimation can replay the same fill. Each update listener stores the animated
 * value and posts a redraw, and onDraw reads the current sweep.
 */
package net.mitetec.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ArcDashboard extends View {
    private Paint mArcPaint;
    /**
     * Stroke width in dp, turned into pixels for the paint in initPaint.
     */
    private float mStrokeWith = 6;
    /**
     * Start of both arcs, in degrees clockwise from the 3 o'clock position.
     */
    private float startAngle = 140;
    private float mAngle = 260;
    private float endAngle = 45;
    /**
     * Current sweep of the coloured arc. It is driven by mAngleAnimator and read by onDraw.
     */
    private float mIncludedAngle = 0;
    /**
     * Integer that mValueAnimator moves toward the current value. Each new run starts from the
     * last value reached.
     */
    private int mAnimatorValue;
    private int arcColor;
    /**
     * Last clamped inputs to setViewData, kept so reStartAnimation can replay them.
     */
    private int lastMaxValue;
    private int lastCurrentValue;
    private int arcBgColor;
    private ValueAnimator mAngleAnimator;
    private ValueAnimator mValueAnimator;

    public ArcDashboard(Context context) {
        this(context, null);
    }

    public ArcDashboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcDashboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void updateIncludedAngle(ValueAnimator valueAnimator) {
        mIncludedAngle = (float) valueAnimator.getAnimatedValue();
        postInvalidate();
    }

    private void updateAnimatorValue(ValueAnimator valueAnimator) {
        mAnimatorValue = (int) valueAnimator.getAnimatedValue();
        postInvalidate();
    }

    private float dp2px(float dp) {
        // Uses the system display density, not this view's context resources.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    private void initPaint() {
        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStrokeJoin(Paint.Join.ROUND);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(dp2px(mStrokeWith));
        arcColor = Color.parseColor("#FFC963");
        arcBgColor = Color.parseColor("#F3F3F3");
    }

    /**
     * Cancels any running pair before building new ones, so two runs never write mIncludedAngle or
     * mAnimatorValue at the same time. The angle always restarts from start, but the value
     * restarts from wherever the last run left it.
     */
    private void setAnimation(float start, float over, int current, int time) {
        if (mAngleAnimator != null) mAngleAnimator.cancel();
        if (mValueAnimator != null) mValueAnimator.cancel();
        ValueAnimator valueAnimator= ValueAnimator.ofFloat(start, over);
        mAngleAnimator = valueAnimator;
        valueAnimator.setDuration(time);
        valueAnimator.setTarget(mIncludedAngle);
        valueAnimator.addUpdateListener(this::updateIncludedAngle);
        valueAnimator.start();

        ValueAnimator valueAnimator2 = ValueAnimator.ofInt(mAnimatorValue, current);
        mValueAnimator = valueAnimator2;
        valueAnimator2.setDuration(time);
        valueAnimator2.setInterpolator(new LinearInterpolator());
        valueAnimator2.addUpdateListener(this::updateAnimatorValue);
        valueAnimator2.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mArcPaint.setColor(arcBgColor);
        // Insets the oval by the stroke width plus 4dp on each side, so the rounded stroke caps
        // stay inside the view.
        float left  = mStrokeWith + dp2px(4);
        float top   = mStrokeWith + dp2px(4);
        float rigth = getWidth() - left;
        // The width sets both the horizontal and vertical bounds, so the oval is a circle whose
        // size depends on the width alone.
        float bottom= getWidth() - left;
        RectF oval1 = new RectF(left, top, rigth, bottom);
        canvas.drawArc(oval1, startAngle, mAngle, false, mArcPaint);
        mArcPaint.setColor(arcColor);
        canvas.drawArc(oval1, startAngle, mIncludedAngle, false, mArcPaint);
    }

    /**
     * Has no invalidate, so the new colour appears on the next redraw.
     */
    public void setArcColor(int color) {
        arcColor = color;
    }

    public void setArcBgColor(int color) {
        arcBgColor = color;
    }

    /**
     * Worked cases: max 200 and current 50 give 50/200*260 = 65 degrees; max 0 and current 30 set
     * max to 30, giving the full 260; current 300 with max 200 is clamped to 200, also 260. If
     * both inputs are 0 or less, it returns without storing or animating anything.
     */
    public void setViewData(int maxValue, int currentValue) {
        try {
            if (maxValue <= 0 && currentValue <= 0) return;
            if (maxValue <= 0) maxValue = currentValue;
            if (currentValue > maxValue) currentValue = maxValue;

            lastMaxValue = maxValue;
            lastCurrentValue = currentValue;

            setAnimation(0, 1.00f * currentValue / maxValue * mAngle, currentValue, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reStartAnimation() {
        // Replays only after setViewData has stored positive data.
        if (lastMaxValue > 0 || lastCurrentValue > 0) {
            setViewData(lastMaxValue, lastCurrentValue);
        }
    }
}
