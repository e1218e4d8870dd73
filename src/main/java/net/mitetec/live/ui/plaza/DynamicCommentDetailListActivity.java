/*
 * Detail screen for one comment and its replies, with an input bar for writing a reply. The
 * comment id comes from the "comment_id" extra. initData sets up a recycler view that uses the
 * presenter's adapter, wires pull-to-refresh and load-more to loadReplies, and starts loadDetail
 * and the first reply load. The SharingCommentView callbacks fill the header, toggle the empty
 * view and load-more, and pick a reply target. replyUserId and replyCommentId hold that target and
 * are used by both send paths (the keyboard send action and the send button). Sending does nothing
 * until showSharingComment has stored the comment.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.discover.UserSharingComment;
import net.mitetec.live.entity.user.GetInputConfigHelperResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.contract.SharingCommentView;
import net.mitetec.live.presenter.plaza.DynamicCommentDetailListPresenter;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.HorizScroll.InputConfigAdapter;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.litepal.LitePal;

public class DynamicCommentDetailListActivity extends BaseActivity<DynamicCommentDetailListPresenter> implements SharingCommentView {
    @BindView(R.id.tv_title)    TextView tvTitle;
    @BindView(R.id.mRcyView)    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)    RelativeLayout rlEmpty;
    @BindView(io.rong.callkit.R.id.tv_empty)    TextView tvEmpty;

    @BindView(R.id.title_head)  RelativeLayout titleHead;
    @BindView(R.id.sv_head)     SimpleDraweeView svHead;
    @BindView(R.id.tv_userName) TextView tvUserName;
    @BindView(io.rong.callkit.R.id.tv_content)  TextView tvContent;
    @BindView(R.id.tv_time)     TextView tvTime;
    @BindView(R.id.tv_praise)   TextView tvPraise;
    @BindView(R.id.iv_more)     ImageView ivMore;
    @BindView(R.id.iv_empty)    ImageView ivEmpty;
    @BindView(R.id.rl_root)     RelativeLayout rlRoot;
    @BindView(R.id.et_content)  EditText etContent;
    @BindView(R.id.tv_emoji)     ImageView tvEmoji;
    @BindView(R.id.hscrlooView)     MyHorizontalScrollView hscrlooView;
    @BindView(R.id.iv_my_head)     SimpleDraweeView ivMyHead;

    private int commentId;
    private UserSharingComment comment;
    private int replyUserId;
    private int replyCommentId;

    /**
     * Copies any extras of the given intent onto a new intent, starts the screen without expecting
     * a result, and plays the page-change animation.
     */
    public static void start(Activity context, Intent intent) {
        Intent newIntent = new Intent(context, DynamicCommentDetailListActivity.class);
        if(intent != null) newIntent.putExtras(intent);
        context.startActivity(newIntent);
        ChangePageUtils.changeViewInAnim(context);
    }

    // Layout resource of this screen.
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dynamic_comment_detail_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the "comment_id" extra is missing, the id is -1, and it is still used for loading and
        // posting.
        commentId = getIntent().getIntExtra("comment_id", -1);
        tvTitle.setText(getString(R.string.dar_comment_detail));

        RecyclerSetup.setupLinear(mRcyView, this, true, 0);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // The flag passed to loadReplies is true for refresh and for the first load in initData,
        // and false only for load-more.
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

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's send action is handled here and consumed by returning true;
                // any other action returns false, so default handling runs.
                if(i == EditorInfo.IME_ACTION_SEND){
                    com.jess.arms.utils.DeviceUtils.hideSoftInput(DynamicCommentDetailListActivity.this);
                    // Before the comment has loaded, the action is consumed but nothing is posted
                    // and the typed text stays in the field.
                    if(comment == null) return true;
                    // Posts with the loaded comment's sharing id, the viewed commentId and the
                    // current reply target; the field is cleared afterwards.
                    mPresenter.postReply(comment.getSharingId(), commentId, etContent.getText().toString().trim(), replyUserId, replyCommentId);
                    etContent.setText("");
                    return true;
                }
                return false;
            }
        });

        MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
        // Shows the current user's avatar next to the input bar.
        FrescoUtils.loadAvatar(ivMyHead, ImageUrlConfig.getGlobalUrl(myUserInfo.getAvatarUpdate()));

        // Quick-input phrases are read from the local LitePal store. The click listener captures
        // this same list, and the strip is hidden when the list is null or empty.
        List<GetInputConfigHelperResp> list = LitePal.findAll(GetInputConfigHelperResp.class);
        hscrlooView.setOnItemClickListener(((view, position) -> insertEmoji(list, view, position)));
        if(list != null && list.size() > 0){
            hscrlooView.setVisibility(View.VISIBLE);
            hscrlooView.initDatas(new InputConfigAdapter(this, list));
        }else{
            hscrlooView.setVisibility(View.GONE);
        }

        // commentId is handed to setSharingId before loadDetail and the first loadReplies, which
        // run in this order.
        mPresenter.setSharingId(commentId);
        mPresenter.loadDetail();
        mPresenter.loadReplies(true);
    }

    /**
     * Appends the phrase at position to the end of the current text, not at the cursor, and then
     * moves the cursor to the end. For example, "hi" plus the phrase "ok" gives "hiok" with the
     * cursor at 4.
     */
    private void insertEmoji(List list, View view, int position){
        etContent.setText(etContent.getText().toString() + ((GetInputConfigHelperResp)list.get(position)).getContent());
        etContent.setSelection(etContent.getText().toString().length());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitDynamicCommentDetailList(this);
    }

    @Override
    public void showSharingComment(UserSharingComment comment) {
        // Storing the comment enables praise and sending. It also resets the reply target to the
        // comment's author and id, so replies go to the comment itself until showSharingReply
        // picks another reply.
        this.comment = comment;
        replyUserId = comment.getUserId();
        replyCommentId = comment.getId();
        tvTitle.setText(R.string.dar_comment_detail);
        FrescoUtils.loadSizedAvatar(svHead, ImageUrlConfig.getGlobalUrl(comment.getAvatar()), 300, 300);
        tvUserName.setText(comment.getNickname());
        tvContent.setText(comment.getContent());
        tvTime.setText(comment.getCreatedTimeText());
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Stops both the refresh and the load-more indicators, whichever one was running, before
        // toggling the empty view.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        // mRcyView is null once the bindings have been cleared; the check skips the call in that
        // case.
        if(mRcyView != null) mRcyView.setLoadMoreEnabled(loadMoreEnabled);
    }

    @Override
    public void showSharingReply(String nickname, int replyUserId, int replyCommentId) {
        // Points the reply target at another reply, sets a hint naming its author, focuses the
        // field and opens the keyboard.
        this.replyUserId = replyUserId;
        this.replyCommentId = replyCommentId;

        etContent.requestFocus();
        etContent.setHint(getString(R.string.comment_reply_hint) + nickname);
        com.jess.arms.utils.DeviceUtils.showSoftInput(this, etContent);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @OnClick({R.id.iv_back, R.id.tv_praise, R.id.iv_more, R.id.et_content, R.id.btn_send})
    void onViewClick(View view){
        switch(view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_praise:
                // Ignored until the comment has loaded.
                if(comment != null) mPresenter.toggleCommentLike(comment, view);
                break;
            case R.id.et_content:
                // Tapping the input resets the target to the comment itself, replacing any earlier
                // showSharingReply choice, and restores the default hint.
                if(comment != null){
                    replyUserId = comment.getUserId();
                    replyCommentId = comment.getId();
                }

                etContent.requestFocus();
                etContent.setHint(R.string.input_hint);
                com.jess.arms.utils.DeviceUtils.showSoftInput(this, etContent);
                break;
            case 2131296776:
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                break;
            case R.id.btn_send:
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
                // Hides the keyboard first; before the comment has loaded, nothing is posted and
                // the text is kept.
                if(comment == null) break;
                mPresenter.postReply(comment.getSharingId(), commentId, etContent.getText().toString().trim(), replyUserId, replyCommentId);
                etContent.setText("");
                break;
        }
    }
}
