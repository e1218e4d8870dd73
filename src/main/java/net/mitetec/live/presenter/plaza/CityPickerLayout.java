/*
 * Wires the custom layout of the city picker that TrashCanPresenter.showCityPicker builds, adding
 * a searchable city list beside the wheel. CitySearchWatcher refills cities from the typed text
 * and the CitiesAdapter shows that list. Tapping a row writes the city into the presenter's
 * cityIds, shows its name and dismisses the picker. The touch, scroll and confirm listeners hide
 * the keyboard or the results panel, or commit the wheel.
 */
package net.mitetec.live.presenter.plaza;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.entity.user.CitiesBean;
import net.mitetec.live.ui.adapter.CitiesAdapter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

class CityPickerLayout implements CustomListener {
    final TrashCanPresenter presenter;
    /**
     * Search results shown by cityAdapter; the same list object is cleared and refilled by
     * CitySearchWatcher, so the adapter sees changes after notifyDataSetChanged.
     */
    List<CitiesBean> cities;
    CitiesAdapter cityAdapter;

    CityPickerLayout(TrashCanPresenter presenter) {
        this.presenter = presenter;
        cities = new ArrayList<>();
    }

    /**
     * Position indexes the search results in cities, not the wheel's lists. A city with id 0
     * clears the filter; any other id is appended, so picking twice leaves both ids in cityIds.
     * presenter.cityPicker is already assigned, because showCityPicker builds it before show.
     */
    private void onCityPicked(View view, Object o, int position) {
        CitiesBean city = cities.get(position);
        if (city.getCityId() == 0) presenter.cityIds.clear();
        else presenter.cityIds.add(city.getCityId());
        presenter.getRootView().showCity(city.getName());
        DeviceUtils.hideSoftInput(presenter.activity);
        presenter.cityPicker.dismiss();
    }

    @Override
    public void customLayout(View v) {

        LinearLayout ll_root = v.findViewById(R.id.ll_root);
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
        EditText et_search = v.findViewById(R.id.et_search);
        LinearLayout ll_result = v.findViewById(R.id.ll_result);

        SuperRecyclerView city_list_view = v.findViewById(R.id.city_list_view);
        RecyclerSetup.setupLinear(city_list_view, presenter.activity, false, 1);
        city_list_view.setRefreshEnabled(false);
        city_list_view.setLoadMoreEnabled(false);

        // The touch and scroll helpers and the confirm listener all reach the presenter through
        // this instance.
        ll_root.setOnTouchListener(new HideKeyboardTouchListener(this, ll_result));
        city_list_view.addOnScrollListener(new HideKeyboardScrollListener(this));
        tvConfirm.setOnClickListener(new ConfirmClickListener(this));

        // customLayout may run more than once for this instance; the adapter is created only the
        // first time and attached to each new list view.
        if (cityAdapter == null) {
            cityAdapter = new CitiesAdapter(presenter.activity, cities);
            cityAdapter.setOnItemClickListener((view, item, position) -> onCityPicked(view, item, position));
        }
        city_list_view.setAdapter(cityAdapter);

        // Each call registers a new watcher on the EditText it receives; the watcher relies on
        // cityAdapter, which is created above.
        et_search.addTextChangedListener(new CitySearchWatcher(this, ll_result));

        // Setting a listener makes the container clickable, so touches landing on it are consumed
        // there instead of passing to the views beneath.
        v.findViewById(R.id.ll_top_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
