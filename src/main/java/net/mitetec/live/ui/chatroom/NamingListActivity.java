/*
 * Shows a pull-to-refresh list filled by the presenter's loadGifts, using the same layout as the
 * detail page but with the rule text visible. initData sets up the status bar, the refresh layout
 * and the list, takes the list's adapter from the presenter and starts the first load. Each pull
 * calls onRefresh. setEmptyVisible stops the loading indicators and shows or hides the empty
 * placeholder, and setLoadingMore marks the end of the data on the footer.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.NamingView;
import net.mitetec.live.presenter.chatroom.NamingListPresenter;
import net.mitetec.live.util.ScreenUtils;

/**
 * 冠名列表页
 */

public class NamingListActivity extends BaseActivity<NamingListPresenter> implements NamingView {


    @BindView(R.id.mr_entrance_mt_title)
    TextView mTvTitle;

    @BindView(R.id.mr_entrance_rcy_view)
    SuperRecyclerView mRcyView;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.tv_rule)
    TextView tvRule;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Matches SmartRefreshLayout's listener signature; the layout argument is ignored and every
     * pull becomes a full reload.
     */
    private void onSmartRefresh(RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * 通过Intent携带参数跳转
     */
    public static void launch(Activity activity, Intent intent) {
        // Copies any extras from the given Intent into a new one for this page; this page reads
        // none of them.
        Intent newIntent = new Intent(activity, NamingListActivity.class);
        if (intent != null) {
            newIntent.putExtras(intent);
        }
        activity.startActivity(newIntent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(2131298879);
        immersionBar.init();
        mTvTitle.setVisibility(View.GONE);
        // Unlike the detail page, the rule text is shown here and the naming header keeps whatever
        // visibility the layout gives it.
        tvRule.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setAccentColor(Color.WHITE));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColor(Color.WHITE));
        refreshLayout.setOnRefreshListener(refreshLayout -> onSmartRefresh(refreshLayout));
        // Refreshing is driven only by the outer layout's pull gesture; load-more is off here and
        // on the list below.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRcyView.setLayoutManager(layoutManager);
        mRcyView.setRefreshEnabled(false);
        mRcyView.setLoadMoreEnabled(false);
        mRcyView.setHasFixedSize(true);
        mRcyView.setNestedScrollingEnabled(false);
        // The adapter belongs to the presenter, which must already be injected when initData runs.
        mRcyView.setAdapter(mPresenter.getAdapter(mRcyView));
        onRefresh();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with an ActivityModule bound to this activity and injects
        // this activity's dependencies through visitNamingList.
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build().visitNamingList(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mr_entrance;
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        // Ends the list's refresh and load-more state, then toggles the placeholder by the empty
        // flag. With no data it also sets the message and a white text colour, and caps the list
        // at 200dp converted to pixels; requestLayout is needed for the new height to apply.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            if (empty) {
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                rlEmpty.setVisibility(View.GONE);
            }
            if (empty) {
                tvEmpty.setText(R.string.text_empty);
                tvEmpty.setTextColor(Color.WHITE);
                mRcyView.getLayoutParams().height = ScreenUtils.dp2px(this, 200.0F);
                mRcyView.requestLayout();
            }
        }
        // The outer indicators are finished even if the list is already gone, so the pull
        // animation never stays running.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setLoadingMore(boolean hasMore) {
        // Only the false case has an effect; it switches the footer to its no-more-data state.
        if (!hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Called from initData and from each pull; passing true to loadGifts asks for a fresh load. A
     * null presenter makes it do nothing.
     */
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.loadGifts(true);
        }
    }

    @OnClick({R.id.mr_entrance_img_back})
    void onViewClick(View view) {
        // The back button is the only bound click, and it closes the page.
        switch (view.getId()) {
            case R.id.mr_entrance_img_back:
                finish();
                break;
        }
    }
}
