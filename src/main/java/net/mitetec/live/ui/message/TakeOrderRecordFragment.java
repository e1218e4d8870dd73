/*
 * Shows take-order records as a paged vertical list in the activity_take_order_record_list layout,
 * with TakeOrderRecordPresenter owning the adapter and the loads. Pull and load-more gestures
 * reach onRefresh and onLoadMore. The presenter's replies to setEmptyVisible stop the spinners and
 * show the record-specific empty text. mPresenter must be injected through setupFragmentComponent
 * before initData runs.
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
import net.mitetec.live.contract.TakeOrderRecordView;
import net.mitetec.live.presenter.TakeOrderRecordPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Paged list of take-order records. loadOrders(true) starts over, loadOrders(false)
 * appends, and setEmptyVisible/setLoadMoreEnabled report back.
 */
public class TakeOrderRecordFragment extends BaseFragment<TakeOrderRecordPresenter> implements TakeOrderRecordView, SuperRecyclerView.LoadingListener{

    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * This private no-argument overload sits beside the inflating initView and does the list
     * setup; it is called only from initData.
     */
    private void initView() {
        RecyclerSetup.setupLinear(mRcyView,mContext,true, LinearLayoutManager.VERTICAL);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // The first page is requested only after the listener and adapter are attached.
        onRefresh();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
       initView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_take_order_record_list, container, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadOrders(false);
    }


    @Override
    public void setEmptyVisible(boolean empty) {
        // The null check skips the update once unbind has cleared the bound views.
        if (null != mRcyView) {
            // Both spinners are stopped since the callback does not say which kind of load
            // finished.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            // The record empty text is set only when the panel becomes visible.
            if(empty){
                tvEmpty.setText(R.string.empty_tip_order_record);
            }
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
        // Passes this fragment to visitTakeOrderRecord on a component built from the app component
        // and a FragmentModule; initData depends on the mPresenter it sets.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitTakeOrderRecord(this);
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
