/*
 * Shows the full list of reviews for one user. initData reads the "userID" extra, defaulting to 0,
 * and passes it to the presenter. It then sets up the recycler with the presenter's adapter and
 * starts a first load. A pull to refresh calls loadComments(true) and scrolling to the end calls
 * loadComments(false). The presenter reports back through setEmptyVisible and setLoadMoreEnabled.
 */
package net.mitetec.live.ui.plaza;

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
import net.mitetec.live.contract.UserAppraiseListView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.UserAppraisePresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class UserAppraiseListActivity extends BaseActivity<UserAppraisePresenter> implements UserAppraiseListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * The given intent may be null; otherwise its extras, including "userID", are copied onto the
     * launch intent.
     */
    public static void start(Activity a, Intent i) {
        Intent intent = new Intent(a, UserAppraiseListActivity.class);
        if (i != null) {
            intent.putExtras(i);
        }

        a.startActivity(intent);
        ChangePageUtils.changeViewInAnim(a);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493072;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("全部评价");
        int userId = getIntent().getIntExtra("userID", 0);
        mPresenter.setUserId(userId);
        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        // The list draws from the presenter's adapter, so the presenter owns the data.
        mRcyView.setAdapter(mPresenter.getAdapter());
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadComments(false);
            }

            @Override
            public void onRefresh() {
                mPresenter.loadComments(true);
            }
        });
        // The first load happens at once, as a refresh.
        mPresenter.loadComments(true);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitUserAppraiseList(this);
    }

    @OnClick({R.id.iv_return})
    void onViewClick(View i) {
        switch (i.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Both refresh and load-more indicators are stopped on every result, whichever kind of
        // load started it.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Does nothing if the list view is not bound.
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
