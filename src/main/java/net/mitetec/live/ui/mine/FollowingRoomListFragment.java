package net.mitetec.live.ui.mine;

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
import net.mitetec.live.contract.RoomListView;
import net.mitetec.live.presenter.RecentlyRoomListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Room grid that loads its first page as soon as it is set up.
 */
public class FollowingRoomListFragment extends d_2<RecentlyRoomListPresenter> implements RoomListView,
        SuperRecyclerView.c_2 {

    @BindView(R.id.rcy_view) SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty) RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty) TextView tvEmpty;

    /**
     * No arguments are set, so the fragment needs no input to start.
     */
    public static Fragment newInstance() {
        FollowingRoomListFragment fragment = new FollowingRoomListFragment();
        return fragment;
    }

    // Inflates the fragment's layout
    @Override
    public View F1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493071, container, false);
    }

    @Override
    public void g0(com.jess.arms.a.a.a appComponent) {
        // Builds the component with this fragment's module and injects it through
        // visitFollowingRoomList.
        FragmentComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitFollowingRoomList(this);
    }

    @Override
    public void B(Bundle savedInstanceState) {
        RecyclerSetup.setupGridDefault(mRcyView, getContext(), 2, true);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(d_4.getAdapter());
        // Called after the adapter and listener are set, so the first result has somewhere to go.
        onRefresh();
    }

    @Override
    public void setContentLoading(boolean loading) {
        // mRcyView is null before binding and after unbind. Late callbacks then skip all view
        // work.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // Both indicators are stopped. The empty layout shows its text only while loading is
            // true.
            rlEmpty.setVisibility(loading ? View.VISIBLE : View.GONE);
            if (loading) tvEmpty.setText(2131820770);
        }
    }

    @Override
    public void setContentEmpty(boolean enableMore) {
        if (mRcyView != null) mRcyView.setLoadMoreEnabled(enableMore);
    }

    @Override
    public void onRefresh() {
        // true restarts the list. V() passes false to add the next page.
        d_4.loadRooms(true);
    }

    // Loads the next page
    @Override
    public void V() {
        d_4.loadRooms(false);
    }

    @Override public void n1() {
        com.jess.arms.mvp.c_2.a(this);
    }

    @Override public void y1() {
        com.jess.arms.mvp.c_2.b(this);
    }
}
