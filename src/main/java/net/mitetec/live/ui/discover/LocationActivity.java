/*
 * City picker, started for a result, that returns the chosen location in the "location" extra.
 * start passes the caller's current city and copies in any extras from a supplied intent. Typing
 * in the search box replaces the shared cities list with LitePal matches, and the adapter displays
 * that same list. Picking a row returns that city's name. Tapping the current location returns its
 * text. Tapping no location returns an empty string. Back finishes without setting a result.
 */
package net.mitetec.live.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.user.CitiesBean;
import net.mitetec.live.ui.adapter.CitiesAdapter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class LocationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_no_location)
    TextView tvNoLocation;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;

    private CitiesAdapter adapter;

    /**
     * The adapter holds this same list instance, so the code must change its contents in place and
     * never assign a new list.
     */
    private List<CitiesBean> cities = new ArrayList<CitiesBean>();

    public static void start(Activity activity, Intent intent, String city, int requestCode) {
        Intent intent2 = new Intent(activity, LocationActivity.class);
        intent2.putExtra("city", city);
        if (intent != null) {
            // putExtras runs after "city" is set, so a "city" key in the supplied intent overrides
            // the city argument.
            intent2.putExtras(intent);
        }
        activity.startActivityForResult(intent2, requestCode);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(2131298879);
        immersionBar.init();

        String city = getIntent().getStringExtra("city");

        tvTitle.setText("定位");
        tvLocation.setText(city);

        RecyclerSetup.setupLinear(rcyView, this, false, 0);
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        // The adapter shares the cities list, so the clear and addAll in the text callback change
        // what it displays after notifyDataSetChanged.
        adapter = new CitiesAdapter(this, cities);
        adapter.setOnItemClickListener((view, data, position) -> onCityClick(view, data, position));
        rcyView.setAdapter(adapter);
    }

    private void onCityClick(View view, Object data, int position) {
        Intent intent = new Intent();
        // Looks up the city by position in cities, which works only while the list matches what
        // the adapter shows.
        String location = cities.get(position).getName();
        intent.putExtra("location", location);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable editable) {
        // Clearing the search box empties the results instead of querying with empty text.
        if (editable == null || TextUtils.isEmpty(editable)) {
            cities.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        List<CitiesBean> citySet = LitePalUtil.getCity(editable.toString());
        // The old results are replaced, not appended to.
        cities.clear();
        cities.addAll(citySet);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_location, R.id.tv_no_location})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_location:
                Intent intent = new Intent();
                // Returns whatever text is displayed, which is the city passed in at start.
                String location = tvLocation.getText().toString();
                intent.putExtra("location", location);
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.tv_no_location:
                Intent intent2 = new Intent();
                // An empty location is how the caller is told that no location was chosen.
                intent2.putExtra("location", "");
                setResult(RESULT_OK, intent2);
                finish();
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_location;
    }
}
