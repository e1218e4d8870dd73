/*
 * Moves itself under the finger by changing its translation, so its layout position stays the
 * same.
 */
package net.mitetec.live.widget.move;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** A container the user can drag around its parent. */
public class DragView extends FrameLayout {
    private float lastX, lastY;

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Claiming the down event makes the view receive the moves that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because view-local ones shift as the view moves;
                // a 30 px finger move right adds 30 to translationX.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                // Up and cancel go to the normal handling.
                return super.onTouchEvent(event);
        }
    }
}
