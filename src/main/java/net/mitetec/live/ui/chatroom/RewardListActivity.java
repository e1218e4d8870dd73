/*
 * Shows a paged list of records loaded by RewardListPresenter for the room id given at launch.
 * start() puts the id in the intent, and initData reads it back and hands it to the presenter.
 * initData then sets up the list and runs the first refresh. The activity is its own loading
 * listener, and the presenter reports results back through setEmptyVisible and setLoadMoreEnabled.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.contract.TabStateView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.chatroom.RewardListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class RewardListActivity extends BaseActivity<RewardListPresenter> implements TabStateView, SuperRecyclerView.LoadingListener {
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Besides launching, runs ChangePageUtils.changeViewInAnim on the calling activity right after
     * startActivity.
     */
    public static void start(Activity activity, int roomId) {
        Intent intent = new Intent(activity, RewardListActivity.class);
        intent.putExtra("roomId", roomId);
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(2131821241);
        // getIntExtra falls back to 0 when the extra is missing; the id is passed to setRecordType
        // unchanged.
        int roomId = getIntent().getIntExtra("roomId", 0);
        mPresenter.setRecordType(roomId);

        RecyclerSetup.setupLinear(mRcyView, this, true, 10);
        // The listener is set before the first onRefresh; onRefresh and onLoadMore map to
        // loadRecords(true) and loadRecords(false).
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        mRcyView.setRefreshViewColor(getResources().getColor(2131100451));
        // Starts the first load through the same path pull-to-refresh uses.
        onRefresh();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitRewardList(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The status bar colour is set before the layout id is returned.
        setStatusBar(getResources().getColor(2131099746));
        return 2131493073;
    }

    @Override
    public void onRefresh() {
        mPresenter.loadRecords(true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadRecords(false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        if (mRcyView == null || rlEmpty == null) return;
        // Both spinners stop because the presenter does not say which kind of load ended; the
        // calls are skipped once views are unbound.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // The empty text is recoloured only when shown; a non-empty result leaves it unchanged.
        if (isEmpty)
            tvEmpty.setTextColor(getResources().getColor(2131100451));
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        SuperRecyclerView superRecyclerView = mRcyView;
        if (superRecyclerView != null) superRecyclerView.setLoadMoreEnabled(loadMoreEnabled);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_top_back})
    void onViewClick(View view) {
        if (view.getId() == R.id.iv_top_back) {
            finish();
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
