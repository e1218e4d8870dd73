package net.mitetec.live.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jess.arms.base.d_2;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.FragmentComponentImpl;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.PagedGridView;
import net.mitetec.live.presenter.OrderMessagePresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Paged list of order messages. loadOrders(true) starts over, loadOrders(false) fetches the next
 * page, and setRefreshing/setLoadingMore report back.
 */
public class OrderMessageFragment extends d_2<OrderMessagePresenter> implements PagedGridView, SuperRecyclerView.c_2 {

    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;


    @Override
    public void B(Bundle savedInstanceState) {
        RecyclerSetup.setupLinear(mRcyView,getContext(),true, LinearLayoutManager.VERTICAL);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(d_4.orderAdapter());
        // Runs after the adapter and loading listener are attached, so the first page lands in an
        // adapter that is already in place.
        onRefresh();
    }

    @Override
    public View F1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_follow_list, container, false);
    }

    @Override
    public void V() {
        d_4.loadOrders(false);
    }

    @Override
    public void setRefreshing(boolean empty) {
        // unbind clears mRcyView, rlEmpty and tvEmpty together, so checking mRcyView alone also
        // covers rlEmpty. Results that arrive after unbind are dropped.
        if (null != mRcyView) {
            // Both indicators are stopped because this callback does not say whether a refresh or
            // a next page finished.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // tvEmpty keeps its layout text on this screen.
            rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLoadingMore(boolean enabled) {
        if (null != mRcyView) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    public void g0(com.jess.arms.a.a.a appComponent) {
        FragmentComponentImpl.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitOrderMessage(this);
    }

    @Override
    public void onRefresh() {
        d_4.loadOrders(true);
    }

    @Override
    public void n1() {
        com.jess.arms.mvp.c_2.a(this);
    }

    @Override
    public void y1() {
        com.jess.arms.mvp.c_2.b(this);
    }

}
