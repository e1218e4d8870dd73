/*
 * Shows one ranking list, chosen by the int type stored in its arguments, as a paged
 * pull-to-refresh list. initData reads the type, attaches the presenter's rank adapter and starts
 * a first refresh. Every later refresh or load-more passes the same type to the presenter. The
 * presenter answers through setEmptyVisible and setLoadMoreEnabled to end the spinners, show the
 * empty placeholder and turn paging on or off.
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

public class DiamondRechargeRankListFragment extends BaseFragment<DiamondRechargePresenter>
        implements DiamondTabView, SuperRecyclerView.LoadingListener {

    @BindView(2131298164)
    RelativeLayout rlRoot;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Read from the arguments in initData. The ranking fragment creates pages with 1, 2 and 3.
     */
    private int type;

    @Override
    public void showDiamondTab(DiamondTabResp diamondTabResp) {}

    private void initViews() {
        rlRoot.setBackgroundColor(getResources().getColor(2131100400));
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        mRcyView.setLoadingListener(this);
        // The adapter comes from the presenter, so the data it shows is managed there; it is
        // attached before onRefresh starts the first load.
        mRcyView.setAdapter(mPresenter.getRankAdapter());
        onRefresh();
    }

    @Override
    public void initData(Bundle bundle) {
        // getArguments() is non-null only when the page is made through newInstance; a bundle
        // without the key yields 0.
        type = getArguments().getInt("type");
        initViews();
    }

    @Override
    public View initView(LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, @androidx.annotation.Nullable Bundle bundle) {
        return layoutInflater.inflate(2131493071, viewGroup, false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new FragmentModule(this));
        builder.build().visitDiamondRechargeRankList(this);
    }

    /**
     * The "type" key must match the one read in initData.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new DiamondRechargeRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onRefresh() {
        // true restarts from the first page and onLoadMore sends false to append, both with this
        // page's type, e.g. 2 for the second tab.
        mPresenter.loadRankList(true, type);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadRankList(false, type);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Ignored once unbind has nulled the views. Both indicators are completed since the call
        // does not say which request finished.
        if (null != mRcyView) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty)
                tvEmpty.setText(2131820770);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMore) {
        // When false, the list stops asking for more pages through onLoadMore; true turns that
        // back on.
        if (null != mRcyView)
            mRcyView.setLoadMoreEnabled(loadMore);
    }
}
