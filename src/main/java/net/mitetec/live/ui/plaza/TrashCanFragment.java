/*
 * Shows a filterable, paged list with four filter rows (city, school, major, gender) and a reset
 * button. Tapping a row asks the presenter to open a picker. The presenter reports the choice
 * through showCity, showSchool, showMajor or showGender, each of which updates its label and
 * reloads from the first page. setupList wires the list and starts the first load. On the first
 * non-empty result, setEmptyVisible scrolls past the adapter's header once.
 */
package net.mitetec.live.ui.plaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.TrashcanListView;
import net.mitetec.live.presenter.plaza.TrashCanPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Serves as its own refresh and load-more listener for the list.
 */
public class TrashCanFragment extends BaseFragment<TrashCanPresenter> implements TrashcanListView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;

    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_maj)
    TextView tvMaj;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    /**
     * True until the first non-empty result has triggered the header scroll. An empty first result
     * leaves it true.
     */
    private boolean firstLoad = true;
    private void setupList() {
        // Background, empty-text and refresh-indicator colors come from raw color resource ids.
        rlRoot.setBackgroundColor(getResources().getColor(2131100400));
        tvEmpty.setTextColor(getResources().getColor(2131100451));
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        mRcyView.setRefreshViewColor(getResources().getColor(2131100451));
        // Starts the first load, from the first page, as soon as the list is wired.
        onRefresh();
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        setupList();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493289, container, false);
    }


    @Override
    public void showMessage(String message) {}

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Guards against calls that arrive after the views are unbound.
        if(mRcyView != null){
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }
    @Override
    public void showCity(String cityName) {
        tvCity.setText(cityName);
        // Every filter choice triggers one full reload from the first page.
        mPresenter.loadList(true);
    }
    @Override
    public void showSchool(String schoolName) {
        tvSchool.setText(schoolName);
        mPresenter.loadList(true);
    }
    @Override
    public void showMajor(String majorName) {
        tvMaj.setText(majorName);
        mPresenter.loadList(true);
    }
    @Override
    public void showGender(int gender) {
        // 1 and 2 map to the two gender labels. Any other value gets the same label that reset
        // writes to every filter.
        String sex = gender == 1 ? "男" : (gender == 2 ? "女" : "不限");
        tvSex.setText(sex);
        mPresenter.loadList(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadList(true);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitTrashCan(this);
    }

    @OnClick({R.id.rl_city, R.id.rl_school, R.id.rl_maj, R.id.rl_sex, R.id.imgReset})
    void onViewClick(View v) {

        switch (v.getId()) {
            case R.id.rl_city:
                mPresenter.showCityPicker();
                break;

            case R.id.rl_school:
                mPresenter.showSchoolPicker();
                break;

            case R.id.rl_maj:
                mPresenter.showMajorPicker();
                break;

            case R.id.rl_sex:
                mPresenter.showSexPicker();
                break;
            // Labels are reset and the presenter's filters are cleared before the reload, so the
            // reload runs with no filters.
            case R.id.imgReset:
                tvCity.setText("不限");
                tvSchool.setText("不限");
                tvMaj.setText("不限");
                tvSex.setText("不限");
                mPresenter.resetFilters();
                mPresenter.loadList(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        if(mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if(firstLoad && !isEmpty) {
                // Example: with a header measured at 300 px, the list scrolls down 300 px over 800
                // ms with an accelerating curve, moving the header off screen.
                int mHeaderHeight = mPresenter.getAdapter().getHeaderLayout().getMeasuredHeight();
                mRcyView.smoothScrollBy(0, mHeaderHeight, new AccelerateInterpolator(), 800);
                // Cleared so later refreshes and filter reloads do not repeat the scroll.
                firstLoad = false;
            }
        }
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadList(false);
    }
}
