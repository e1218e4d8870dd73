package net.mitetec.live.presenter.plaza;

import android.view.View;

/**
 * Submit handler for the city picker. It uses the presenter's cityPicker, assigned before the
 * picker is shown.
 */
class PickerDismissListener implements View.OnClickListener {
    final CityPickerLayout cityPickerLayout;
    PickerDismissListener(CityPickerLayout cityPickerLayout) {
        this.cityPickerLayout = cityPickerLayout;
    }
    @Override
    public void onClick(View v) {
        cityPickerLayout.presenter.cityPicker.y();
        cityPickerLayout.presenter.cityPicker.f();
    }
}
