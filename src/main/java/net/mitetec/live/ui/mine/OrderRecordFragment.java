/*
 * Lists one kind of order record in a SuperRecyclerView and pages through it with
 * OrderRecordPresenter. The page type from newInstance picks the presenter's adapter. Every load
 * sends that page type with the current filter, so refresh, load-more and applyFilter all ask for
 * the same filtered list. The presenter reports results back through setEmptyVisible and
 * setLoadMoreEnabled.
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

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.GridRefreshView;
import net.mitetec.live.presenter.OrderRecordPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class OrderRecordFragment extends BaseFragment<OrderRecordPresenter> implements GridRefreshView, SuperRecyclerView.LoadingListener {
    /**
     * Read from the arguments in initData; it is 0 or 1 when OrderRecordActivity creates the
     * fragment.
     */
    private int pageType;
    /**
     * The filter type sent with each load. It stays 0 until applyFilter sets another value.
     */
    private int orderFilter;

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * The index is stored under "type" and read back in initData.
     */
    public static Fragment newInstance(int index) {
        Fragment target = new OrderRecordFragment();
        Bundle data = new Bundle();
        data.putInt("type", index);
        target.setArguments(data);
        return target;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.fragmentModule(new FragmentModule(this));
        // Injects mPresenter, which initViews and every load depend on.
        builder.build().visitOrderRecord(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493071, container, false);
    }

    @Override
    public void initData(Bundle bundle) {
        Bundle data = getArguments();
        // Needs the arguments bundle from newInstance. Without it, getArguments returns null and
        // this line throws.
        pageType = data.getInt("type");

        initViews();
    }

    private void initViews() {
        rlRoot.setBackgroundColor(getActivity().getResources().getColor(2131100451));
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter(pageType));
        // Starts the first page load as soon as the list is set up.
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadOrders(false, pageType, orderFilter);
    }

    @Override
    public void onRefresh() {
        // true asks for the first page again, while onLoadMore passes false for the next page.
        // Both calls keep orderFilter.
        mPresenter.loadOrders(true, pageType, orderFilter);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // unbind sets these fields to null, so a result reported after that is ignored. Both
        // spinners stop, whichever load finished.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText(2131820770);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean canLoadMore) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(canLoadMore);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void applyFilter(int orderFilterType) {
        // The filter is stored before reloading so that later load-more calls keep asking for the
        // same filter.
        orderFilter = orderFilterType;
        mPresenter.loadOrders(true, pageType, orderFilter);
    }
}
