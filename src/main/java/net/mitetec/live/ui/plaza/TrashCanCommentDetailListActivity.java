/*
 * Shows one comment and its paged replies, and lets the user post a reply from the input field's
 * IME send action. initData reads "comment_id" from the launch intent, gives it to the presenter,
 * and requests both the comment detail and the first page of replies. The presenter answers
 * through the view methods: showTrashcanComment fills the header, setEmptyVisible and
 * setLoadMoreEnabled drive the list, and showCommentsReply retargets the input. replyCommentId
 * holds the target of the next reply, and every postReply call sends it. A global layout listener
 * measures how far the keyboard shrinks the window and scrolls the input frame by that amount so
 * the field stays visible.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.plaza.UserTrashcanComment;
import net.mitetec.live.contract.TrashcanCommentView;
import net.mitetec.live.presenter.plaza.TrashCanCommentDetailListPresenter;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class TrashCanCommentDetailListActivity extends BaseActivity<TrashCanCommentDetailListPresenter>
        implements TrashcanCommentView {

    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_tip)
    ImageView imgTip;
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.sv_head)
    SimpleDraweeView svHead;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.flInput)
    FrameLayout flInput;

    /**
     * Created on the main thread at construction, so the delayed input scroll posted through it
     * runs on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Target id passed to postReply. It is 0 until a comment loads, then set to the comment's own
     * id or to a reply's id chosen through showCommentsReply.
     */
    private int replyCommentId;
    private UserTrashcanComment comment;
    /**
     * Copied from the loaded comment and passed to the anonymous chat screen when the avatar is
     * tapped; 0 before the comment loads.
     */
    private int userCode;
    /**
     * Largest visible-frame bottom seen so far, used as the baseline with no keyboard; it only
     * grows.
     */
    private int maxWindowBottom = 0;

    /**
     * Registers a listener that stays for the activity's lifetime and runs on every layout pass of
     * the root view.
     */
    private void setupKeyboardListener() {
        // 防止input被遮住
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private void scrollInput(int distance) {
                // The scroll runs 100 ms after it is posted, so the view may already be unbound
                // and null by then.
                if (flInput == null) {
                    return;
                }
                flInput.scrollTo(0, distance);
            }

            @Override
            public void onGlobalLayout() {
                try {
                    if (layoutRoot == null) return;
                    Rect rect = new Rect();
                    layoutRoot.getWindowVisibleDisplayFrame(rect);
                    maxWindowBottom = Math.max(maxWindowBottom, rect.bottom);
                    // Example: baseline 2000 and a current frame bottom of 1200 give a distance of
                    // 800, so the frame is scrolled by 800 px.
                    int distance = maxWindowBottom - rect.bottom;
                    // A difference of 100 px or less counts as no keyboard, and the frame snaps
                    // back to 0.
                    if (distance > 100) {
                        flInput.setTag(true);
                        handler.postDelayed(()-> scrollInput(distance), 100);
                        etContent.requestFocus();
                    } else {
                        flInput.scrollTo(0, 0);
                    }
                    // Runs on every layout pass, whether or not the keyboard is showing.
                    hideNavigationBar();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies every extra from post into the new intent, so the caller must supply an int
     * "comment_id". A null post starts the screen with no extras.
     */
    public static void launch(Activity from, Intent post) {
        Intent intent = new Intent(from, TrashCanCommentDetailListActivity.class);
        if (post != null) {
            intent.putExtras(post);
        }
        from.startActivity(intent);
        ChangePageUtils.changeViewInAnim(from);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.titleBar(R.id.title_head);
        bar.init();

        // -1 when the extra is absent; this value is passed on to the presenter and to postReply
        // unchanged.
        int commentId = getIntent().getIntExtra("comment_id", -1);
        imgTip.setVisibility(View.VISIBLE);
        tvTitle.setText("评论");
        RecyclerSetup.setupLinear(mRcyView, this, true, 0);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // Pull-to-refresh reloads with true and load-more asks for the next page with false.
        // setEmptyVisible stops both spinners.
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadReplies(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadReplies(false);
            }
        });

        // Only the IME send action posts. The text is trimmed, and the field is cleared right
        // after postReply is called, whatever its outcome. Nothing is sent until
        // showTrashcanComment has set comment.
        etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // The keyboard is hidden before the null check, so a send tapped before the
                // comment loads still closes it.
                com.jess.arms.utils.DeviceUtils.hideSoftInput(TrashCanCommentDetailListActivity.this);
                if (comment == null) {
                    return true;
                }
                // The comment id comes from the intent (captured above), not from the loaded
                // comment. The trashcan id comes from the loaded comment.
                mPresenter.postReply(comment.getTrashcanId(), commentId, etContent.getText().toString().trim(), replyCommentId);
                etContent.setText("");
                return true;
            }
            return false;
        });

        setupKeyboardListener();
        // The id is set on the presenter first because the two loads below take no id of their
        // own.
        mPresenter.setCommentId(commentId);
        mPresenter.loadCommentDetail();
        mPresenter.loadReplies(true);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitTrashCanCommentDetailList(this);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        // The empty view shows when isEmpty is true. Both the refresh and load-more spinners are
        // stopped either way.
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if(mRcyView != null ){
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this, etContent);
    }

    /**
     * The same handler serves all four clickable views bound for it, and dispatches on view id.
     */
    @OnClick({R.id.img_back, R.id.sv_head, R.id.img_tip, R.id.etContent})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.sv_head:
                // Passes 0 if the avatar is tapped before the comment has loaded.
                TrashCanAnonymousChatActivity.start(this, userCode);
                break;
            case R.id.img_tip:
                if (comment != null) mPresenter.showCommentMenu();
                break;
            case R.id.etContent:
                if (comment != null) {
                    // Tapping the field resets the reply target to the comment itself, overriding
                    // any reply chosen through showCommentsReply.
                    replyCommentId = comment.getId();
                }
                etContent.requestFocus();
                etContent.setHint("回复楼主");
                com.jess.arms.utils.DeviceUtils.showSoftInput(this, etContent);
                break;
        }

    }

    @Override
    public void showCommentsReply(String nickName, int commentId) {
        // Makes the next send a reply to the given reply id, with the nickname shown in the hint.
        replyCommentId = commentId;
        etContent.requestFocus();
        etContent.setHint("回复 " + nickName);
        com.jess.arms.utils.DeviceUtils.showSoftInput(this, etContent);
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }
    @Override
    public void showTrashcanComment(UserTrashcanComment tc) {
        this.comment = tc;
        // A newly loaded comment also resets the reply target to itself.
        replyCommentId = comment.getId();
        userCode = comment.getUserCode();
        tvTitle.setText("评论");
        // The avatar image is picked from the comment's sex value and loaded at 300×300.
        FrescoUtils.loadSizedAvatar(svHead, ImageUrlConfig.getAvatarForTrashcan(comment.getSex()), 300, 300);
        tvContent.setText(comment.getContent());
        tvTime.setText(comment.getCreatedTimeText());
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource id for the base class, given as a raw integer.
        return 2131494091;
    }
}
