/*
 * Shows the user's cash-out records in a paged list. After injection has supplied the presenter,
 * initData attaches the presenter's adapter and starts a first refresh. Pull-to-refresh calls
 * requestRecords(true) and load-more calls requestRecords(false). The presenter answers through
 * setEmptyVisible, which stops both spinners and toggles the placeholder, and through
 * setLoadMoreEnabled, which turns paging on or off.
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
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.CashOutListView;
import net.mitetec.live.presenter.CashOutListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 提现记录
 */
public class CashOutListFragment extends BaseFragment<CashOutListPresenter> implements CashOutListView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Relies on mPresenter already being injected, because the adapter comes from it. The final
     * onRefresh loads the first page without a pull gesture.
     */
    private void setupRecyclerView() {
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        onRefresh();
    }

    public static Fragment newInstance() {
        return new CashOutListFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lib_widget_recycleview, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupRecyclerView();
    }

    @Override
    public void onLoadMore() {
        // Passes false, unlike onRefresh, so the presenter can tell a next-page request from a
        // reload.
        mPresenter.requestRecords(false);
    }

    /**
     * Called when a request finishes. It ends both the refresh and the load-more spinner,
     * whichever was running. isEmpty=true shows the empty placeholder with the cash-out message.
     */
    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // The guard skips all view work once unbind has set the bound fields to null, for example
        // when a reply arrives after the views are gone.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if(isEmpty)
                tvEmpty.setText(R.string.empty_cashout_list_data);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Same guard as setEmptyVisible, for replies that come after unbind.
        if (mRcyView != null)
            mRcyView.setLoadMoreEnabled(enabled);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a FragmentModule built on this fragment. mPresenter, which
        // setupRecyclerView dereferences, has to be set by the time initData runs.
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitCashOutList(this);
    }

    @Override
    public void onRefresh() {
        // true marks a reload from the start. setupRecyclerView also calls this once to make the
        // initial load.
        mPresenter.requestRecords(true);
    }
}
