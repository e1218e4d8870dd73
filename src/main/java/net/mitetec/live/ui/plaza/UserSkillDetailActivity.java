/*
 * Displays one skill listing, whose id comes from the "userSkillId" extra, with a profile header,
 * an optional sound card, skill info, price, a voice intro, up to two comment rows and a
 * two-column recommendation grid. initData gives the id to UserSkillDetailPresenter and starts the
 * detail and recommendation loads. The presenter calls back showSkillDetail, showComments,
 * onListLoaded, setChatOrder and showMessage as results arrive. Clicks are routed through
 * onViewClick, mostly to presenter actions. The chatOrder state set by setChatOrder changes what
 * one click branch does.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.ChatOrderDetailResp;
import net.mitetec.live.entity.user.CommentListResp;
import net.mitetec.live.entity.user.UserSkillDetailResp;
import net.mitetec.live.contract.UserSkillDetailView;
import net.mitetec.live.presenter.UserSkillDetailPresenter;
import net.mitetec.live.ui.mine.OrderDetailActivity;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.MyRatingBar;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 主播服务详情
 */
public class UserSkillDetailActivity extends BaseActivity<UserSkillDetailPresenter>
        implements UserSkillDetailView {

    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.layout_title)
    ConstraintLayout layoutTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_level_type)
    TextView tvLevelType;
    @BindView(R.id.tv_location_status)
    TextView tvLocationStatus;
    @BindView(R.id.llNameplate)
    LinearLayout llNameplate;
    @BindView(R.id.sv_user_head)
    SimpleDraweeView svUserHead;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_online)
    ImageView ivOnline;
    @BindView(R.id.tv_main_tone)
    TextView tvMainTone;
    @BindView(R.id.tv_main_tone_title)
    TextView tvMainToneTitle;
    @BindView(R.id.tv_auxiliary_tone_title)
    TextView tvAuxiliaryToneTitle;
    @BindView(R.id.llMain_tone)
    LinearLayout llMainTone;
    @BindView(R.id.tv_auxiliary_tone_1)
    TextView tvAuxiliaryTone1;
    @BindView(R.id.rl_auxiliary_tone_1)
    RelativeLayout rlAuxiliaryTone1;
    @BindView(R.id.sv_voice)
    SimpleDraweeView svVoice;
    @BindView(R.id.tv_oiceSeconds)
    TextView tvoiceSeconds;
    @BindView(R.id.ll_skill_voice)
    LinearLayout llSkillVoice;
    @BindView(R.id.tv_best_companion)
    TextView tvBestCompanion;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.ll_sound_card)
    LinearLayout llSoundCard;
    @BindView(R.id.tv_auxiliary_tone_2)
    TextView tvAuxiliaryTone2;
    @BindView(R.id.tv_auxiliary_tone_3)
    TextView tvAuxiliaryTone3;
    @BindView(R.id.tv_auxiliary_tone_4)
    TextView tvAuxiliaryTone4;
    @BindView(R.id.tv_allure_score)
    TextView tvAllureScore;
    @BindView(R.id.tv_market_score)
    TextView tvMarketScore;
    @BindView(R.id.tv_heart_beat_score)
    TextView tvHeartBeatScore;
    @BindView(R.id.tv_activity_score)
    TextView tvActivityScore;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_user_show_code)
    TextView tvUserShowCode;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_skill_name)
    TextView tvSkillName;
    @BindView(R.id.tv_skill_level)
    TextView tvSkillLevel;
    @BindView(R.id.sv_skill_pic)
    SimpleDraweeView svSkillPic;
    @BindView(R.id.tv_skill_info)
    TextView tvSkillInfo;
    @BindView(R.id.tv_appraise_msg_all)
    TextView tvAppraiseMsgAll;
    @BindView(R.id.tv_more_appraise)
    TextView tvMoreAppraise;
    @BindView(R.id.tv_start_order)
    TextView tvStartOrder;
    @BindView(R.id.tv_star_num)
    TextView tvStarNum;
    @BindView(R.id.my_rating_bar)
    MyRatingBar myRatingBar;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.rcyView)
    SuperRecyclerView rcyView;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Configured in initView, before the layout id is returned.
     */
    private ImmersionBar immersionBar;
    /**
     * Null until setChatOrder gets a non-null response. While it is set, the click branch for id
     * 2131297447 opens OrderDetailActivity for its order number instead of calling
     * openAppointment.
     */
    private ChatOrderDetailResp chatOrder;

    /**
     * @param userSkillId 主播服务ID
     */
    public static void start(Activity from, Intent extras, int userSkillId) {
        // userSkillId is put after the copied extras, so it overrides any same-named key in them.
        Intent intent = new Intent(from, UserSkillDetailActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("userSkillId", userSkillId);
        from.startActivity(intent);
        ChangePageUtils.changeViewInAnim(from);
    }

    /**
     * Fills the profile header from the detail, starting with the sound card. The status line
     * joins the city, the online or offline text and the follower count with " | ". For example,
     * city "A" with 120 followers gives "A | <online text> | 120<fans text>".
     */
    private void bindUserHeader(UserSkillDetailResp detail) {
        bindSoundCard(detail);
        FrescoUtils.loadAvatar(svUserHead, ImageUrlConfig.getGlobalUrl(detail.getAvatar()));
        tvUserName.setText(detail.getNickname());
        DressUpViews.bindLevelLabel(tvAge, this, detail.getSex(), detail.getAge());
        DressUpViews.loadVipLevelBackground(tvLevelType, this, detail.getVipLevel());
        ivOnline.setVisibility(detail.isOnline() ? View.VISIBLE : View.GONE);
        DressUpViews.addBadges(llNameplate, this, detail.getUserDressUps());
        tvLocationStatus.setText(detail.getCity() + " | " + (detail.isOnline() ?
                CommonUtils.getStringRes(this, R.string.iupa_online) :
                CommonUtils.getStringRes(this, R.string.iupa_offline)) + " | "
                + detail.getFollowerCount() + CommonUtils.getStringRes(this, R.string.iupa_vbatice_fans));

        // When followed, the button shows text only. Otherwise a left icon is set, and
        // setCompoundDrawables draws a drawable only within the bounds already set on it, which is
        // why setBounds is called first.
        if (detail.isFollowed()) {
            tvFollow.setText(R.string.upupa_followed);
            tvFollow.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawableLeft = getResources().getDrawable(R.drawable.upupa_user_follow);
            drawableLeft.setBounds(
                    0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvFollow.setCompoundDrawables(drawableLeft, null, null, null); //设置左图标
            tvFollow.setText(R.string.upupa_follow_merchant);
        }
    }

    /**
     * Inflates one comment row, filled with the commenter's avatar, name, level labels, time, text
     * and star count. The row is appended to layoutParent after any rows already there.
     */
    private void addCommentView(CommentListResp detail) {
        View view = LayoutInflater.from(this).inflate(R.layout.up_global_merchant_comment, null);
        SimpleDraweeView svUserHead = view.findViewById(2131298738);
        TextView tvUserName = view.findViewById(R.id.tv_user_name);
        TextView tvCommentTime = view.findViewById(R.id.tv_comment_time);
        TextView tvCommentMsg = view.findViewById(R.id.tv_appraise_msg_all);
        TextView tvAge = view.findViewById(R.id.tv_age);
        TextView tvLevelType = view.findViewById(R.id.tv_level_type);
        MyRatingBar myRatingBar = view.findViewById(R.id.my_rating_bar);
        FrescoUtils.loadAvatar(svUserHead, ImageUrlConfig.getGlobalUrl(detail.getAvatar()));
        tvUserName.setText(detail.getNickname());
        DressUpViews.bindLevelLabel(tvAge, this, detail.getSex(), detail.getAge());
        DressUpViews.loadVipLevelBackground(tvLevelType, this, detail.getVipLevel());
        tvCommentTime.setText(detail.getUpdatedTime());
        tvCommentMsg.setText(detail.getRemark());
        myRatingBar.setSelectedNumber(detail.getScore());
        layoutParent.addView(view);
    }

    /**
     * Enlarges the price part to 2.25 times normal size and makes it bold, leaving the unit part
     * plain. Both spans end at the first index of unitText. For example, price "30" with unit "
     * 金币/hr" gives "30 金币/hr", indexOf returns 2, and only "30" is styled.
     */
    private SpannableStringBuilder buildPriceSpan(String price, String unitText) {
        String result = price + unitText;
        SpannableStringBuilder builder = new SpannableStringBuilder(result);
        builder.setSpan(new RelativeSizeSpan(2.25F), 0, result.indexOf(unitText), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, result.indexOf(unitText), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * The sound card is filled and shown only when there is no game screenshot. Otherwise its
     * visibility is left as the layout set it. The scores are concatenated with "" so they reach
     * setText as text, not through a numeric overload.
     */
    private void bindSoundCard(UserSkillDetailResp info) {
        if (TextUtils.isEmpty(info.getGameScreenshot())) {
            //没有游戏截图。展示声卡
            llSoundCard.setVisibility(View.VISIBLE);

            tvName.setText(info.getNickname());
            tvMainToneTitle.setText(info.getMainToneTag());
            tvMainTone.setText(info.getMainTone());
            tvAuxiliaryTone1.setText(info.getAuxiliaryTone1());
            tvAuxiliaryTone2.setText(info.getAuxiliaryTone2());
            tvAuxiliaryTone3.setText(info.getAuxiliaryTone3());
            tvAuxiliaryTone4.setText(info.getAuxiliaryTone4());

            tvBestCompanion.setText(info.getBestCompanion());
            tvAllureScore.setText(info.getAllureScore() + "");
            tvMarketScore.setText(info.getMarketScore() + "");
            tvHeartBeatScore.setText(info.getHeartbeatScore() + "");
            tvActivityScore.setText(info.getActivityScore() + "");
            tvUserShowCode.setText("ID:" + info.getUserCode());
        }
    }


    /**
     * 将触摸事件转发给 RecyclerView
     */
    private boolean forwardTouchEvent(View view, MotionEvent event) {
        // Feeds each AppBar touch event to the recycler. Returning false leaves the event
        // unconsumed, so the AppBar still handles it itself.
        rcyView.onTouchEvent(event);
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ivShare.setVisibility(View.VISIBLE);
        // A missing extra gives id 0.
        int userSkillId = getIntent().getIntExtra("userSkillId", 0);

        // 将AppBar的触摸事件转发给 RecyclerView
        appBar.setOnTouchListener((v, event) -> forwardTouchEvent(v, event));

        RecyclerSetup.setupGridDefault(rcyView, this, 2, false);
        rcyView.setAdapter(mPresenter.getAdapter());
        // The id must be set before both load calls, since they follow right after.
        mPresenter.setSkillId(userSkillId);
        mPresenter.loadDetail();
        mPresenter.loadRecommendList();
        FrescoUtils.loadResImage(svVoice, R.drawable.sounds);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitUserSkillDetail(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Gives the window a transparent status bar with dark icons.
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        return R.layout.activity_user_skill_detail;
    }

    @Override
    public void showComments(PageInfo<CommentListResp> msg) {
        // The header count is the server's total, not the list size, so it may read 15 while only
        // two rows appear. A null page or null list shows 0.
        int commentCount = 0;
        if (msg != null && msg.getList() != null) {
            commentCount = msg.getTotal();
            List<CommentListResp> list = msg.getList();
            //最多显示两条.
            for (int i = 0; i < list.size(); i++) {
                // Breaking once i exceeds 1 limits the rows to indexes 0 and 1.
                if (i > 1) {
                    break;
                }
                addCommentView(list.get(i));
            }
        }
        tvAppraiseMsgAll.setText(String.format("用户评价（%d）", commentCount));
        tvMoreAppraise.setText("查看全部评论");
    }

    @Override
    public void showSkillDetail(UserSkillDetailResp msg) {
        // A null detail is ignored, and the views keep what they showed before.
        if (msg == null) {
            return;
        }
        bindUserHeader(msg);
        // The image URL comes from gameScreenshot, the same field that bindSoundCard checks to
        // decide whether the sound card is shown.
        FrescoUtils.loadAvatar(svSkillPic, ImageUrlConfig.getGlobalUrl(msg.getGameScreenshot()));
        tvSkillName.setText(msg.getSkillName());
        if (TextUtils.isEmpty(msg.getSkillLevelName())) {
            tvSkillLevel.setVisibility(View.GONE);
        } else {
            tvSkillLevel.setVisibility(View.VISIBLE);
            tvSkillLevel.setText(msg.getSkillLevelName());
        }
        tvOrderCount.setText("服务" + msg.getNumberOfOrders() + "人");
        // The unit text starts with a space, so a discounted price of 30 with unit "hr" renders
        // "30 金币/hr", with "30" enlarged and bold.
        tvSellPrice.setText(buildPriceSpan(String.valueOf(msg.getPriceAfterDiscount()), " 金币/"
                + msg.getUnit()));
        // The voice block is hidden when there is no voice URL. Otherwise its length gets a
        // trailing apostrophe, so 15 shows as "15'".
        if (TextUtils.isEmpty(msg.getVoiceIntroduction())) {
            llSkillVoice.setVisibility(View.GONE);
        } else {
            llSkillVoice.setVisibility(View.VISIBLE);
            tvoiceSeconds.setText(msg.getVoiceSeconds() + "'");
        }
        tvSkillInfo.setText(msg.getRemark());
        tvStarNum.setText(msg.getScore() + "");
        // The cast drops any fraction, so a score of 4.8 selects 4 stars while tvStarNum shows
        // 4.8.
        myRatingBar.setSelectedNumber((int) msg.getScore());
    }

    @Override
    public void onListLoaded(boolean isRefresh) {
        // rcyView becomes null after the views are unbound, which makes a late callback a no-op.
        if (rcyView != null) {
            rcyView.completeRefresh();
            rcyView.completeLoadMore();
        }
    }

    @Override
    public void setChatOrder(ChatOrderDetailResp detailResp) {
        // A null response leaves any earlier chatOrder in place.
        if (detailResp == null) {
            return;
        }
        chatOrder = detailResp;
        tvStartOrder.setText("订单详情");
    }

    @OnClick({R.id.image_back, R.id.iv_share, R.id.tv_follow, R.id.tv_more_appraise,
            2131297447, 2131297446, R.id.iv_voice})
    void onViewClick(View view) {
        // Dispatches on the clicked view's id. The share and voice branches do nothing until the
        // presenter holds a loaded detail.
        int id = view.getId();
        if (id == R.id.image_back) {
            finish();
        } else if (id == R.id.tv_follow) {
            mPresenter.toggleFollow();
        } else if (id == R.id.tv_more_appraise) {
            mPresenter.openAppraiseList();
        } else if (id == 2131297447) {
            if (chatOrder != null) {
                OrderDetailActivity.startOrderDetail(this, null, chatOrder.getOrderNo());
            } else {
                mPresenter.openAppointment();
            }
            // The page closes after either navigation in this branch.
            finish();
        } else if (id == 2131297446) {
            mPresenter.startChat();
        } else if (id == R.id.iv_share) {
            UserSkillDetailResp detail = mPresenter.getSkillDetail();
            if (detail != null) {
                // Asks the presenter for a share token for this skill id, passing the constant 4
                // as the second argument.
                mPresenter.fetchShareToken(detail.getUserSkillId(), 4);
            }
        } else if (id == R.id.iv_voice) {
            UserSkillDetailResp detail = mPresenter.getSkillDetail();
            if (detail != null) {
                // The voice URL is resolved through ImageUrlConfig.getGlobalUrl and passed along
                // with its length in seconds.
                mPresenter.downloadAndPlayAudio(ImageUrlConfig.getGlobalUrl(detail.getVoiceIntroduction()),
                        detail.getVoiceSeconds());
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages are shown as toasts.
        ToastUtils.showToastText(this, message);
    }

    /**
     * Loading hooks from the view contract are left empty.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
