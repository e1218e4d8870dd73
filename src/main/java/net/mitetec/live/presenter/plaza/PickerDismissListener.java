/*
 * Click handler for the city picker's submit control: it makes the presenter's city picker report
 * its current wheel selection, then closes it.
 */
package net.mitetec.live.presenter.plaza;

import android.view.View;

class PickerDismissListener implements View.OnClickListener {
    final PushSettingCityPickerLayout cityPickerLayout;
    PickerDismissListener(PushSettingCityPickerLayout cityPickerLayout) {
        this.cityPickerLayout = cityPickerLayout;
    }
    @Override
    public void onClick(View v) {
        cityPickerLayout.presenter.cityPicker.returnData();
        cityPickerLayout.presenter.cityPicker.dismiss();
    }
}
