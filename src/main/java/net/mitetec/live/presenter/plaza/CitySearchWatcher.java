/*
 * Rebuilds the city picker's search results each time the search text changes. A non-empty query
 * shows the results panel and replaces the picker's cities with an id-0 row followed by the
 * matches from LitePalUtil.getCity, then refreshes the adapter.
 */
package net.mitetec.live.presenter.plaza;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.user.CitiesBean;

class CitySearchWatcher implements TextWatcher {
    final CityPickerLayout picker;
    final LinearLayout resultLayout;

    CitySearchWatcher(CityPickerLayout picker, LinearLayout resultLayout) {
        this.picker = picker;
        this.resultLayout = resultLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // On empty text only the panel is hidden; the previous results stay in the list until the
        // next query replaces them.
        if (s.length() > 0) {
            resultLayout.setVisibility(View.VISIBLE);
            List<CitiesBean> cities = LitePalUtil.getCity(s.toString());
            picker.cities.clear();
            // The id-0 row comes first, so picking it clears the city filter in
            // CityPickerLayout.onCityPicked.
            CitiesBean main = new CitiesBean(0, "不限");
            picker.cities.add(0, main);
            picker.cities.addAll(cities);
            // cityAdapter exists by now, because customLayout creates it before it adds this
            // watcher.
            picker.cityAdapter.notifyDataSetChanged();
        } else {
            resultLayout.setVisibility(View.GONE);
        }
    }
}
