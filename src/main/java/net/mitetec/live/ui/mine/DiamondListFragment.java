/*
 * Shows one paged list of diamond records, chosen by a type number passed in its arguments.
 * newInstance stores the type, and initData reads it and sets up the list with the presenter's
 * adapter. Pull-to-refresh and load-more call the presenter with that type and a first-page flag.
 * The presenter answers through onDataLoaded, which ends the loading indicators and toggles the
 * empty view, and through enableLoadMore.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.contract.DiamondListView;
import net.mitetec.live.presenter.DiamondListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.di.module.FragmentModule;

public class DiamondListFragment extends BaseFragment<DiamondListPresenter> implements DiamondListView, SuperRecyclerView.LoadingListener {
    /**
     * Read from the arguments in initData and passed with every request, so it must be set before
     * the first refresh.
     */
    private int listType;

    @BindView(2131297989)
    SuperRecyclerView mRcyView;

    @BindView(2131298077)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * The type travels in the arguments bundle, so it survives the fragment being recreated by the
     * system.
     */
    public static Fragment newInstance(int type) {
        Fragment diamondListFragment = new DiamondListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        diamondListFragment.setArguments(bundle);
        return diamondListFragment;
    }

    // Inflates the fragment layout.
    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131493071, viewGroup, false);
    }

    // Injects the presenter through the fragment component.
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.builder().appComponent(appComponent).module(new FragmentModule(this)).build().visitDiamondList(this);
    }

    @Override
    public void initData(Bundle bundle) {
        this.listType = getArguments().getInt("type");
        setupList();
    }

    private void setupList() {
        RecyclerSetup.setupLinear(this.mRcyView, mContext, true, 1);
        this.mRcyView.setLoadingListener(this);
        this.mRcyView.setAdapter(mPresenter.getListAdapter());
        // The first page is requested straight away, so opening the tab loads data without a pull
        // gesture.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The true flag marks a refresh; onLoadMore passes false for the same type.
        mPresenter.loadRecordsByType(this.listType, true);
    }

    // Loads the next page of records.
    @Override
    public void onLoadMore() {
        mPresenter.loadRecordsByType(this.listType, false);
    }

    @Override
    public void onDataLoaded(boolean bool) {
        SuperRecyclerView recyclerView = this.mRcyView;
        // The callback may arrive after the views are unbound, so nothing is touched when the list
        // is null.
        if (recyclerView != null) {
            recyclerView.completeRefresh();
            // Both loading states are ended because the callback does not say whether a refresh or
            // a load-more finished.
            this.mRcyView.completeLoadMore();

            // The flag tells whether the list is empty.
            this.rlEmpty.setVisibility(bool ? View.VISIBLE : View.GONE);

            if (bool) {
                // The text is set only when the empty view is shown.
                this.tvEmpty.setText(2131820770);
            }
        }
    }

    @Override
    public void enableLoadMore(boolean enable) {
        SuperRecyclerView recyclerView = this.mRcyView;
        if (recyclerView != null) {
            recyclerView.setLoadMoreEnabled(enable);
        }
    }
}
