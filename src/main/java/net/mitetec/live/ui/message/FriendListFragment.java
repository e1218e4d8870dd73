package net.mitetec.live.ui.message;

import android.graphics.Color;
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
import net.mitetec.live.contract.FriendListView;
import net.mitetec.live.presenter.FriendListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class FriendListFragment extends BaseFragment<FriendListPresenter>
        implements FriendListView, SuperRecyclerView.LoadingListener {

    @BindView(2131298164)
    RelativeLayout rlRoot;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private int fragmentType;

    private void setupRecyclerView() {
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getUserAdapter(mRcyView));
        //进来是先加载数据
        onRefresh();
    }


    public static Fragment newInstance(int type) {
        Fragment fragment = new FriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fragmentType = getArguments().getInt("type");
        rlRoot.setBackgroundColor(Color.TRANSPARENT);
        setupRecyclerView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493071, container, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadByTab(false, fragmentType);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        if(mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText(2131820770);
            }
        }
    }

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
                .visitFriendList(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadByTab(true, fragmentType);
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void showLoading() {
    }
}
