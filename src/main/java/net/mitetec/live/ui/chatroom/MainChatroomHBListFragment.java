/*
 * Shows a paged list of red packets and reports back to its presenter through the RedPacketView
 * callbacks. initData sets up the recycler view, takes its adapter from the presenter and starts
 * the first load. The presenter then drives the view through setEmptyVisible, setLoadMoreEnabled
 * and the loading and error callbacks. Each callback checks for null views, so calls that arrive
 * after the views are unbound do nothing.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.RedPacketView;
import net.mitetec.live.presenter.chatroom.MainChatroomHBListPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Red packet list page built on one SuperRecyclerView. Its adapter comes from mPresenter.getAdapter(),
 * and every refresh or load-more calls mPresenter.loadRedPackets.
 */
public class MainChatroomHBListFragment extends BaseFragment<MainChatroomHBListPresenter> implements RedPacketView, ContentView {
    /**
     * Empty-state container; setEmptyVisible shows it when the list is empty and hides it
     * otherwise.
     */
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Its id comes from io.rong.callkit.R rather than the app's R, so the inflated layout must
     * contain a view with that id.
     */
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * The adapter and the loading listener are attached before the first loadRedPackets(true), so
     * the first results land in an adapter already on screen.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        rlRoot.setBackgroundColor(getResources().getColor(R.color.black_3D));

        // Called with fixed arguments, so every instance of this page gets the same linear setup.
        RecyclerSetup.setupLinear(mRcyView, getActivity(), true, 0);
        mRcyView.setAdapter(mPresenter.getAdapter());
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadRedPackets(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadRedPackets(false);
            }
        });

        mPresenter.loadRedPackets(true);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_chatroom_hblist, container, false);
    }

    /**
     * Both the refresh and the load-more spinners are stopped, because one callback serves the end
     * of either kind of load; with views unbound the call does nothing at all.
     */
    @Override
    public void setEmptyVisible(boolean isEmpty) {
        if (mRcyView != null && rlEmpty != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Load-more stays enabled only while loadMoreEnabled is true.
     */
    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(loadMoreEnabled);
        }
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitMainChatroomHBList(this);
    }

    /**
     * Error handling here only scrolls back to the first item; no error state is shown.
     */
    @Override
    public void showErrorView() {
        if (mRcyView == null) return;

        mRcyView.scrollToPosition(0);
    }

    /**
     * Delegates to ViewStateHelper; MainChatroomHomeFragment calls this when it refreshes the
     * visible page.
     */
    @Override
    public void showEmptyView() {
        ViewStateHelper.resetState(this);
    }

    /**
     * Loading display is handled only through ViewStateHelper, which is why showLoading and
     * hideLoading below are empty.
     */
    @Override
    public void setLoadingVisible(boolean value) {
        ViewStateHelper.setLoading(this, value);
    }


    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
