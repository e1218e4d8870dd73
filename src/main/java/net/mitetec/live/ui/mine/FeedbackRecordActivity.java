/*
 * Lists the user's feedback entries page by page and lets them submit a new one. initData attaches
 * the presenter's adapter and starts with onRefresh. Pull-to-refresh calls loadIdeas(true) and
 * load-more calls loadIdeas(false), and the presenter reports back through setEmptyVisible and
 * setLoadMoreEnabled. Submit sends the trimmed text through saveIdea with 0 as the second
 * argument.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import net.mitetec.live.contract.ContentStateView;
import net.mitetec.live.presenter.FeedbackRecordPresenter;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 问题反馈记录
 */
public class FeedbackRecordActivity extends BaseActivity<FeedbackRecordPresenter> implements ContentStateView,
        SuperRecyclerView.LoadingListener {

    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.et_content) EditText mEditContent;
    @BindView(R.id.btn_submit) Button mBtnSubmit;
    @BindView(R.id.rl_root) RelativeLayout rl_root;
    @BindView(R.id.rcy_view) SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty) RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty) TextView tvEmpty;

    public static void startPage(Activity context, Intent intent) {
        Intent page = new Intent(context, FeedbackRecordActivity.class);
        if (intent != null) {
            // Only the caller's extras are forwarded, and unlike the detail page, no id is added.
            page.putExtras(intent);
        }
        context.startActivity(page);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .module(new ActivityModule(this))
                .build()
                .visitFeedbackRecord(this);
    }

    // Layout of the page
    @Override public int initView(Bundle savedInstanceState) {
        // Returns the same value as FeedbackDetailActivity.initView, so both pages bind the same
        // view ids.
        return 2131492946;
    }

    @Override public void initData(Bundle savedInstanceState) {
        rl_root.setBackground(getResources().getDrawable(2131100451));
        mTvTitle.setText(getString(2131820820));
        // Differs from the detail page only in the third argument, true here and false there.
        RecyclerSetup.setupLinear(mRcyView, this, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getIdeaAdapter());
        // The first load goes through onRefresh, so it runs the same path as a pull-to-refresh.
        onRefresh();
    }

    @Override public void hideLoading() {
    }

    @Override public void showLoading() {
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Ignores presenter callbacks that arrive once unbind has nulled the views.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // Both list indicators are stopped. The empty layout with its text is visible only
            // while isEmpty is true.
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) tvEmpty.setText(2131820770);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enableMore) {
        // Guarded the same way against callbacks after unbind.
        if (mRcyView != null) mRcyView.setLoadMoreEnabled(enableMore);
    }

    /**
     * Passes true to start over. onLoadMore() passes false to fetch the next page.
     */
    @Override public void onRefresh() {
        mPresenter.loadIdeas(true);
    }

    // Loads the next page
    @Override public void onLoadMore() {
        mPresenter.loadIdeas(false);
    }

    @OnClick({R.id.iv_bar_back, R.id.btn_submit})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.btn_submit:
                // Whitespace-only input trims to "", so it gets the toast and no request.
                String content = mEditContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastText(this, getString(2131821197));
                    return;
                }
                // Passes 0 where FeedbackDetailActivity passes the id of the entry it shows.
                mPresenter.saveIdea(content, 0);
                break;
        }
    }
}
