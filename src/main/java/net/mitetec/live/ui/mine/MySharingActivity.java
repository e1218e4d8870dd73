/*
 * Shows a paged list that the presenter fills through loadSharings, with pull-to-refresh,
 * load-more and an empty placeholder. initData styles the status bar, sets the title, gives the
 * list a linear layout and the presenter's adapter, registers this activity as the list's loading
 * listener and starts a first refresh. Pull and scroll gestures come back through onRefresh and
 * onLoadMore, which ask for a first page (true) or the next page (false). The presenter answers
 * through setEmptyVisible and setLoadMoreEnabled. mPresenter is only set once
 * setupActivityComponent has injected this activity.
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
import net.mitetec.live.contract.PagedListView;
import net.mitetec.live.presenter.MySharingPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/*****
 * <p>
 * 我的分享
 */
public class MySharingActivity extends BaseActivity<MySharingPresenter> implements PagedListView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Copies any extras onto a new intent for this screen and then plays the entry animation on
     * the calling activity; null extras start it with none.
     */
    public static void start(Activity context, Intent extras) {
        Intent intent = new Intent(context, MySharingActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }

        context.startActivity(intent);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493947;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(2131298879)
                .init();

        mTvTitle.setText(getString(2131821013));

        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        // The adapter belongs to the presenter, so injection must already have happened when
        // initData runs.
        mRcyView.setAdapter(mPresenter.getAdapter());

        // Loads the first page at once instead of waiting for a pull gesture.
        onRefresh();
    }

    @OnClick(R.id.iv_back)
    void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injector with this activity as the module's view and injects its fields,
        // mPresenter among them.
        DaggerAppComponent.builder().appComponent(appComponent).activityModule(new ActivityModule(this)).build().visitMySharing(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onRefresh() {
        // Without a presenter the refresh is silently skipped rather than throwing.
        if (null != mPresenter) {
            mPresenter.loadSharings(true);
        }
    }

    @Override
    public void onLoadMore() {
        if (null != mPresenter) {
            mPresenter.loadSharings(false);
        }
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // The bound fields are nulled on unbind, so this check drops results that arrive after the
        // views are gone.
        if (null != mRcyView) {
            // Both spinners are stopped whichever request finished, so one call ends either a
            // refresh or a load-more.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                // The placeholder text is set only when the placeholder is shown.
                tvEmpty.setText(2131820770);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean isLoadingMore) {
        if (null != mRcyView) {
            mRcyView.setLoadMoreEnabled(isLoadingMore);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
