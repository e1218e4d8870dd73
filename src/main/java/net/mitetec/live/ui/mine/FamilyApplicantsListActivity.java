/*
 * Shows a paged list of applicants for one family, whose code comes from the familyCode extra. The
 * presenter owns the adapter and loads the pages. Pull-to-refresh and load-more both call
 * loadApplicants with the same code, differing only in the flag. The presenter reports back
 * through setEmptyVisible and setLoadMoreEnabled, which end the loading indicators and toggle the
 * empty layout and paging.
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
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.StateView;
import net.mitetec.live.presenter.FamilyApplicantsPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 *家族申请者列表
 */
public class FamilyApplicantsListActivity extends BaseActivity<FamilyApplicantsPresenter> implements StateView, SuperRecyclerView.LoadingListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Read from the intent, 0 if absent, and sent with every page request.
     */
    private int familyCode; //家族码

    @Override
    public int initView(Bundle bundle) {
        return 2131492936;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
         DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitFamilyApplicantsList(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // Makes the status bar transparent and pads the tool_bar view so it is not drawn under it.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(R.id.tool_bar);
        immersionBar.init();
        mTvTitle.setText(2131820589);

        familyCode = getIntent().getIntExtra("familyCode",0);

        RecyclerSetup.setupLinear(mRcyView,this,true,1);
        mRcyView.setLoadingListener(this);
        // The presenter's adapter is attached before the first load, so the first page has
        // somewhere to appear.
        mRcyView.setAdapter(mPresenter.getApplicantAdapter());
        // Loads the first page directly, as a refresh would.
        onRefresh();
    }

    public static void start(Activity activity,Intent intent,int familyCode){
        Intent intent1=new Intent(activity, FamilyApplicantsListActivity.class);
        if(intent!=null){
            intent1.putExtras(intent);
        }
        // Added after the copied extras, so this familyCode overrides any in the passed intent.
        intent1.putExtra("familyCode",familyCode);
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }
    @OnClick({R.id.iv_back})
    void onViewClick(View view){
        if(view.getId()==R.id.iv_back) finish();
    }

    @Override
    public void setEmptyVisible(boolean show) {
        // The null check skips the update when the list view is not bound.
        if(mRcyView!=null){
            // Both indicators are ended because either a refresh or a load-more may have produced
            // this result.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(show? View.VISIBLE:View.GONE);
            if(show) tvEmpty.setText(2131820770);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        if(mRcyView!=null) mRcyView.setLoadMoreEnabled(loadMoreEnabled);
    }

    @Override
    public void onRefresh() {
        // onRefresh passes true and onLoadMore passes false; the flag is the only difference
        // between the two requests.
        mPresenter.loadApplicants(familyCode,true);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadApplicants(familyCode,false);
    }
}
