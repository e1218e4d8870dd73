/*
 * Shows one shared post: a media banner, the author header, like and comment counts, a paged
 * comment list, and a header section of users who tipped. initData reads the post id from the
 * launching intent, gives it and the list adapter to the presenter, then starts three loads
 * (detail, tip avatars, first comment page). The presenter answers through the SharingView methods
 * below, which fill the views. A single input panel serves both new comments and replies:
 * inputMode and the stored reply ids decide which presenter call a send makes, and the keyboard's
 * send key and the send button take the same path. Hiding the keyboard, tapping the panel's
 * backdrop, or pausing the screen closes the panel.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.contract.SharingView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.discover.UserAvatarResp;
import net.mitetec.live.entity.discover.UserSharingDetail;
import net.mitetec.live.entity.user.GetInputConfigHelperResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.banner.MediaBannerHolder;
import net.mitetec.live.presenter.plaza.DynamicDetailPresenter;
import net.mitetec.live.ui.plaza.userlist.UserAvatarAdapter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.KeyboardVisibilityHelper;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.HorizScroll.InputConfigAdapter;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;
import net.mitetec.live.widget.banner.ConvenientBanner;
import net.mitetec.live.widget.banner.OnBannerItemClickListener;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.litepal.LitePal;

/**
 * 作品详情
 */
public class DynamicDetailActivity extends BaseActivity<DynamicDetailPresenter> implements SharingView {
    /**
     * These fields are filled by DynamicDetailActivity_ViewBinding when onCreate calls
     * ButterKnife.bind, and its unbind sets them back to null.
     */
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;

    @BindView(R.id.top_banner)
    ConvenientBanner topBanner;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_chatCount)
    TextView tvChatCount;
    @BindView(R.id.tv_commentTitle)
    TextView tvCommentTitle;
    @BindView(R.id.rcyView)
    SuperRecyclerView rcyView;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.fl_input)
    FrameLayout flInput;
    @BindView(R.id.hscrloo_view)
    MyHorizontalScrollView hscrlooView;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_my_head)
    SimpleDraweeView ivMyHead;

    private Handler mHandler = new Handler();
    private int dynamicId;//动态id
    /**
     * Set only by showReplyInput and read only when a reply is sent. They keep their last values
     * after a switch back to comment mode, so inputMode, not these ids, decides which call is
     * made.
     */
    private int replyCommentId;
    private int replyUserId;

    private int inputMode = 1; // 1 评论, 2 回复

    /**
     * The adapter and the sharing id are handed to the presenter before the three loads start, so
     * every load works on this post and fills this list. A missing "dynamicID" extra leaves the id
     * at -1, and that value is still passed on.
     */
    @Override
    public void initData(Bundle bundle) {
        rlRoot.setBackgroundColor(Color.TRANSPARENT);
        commonTitleText.setText(2131821370);

        dynamicId = getIntent().getIntExtra("dynamicID", -1);
        boolean isComment = getIntent().getBooleanExtra("isComment", false);
        boolean isGiveGift = getIntent().getBooleanExtra("isGiveGift", false);

        // Touches on the app bar are also fed to the comment list, so a drag on the header moves
        // the list too. The lambda returns false, so the app bar still handles the event itself.
        appBar.setOnTouchListener((view, motionEvent) -> forwardTouchToList(view, motionEvent));

        initTopBanner();
        initKeyboardListener();
        // Only IME_ACTION_SEND is consumed. Any other action returns false and the editor's
        // default handling runs. The body matches the btn_send branch of onViewClick.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() { //发送消息
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    flInput.setVisibility(View.GONE);
                    DeviceUtils.hideSoftInput(DynamicDetailActivity.this);
                    if (inputMode == 1) {
                        mPresenter.postComment(etContent.getText().toString().trim());
                    } else if (inputMode == 2) {
                        mPresenter.postReply(replyCommentId, etContent.getText().toString().trim(), replyUserId, replyCommentId);
                    }
                    // The field is cleared only after its trimmed text has been passed to the
                    // presenter above.
                    etContent.setText("");
                    return true;
                }
                return false;
            }
        });
        MyUserInfo userInfo = CacheCenter.getCurrentUser();
        FrescoUtils.loadAvatar(ivMyHead, ImageUrlConfig.getGlobalUrl(userInfo.getAvatarUpdate()));
        // 配置开始
        List<GetInputConfigHelperResp> list = LitePal.findAll(GetInputConfigHelperResp.class);
        // The listener is set even when the list is empty. appendInputConfig indexes into this
        // same list, so positions from the strip match the adapter built from it below.
        hscrlooView.setOnItemClickListener(
                (view, position) -> appendInputConfig(list, view, position));
        // Quick phrases come from the local LitePal table. With none saved, the strip is hidden.
        if (list != null && list.size() > 0) {
            hscrlooView.setVisibility(View.VISIBLE);
            InputConfigAdapter adapter = new InputConfigAdapter(this, list);
            hscrlooView.initDatas(adapter);
        } else {
            hscrlooView.setVisibility(View.GONE);
        }
        // 配置结束

        RecyclerSetup.setupLinear(rcyView, this, true, 0);
        // onRefresh reloads from the first page (true) and onLoadMore asks for the next one
        // (false). Whether more pages exist is reported back through setLoadMoreEnabled.
        rcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadComments(false);
            }

            @Override
            public void onRefresh() {
                mPresenter.loadComments(true);
            }
        });


        // The adapter belongs to the presenter. showAvatars2 later adds its header view to this
        // same adapter.
        rcyView.setAdapter(mPresenter.getAdapter());

        mPresenter.setSharingId(dynamicId);

        mPresenter.loadDetail();
        mPresenter.loadRewardAvatars();
        mPresenter.loadComments(true);

        // With isComment the panel opens at once in comment mode, taking the same steps as a tap
        // on tv_comment. With isGiveGift the gift dialog is shown right after the loads start.
        if (isComment) {
            inputMode = 1;
            flInput.setVisibility(View.VISIBLE);
            etContent.requestFocus();
            etContent.setHint(getString(2131821539));
            DeviceUtils.showSoftInput(this, etContent);
        }
        if (isGiveGift) {
            mPresenter.showGiftDialog();
        }

    }

    /**
     * Sets up paging, the indicator and auto-turning every 4000 ms. Looping is switched off here
     * and turned back on in bindBannerImages only when there is more than one page.
     */
    private void initTopBanner() {
        topBanner.setManualPageable(true);
        topBanner.setPointViewVisible(true);
        topBanner.setPageIndicator(new int[]{2131232456, 2131232459});
        topBanner.startTurning(4000);
        topBanner.setCanLoop(false);
        topBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).
                setPageIndicatorMargin(-1, -1, -1, DeviceUtils.dpToPixel(getApplicationContext(), 12.0F));
        topBanner.setOnItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A banner tap only logs the page position. No navigation happens.
                AppLogger.logInfo("posi=" + position);
            }
        });


    }

    /**
     * Copies the file list into a new list, so a null list gives an empty banner instead of an
     * exception. Looping follows the count: 1 file leaves it off, 3 files turn it on.
     */
    private void bindBannerImages(UserSharingDetail d) {
        List images = new ArrayList<>();
        if (d.getFileList() != null) images.addAll(d.getFileList());

        topBanner.setPages(() -> createBannerHolder(images), images);
        topBanner.setCanLoop(images.size() > 1);
    }

    /**
     * Watches the root content view. When the keyboard hides, for example through the back key,
     * the input panel is hidden too. The panel is never reopened when the keyboard shows.
     */
    private void initKeyboardListener() {
        View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        KeyboardVisibilityHelper keyboardVisibilityHelper = new KeyboardVisibilityHelper();
        keyboardVisibilityHelper.attachToView(activityRootView);
        keyboardVisibilityHelper.setListener(new KeyboardVisibilityHelper.OnKeyboardVisibilityListener() {

            @Override
            public void onKeyboardVisibilityChanged(boolean isVisible) {
                if (!isVisible) {
                    flInput.setVisibility(View.GONE);
                }
            }

        });
    }


    /**
     * A null or empty result leaves the header as it is, so a tipper section shown earlier stays
     * on screen.
     */
    @Override
    public void showAvatars(List<UserAvatarResp> result) {
        if (result != null && !result.isEmpty()) {
            showAvatars2(result);
        }
    }

    /**
     * Used both for a full load and for an update. The time shows createdTimeText, or createdTime
     * when that text is null or empty.
     */
    private void bindDetail(UserSharingDetail d) {
        FrescoUtils.loadAvatar(ivHead, ImageUrlConfig.getGlobalUrl(d.getAvatar()));
        tvUserName.setText(d.getNickname());
        if (!TextUtils.isEmpty(d.getCreatedTimeText())) {
            tvTime.setText(d.getCreatedTimeText());
        } else {
            tvTime.setText(d.getCreatedTime());
        }
        tvMessage.setText(d.getText());
        boolean isFollowed = d.isFollowed();

        tvCommentTitle.setText(getString(2131820580) + d.getComments());

        MyUserInfo currentUser = CacheCenter.getCurrentUser();
        // The like icon depends on isLiked. setBounds is required because setCompoundDrawables
        // draws with the drawable's own bounds and, unlike
        // setCompoundDrawablesWithIntrinsicBounds, sets no size itself.
        Drawable iconLeft = getResources().getDrawable(d.isLiked() ? 2131232388 : 2131232387);
        iconLeft.setBounds(0, 0, iconLeft.getMinimumWidth(), iconLeft.getMinimumHeight());
        tvPraise.setCompoundDrawables(iconLeft, null, null, null);
        // Joining the count with "" passes a String to setText. If the getter returns an int,
        // setText(int) would instead treat the count as a resource id.
        tvPraise.setText(d.getLikes() + "");

        tvChatCount.setText(d.getComments() + "");
    }

    // 打开打赏礼物列表
    private void openGiftList(View v) {
        // Opens the tip list for the current dynamicId with no extra intent.
        DynamicTipGiftlistActivity.start(this, null, dynamicId);
    }

    /**
     * Builds the tipper section: the title is formatted with the total count, and the grid shows
     * at most five avatars. A tap indexes the full avatars list by position. Because the grid
     * shows that list's first five entries, positions 0 to 4 point to the same users in both
     * lists.
     */
    private void showAvatars2(final List<UserAvatarResp> avatars) {
        View vIcon = LayoutInflater.from(this).inflate(2131493357, null);

        final TextView tvTitle = vIcon.findViewById(io.rong.imkit.R.id.tv_title);
        final TextView tvHint = vIcon.findViewById(R.id.tv_hint);
        SuperRecyclerView rcyView = vIcon.findViewById(R.id.rcyView);

        tvTitle.setText(CommonUtils.getFormattedIntStringRes(this, 2131821314, avatars.size()));

        List<UserAvatarResp> dataSource = avatars;

        // With more than five avatars, only the first five are shown, because subList's end index
        // is exclusive. For example, with 7 avatars the title says 7 and the grid shows indices 0
        // to 4. With exactly 5, all five are shown.
        if (avatars.size() > 5) {
            dataSource = avatars.subList(0, 5);
        }

        RecyclerSetup.setupGrid(rcyView, this, 5, 8, false);
        UserAvatarAdapter adapter = new UserAvatarAdapter(this, dataSource);
        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                UserDetailActivity.start(DynamicDetailActivity.this, null, (avatars.get(position).getUserCode()));
            }
        });
        rcyView.setAdapter(adapter);
        tvHint.setOnClickListener(v -> openGiftList(v));

        // The section heads the comment list. A reload after a tip replaces the section shown.
        if (mPresenter.getAdapter().getHeaderLayout() != null) mPresenter.getAdapter().getHeaderLayout().removeAllViews();
        mPresenter.getAdapter().addHeaderView(vIcon);
    }

    /**
     * Each time the banner's factory lambda runs, it gets a new holder that is given the whole
     * item list.
     */
    private MediaBannerHolder createBannerHolder(List items) {
        MediaBannerHolder mediaPlayer = new MediaBannerHolder(this);
        mediaPlayer.setItems(items);
        return mediaPlayer;
    }

    /**
     * Passes the app bar's touch to the list's own onTouchEvent and returns false, so the event is
     * not consumed here.
     */
    private boolean forwardTouchToList(View v, MotionEvent event) {
        rcyView.onTouchEvent(event);
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The detail stays null until loadDetail has answered, so actions that need the post return
     * early. Back, comment, backdrop and send work without it. The backdrop tap (fl_input) closes
     * the panel and the keyboard. btn_send does the same work as the keyboard's send action in
     * initData.
     */
    @OnClick({R.id.iv_back, R.id.iv_head, R.id.tv_forward, R.id.tv_comment, R.id.tv_praise, R.id.tv_chatCount, R.id.fl_input, R.id.btn_send})
    void onViewClick(View v) {
        UserSharingDetail detail = mPresenter.getDetail();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
                if (detail == null) return;
                UserDetailActivity.start(this, null, (detail.getUserCode()));
                break;
            case R.id.tv_forward:
                if (detail == null) return;
                // Passes type 1 with the post's id and the author's id to the presenter's report
                // dialog.
                mPresenter.showReportDialog(1, detail.getId(), detail.getUserId());
                break;
            case R.id.tv_praise:
                if (detail == null) return;
                mPresenter.toggleDetailLike(detail, v);
                break;
            case R.id.tv_comment:
            case R.id.tv_chatCount:
                inputMode = 1;
                flInput.setVisibility(View.VISIBLE);
                etContent.requestFocus();
                etContent.setHint(2131821539);
                DeviceUtils.showSoftInput(this, etContent);
                break;
            case R.id.fl_input:
                DeviceUtils.hideSoftInput(this);
                flInput.setVisibility(View.GONE);
                break;
            case R.id.btn_send:
                flInput.setVisibility(View.GONE);
                DeviceUtils.hideSoftInput(this);
                if (inputMode == 1) {
                    mPresenter.postComment(etContent.getText().toString().trim());
                } else if (inputMode == 2) {
                    mPresenter.postReply(replyCommentId, etContent.getText().toString().trim(), replyUserId, replyCommentId);
                }
                etContent.setText("");
                break;
            default:
        }
    }


    /**
     * A full load rebinds the banner pages as well as the header. showSharingUpdate below rebinds
     * only the header text, counts and icon.
     */
    @Override
    public void showSharingDetail(UserSharingDetail detail) {
        bindBannerImages(detail);
        bindDetail(detail);
    }

    /**
     * Ends both the refresh and the load-more spinners, whichever one was running, then shows or
     * hides the empty view. The null check makes callbacks that arrive after unbind do nothing.
     */
    @Override
    public void setEmptyVisible(boolean isEmpty) {
        if (rcyView != null) {
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean hasMore) {
        if (rcyView != null) {
            rcyView.setLoadMoreEnabled(hasMore);
        }
    }

    @Override
    public void showSharingUpdate(UserSharingDetail detail) {
        bindDetail(detail);
    }

    /**
     * Runs each time the window gains or loses focus, for example around dialogs.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideNavigationBar();
    }

    /**
     * Closes the panel and the keyboard, so neither is still open when the screen comes back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        flInput.setVisibility(View.GONE);
        DeviceUtils.hideSoftInput(this, etContent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492930;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitDynamicDetail(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    /**
     * Called by the presenter to start a reply. It stores the target comment and user ids and
     * switches to mode 2. The hint is a prefix string followed by the name, so a name "Ann" gives
     * the prefix plus "Ann".
     */
    @Override
    public void showReplyInput(int commentId, String name, int userId) {
        replyCommentId = commentId;
        replyUserId = userId;
        inputMode = 2;
        flInput.setVisibility(View.VISIBLE);
        etContent.requestFocus();
        etContent.setHint(getString(2131822799) + name);
        DeviceUtils.showSoftInput(this, etContent);
    }

    // 把选中的快捷语追加到输入框末尾
    private void appendInputConfig(List<GetInputConfigHelperResp> list, View view, int position) {
        // The phrase is appended, and the cursor moves to the new end. For example, "hi" plus "ok"
        // gives length 4, so the cursor sits after "ok".
        etContent.setText(etContent.getText().toString() + list.get(position).getContent());
        etContent.setSelection(etContent.getText().toString().length());
    }

    /**
     * Copies the given extras into a new intent. Null extras start the screen with none, which
     * leaves dynamicId at -1. The transition animation is applied after startActivity.
     */
    public static void start(Activity context, Intent extras) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        if (extras != null) intent.putExtras(extras);
        context.startActivity(intent);
        ChangePageUtils.changeViewInAnim(context);
    }
}
