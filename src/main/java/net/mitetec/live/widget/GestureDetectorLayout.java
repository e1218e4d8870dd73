/*
 * Detects horizontal flings anywhere over the layout and reports their direction to a
 * SwipeListener. dispatchTouchEvent feeds each incoming event to a GestureDetector before normal
 * dispatch, so swipes are seen even when a child handles the touch. The fling callback compares
 * the start and end x to choose left or right.
 */
package net.mitetec.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/** Reports horizontal flings across it as left or right swipes; touches still reach children. */
public class GestureDetectorLayout extends RelativeLayout {
    public interface SwipeListener {
        void onSwipeLeft();

        void onSwipeRight();
    }

    private SwipeListener listener;
    private final GestureDetector detector;

    public GestureDetectorLayout(Context context) {
        this(context, null);
    }

    public GestureDetectorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Skips the fling when there is no listener, no start event, or more vertical than
                // horizontal speed; for example, velocityX 300 with velocityY -800 is ignored.
                if (listener == null || e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) return false;
                if (e2.getX() < e1.getX()) listener.onSwipeLeft();
                else listener.onSwipeRight();
                return true;
            }
        });
    }

    public void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is discarded so the event still goes on to the children as usual.
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
