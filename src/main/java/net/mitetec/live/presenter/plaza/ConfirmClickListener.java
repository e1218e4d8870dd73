/*
 * Commits the city wheel's current selection through returnData, then closes the picker.
 */
package net.mitetec.live.presenter.plaza;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final CityPickerLayout picker;

    ConfirmClickListener(CityPickerLayout picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.presenter.cityPicker.returnData();
        picker.presenter.cityPicker.dismiss();
    }
}
