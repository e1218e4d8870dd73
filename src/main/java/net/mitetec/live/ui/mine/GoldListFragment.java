/*
 * Shows a paged vertical list of gold records from GoldListPresenter, with pull-to-refresh and
 * load-more. initData calls initView, which attaches the presenter's adapter and loads the first
 * page through onRefresh. onRefresh asks for page one with true, and onLoadMore asks for the next
 * page with false. The presenter reports back through setEmptyVisible and setLoadMoreEnabled.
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

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.VisibilityView;
import net.mitetec.live.presenter.GoldListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class GoldListFragment extends BaseFragment<GoldListPresenter> implements VisibilityView
        , SuperRecyclerView.LoadingListener {


    @BindView(R.id.rcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private void initView() {
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());

        // The first load goes through onRefresh, so it follows the same path as pull-to-refresh.
        onRefresh();
    }

    /**
     * Takes no arguments, so no bundle is needed to carry state.
     */
    public static Fragment newInstance() {
        return new GoldListFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refresh_recycleview, container, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadRecords(false);
    }

    @Override
    public void setEmptyVisible(boolean isVisible) {
        // Does nothing once unbind has cleared the views. Otherwise it closes both indicators,
        // since the callback can end either a refresh or a load-more.
        if (null != mRcyView) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            if (isVisible) {
                tvEmpty.setText(R.string.txt_empty);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnabled) {
        // Also skipped after the bound views have been cleared.
        if (null != mRcyView)
            mRcyView.setLoadMoreEnabled(isEnabled);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitGoldList(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadRecords(true);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
