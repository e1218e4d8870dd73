/*
 * Detects the soft keyboard by comparing the root view's height with the visible window frame on
 * every global layout pass, and notifies a listener only when the shown/hidden state flips. The
 * layout listener is registered once per attachToView call and never removed. The listener field
 * is read at callback time, so setListener may be called before or after attaching.
 */
package net.mitetec.live.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityHelper {

    boolean keyboardVisible = false;
    OnKeyboardVisibilityListener listener;

    public KeyboardVisibilityHelper attachToView(final View view){
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                view.getWindowVisibleDisplayFrame(r);

                // For example, a root height of 1920 and a visible frame from 0 to 1100 give a
                // difference of 820, so the keyboard is reported as shown.
                int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
                    // Only transitions are reported, so repeated layout passes with the keyboard
                    // open fire no further callbacks.
                    if (!keyboardVisible) {
                        keyboardVisible = true;
                        if (listener != null)
                            listener.onKeyboardVisibilityChanged(true);
                    }
                } else if(keyboardVisible) {
                    keyboardVisible = false;

                    if (listener != null)
                        listener.onKeyboardVisibilityChanged(false);
                }
            }
        });

        return this;
    }

    public KeyboardVisibilityHelper setListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean visible);
    }
}
