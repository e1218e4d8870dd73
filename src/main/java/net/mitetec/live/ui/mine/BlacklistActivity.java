/*
 * Lists the blacklist entries in a pull-to-refresh list with paging and an empty-state panel,
 * using the activity_fans layout. initData sets the title, configures the list with the
 * presenter's adapter and this activity as the loading listener, then starts a refresh. onRefresh
 * and onLoadMore call requestBlacklist with true and false. The presenter answers through
 * setEmptyVisible, which stops both loading indicators and toggles the empty panel, and through
 * setLoadMoreEnabled.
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

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.BlacklistView;
import net.mitetec.live.presenter.BlacklistPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class BlacklistActivity extends BaseActivity<BlacklistPresenter> implements BlacklistView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Copies extras from the optional intent, then plays the shared enter animation.
     */
    public static void start(Activity activity, Intent intent) {
        Intent intentTag = new Intent(activity, BlacklistActivity.class);
        if (intent != null) {
            intentTag.putExtras(intent);
        }
        activity.startActivity(intentTag);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.title_blacklist));
        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        // The adapter is attached before onRefresh so the first results have a list to fill.
        mRcyView.setAdapter(mPresenter.getAdapter());
        //获取初始数据
        onRefresh();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder().appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitBlacklist(this);
    }

    @Override
    public void onLoadMore() {
        // Passes false where onRefresh passes true, so the presenter can tell paging apart from a
        // reload.
        mPresenter.requestBlacklist(false);
    }

    @Override
    public void setEmptyVisible(boolean show) {
        // mRcyView is null after unbind, so a result that comes in late does nothing.
        if (mRcyView == null) {
            return;
        }
        // Both indicators are stopped on every result, whichever one started the request.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        // The text is set only when the panel is shown; hiding it leaves the old text.
        if (show) {
            tvEmpty.setText(R.string.empty_msg);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        if (mRcyView == null) {
            return;
        }
        mRcyView.setLoadMoreEnabled(enable);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestBlacklist(true);
    }

    @OnClick({R.id.iv_back})
    void onViewClick(View view) {
        int id = view.getId();
        // Only the back icon is bound to this method.
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Uses the fans screen layout, which must contain rcy_view, tv_empty, rl_empty and
        // tv_title.
        return R.layout.activity_fans;
    }

    // Forwards to the library's default implementation
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
