/*
 * Shows how one feedback entry, identified by an int id in the launch intent, was handled, and
 * lets the user add a follow-up text to it. startPage builds the intent, and initData reads the
 * id, attaches the presenter's adapter to the list and asks the presenter for the details. The
 * presenter answers through setEmptyVisible and setLoadMoreEnabled, and submitting sends the
 * trimmed text with the same id through saveIdea.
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
 * 问题反馈详情
 */
public class FeedbackDetailActivity extends BaseActivity<FeedbackRecordPresenter> implements ContentStateView,
        SuperRecyclerView.LoadingListener {

    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.et_content) EditText mEditContent;
    @BindView(R.id.btn_submit) Button mBtnSubmit;
    @BindView(R.id.rl_root) RelativeLayout rl_root;
    @BindView(R.id.rcy_view) SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty) RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty) TextView tvEmpty;

    /**
     * Read once in initData and then used for every load and for saveIdea. It is 0 when the launch
     * intent carries no "id".
     */
    private int feedbackId;

    public static void startPage(Activity context, Intent intent, int id) {
        Intent page = new Intent(context, FeedbackDetailActivity.class);
        if (intent != null) {
            // The caller's extras are copied first and "id" is put afterwards, so the argument
            // wins. For example, a caller intent holding id=3 with startPage(..., 7) opens the
            // page with id 7.
            page.putExtras(intent);
        }
        page.putExtra("id", id);
        context.startActivity(page);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .module(new ActivityModule(this))
                .build()
                .visitFeedbackDetail(this);
    }

    // Layout of the page
    @Override public int initView(Bundle savedInstanceState) {
        // Returns the same value as FeedbackRecordActivity.initView, and both binding classes look
        // up the same view ids.
        return 2131492946;
    }

    @Override public void initData(Bundle savedInstanceState) {
        rl_root.setBackground(getResources().getDrawable(2131100451));
        // Defaults to 0 when the extra is missing.
        feedbackId = getIntent().getIntExtra("id",0);
        mTvTitle.setText(getString(2131820821));
        mBtnSubmit.setText(getText(2131822799));
        RecyclerSetup.setupLinear(mRcyView, this, false, 1);
        mRcyView.setLoadingListener(this);
        // The adapter comes from the presenter, so the details it loads next appear in this list.
        mRcyView.setAdapter(mPresenter.getHandleDetailAdapter());
        mPresenter.loadHandleDetails(feedbackId);
    }

    @Override public void hideLoading() {
    }

    @Override public void showLoading() {
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // The guard skips presenter callbacks that arrive after unbind has set the view fields to
        // null.
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // Refresh and load-more indicators are stopped either way. The empty layout is shown
            // with its text only while isEmpty is true.
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) tvEmpty.setText(2131820770);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enableMore) {
        // This has the same null guard, so late callbacks after unbind are ignored.
        if (mRcyView != null) mRcyView.setLoadMoreEnabled(enableMore);
    }

    @Override public void onRefresh() {
        mPresenter.loadHandleDetails(feedbackId);
    }

    // Loads the next page
    @Override public void onLoadMore() {
        mPresenter.loadHandleDetails(feedbackId);
    }

    @OnClick({R.id.iv_bar_back, R.id.btn_submit})
    void onViewClick(View view) {
        // Back hides the soft keyboard before finish so it does not stay open over the previous
        // screen.
        switch (view.getId()) {
            case R.id.iv_bar_back:
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.btn_submit:
                // Trimming makes whitespace-only input count as empty. For example, "  " becomes
                // "", a toast is shown and nothing is sent.
                String content = mEditContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastText(this, getString(2131821197));
                    return;
                }
                // Sends this entry's feedbackId, where FeedbackRecordActivity passes 0.
                mPresenter.saveIdea(content, feedbackId);
                break;
        }
    }
}
