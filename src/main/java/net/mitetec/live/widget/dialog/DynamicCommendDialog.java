/*
 * Lists a post's comments in a bottom dialog and lets the user add one. loadComments fetches a
 * page into the comments list the adapter shows: pull-to-refresh restarts at page 1, and load-more
 * continues from the next page. postComment inserts the saved comment at the top and raises the
 * local count without reloading. Both requests go into one CompositeDisposable that is cleared
 * when the dialog is dismissed.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.discover.UserSharingComment;
import net.mitetec.live.model_contract.model.DynamicDetailModel;
import net.mitetec.live.ui.adapter.CommentAdapter;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Bottom sheet with a post's comments, paged by 20, and an input that posts a new comment on the
 * keyboard's send action. The comment count shown and reported grows with each comment posted.
 */
public class DynamicCommendDialog extends Dialog {
    public interface OnCommentCountListener {
        void onCountChanged(int count);
    }

    private static final int PAGE_SIZE = 20;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView rcyView;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.et_content)
    EditText etContent;

    private final Activity activity;
    private final int sharingId;
    /**
     * Starts from the count passed in and then only rises by one per successful post. It is never
     * refreshed from the server.
     */
    private int commentCount;
    /**
     * Next page to request, counting from 1. It advances only after a successful response, so a
     * failed load retries the same page.
     */
    private int page = 1;
    private final List<UserSharingComment> comments = new ArrayList<>();
    private final DynamicDetailModel model;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private OnCommentCountListener countListener;
    private CommentAdapter adapter;

    public DynamicCommendDialog(Activity activity, int sharingId, int commentCount) {
        super(activity);
        this.activity = activity;
        this.sharingId = sharingId;
        this.commentCount = commentCount;
        model = new DynamicDetailModel(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager());
        // clear disposes pending requests but, unlike dispose, lets the composite accept new ones
        // if the dialog is shown again.
        setOnDismissListener(d -> disposables.clear());
    }

    public void setCountListener(OnCommentCountListener countListener) {
        this.countListener = countListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_dynamic_commend, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        DialogUtils.configureDialogWindow(this, R.style.dialog_bottomView_anim, Gravity.BOTTOM, true);
        RecyclerSetup.setupLinear(rcyView, activity, true, 0);
        adapter = new CommentAdapter(activity, comments);
        rcyView.setAdapter(adapter);
        rcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadComments(true);
            }

            @Override
            public void onLoadMore() {
                loadComments(false);
            }
        });
        etContent.setOnEditorActionListener((v, actionId, event) -> {
            // Both send and done post the comment. Any other action returns false so the editor
            // handles it normally.
            if (actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_DONE) return false;
            postComment(etContent.getText().toString().trim());
            return true;
        });
        // The title shows the count passed in right away, before the first page arrives.
        showCount();
        loadComments(true);
    }

    private void loadComments(boolean refresh) {
        if (refresh) page = 1;
        disposables.add(model.getSharingComments(sharingId, page, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    rcyView.completeRefresh();
                    rcyView.completeLoadMore();
                    rlEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
                })
                .subscribe(wrapper -> {
                    if (!wrapper.getSuccess() || wrapper.getData() == null) return;
                    // The old list is cleared only once a refresh succeeds, so a failed refresh
                    // keeps showing the previous comments.
                    if (refresh) comments.clear();
                    List<UserSharingComment> list = wrapper.getData().getList();
                    if (list != null) comments.addAll(list);
                    page++;
                    // A short page marks the end. With 20 per page, 20 results leave load-more on,
                    // 13 turn it off, and a missing list also turns it off.
                    rcyView.setNoMore(list == null || list.size() < PAGE_SIZE);
                    adapter.notifyDataSetChanged();
                }, Throwable::printStackTrace));
    }

    private void postComment(String content) {
        if (TextUtils.isEmpty(content)) return;
        disposables.add(model.saveComment(sharingId, content)
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(wrapper -> {
                    if (!wrapper.getSuccess()) {
                        ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        return;
                    }
                    etContent.setText("");
                    // Inserted at position 0 so the new comment appears first. The empty view is
                    // hidden because the list now has an entry.
                    comments.add(0, wrapper.getData());
                    adapter.notifyDataSetChanged();
                    rlEmpty.setVisibility(View.GONE);
                    commentCount++;
                    showCount();
                    // Reports the new total so the caller can update its own display; a post on a
                    // count of 5 reports 6.
                    if (countListener != null) countListener.onCountChanged(commentCount);
                }, Throwable::printStackTrace));
    }

    private void showCount() {
        tvTitle.setText(activity.getString(R.string.dynamic_detail_comment_title) + " (" + commentCount + ")");
    }
}
