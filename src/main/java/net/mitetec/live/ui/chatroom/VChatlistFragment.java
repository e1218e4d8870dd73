package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.d_2;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.FragmentComponentImpl;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.SearchLoadView;
import net.mitetec.live.presenter.chatroom.VChatlistPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Two-column grid list with pull to refresh and load more, both routed to loadList.
 */
public class VChatlistFragment extends d_2<VChatlistPresenter> implements SearchLoadView, SuperRecyclerView.c_2 {

    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public View F1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout resource as SingChatroomListFragment, so both need mRcyView,
        // rl_empty and tv_empty to exist in it.
        return inflater.inflate(2131493071, container, false);
    }

    @Override
    public void g0(com.jess.arms.a.a.a appComponent) {
        FragmentComponentImpl.builder()
            .appComponent(appComponent)
            .module(new FragmentModule(this))
            .build()
            .visitVChatlist(this);
    }

    @Override
    public void B(Bundle savedInstanceState) {
        RecyclerSetup.setupGridDefault(mRcyView, getContext(), 2, true);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(d_4.getAdapter());

        onRefresh();
    }

    @Override
    public void setRefreshing(boolean enabled) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // rlEmpty is reached only when mRcyView is bound, since the binding sets and clears
            // all three together. The empty text is set only when shown and keeps its last value
            // when hidden.
            rlEmpty.setVisibility(enabled ? View.VISIBLE : View.GONE);
            if (enabled)
                tvEmpty.setText(2131820770);
        }
    }

    @Override
    public void setLoadingMore(boolean enabled) {
        if (mRcyView != null) mRcyView.setLoadMoreEnabled(enabled);
    }

    @Override
    public void V() {
        d_4.loadList(false);
    }

    @Override
    public void onRefresh() {
        // Same call as V, but with the flag set to true where V passes false.
        d_4.loadList(true);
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
