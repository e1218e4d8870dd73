/*
 * Opens and runs a screen that lists the tips given to one post, identified by an integer id.
 * start() packs that id, plus any extras the caller supplies, into the launching intent. initData
 * reads the id back, attaches the presenter's adapter to the list, hands the id to the presenter
 * and asks for the first page. Pull-down and scroll-to-end go to the presenter's loadData, which
 * reports back through setEmptyVisible and setLoadMoreEnabled.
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
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.RewardRecordView;
import net.mitetec.live.presenter.plaza.DynamicTipGiftlistPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Shows the tip list of one post. It reuses the club turnover layout and view contract, so the
 * presenter reports back through setEmptyVisible and setLoadMoreEnabled.
 */
public class DynamicTipGiftlistActivity extends BaseActivity<DynamicTipGiftlistPresenter> implements RewardRecordView, SuperRecyclerView.LoadingListener {


    /**
     * 开启动态打赏列表界面
     *
     * @param activity
     * @param intent   携带的附加信息(可以为空)
     * @param targetId 动态ID
     */
    public static void start(Activity activity, Intent intent, int targetId) {
        Intent starter = new Intent(activity, DynamicTipGiftlistActivity.class);
        // The key "dynamicID" must match the one initData reads; when it is absent there, the id
        // falls back to 0.
        starter.putExtra("dynamicID", targetId);
        //附带Bundle数据
        if (intent != null) {
            // putExtras runs after the id is stored, so a "dynamicID" entry in the caller's intent
            // would overwrite targetId.
            starter.putExtras(intent);
        }
        activity.startActivity(starter);
        // The transition animation is applied right after startActivity so that it covers this
        // page change.
        ChangePageUtils.changeViewInAnim(activity);
    }

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_club_turnover;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mTvTitle.setText("打赏列表");

        // Defaults to 0 when the screen was started without the "dynamicID" extra.
        int targetId = getIntent().getIntExtra("dynamicID", 0);

        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        // The list shows the adapter the presenter owns, so loaded data appears without passing
        // rows back through this view.
        mRcyView.setAdapter(mPresenter.getAdapter());

        // The id is handed over before onRefresh asks for the first page.
        mPresenter.setTargetId(targetId);
        onRefresh();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .module(new ActivityModule(this))
                .build()
                .visitDynamicTipGiftlist(this);
    }

    @Override
    public void onLoadMore() {
        // Passes false where onRefresh passes true, so the presenter can tell a next-page request
        // from a reload.
        mPresenter.loadData(false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // The views are set to null on unbind, so a result that arrives after that is dropped
        // here.
        if (mRcyView != null) {
            // Both indicators are stopped, because this callback ends a refresh and a load-more
            // alike.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if(isEmpty){
                // The placeholder text is set only when the empty view is actually shown.
                tvEmpty.setText(R.string.no_date);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean hasMore) {
        // The same null guard applies, since the presenter may call back after the views are
        // released.
        if (mRcyView != null) mRcyView.setLoadMoreEnabled(hasMore);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData(true);
    }

    @OnClick({R.id.iv_back})
    void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        }
    }

}
