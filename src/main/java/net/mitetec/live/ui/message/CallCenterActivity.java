/*
 * Paged list screen backed by CallCenterPresenter. initData configures the SuperRecyclerView,
 * attaches the presenter's adapter and starts the first load. Pull-to-refresh and load-more both
 * call requestOrders, passing true for a refresh and false for load-more. setEmptyVisible and
 * setLoadMoreEnabled, the LoadableView methods, stop the list's loading indicators, show or hide
 * the empty view, and switch load-more on or off.
 */
package net.mitetec.live.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.LoadableView;
import net.mitetec.live.presenter.CallCenterPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class CallCenterActivity extends BaseActivity<CallCenterPresenter> implements LoadableView, SuperRecyclerView.LoadingListener{

    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    @BindView(R.id.empty_view)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_order_set)
    ImageView mImgOrderSet;

    @BindView(R.id.top_view)
    View topView;
    /**
     * This id comes from the io.rong.callkit R class rather than the app's own, and as a required
     * binding it must still exist in activity_call_center.
     */
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;

    public static void launch(Activity activity, Intent intent) {
        Intent i = new Intent(activity, CallCenterActivity.class);
        if (intent != null) {
            i.putExtras(intent);
        }
        activity.startActivity(i);
        ChangePageUtils.changeViewInAnim(activity);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(R.id.title_head);
        immersionBar.init();

        // The title bar gets a transparent background and top_view is removed from the layout.
        titleHead.setBackgroundColor(Color.TRANSPARENT);
        topView.setVisibility(View.GONE);

        mTvTitle.setText(R.string.call_center_title);

        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        // The adapter comes from the presenter and is attached before the first request below.
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Starts the first load directly through the same path a pull-to-refresh uses, rather than
        // waiting for a gesture.
        this.onRefresh();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitCallCenter(this);
    }

    @Override
    public void onLoadMore() {
        // false marks a load-more request, in contrast to the true that onRefresh sends.
        this.mPresenter.requestOrders(false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // The null check skips every update when the bound list view has already been cleared.
        if (this.mRcyView != null) {
            // Both indicators are stopped because this callback does not say whether a refresh or
            // a load-more finished.
            this.mRcyView.completeRefresh();
            this.mRcyView.completeLoadMore();
            // Empty view visibility follows isEmpty: shown while isEmpty, hidden otherwise.
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }
    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        if (this.mRcyView != null) {
            // Uses the same null guard as setEmptyVisible before passing the flag to the list.
            this.mRcyView.setLoadMoreEnabled(loadMoreEnabled);
        }

    }

    @Override
    public void onRefresh() {
        this.mPresenter.requestOrders(true);
    }

    @OnClick({R.id.iv_back, R.id.iv_order_set})
    void onViewClick(View view) {
        // Only iv_back has a case; iv_order_set is routed here but matches none.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_call_center;
    }

}
