/*
 * Handles touches on the city picker's root layout. The first touch while the keyboard is up hides
 * the keyboard. A touch when no keyboard was hidden collapses the results panel instead.
 */
package net.mitetec.live.presenter.plaza;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

class HideKeyboardTouchListener implements View.OnTouchListener {
    final CityPickerLayout picker;
    final LinearLayout resultLayout;

    HideKeyboardTouchListener(CityPickerLayout picker, LinearLayout resultLayout) {
        this.picker = picker;
        this.resultLayout = resultLayout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) picker.presenter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow returns true only if it actually hid the keyboard. While the
        // keyboard is visible, a touch closes it and leaves the results showing; the next touch
        // hides the results.
        if (!(imm.isActive() && imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS))) {
            if (resultLayout.getVisibility() == View.VISIBLE)
                resultLayout.setVisibility(View.GONE);
        }
        // Returning true consumes every touch on the root.
        return true;
    }
}
