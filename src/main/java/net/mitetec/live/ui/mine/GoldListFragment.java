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

import io.rong.callkit.R;

import net.mitetec.live.di.component.FragmentComponentImpl;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.VisibilityView;
import net.mitetec.live.presenter.GoldListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * A pull-to-refresh list of gold records in a single linear column, shown as the first tab of
 * GoldAndDiamondActivity.
 */
public class GoldListFragment extends d_2<GoldListPresenter> implements VisibilityView
        , SuperRecyclerView.c_2 {


    @BindView(R.id.rcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private void initView() {
        RecyclerSetup.setupLinear(mRcyView, c, true, 1);
        mRcyView.setLoadingListener(this);
        // The listener and adapter are set before the first load, so the first response has an
        // adapter to fill.
        mRcyView.setAdapter(d_4.getAdapter());

        // The first load goes through onRefresh and therefore passes true, the same as a manual
        // pull.
        onRefresh();
    }

    public static Fragment newInstance() {
        return new GoldListFragment();
    }

    @Override
    public void B(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public View F1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refresh_recycleview, container, false);
    }

    @Override
    public void V() {
        // The loading callback passes false; onRefresh passes true.
        d_4.loadRecords(false);
    }

    @Override
    public void setVisibleFlag(boolean isVisible) {
        if (null != mRcyView) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            if (isVisible) {
                tvEmpty.setText(R.string.txt_empty);
            }
        }
    }

    @Override
    public void setVisibilityEnabled(boolean isEnabled) {
        // Turns load-more on or off, for example when no further records exist.
        if (null != mRcyView)
            mRcyView.setLoadMoreEnabled(isEnabled);
    }

    @Override
    public void g0(com.jess.arms.a.a.a appComponent) {
        FragmentComponentImpl.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitGoldList(this);
    }

    @Override
    public void onRefresh() {
        d_4.loadRecords(true);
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
