/*
 * Hides the soft keyboard when the city picker's result list starts a fling, so the keyboard does
 * not cover results; it reaches the activity through the layout's presenter and reacts only to the
 * settling scroll state.
 */
package net.mitetec.live.presenter.plaza;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DeviceUtils;

class ScrollHideListener extends RecyclerView.OnScrollListener {
    final PushSettingCityPickerLayout cityPickerLayout;
    ScrollHideListener(PushSettingCityPickerLayout cityPickerLayout) {
        this.cityPickerLayout = cityPickerLayout;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (RecyclerView.SCROLL_STATE_SETTLING == newState) {
            DeviceUtils.hideSoftInput(this.cityPickerLayout.presenter.activity);//隐藏键盘
        }
    }
}
