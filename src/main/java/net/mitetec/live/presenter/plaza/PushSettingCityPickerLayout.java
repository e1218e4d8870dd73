/*
 * Builds the city picker's custom view. customLayout finds the query box, the result list and the
 * submit button, wires scroll, touch, click and text listeners, and attaches a single
 * CitiesAdapter that is kept across calls. Tapping a result writes the chosen city id into the
 * presenter's cityIds, shows the city on the presenter's root view, hides the soft keyboard and
 * dismisses the presenter's cityPicker.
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

/**
 * Custom layout for the city picker. cities is shared by reference with the adapter and
 * PushSettingCitySearchWatcher, which refills it in place.
 */
class PushSettingCityPickerLayout implements CustomListener {
    /**
     * Null until the first customLayout call. PushSettingCitySearchWatcher dereferences it and is only
     * registered after it is built.
     */
    CitiesAdapter adapter;
    /**
     * Owner whose cityIds, activity, root view and cityPicker this layout reads and changes.
     */
    final TrashCanPushSettingPresenter presenter;
    List<CitiesBean> cities;

    PushSettingCityPickerLayout(TrashCanPushSettingPresenter presenter) {
        this.presenter = presenter;
        this.cities = new ArrayList<>();
    }

    /**
     * Reads cities at the clicked position, so the list must still hold the rows the adapter drew.
     * A city id of 0 leaves cityIds empty, and any other id turns it into a one-element list.
     */
    private void onCityItemClick(View itemView1, Object data, int position) {
        //点击选择Item
        final CitiesBean province = cities.get(position);
        presenter.cityIds.clear();
        if (province.getCityId() == 0) {
            presenter.cityIds.clear();
        } else {
            presenter.cityIds.add(province.getCityId());
        }
        presenter.getRootView().showCity(province);
        DeviceUtils.hideSoftInput(presenter.activity);
        presenter.cityPicker.dismiss();
    }

    @Override
    public void customLayout(View v) {
        final LinearLayout llRoot = v.findViewById(R.id.ll_root);
        final TextView tvSubmit = v.findViewById(R.id.tv_submit);
        final EditText etQuery = v.findViewById(R.id.et_query);
        final LinearLayout llResult = v.findViewById(R.id.ll_result);

        SuperRecyclerView result_view = v.findViewById(R.id.result_view);
        RecyclerSetup.setupLinear(result_view, presenter.activity, false, 1);
        result_view.setRefreshEnabled(false);
        result_view.setLoadMoreEnabled(false);
        llRoot.setOnTouchListener(new TouchHideListener(this, llResult));

        result_view.addOnScrollListener(new ScrollHideListener(this));
        tvSubmit.setOnClickListener(new PickerDismissListener(this));
        // Created only on the first call; later calls attach the same adapter, and the same cities
        // list, to the newly found result view.
        if (adapter == null) {
            adapter = new CitiesAdapter(presenter.activity, cities);
            adapter.setOnItemClickListener((itemView1, data, position) -> {
                onCityItemClick(itemView1, data, position);
            });
        }
        result_view.setAdapter(adapter);
        etQuery.addTextChangedListener(new PushSettingCitySearchWatcher(this, llResult));
        v.findViewById(R.id.fl_con).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
