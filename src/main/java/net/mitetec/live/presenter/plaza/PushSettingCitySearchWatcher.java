/*
 * Drives the city picker's search box: after each edit it looks up cities matching the whole text
 * through LitePalUtil, refills the list that PushSettingCityPickerLayout shares with its adapter,
 * and asks the adapter to redraw.
 */
package net.mitetec.live.presenter.plaza;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.user.CitiesBean;

class PushSettingCitySearchWatcher implements TextWatcher {
    final PushSettingCityPickerLayout cityPickerLayout;
    final LinearLayout layout;
    PushSettingCitySearchWatcher(PushSettingCityPickerLayout cityPickerLayout, LinearLayout layout) {
        this.cityPickerLayout = cityPickerLayout;
        this.layout = layout;
    }

    /**
     * Only afterTextChanged does work; the two other TextWatcher callbacks stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Non-empty text rebuilds the shared cities list with the id 0 entry first, so 2 matches give
     * 3 rows. Empty text only hides the results and keeps the last list.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            this.layout.setVisibility(View.VISIBLE);
            List<CitiesBean> query = LitePalUtil.getCity(s.toString());
            // Cleared in place, not replaced, because the adapter was built around this same list
            // object.
            cityPickerLayout.cities.clear();
            cityPickerLayout.cities.add(0, new CitiesBean(0,"不限"));
            cityPickerLayout.cities.addAll(query);
            // Needs adapter set, which customLayout does before it registers this watcher.
            cityPickerLayout.adapter.notifyDataSetChanged();
        } else {
            this.layout.setVisibility(View.GONE);
        }
    }
}
