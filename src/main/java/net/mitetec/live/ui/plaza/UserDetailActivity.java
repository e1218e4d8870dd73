/*
 * Shows one user's profile page: a photo carousel, a header with name, badges and counters,
 * live-room and family cards, and three tabbed pages. initView sets up the status bar. initData
 * reads the "userCode" extra, configures the banner and asks the presenter to load that user. The
 * presenter answers through showUserProfile or showUserDetail, which fill the views and build the
 * tabs. Click handlers read the loaded profile back through mPresenter.getUserInfo(), so chat and
 * room actions return early until a load has finished.
 */
package net.mitetec.live.ui.plaza;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.AppBarStateChangeListener;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.banner.PhotoAlbumSlideHolder;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.ChatOTOMsg;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.contract.UserDetailView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.presenter.UserDetailPresenter;
import net.mitetec.live.svga.SvgaPlayer;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.banner.ConvenientBanner;
import net.mitetec.live.widget.banner.OnItemClickListener;

import org.simple.eventbus.EventBus;

public class UserDetailActivity extends BaseActivity<UserDetailPresenter> implements UserDetailView {

    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_banner)
    ConvenientBanner topBanner;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_knigh_level)
    SimpleDraweeView ivKnighLevel;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_level_type)
    TextView tvLevelType;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.iv_goto_chat)
    ImageView ivGotoChat;
    @BindView(R.id.video_chat)
    CardView videoChat;
    @BindView(R.id.ll_nameplate)
    LinearLayout llNameplate;
    @BindView(R.id.tv_followers_num)
    TextView tvFollowersNum;
    @BindView(R.id.tv_following_num)
    TextView tvFollowingNum;
    @BindView(R.id.tv_eye_num)
    TextView tvEyeNum;
    @BindView(R.id.rl_in_room)
    RelativeLayout rlInRoom;
    @BindView(R.id.iv_room_head)
    SimpleDraweeView ivRoomHead;
    @BindView(R.id.rl_user_family)
    RelativeLayout rlUserFamily;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Pages of the ViewPager in tab order. The tab listener looks up indexes 1 and 2 by position,
     * so the add order in setupViewPager must match tabIcons and the title array.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private com.jess.arms.base.AdapterViewPager pagerAdapter;
    private String[] tabTitles;
    /**
     * One drawable per tab, applied by index. Its length must not exceed the number of tabs,
     * because setupTabIcons calls getTabAt(i) without a null check.
     */
    private int[] tabIcons = {
            R.drawable.icon_user_discover_selected,
            R.drawable.icon_user_introduction_unselected,
            R.drawable.icon_user_gift_unselected
    };
    /**
     * The price bubble currently on screen, kept so that a new bubble, the video-chat click and
     * onDestroy can dismiss it.
     */
    private BubbleDialog tipBubble;
    private SvgaPlayer cleanupHelper;
    private SvgaPlayer cleanupHelperTwo;
    /**
     * The profile owner's code from the launching intent, or -1 when the extra is absent. It is
     * used for loading, for private chat and for the video call event.
     */
    private int userCode;
    /**
     * Created in initView and reused by updateTitleBar to switch the status bar between
     * transparent and white.
     */
    private ImmersionBar immersionBar;

    /**
     * Copies the album so that a null list becomes an empty page set. Looping is enabled only with
     * two or more photos: 1 photo gives setCanLoop(false), 3 photos give true. This replaces the
     * setCanLoop(false) set in setupBanner.
     */
    private void setupTopBanner(AppUserInfoDetail user) {
        List<AppUserInfoDetail.PhotoAlbumBean> myImages = new ArrayList<>();
        if (user.getPhotoAlbum() != null) {
            myImages.addAll(user.getPhotoAlbum());
        }
        topBanner.setPages(this::createBannerHolder, myImages);
        topBanner.setCanLoop(myImages.size() > 1);

    }

    /**
     * Fills the header from a profile. Both showUserDetail and showUserProfile call it, so it can
     * run again on the same views.
     */
    private void bindUserInfo(AppUserInfoDetail detail) {
        DressUpViews.loadVipLevelBackground(tvLevelType, this, detail.getVipLevel());
        DressUpViews.addBadges(llNameplate, this, detail.getUserDressUps());

        // The nobility image is made visible only for levels above 0. This method never hides it
        // again.
        if (detail.getNobilityLevel() > 0){
            ivKnighLevel.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadImage(UserDetailActivity.this, ImageUrlConfig.getNobilityLevelBigImageUrl(detail.getNobilityLevel()), ivKnighLevel);
        }

        tvUserName.setText(detail.getNickname());
        // Sex 1 picks the male background. Any other value, such as 0 or 2, picks the female one.
        tvAge.setBackground(detail.getSex() == 1 ?
                getResources().getDrawable(R.drawable.ub_group_male) :
                getResources().getDrawable(R.drawable.ub_group_female));

        // The shown code, not the internal userCode, is formatted into the account_id string.
        tvUserId.setText(String.format(getString(R.string.account_id), detail.getUserShowCode()));
        ivFollow.setImageDrawable(detail.isFollowed() ?
                getResources().getDrawable(R.drawable.ic_follow_re_white) :
                getResources().getDrawable(R.drawable.ic_follow_white));
        // Counts become text by string concatenation, so 1200 shows as "1200" with no grouping.
        tvFollowersNum.setText(detail.getFollowerCount() + "");
        tvFollowingNum.setText(detail.getFollowingCount() + "");

        tvEyeNum.setText(detail.getCountLatestVisitor() + "");
    }

    @NonNull
    private PhotoAlbumSlideHolder createBannerHolder() {
        return new PhotoAlbumSlideHolder(this);
    }

    /**
     * The text is the price followed by "/minute", so a price of 30 shows "30/minute".
     */
    private void showVideoPriceBubble(AppUserInfoDetail detail) {
        showBubble(videoChat, detail.getVideoPrice() + "/minute");
    }

    /**
     * TabLayout关联ViewPager
     */
    private void setupViewPager(AppUserInfoDetail detail) {
        // Runs on every showUserProfile. The fragment list is cleared first, and a new adapter
        // replaces the old one.
        tabTitles = getResources().getStringArray(R.array.user_detail_title);
        fragments.clear();

        // Only the discover page receives the profile ids at creation. The other two pages get the
        // profile later, through the tab listener.
        fragments.add(UserDiscoverListFragment.newInstance(detail.getId(), detail.getUserCode()));
        fragments.add(UserIntroductionFragment.newInstance());
        fragments.add(UserDetailGiftFragment.newInstance());

        pagerAdapter = new com.jess.arms.base.AdapterViewPager(getSupportFragmentManager(), fragments, tabTitles);

        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter, so the custom icon views must be
        // applied after it.
        tabLayout.setupWithViewPager(viewPager);

        setupTabIcons(tabIcons);

        viewPager.setCurrentItem(0);
        // A limit equal to the page count (3) keeps all pages alive while the user swipes between
        // them.
        viewPager.setOffscreenPageLimit(fragments.size());

        // A new listener is added each time this method runs, and it pushes the detail captured by
        // that call.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Page 1 receives the profile through showUserInfo each time its tab is selected.
                // Page 0 needs no push because it got its ids at creation.
                if (position == 1) {
                    if (fragments != null && fragments.size() > 1) {
                        Fragment fragment = fragments.get(position);
                        if (fragment instanceof UserIntroductionFragment) {
                            ((UserIntroductionFragment) fragment).showUserInfo(detail);
                        }
                    }
                }
                // Page 2 receives the profile through bindDetail when selected. The instanceof
                // checks skip a page of any other type.
                if (position == 2) {
                    if (fragments != null && fragments.size() > 1) {
                        Fragment fragment = fragments.get(position);
                        if (fragment instanceof UserDetailGiftFragment) {
                            ((UserDetailGiftFragment) fragment).bindDetail(detail);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inflates item_icon_layout once per icon and installs it as the custom view of tab i.
     */
    private void setupTabIcons(int[] tabIcons) {
        for (int i = 0; i < tabIcons.length; i++) {
            View view = LayoutInflater.from(UserDetailActivity.this).inflate(R.layout.item_icon_layout, null);
            ImageView imageView = view.findViewById(R.id.iv_icon);
            imageView.setBackground(getResources().getDrawable(tabIcons[i]));

            tabLayout.getTabAt(i).setCustomView(view);
        }
    }

    /**
     * Sets banner options before any pages exist: manual swiping, visible indicator dots centred
     * horizontally with an 8 dp margin converted to pixels, and auto turning every 4000 ms.
     * setupTopBanner decides looping later from the photo count.
     */
    private void setupBanner() {
        topBanner.setManualPageable(true);
        topBanner.setPointViewVisible(true);
        topBanner.setPageIndicator(new int[]{R.drawable.bg_page_indicator_shape, R.drawable.bg_page_indicator_focused_shape});
        topBanner.startTurning(4000);
        topBanner.setCanLoop(false);
        topBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicatorMargin(-1, -1, -1, com.jess.arms.utils.DeviceUtils.dpToPixel(getApplicationContext(), 8));

        topBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // A photo click is only logged with its position.
                AppLogger.logInfo("posi=" + i);
            }
        });
    }

    /**
     * Receives true for fully expanded and false for fully collapsed, so intermediate offsets
     * change nothing. Expanded uses white icon tints and collapsed uses black_99. The follow icon
     * is re-tinted only while the user is not followed, so the followed icon keeps its own look.
     */
    private void updateTitleBar(boolean isExpanded) {
        // Tint the title bar icons
        if (mPresenter.getUserInfo() != null && !mPresenter.getUserInfo().isFollowed())
            ivFollow.setImageDrawable(ScreenUtils.tintDrawable(this, ResourcesCompat.getDrawable(getResources(),
                    R.drawable.ic_follow_white,null), isExpanded ? R.color.white : R.color.black_99));
        ivBack.setImageDrawable(ScreenUtils.tintDrawable(this, ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_round_arrow_back_ios_24,null), isExpanded ? R.color.white : R.color.black_99));
        ivGotoChat.setImageDrawable(ScreenUtils.tintDrawable(this, ResourcesCompat.getDrawable(getResources(),
                R.drawable.round_chat_black_24,null), isExpanded ? R.color.white : R.color.black_99));

        // Update title text
        if (isExpanded) {
            // Transparent style, replace text with empty
            layoutTitle.setBackgroundColor(Color.TRANSPARENT);
            tvTitle.setText("");

            // Relies on immersionBar having been assigned in initView.
            immersionBar.transparentStatusBar().init();
        } else {
            // Restore status bar and text
            immersionBar.statusBarColorInt(Color.WHITE).init();
            // In the collapsed state the title shows the nickname only once a profile has been
            // loaded.
            layoutTitle.setBackgroundColor(Color.WHITE);
            if (mPresenter != null && mPresenter.getUserInfo() != null)
                tvTitle.setText(mPresenter.getUserInfo().getNickname());
        }
    }

    /**
     * Dismisses any earlier bubble first, so empty or null content just clears the current bubble
     * and returns. Otherwise it wraps a small 10 sp text view in a bordered, rounded bubble with
     * an arrow, all sized in dp, and shows it as a dialog against the anchor view.
     */
    private void showBubble(View anchorView, String content) {
        if (tipBubble != null) {
            tipBubble.dismiss();
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        TextView tipView = new TextView(this);
        tipView.setText(content);
        tipView.setTextColor(Color.parseColor("#202020"));
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        BubbleLayout layout = new BubbleLayout(this);
        // The fill color of the bubble
        layout.setBubbleColor(Color.WHITE);
        // The border color of the bubble and arrow
        layout.setBubbleBorderColor(Color.parseColor("#00C99D"));
        // The border thickness of the bubble and arrow
        layout.setBubbleBorderSize(ScreenUtils.dp2px(this, 1));
        // The color of the shadow, 0 means not to draw the shadow
        layout.setShadowColor(Color.TRANSPARENT);
        // The radius of the corner of the bubble
        layout.setBubbleRadius(ScreenUtils.dp2px(this, 16));
        // The starting position of the arrow, measured from the edge
        layout.setLookPosition(ScreenUtils.dp2px(this, 20));
        // The length of the arrow indicator
        layout.setLookLength(ScreenUtils.dp2px(this, 8));
        // The width of the arrow indicator
        layout.setLookWidth(ScreenUtils.dp2px(this, 8));

        // Create the dialog and anchor it to the given view
        BubbleDialog dialog = new BubbleDialog(this);
        dialog.setBubbleLayout(layout)
                .addContentView(tipView)
                .setTransParentBackground()
                .setThroughEvent(false, true)
                .setPosition(BubbleDialog.Position.TOP)
                .autoPosition(Auto.UP_AND_DOWN);

        // Stored before the dialog is shown, so later calls and onDestroy can dismiss it.
        tipBubble = dialog;
        dialog.setClickedView(anchorView);

        // The window animation style is set before show() so it applies to the first appearance.
        dialog.getWindow().setWindowAnimations(R.style.BubbleDialogAnim);
        dialog.show();
    }


    /**
     * Installs the app bar listener, reads the userCode extra, configures the banner and starts
     * the load. The result arrives later in showUserProfile or showUserDetail.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Initialize title bar
        layoutTitle.setBackgroundColor(Color.TRANSPARENT);

        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the EXPANDED and COLLAPSED states reach updateTitleBar. Any other state
                // leaves the title bar as it is.
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    updateTitleBar(true);
                } else if (state == State.COLLAPSED) {
                    updateTitleBar(false);
                }
            }
        });

        // A missing extra yields -1, and that value is still passed to loadUserInfo.
        userCode = getIntent().getIntExtra("userCode", -1);

        setupBanner();

        mPresenter.loadUserInfo(this.userCode);

    }

    /**
     * Builds the Dagger component with this activity as the module argument and injects into it.
     * This is what gives mPresenter its value, so it must run before the presenter is used.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitUserDetail(this);
    }

    /**
     * Configures the status bar to be transparent with dark text, using layout_title as the title
     * bar. Returns the layout resource that the base activity shows.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        immersionBar = ImmersionBar.with(this);

        immersionBar.transparentStatusBar().statusBarDarkFont(true).titleBar(R.id.layout_title).init();

        return R.layout.activity_user_detail;
    }

    @Override
    public void showUserDetail(AppUserInfoDetail data) {
        bindUserInfo(data);
    }

    /**
     * A non-zero room code shows the live-room card with a fixed living label, the room name and
     * the room avatar. A code of 0 hides the card. Child views are found by id because they have
     * no bound fields.
     */
    private void bindRoomInfo(AppUserInfoDetail detail) {
        if (detail.getRoomCode() != 0) {
            rlInRoom.setVisibility(View.VISIBLE);
            SimpleDraweeView headV = findViewById(R.id.iv_room_type);
            FrescoUtils.loadResImage(headV, R.drawable.living_label);
            TextView tv = findViewById(R.id.tv_room_name);
            tv.setText(detail.getRoomName());
            FrescoUtils.loadAvatar(ivRoomHead, ImageUrlConfig.getGlobalUrl(detail.getRoomAvatar()));
        } else {
            rlInRoom.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for the family card, keyed on familyCode. The member count is shown as plain
     * text, so 25 becomes "25".
     */
    private void bindFamilyInfo(AppUserInfoDetail detail) {
        if (detail.getFamilyCode() != 0) {
            rlUserFamily.setVisibility(View.VISIBLE);
            SimpleDraweeView headV = findViewById(R.id.iv_avatar);
            FrescoUtils.loadAvatar(headV, detail.getCover());
            TextView tv = findViewById(R.id.tv_family_name);
            tv.setText(detail.getFamilyName());
            TextView tvFNum = findViewById(R.id.tv_family_users);
            tvFNum.setText(detail.getPeopleNumber() + "");
        } else {
            rlUserFamily.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserProfile(AppUserInfoDetail data) {
        MyUserInfo currentUser = CacheCenter.getCurrentUser();
        
        setupTopBanner(data);
        bindUserInfo(data);
        bindRoomInfo(data);
        bindFamilyInfo(data);

        boolean isMe = data.getUserCode() == currentUser.getUserCode();
        // Hide the social actions on the own profile
        ivFollow.setVisibility(isMe ? View.GONE : View.VISIBLE);
        ivGotoChat.setVisibility(isMe ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_hi).setVisibility(isMe ? View.GONE : View.VISIBLE);
        if (!isMe) {
            // The video-chat card shows only for another user with a positive price. post() delays
            // the bubble until after the current layout pass, so the card has a position to anchor
            // to.
            videoChat.setVisibility(data.getVideoPrice() > 0 ? View.VISIBLE : View.GONE);
            if (data.getVideoPrice() > 0) {
                videoChat.post(() -> showVideoPriceBubble(data));
            }
        }

        setupViewPager(data);
    }

    /**
     * Releases the players that are set. It also dismisses the bubble so its dialog window does
     * not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cleanupHelper != null) {
            cleanupHelper.release();
        }
        if (cleanupHelperTwo != null) {
            cleanupHelperTwo.release();
        }
        if (tipBubble != null) {
            tipBubble.dismiss();
        }
        cleanupHelperTwo = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One handler for every clickable view. The generated binding class wires these ids with
     * debounced listeners.
     */
    @OnClick({
            R.id.iv_back,

            R.id.iv_goto_chat,

            R.id.rl_in_room,
            R.id.iv_follow,
            R.id.ll_chat_btn,
            R.id.video_chat
    })
    void onViewClick(View ivView) {
        // Read once per click. It can be null before the profile has loaded.
        AppUserInfoDetail user = mPresenter.getUserInfo();

        switch (ivView.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_chat_btn:
            case R.id.iv_goto_chat:

                if (user == null) return;
                // The chat target is the userCode from the intent, with the loaded nickname as the
                // display name.
                ImManager.getInstance().startPrivateChat2(UserDetailActivity.this, String.valueOf(userCode), user.getNickname());

                break;
            case R.id.video_chat:
                if (tipBubble != null) {
                    tipBubble.dismiss();
                }

                // The call request is posted as an event under the tag "tag_o_to_o_chat" for its
                // subscriber to handle. This branch does not need a loaded profile.
                ChatOTOMsg messageEvent = new ChatOTOMsg(1,3,String.valueOf(userCode));
                EventBus.getDefault().post(messageEvent,"tag_o_to_o_chat");
                break;
            case R.id.iv_follow:
                // The clicked view is passed to the presenter, which handles the follow change.
                mPresenter.toggleFollow(ivView);
                break;

            case R.id.rl_in_room:
                if (user == null) {
                    return;
                }
                // Rooms with a password go through the presenter's password dialog. Other rooms go
                // straight to checkPermissionAndJoin, with null as its first argument.
                if (mPresenter.getUserInfo().isRoomHasPwd()) {
                    mPresenter.showPasswordDialog(mPresenter.getUserInfo().getRoomId());
                } else {
                    mPresenter.checkPermissionAndJoin(null, mPresenter.getUserInfo().getRoomId());
                }

                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Calls hideNavigationBar again on every focus change, including when a dialog such as the
        // price bubble closes.
        hideNavigationBar();
    }

    /**
     * Launches this screen for one user. The extras are copied after userCode is put, so a
     * "userCode" entry in extras replaces the argument. The page transition animation is applied
     * right after startActivity.
     */
    public static void start(Activity context, Intent extras, int userCode) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("userCode", userCode);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages appear as toasts.
        ToastUtils.showToastText(this, message);
    }

    /**
     * This screen shows no loading indicator, so both loading callbacks are empty.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

}
