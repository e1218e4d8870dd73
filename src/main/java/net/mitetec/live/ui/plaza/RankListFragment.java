/*
 * Shows a ranking list selected by skillId, which initData passes to the presenter as the rank
 * type. The presenter builds the adapter and loads the pages. Pull-to-refresh reloads from the
 * start with loadData(true), reaching the end asks for more with loadData(false), and initData
 * makes the first loadData(true) call itself. Results come back through setEmptyVisible and
 * setLoadMoreEnabled.
 */
package net.mitetec.live.ui.plaza;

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

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.UserListView;
import net.mitetec.live.presenter.plaza.RankListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 排行榜页面Fragment
 */
public class RankListFragment extends BaseFragment<RankListPresenter> implements UserListView {

    @BindView(R.id.root_view)
    RelativeLayout rlRoot;
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;
    private int skillId;

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitRankList(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_recyclerview, parent, false);
    }

    /**
     * initData reads skillId back; if the argument is absent it reads 0.
     */
    public static Fragment newInstance(int skillId) {
        Fragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putInt("skillId", skillId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rlRoot.setBackgroundColor(getResources().getColor(R.color.rank_list_bg));
        skillId = getArguments().getInt("skillId");
        // Set before the adapter and the first load, so every request uses this skillId.
        mPresenter.setRankType(skillId);
        RecyclerSetup.setupLinear(mRcyView, getActivity(), true, 1);
        // The adapter is built by mPresenter and receives the list view itself.
        mRcyView.setAdapter(mPresenter.getAdapter(mRcyView));
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadData(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadData(false);
            }
        });
        // Loads the first page without waiting for a pull gesture.
        mPresenter.loadData(true);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        // Whether this load came from a refresh or a load-more, both indicators are stopped before
        // the empty panel is shown or hidden.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // 显示出是空列表
        if (empty) {
            // The no_data text is set only when the list is empty. Otherwise the panel is hidden
            // and its text is left unchanged.
            tvEmpty.setText(R.string.no_data);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean hasMore) {
        // Guarded because a presenter callback can arrive after unbind has set mRcyView to null.
        if (mRcyView != null)
            mRcyView.setLoadMoreEnabled(hasMore);
    }

    @Override
    public void showLoading() {
    }


}
