/*
 * Shows a paged, pull-to-refresh history list whose adapter and loading come from the injected
 * DiamondRechargePresenter. initData sets up the list and starts a first refresh. Swipes then call
 * onRefresh or onLoadMore, which ask the presenter for the first page or the next one. The
 * presenter reports back through setEmptyVisible and setLoadMoreEnabled, which end the spinners,
 * toggle the empty placeholder and switch paging on or off.
 */
package net.mitetec.live.ui.chatroom;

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
import net.mitetec.live.entity.user.DiamondTabResp;
import net.mitetec.live.contract.DiamondTabView;
import net.mitetec.live.presenter.chatroom.DiamondRechargePresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class DiamondRechargeHistoryFragment extends BaseFragment<DiamondRechargePresenter>
        implements DiamondTabView, SuperRecyclerView.LoadingListener {

    @BindView(2131298164)
    RelativeLayout rlRoot;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public void showDiamondTab(DiamondTabResp diamondTabResp) {}

    /**
     * Needs the bound views and an injected mPresenter. The adapter comes from the presenter, so
     * the rows shown are managed there and this fragment only drives loading.
     */
    private void initViews() {
        rlRoot.setBackgroundColor(getResources().getColor(2131099690));
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        mRcyView.setLoadingListener(this);
        // Like the rank list, this page refreshes at the end of its setup.
        mRcyView.setAdapter(mPresenter.getHistoryAdapter());
        onRefresh();
    }

    @Override
    public void initData(Bundle bundle) {
        initViews();
    }

    @Override
    public View initView(LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, @androidx.annotation.Nullable Bundle bundle) {
        return layoutInflater.inflate(2131493071, viewGroup, false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this fragment; the
        // visit call must have run before initViews dereferences mPresenter.
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new FragmentModule(this));
        builder.build().visitDiamondRechargeHistory(this);
    }

    public static Fragment newInstance() {
        return new DiamondRechargeHistoryFragment();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onRefresh() {
        // true asks for a fresh first page; onLoadMore passes false to append the next one.
        mPresenter.loadHistory(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadHistory(false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Skipped once unbind has nulled the views. Both the refresh and the load-more indicators
        // are ended because the call does not say which request finished.
        if (null != mRcyView) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            // The placeholder text is only set when the list is empty; otherwise the layout is
            // simply hidden.
            if (isEmpty)
                tvEmpty.setText(2131820770);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMore) {
        if (null != mRcyView)
            mRcyView.setLoadMoreEnabled(loadMore);
    }
}
