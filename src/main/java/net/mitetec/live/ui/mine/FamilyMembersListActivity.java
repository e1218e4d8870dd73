/*
 * Lists one family's members in a vertical list with pull-to-refresh and load-more. Refresh calls
 * the presenter's loadMembers with true and load-more calls it with false, both using the stored
 * family code. The presenter reports back through setEmptyVisible and setLoadMoreEnabled, which
 * end the indicators, toggle the empty panel and turn paging on or off. The first load is started
 * by calling onRefresh directly at the end of setup.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.contract.FamilyDetailView;
import net.mitetec.live.presenter.FamilyDetailPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 家族成员列表
 */

public class FamilyMembersListActivity extends BaseActivity<FamilyDetailPresenter> implements FamilyDetailView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * This id comes from io.rong.callkit.R, not the app's own R class.
     */
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Read from the intent in initData, 0 if absent. Every load uses it.
     */
    private int familyCode;

    /**
     * Caller extras are copied first and familyCode is written over them.
     */
    public static void startFamilyMembersListPage(Activity context, Intent extras, int familyCode){
        Intent intent = new Intent(context, FamilyMembersListActivity.class);
        if(extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("familyCode", familyCode);
        context.startActivity(intent);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492936;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        // Keeps the top bar clear of the transparent status bar.
        immersionBar.titleBar(R.id.ll_top_view);
        immersionBar.init();

        mTvTitle.setText(2131820811);
        familyCode = getIntent().getIntExtra("familyCode", 0);

        RecyclerSetup.setupLinear(mRcyView, this, true, LinearLayout.VERTICAL);
        // The listener and adapter are in place before the first load, so later pulls and scrolls
        // to the end reach onRefresh and onLoadMore. The adapter argument is 0, unlike the detail
        // page's grid, which uses 1.
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter(0));
        // Called directly so the first page loads without waiting for a user pull.
        onRefresh();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitFamilyMembersList(this);
    }

    @Override
    public void onLoadMore() {
        // Passes false, unlike onRefresh's true.
        mPresenter.loadMembers(familyCode, false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Null once the views are unbound, so late presenter callbacks are ignored.
        if(mRcyView != null){
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // Both indicators stop first. An empty result shows the panel and sets its text;
            // otherwise the panel is hidden.
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if(isEmpty){
                tvEmpty.setText(2131820770);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Null check as in setEmptyVisible; otherwise the presenter's flag goes straight to the
        // list.
        if(mRcyView != null){
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.loadMembers(familyCode, true);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @OnClick({R.id.back})
    void onViewClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Empty; this page only loads members, never family info.
     */
    @Override
    public void showFamilyInfo(FamilyBasicInfo item) {

    }
}
