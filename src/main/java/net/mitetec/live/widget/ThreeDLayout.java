package net.mitetec.live.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/** Turns its content around the vertical axis, one full turn per animation duration. */
public class ThreeDLayout extends FrameLayout {
    public static final int MODE_X = 0;

    private boolean repeat = true;
    private long duration = 3000;
    private ObjectAnimator animator;

    public ThreeDLayout(Context context) {
        super(context);
    }

    public ThreeDLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Only MODE_X (turning around the vertical axis) exists. */
    public void setTouchMode(int mode) {
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    /** Sets the time of one turn in ms and starts turning. */
    public void startHorizontalAnimate(long duration) {
        this.duration = duration;
        startHorizontalAnimate();
    }

    public void startHorizontalAnimate() {
        stopAnimate();
        animator = ObjectAnimator.ofFloat(this, "rotationY", 0f, 360f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(repeat ? ValueAnimator.INFINITE : 0);
        animator.start();
    }

    public void stopAnimate() {
        if (animator != null) animator.cancel();
        animator = null;
        setRotationY(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
