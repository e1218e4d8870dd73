/*
 * Shows one trash-can post and its comment list, handing loading, posting, liking and menus to the
 * presenter, which reports back through the TrashcanView callbacks below. initData wires the list
 * and the input first, then gives the presenter the post id and requests the detail and the first
 * comment page. Reply state lives in replyCommentId and replyToId: showReplyInput sets it and send
 * consumes it. userCode from the loaded detail is what the avatar click passes on.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.contract.TrashcanView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.plaza.UserTrashcanDetail;
import net.mitetec.live.presenter.plaza.TrashCanMsgDetailPresenter;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * One trash-can post with its comments. The post id comes from the "id" extra. A send with no
 * comment picked comments on the post; after tapping a comment it replies to that comment.
 */
public class TrashCanMsgDetailActivity extends BaseActivity<TrashCanMsgDetailPresenter> implements TrashcanView {
    @BindView(R.id.mRcyView) SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty) RelativeLayout rlEmpty;
    @BindView(R.id.sv_head) SimpleDraweeView svHead;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_like) TextView tvLike;
    @BindView(R.id.tv_belittle) TextView tvBelittle;
    @BindView(R.id.etContent) EditText etContent;

    /**
     * 0 means no reply is pending, and only showReplyInput sets it nonzero. A comment whose id is
     * 0 would therefore be sent as a plain comment.
     */
    private int replyCommentId;
    private int replyToId;
    /**
     * Stays 0 until showTrashcanDetail runs, so tapping the avatar before the detail loads passes
     * 0 to the chat screen.
     */
    private int userCode;

    public static void openDetail(Activity from, Intent extras, int id) {
        Intent intent = new Intent(from, TrashCanMsgDetailActivity.class);
        if (extras != null) intent.putExtras(extras);
        // Put after the copied extras, so it replaces any "id" they already carried.
        intent.putExtra("id", id);
        from.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.builder().appComponent(appComponent).activityModule(new ActivityModule(this)).build()
                .visitTrashCanMsgDetail(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_trash_can_msg_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerSetup.setupLinear(mRcyView, this, true, 0);
        mRcyView.setAdapter(mPresenter.getAdapter(mRcyView));
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes true and load-more passes false; initData also passes
                // true for the first page.
                mPresenter.loadComments(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadComments(false);
            }
        });
        etContent.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's send action is consumed. Any other action returns false and
            // keeps its default handling.
            if (actionId != EditorInfo.IME_ACTION_SEND) return false;
            send();
            return true;
        });
        // Without an "id" extra, the presenter gets 0.
        mPresenter.setDetailId(getIntent().getIntExtra("id", 0));
        mPresenter.loadDetail();
        mPresenter.loadComments(true);
    }

    private void send() {
        String text = etContent.getText().toString().trim();
        // Input that trims to empty is ignored and leaves any pending reply target in place.
        if (text.isEmpty()) return;
        if (replyCommentId == 0) {
            mPresenter.postComment(text);
        } else {
            mPresenter.postReply(replyCommentId, text, replyToId);
        }
        // Only replyCommentId is reset. The stale replyToId does no harm, because it is read only
        // when replyCommentId is nonzero and showReplyInput always sets both together.
        replyCommentId = 0;
        etContent.setText("");
        etContent.setHint("");
        DeviceUtils.hideSoftInput(this, etContent);
    }

    @OnClick({R.id.img_back, R.id.img_tip, R.id.sv_head, R.id.tv_like, R.id.tv_belittle})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back: finish(); break;
            case R.id.img_tip: mPresenter.showDetailMenu(); break;
            case R.id.sv_head: TrashCanAnonymousChatActivity.start(this, userCode); break;
            case R.id.tv_like: mPresenter.toggleLike(v); break;
            case R.id.tv_belittle: mPresenter.toggleBelittle(v); break;
        }
    }

    @Override
    public void showReplyInput(int commentId, String content, int replyToId) {
        this.replyCommentId = commentId;
        this.replyToId = replyToId;
        // The hint is a fixed prefix plus the tapped comment's text, so the user sees which
        // comment the next send will answer.
        etContent.setHint("回复 " + content);
        etContent.requestFocus();
        DeviceUtils.showSoftInput(this, etContent);
    }

    @Override
    public void showTrashcanDetail(UserTrashcanDetail detail) {
        userCode = detail.getUserCode();
        FrescoUtils.loadSizedAvatar(svHead, ImageUrlConfig.getAvatarForTrashcan(detail.getSex()), 300, 300);
        tvContent.setText(detail.getContent());
        tvTime.setText(detail.getCreatedTimeText());
        tvLike.setText(String.valueOf(detail.getLikes()));
        tvLike.setSelected(detail.isLiked());
        tvBelittle.setText(String.valueOf(detail.getBelittles()));
        tvBelittle.setSelected(detail.isBelittled());
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        if (mRcyView == null) return;
        // Both loading states end on every result, because this one callback serves refresh and
        // load-more alike.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean hasMore) {
        if (mRcyView != null) mRcyView.setLoadMoreEnabled(hasMore);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }
}
