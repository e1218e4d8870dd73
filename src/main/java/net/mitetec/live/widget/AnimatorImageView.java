/*
 * Keeps the frame animation of an AnimationDrawable image running only while the view is attached
 * and visible. Attaching starts it when visible, detaching stops it, and every visibility change
 * starts or stops it, all through animator(). A drawable that is not an AnimationDrawable throws
 * inside animator(), and the error is logged rather than raised.
 */
package net.mitetec.live.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 自动控制AnimationDrawable开始和停止
 */
public class AnimatorImageView extends AppCompatImageView {
    public AnimatorImageView(Context context) {
        super(context);
    }

    public AnimatorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stops before starting, so a start always begins a new run; AnimationDrawable.start() does
     * nothing while a run is already going. A null drawable returns early.
     */
    public void animator(boolean start) {
        try {
            AnimationDrawable mAnimationDrawable =  (AnimationDrawable) getDrawable();
            if (mAnimationDrawable == null) return;
            mAnimationDrawable.stop();
            if (start) mAnimationDrawable.start();
        } catch (Exception e) {
            Log.e("AnimatorImageView", e.getMessage());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            animator(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator(false);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            animator(true);
        } else {
            animator(false);
        }
    }
}
