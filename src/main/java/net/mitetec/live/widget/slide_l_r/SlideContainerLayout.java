/*
 * Watches every touch for horizontal flings and uses two flags, slideShown and cleared, to choose
 * between sliding the registered right panel in or out and moving the registered views off to the
 * right or back. A left fling first restores cleared views and only otherwise shows the panel; a
 * right fling first hides the panel and only otherwise clears the views. Showing and hiding the
 * panel tell the listener 1 and 0; clearing tells it nothing.
 */
package net.mitetec.live.widget.slide_l_r;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Room screen container. A swipe to the left brings back cleared views or slides the right panel
 * in; a swipe to the right puts the panel away or clears the registered views off the screen.
 */
public class SlideContainerLayout extends FrameLayout {
    private final List<View> clearViews = new ArrayList<>();
    private final GestureDetector detector;
    private RightSlideLayout slideView;
    private OnSlideListener listener;
    private boolean slideShown;
    private boolean cleared;

    public SlideContainerLayout(Context context) {
        this(context, null);
    }

    public SlideContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts only when it is mostly horizontal: velocityX 1000 with velocityY
                // 400 passes, but with velocityY 600 it is ignored. The direction comes from the
                // start and end positions, not from the sign of the velocity.
                if (e1 == null || Math.abs(velocityX) < 2 * Math.abs(velocityY)) return false;
                if (e2.getX() < e1.getX()) swipeLeft();
                else swipeRight();
                return true;
            }
        });
    }

    /** The panel starts hidden beyond the right edge. */
    public void addSlideView(RightSlideLayout view) {
        slideView = view;
        // With a null panel, showing and hiding do nothing.
        if (view != null) view.setVisibility(GONE);
    }

    public void addClearViews(View view) {
        if (view != null) clearViews.add(view);
    }

    public void setSlideListener(OnSlideListener listener) {
        this.listener = listener;
    }

    public void sliderGoneWithAnim() {
        if (slideView == null || !slideShown) return;
        slideShown = false;
        slideView.animate().translationX(getWidth()).setDuration(250).withEndAction(() -> slideView.setVisibility(GONE)).start();
        notifyState(0);
    }

    private void sliderShowWithAnim() {
        if (slideView == null || slideShown) return;
        slideShown = true;
        // The panel is placed one width off to the right before it becomes visible, so it slides
        // in from the edge instead of appearing at once.
        slideView.setTranslationX(getWidth());
        slideView.setVisibility(VISIBLE);
        slideView.animate().translationX(0).setDuration(250).withEndAction(null).start();
        notifyState(1);
    }

    private void swipeLeft() {
        if (cleared) setCleared(false);
        else sliderShowWithAnim();
    }

    private void swipeRight() {
        if (slideShown) sliderGoneWithAnim();
        else if (!clearViews.isEmpty()) setCleared(true);
    }

    private void setCleared(boolean cleared) {
        this.cleared = cleared;
        for (View view : clearViews) {
            view.animate().translationX(cleared ? getWidth() : 0).setDuration(250).start();
        }
    }

    private void notifyState(int state) {
        if (listener == null) return;
        listener.onSlide(state);
        // A SlideListener gets both calls, and its empty default onSlide lets it handle only
        // onSlideStateChanged.
        if (listener instanceof SlideListener) ((SlideListener) listener).onSlideStateChanged(state);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each event before the children, but its result is ignored and the
        // super result is returned, so children still receive every touch, flings included.
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
