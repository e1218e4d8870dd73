package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.InOutcomeView;
import net.mitetec.live.presenter.HuTaoGoldListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Shows a paged vertical list of records from HuTaoGoldListPresenter, with pull-to-refresh and
 * load-more. initData runs initView, which attaches the presenter's adapter and loads the first
 * page through onRefresh. Refresh asks for page one with true, and load-more asks for the next
 * page with false. The presenter answers through setEmptyVisible and setLoadMoreEnabled.
 */
public class HuTaoGoldListFragment extends BaseFragment<HuTaoGoldListPresenter> implements InOutcomeView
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

        // The first load goes through onRefresh, so it takes the same path as pull-to-refresh.
        onRefresh();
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
    public void setEmptyVisible(boolean isEmpty) {
        // Does nothing once unbind has cleared the views. Otherwise it closes both indicators,
        // because the same callback ends a refresh or a load-more.
        if (null != mRcyView) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText(R.string.txt_empty);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean isLoadingMore) {
        // The parameter simply turns load-more on or off; it is skipped once the views are
        // cleared.
        if (null != mRcyView)
            mRcyView.setLoadMoreEnabled(isLoadingMore);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitHuTaoGoldList(this);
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
