/*
 * Hides the soft keyboard when the city search list starts settling after a fling, using the
 * presenter's activity.
 */
package net.mitetec.live.presenter.plaza;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DeviceUtils;

class HideKeyboardScrollListener extends RecyclerView.OnScrollListener {
    final CityPickerLayout picker;

    HideKeyboardScrollListener(CityPickerLayout picker) {
        this.picker = picker;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The base implementation runs first, and the keyboard check follows it.
        super.onScrollStateChanged(recyclerView, newState);
        // DeviceUtils.hideSoftInput runs only when a fling settles.
        if (RecyclerView.SCROLL_STATE_SETTLING == newState) {
            DeviceUtils.hideSoftInput(picker.presenter.activity);
        }
    }
}
