/*
 * Shows users from VChatlistPresenter in a two-column grid with pull to refresh and load more.
 * initData attaches the presenter's adapter and starts the first load. The presenter reports back
 * through setEmptyVisible and setLoadMoreEnabled, which stop the indicators and toggle the empty
 * view.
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

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.VChatUserView;
import net.mitetec.live.presenter.chatroom.VChatlistPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class VChatlistFragment extends BaseFragment<VChatlistPresenter> implements VChatUserView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493071, container, false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
            .appComponent(appComponent)
            .module(new FragmentModule(this))
            .build()
            .visitVChatlist(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Lays out two columns.
        RecyclerSetup.setupGridDefault(mRcyView, getContext(), 2, true);
        mRcyView.setLoadingListener(this);
        // The presenter owns the adapter, and the list shows whatever the presenter fills it with.
        mRcyView.setAdapter(mPresenter.getAdapter());

        onRefresh();
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Does nothing once the recycler view is unbound and null.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            // The empty text is set only when the list is empty.
            if (isEmpty)
                tvEmpty.setText(2131820770);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if (mRcyView != null) mRcyView.setLoadMoreEnabled(enabled);
    }

    @Override
    public void onLoadMore() {
        // Passes false, while onRefresh passes true, so the presenter can tell paging from a
        // reload.
        mPresenter.loadUsers(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadUsers(true);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
