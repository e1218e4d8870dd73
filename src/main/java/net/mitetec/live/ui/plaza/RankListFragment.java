package net.mitetec.live.ui.plaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.d_2;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.di.component.FragmentComponentImpl;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.UserListView;
import net.mitetec.live.presenter.plaza.RankListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 排行榜页面Fragment
 */
public class RankListFragment extends d_2<RankListPresenter> implements UserListView {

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
    public void g0(com.jess.arms.a.a.a appComponent) {
        FragmentComponentImpl.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitRankList(this);
    }

    @Override
    public View F1(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_recyclerview, parent, false);
    }

    /**
     * B reads skillId back; if the argument is absent it reads 0.
     */
    public static Fragment newInstance(int skillId) {
        Fragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putInt("skillId", skillId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void B(Bundle savedInstanceState) {
        rlRoot.setBackgroundColor(getResources().getColor(R.color.rank_list_bg));
        skillId = getArguments().getInt("skillId");
        // The skillId argument is passed on as the rank type.
        d_4.setRankType(skillId);
        RecyclerSetup.setupLinear(mRcyView, getActivity(), true, 1);
        // The adapter is built by d_4 and receives the list view itself.
        mRcyView.setAdapter(d_4.getAdapter(mRcyView));
        // Both pull-to-refresh and load-more are wired here. Refresh reloads with true, and
        // load-more continues with false.
        mRcyView.setLoadingListener(new SuperRecyclerView.c_2() {
            @Override
            public void onRefresh() {
                d_4.loadData(true);
            }

            @Override
            public void V() {
                d_4.loadData(false);
            }
        });
        // The first load runs at setup.
        d_4.loadData(true);
    }

    @Override
    public void n1() {
        com.jess.arms.mvp.c_2.a(this);
    }

    @Override
    public void setRefreshing(boolean empty) {
        // Ends both refresh and load-more, whichever one was running. The empty text is set only
        // when empty is true; otherwise the view keeps its previous text.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // 显示出是空列表
        if (empty) {
            tvEmpty.setText(R.string.no_data);
        }
    }

    @Override
    public void setLoadingMore(boolean hasMore) {
        // The null check covers calls made after unbind has cleared the views.
        if (mRcyView != null)
            mRcyView.setLoadMoreEnabled(hasMore);
    }

    @Override
    public void y1() {
        com.jess.arms.mvp.c_2.b(this);
    }


}
