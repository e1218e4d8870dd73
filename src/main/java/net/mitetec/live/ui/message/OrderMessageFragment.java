/*
 * Shows order messages as a paged vertical list whose adapter and loading belong to
 * OrderMessagePresenter. Pull-to-refresh and load-more on the list reach onRefresh and onLoadMore,
 * which forward to the presenter. The presenter's replies stop the list's spinners, show or hide
 * the empty panel and turn further paging on or off. mPresenter must be set by the injection in
 * setupFragmentComponent before initData runs.
 */
package net.mitetec.live.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.PagedGridView;
import net.mitetec.live.presenter.OrderMessagePresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Paged list of order messages. loadOrders(true) starts over, loadOrders(false) fetches the next
 * page, and setEmptyVisible/setLoadMoreEnabled report back.
 */
public class OrderMessageFragment extends BaseFragment<OrderMessagePresenter> implements PagedGridView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the list up as a vertical linear list before the listener and adapter are attached;
        // the boolean is passed to RecyclerSetup as is.
        RecyclerSetup.setupLinear(mRcyView,getContext(),true, LinearLayoutManager.VERTICAL);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getOrderAdapter());
        // Requests the first page right after the adapter is attached, so the list starts loading
        // without waiting for a pull gesture.
        onRefresh();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_follow_list, container, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadOrders(false);
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        // The null check skips the update once unbind has set the bound views to null, so a reply
        // that comes after that does not throw.
        if (null != mRcyView) {
            // Both spinners are stopped because this callback does not say whether a refresh or a
            // load-more finished.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if (null != mRcyView) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and a FragmentModule wrapping this fragment,
        // then passes the fragment to visitOrderMessage; initData calls mPresenter, so this must
        // have run first.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitOrderMessage(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadOrders(true);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

}
