/*
 * Shows a paged list of either invite income records or invite records, chosen by the "type" extra
 * passed to start. initData sets the title for that type, hands the type to the presenter,
 * attaches the presenter's adapter to the recycler and triggers the first refresh. Pull-to-refresh
 * and load-more both go to presenter.loadList, with true for a fresh load and false for the next
 * page. The presenter reports back through setEmptyVisible and setLoadMoreEnabled.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.MyInviteInfoResp;
import net.mitetec.live.contract.InviteView;
import net.mitetec.live.presenter.InviteFriendPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class InviteIncomeListActivity extends BaseActivity<InviteFriendPresenter> implements InviteView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;

    /**
     * type is written after the extras from data, so it overrides any "type" already in data.
     */
    public static void start(Activity form, Intent data, int type) {
        Intent intent = new Intent(form, InviteIncomeListActivity.class);
        if (null != data) {
            intent.putExtras(data);
        }
        intent.putExtra("type", type);
        form.startActivity(intent);
        ChangePageUtils.changeViewInAnim(form);
    }

    @Override
    public void initData(Bundle bundle) {
        layoutTitle.setBackgroundColor(getResources().getColor(2131100400));
        // A missing extra defaults to 1. Any value other than 1 or 2 keeps the layout's title but
        // is still passed to the presenter.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            mTvTitle.setText("我的收入");
        } else if (type == 2) {
            mTvTitle.setText("我的邀请");
        }
        // The type is set before the adapter is attached and before onRefresh, so the first load
        // already uses it.
        mPresenter.setType(type);
        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Makes the first fetch through the same path as pull-to-refresh.
        this.onRefresh();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitInviteIncomeList(this);
    }

    @Override
    public int initView(Bundle bundle) {
        ImmersionBar barInit = ImmersionBar.with(this);
        barInit.statusBarColor(2131099779);
        barInit.statusBarDarkFont(true);
        barInit.fitsSystemWindows(true);
        barInit.init();
        return 2131492967;
    }

    @Override
    public void onLoadMore() {
        // false asks for the next page instead of reloading from the start.
        mPresenter.loadList(false);
    }

    @Override
    public void showInviteInfo(MyInviteInfoResp info) {

    }

    @Override
    public void setEmptyVisible(boolean show) {
        // The null check skips the update once the views have been unbound. Both completeRefresh
        // and completeLoadMore run, so whichever indicator is active stops.
        if (null != mRcyView) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                // The empty text is set only when the empty layout is shown; hiding it leaves the
                // text as it was.
                tvEmpty.setText(2131820770);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        if (null != mRcyView) {
            // Called with false, this stops further onLoadMore callbacks until it is enabled
            // again.
            mRcyView.setLoadMoreEnabled(loadMoreEnabled);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.loadList(true);
    }

    @OnClick({R.id.back_view})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
