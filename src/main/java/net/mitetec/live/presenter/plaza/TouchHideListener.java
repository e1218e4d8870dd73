package net.mitetec.live.presenter.plaza;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

/**
 * Consumes every touch on the picker root. While the keyboard is shown, a touch only hides it;
 * otherwise it collapses the result layout if shown.
 */
class TouchHideListener implements View.OnTouchListener {
    final PushSettingCityPickerLayout cityPickerLayout;
    final LinearLayout layout;

    TouchHideListener(PushSettingCityPickerLayout cityPickerLayout, LinearLayout linearLayout) {
        this.cityPickerLayout = cityPickerLayout;
        this.layout = linearLayout;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager systemService = (InputMethodManager) cityPickerLayout.presenter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!(systemService.isActive() && systemService.hideSoftInputFromWindow(v.getWindowToken(), 2)) //隐藏键盘
                && this.layout.getVisibility() == View.VISIBLE) {
            this.layout.setVisibility(View.GONE);
        }
        return true;
    }
}
