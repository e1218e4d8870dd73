/*
 * Shows a paged list of dispatch orders titled 派单中心, using an adapter supplied by the presenter.
 * Setup registers this activity as the list's loading listener and starts a first refresh. A
 * refresh calls loadOrders(true) and a load-more calls loadOrders(false). The presenter reports
 * back through setEmptyVisible, which ends both loading indicators and toggles the empty panel,
 * and through setLoadMoreEnabled.
 */
package net.mitetec.live.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.LoadStateView;
import net.mitetec.live.presenter.DispatchCenterPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class DispatchCenterActivity
        extends BaseActivity<DispatchCenterPresenter>
        implements LoadStateView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_order_set)
    ImageView mImgOrderSet;
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Extras of the given intent, if any, are copied into a new intent aimed at this activity;
     * passing null starts it without extras. The page transition call comes after startActivity.
     */
    public static void start(Activity activity, Intent intent) {
        Intent inte
                = new Intent(activity, DispatchCenterActivity.class);
        if (intent != null) {
            inte.putExtras(intent);
        }
        activity.startActivity(inte);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText("派单中心");
        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getOrderAdapter());
        // onRefresh runs last, after the listener and adapter are in place, to start the first
        // load.
        onRefresh();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dispatch_center;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.Builder builder
                = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new ActivityModule(this));
        builder.build().visitDispatchCenter(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadOrders(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadOrders(false);
    }

    @Override
    public void setEmptyVisible(boolean show) {
        // Both indicators are completed whichever load finished, since this callback does not say
        // which one it was; nothing happens while the list is not bound.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(loadMoreEnabled);
        }
    }

    /**
     * There is no separate loading indicator; the list's refresh and load-more states are the only
     * progress shown.
     */
    @Override
    public void hideLoading() {
    }

    @OnClick({R.id.img_back, R.id.img_order_set})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
    }

}
