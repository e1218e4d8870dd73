/*
 * The signed-in user's profile screen: avatar with an optional decoration frame, social and wallet
 * counters, VIP progress, a strip of recently visited rooms, and a menu of rows that open other
 * screens. The presenter, injected through Dagger in setupFragmentComponent, pushes data back
 * through the MyProfileView callbacks showMyStatistic, showNobilityAndVip and setLoading. User
 * details arrive from the cached current user at startup and from the login and user-change
 * subscriber methods, all funnelled into bindUserInfo. The frame URL is parked as the image view's
 * tag so that updateHeadImage can start or stop it whenever visibility changes. Menu clicks read
 * the presenter's most recent statistics at click time.
 */
package net.mitetec.live.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.user.ListRecentlyRoomResp;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.entity.user.NobilityAndVipResp;
import net.mitetec.live.entity.user.VipDetailResp;
import net.mitetec.live.contract.MyProfileView;
import net.mitetec.live.presenter.mine.MainMinePresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.call.TaskOrderSettingActivity;
import net.mitetec.live.ui.chatroom.MyChatRoomListActivity;
import net.mitetec.live.ui.message.MyRelationListActivity;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.svga.SvgaPlayer;
import net.mitetec.live.widget.BeautifulNumberView;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Statistics and VIP info are requested again on every resume and on each pull-to-refresh, so the
 * screen never caches them itself.
 */
public class MainMineFragment extends BaseFragment<MainMinePresenter> implements MyProfileView, ContentView {


    /**
     * Carries the decoration frame drawn over the avatar; its tag holds the frame URL set by
     * bindUserInfo, and an empty or missing tag means no frame is shown.
     */
    @BindView(R.id.iv_headImage)
    SVGAImageView ivHeadImage;
    /**
     * Created lazily the first time an SVGA frame has to play, reused afterwards, and released in
     * onDestroy.
     */
    private SvgaPlayer svgaPlayer;

    @BindView(R.id.view_head)
    SimpleDraweeView viewHead;


    @BindView(R.id.tv_my_diamond)
    TextView tvMyDiamond;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_rencet_visit_num)
    TextView tvRencetVisitNum;
    @BindView(R.id.tv_my_follower_num)
    TextView tvMyFollowerNum;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.tv_diamond)
    TextView tvDiamond;
    @BindView(R.id.tv_friends_num)
    TextView tvFriendsNum;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_my_following_num)
    TextView tvMyFollowingNum;
    @BindView(R.id.tv_my_dicover_num)
    TextView tvMyDicoverNum;
    @BindView(R.id.tv_level_type)
    TextView tvLevelType;


    @BindView(R.id.item_control)
    LinearLayout itemControl;

    @BindView(R.id.ll_nameplate)
    LinearLayout llNameplate;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.tv_vip)
    TextView tvVip;

    @BindView(R.id.tv_level_value)
    TextView tvLevelValue;
    @BindView(R.id.pb_progress_vip)
    ProgressBar pbProgressVip;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.room_hscrollview)
    MyHorizontalScrollView roomHscrollview;
    @BindView(R.id.beautiful_number_view)
    BeautifulNumberView beautifulNumberView;

    @BindView(R.id.rl_my_data)
    RelativeLayout rlMyData;
    /**
     * Last non-null user passed to bindUserInfo; it stays null until then, so the avatar and ID
     * click cases check it before use.
     */
    private MyUserInfo userInfo;

    /**
     * Fires both presenter loads; the pull-to-refresh header is closed later, when the presenter
     * reports back through setLoading.
     */
    private void refreshMineData(RefreshLayout l){

        mPresenter.loadStatistic();
        mPresenter.loadNobilityAndVipInfo();


    }

    /**
     * The clicked position indexes the presenter's recent-room list, and a JoinRoomMsg is posted
     * on the "tag_join_room" event tag for whichever subscriber handles joining.
     */
    private void onRecentRoomClick(View v,int postion){
        // An out-of-range position or any other exception is printed and swallowed, so the click
        // then simply does nothing.
        try {
            ListRecentlyRoomResp listRecentlyRoomResp= mPresenter.getRecentlyRooms().get(postion);
            JoinRoomMsg joinRoomMsg=new JoinRoomMsg(listRecentlyRoomResp.getRoomId(),listRecentlyRoomResp.isRoomHasPwd(),null,true);
            EventBus.getDefault().post(joinRoomMsg, "tag_join_room");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Takes no arguments; everything the fragment shows is loaded after creation.
     */
    public static Fragment newInstance() {
        return new MainMineFragment();
    }

    /**
     * A null user is ignored, so the previously bound user and header stay on screen.
     */
    private void bindUserInfo(MyUserInfo myUserInfo) {

        if (myUserInfo == null) {
            return;
        }
        userInfo = myUserInfo;
        FrescoUtils.loadHeadImage(viewHead, myUserInfo.getAvatarUpdate(), 12);
        // Only the first dress-up image is used as the frame; storing it as the view tag lets
        // onResume and onStop replay or stop it without needing the user object.
        String imageUrl = DressUpViews.firstImageUrl(myUserInfo.getUserDressUps());
        ivHeadImage.setTag(imageUrl);
        updateHeadImage(true);
        tvUserName.setText(myUserInfo.getNicknameUpdate());
        DressUpViews.loadVipLevelBackground(tvLevelType, getActivity(), myUserInfo.getVipLevel());
        tvUserId.setText(String.format(getString(R.string.my_id), myUserInfo.getUserShowCode()));
    }

    /**
     * Shows or hides the avatar frame; a show request is downgraded to hide when no frame URL is
     * stored.
     */
    private void updateHeadImage(boolean show) {

        // The bound view can be null when this is reached through a lifecycle or loading callback
        // outside the view's lifetime.
        if (ivHeadImage == null) {

            return;
        }
        String url = null;
        // The url variable is assigned inside the condition. For example, with the tag set to ""
        // isEmpty is true, show becomes false, the view turns INVISIBLE and its image is cleared.
        if (ivHeadImage.getTag() == null || TextUtils.isEmpty(url = (String) ivHeadImage.getTag())) {
            show = false;
        }
        ivHeadImage.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (show) {
            // SVGA URLs are played by the animation player; any other URL is loaded as a still
            // image through Glide.
            if (ImageUrlConfig.isSvga(url)) {
                if (svgaPlayer == null) {
                    svgaPlayer = new SvgaPlayer(getActivity(), ivHeadImage);
                }
                // Keep-alive stays on only while an SVGA frame is the one being shown; every other
                // branch turns it off on an existing player.
                svgaPlayer.setKeepAlive(true);
                svgaPlayer.playImmediately(ImageUrlConfig.getGlobalUrl(url));
            } else {
                if (svgaPlayer != null) {
                    svgaPlayer.setKeepAlive(false);
                }
                GlideEngine.createGlideEngine().loadImage(getActivity(), ImageUrlConfig.getGlobalUrl(url), ivHeadImage);
            }
        } else {
            if (svgaPlayer != null) {
                svgaPlayer.setKeepAlive(false);
            }
            // Resource 0 clears whatever still image or animation frame was drawn last.
            ivHeadImage.setImageResource(0);
        }
    }

    /**
     * The customer-service row hands this entirely to the presenter.
     */
    private void requestMineStatus() {
        mPresenter.openCustomService();
    }

    /**
     * Each row's tag serves as an already-initialised flag, so the stored start settings are read
     * at most once per view instance; a row becomes visible only when the matching URL is present,
     * otherwise it keeps its layout visibility.
     */
    private void initItemControl() {

        if (itemControl == null) {
            return;
        }
        View old = itemControl.findViewById(R.id.rl_control_term_of_service);
        StartSetting startSetting = null;
        if (old.getTag() == null) {
            startSetting = LitePalUtil.getStartSetting();
            if (startSetting != null && !TextUtils.isEmpty(startSetting.getStoreUrl())) {
                String url = startSetting.getStoreUrl();
                // A relative URL is prefixed with the API host; any string starting with "http",
                // which includes "https", is used as given.
                if (url.startsWith("http") == false) {
                    url = "https://api.liveapp.example/" + url;
                }
                View urlView = itemControl.findViewById(R.id.tv_control_term_of_service_url);
                // The term-of-service click case reads this tag and opens nothing when it is
                // absent.
                urlView.setTag(url);
                urlView.setVisibility(View.VISIBLE);
                old.setVisibility(View.VISIBLE);
            }
            // The row is marked even when no URL was found, so a setting stored later is not
            // picked up until the view is recreated.
            old.setTag(true);
        }
        View view = itemControl.findViewById(R.id.rl_control_privacy_policy);
        if (view.getTag() == null) {
            view.setTag(true);
        }
        View faq = itemControl.findViewById(R.id.rl_control_FAQ);
        if (faq.getTag() == null) {
            // Reuses the setting read for the term-of-service row, so storage is queried only once
            // when both rows are initialised in the same call.
            if (startSetting == null) {
                startSetting = LitePalUtil.getStartSetting();
            }
            if (startSetting != null && !TextUtils.isEmpty(startSetting.getFeqUrl())) {
                String url = startSetting.getFeqUrl();
                if (url.startsWith("http") == false) {
                    url = "https://api.liveapp.example/" + url;
                }
                // The FAQ click case does not read this tag; it re-reads the setting and falls
                // back to a default page when the stored URL is not absolute.
                View urlView = itemControl.findViewById(R.id.tv_control_FAQ_url);
                urlView.setTag(url);
                urlView.setVisibility(View.VISIBLE);
                faq.setVisibility(View.VISIBLE);
            }
            faq.setTag(true);
        }
    }

    /**
     * Configures the status bar and refresh layout, then binds the cached current user so the
     * header fills in before any network result arrives.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化沉侵式状态栏
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar().init();
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Pull-to-refresh reloads statistics and VIP info, while load-more is switched off because
        // the page has no paging.
        refreshLayout.setOnRefreshListener(l -> refreshMineData(l));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(l -> {

        });
        bindUserInfo(CacheCenter.getCurrentUser());

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine_5, container, false);
    }

    /**
     * Progress is measured from the start of the current level, not from zero. For example, with
     * upperLevelExp 1000, nextGold 3000 and nextConsumeGold 1800, the bar gets max 2000 and
     * progress 800, and the label reads "800/2000".
     */
    @Override
    public void showNobilityAndVip(NobilityAndVipResp nobilityAndVipResp) {

        VipDetailResp vipDetailResp= nobilityAndVipResp.getVipDetailResp();
        // Without VIP details the bar and labels keep their previous values.
        if (vipDetailResp!=null){
            pbProgressVip.setMax(vipDetailResp.getNextGold()-vipDetailResp.getUpperLevelExp());
            pbProgressVip.setProgress(vipDetailResp.getNextConsumeGold()-vipDetailResp.getUpperLevelExp());
            tvVip.setText("LV"+vipDetailResp.getCurrLevel());
            tvLevelValue.setText((vipDetailResp.getNextConsumeGold()-vipDetailResp.getUpperLevelExp())+"/"+(vipDetailResp.getNextGold()-vipDetailResp.getUpperLevelExp()));
        }
    }

    /**
     * Closes both the refresh and load-more indicators whatever the flag says, since this screen
     * only shows loading through the refresh header.
     */
    @Override
    public void setLoading(boolean loading) {
        if (refreshLayout!=null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * A null response leaves every counter unchanged.
     */
    @Override
    public void showMyStatistic(MyStatisticResp myStatisticResp) {
        if (myStatisticResp == null) {
            return;
        }
        tvMyFollowingNum.setText(NumberFormatUtils.formatCompactInt(myStatisticResp.getCountFollowing()));

        tvMyFollowerNum.setText(NumberFormatUtils.formatCompactInt(myStatisticResp.getCountFollower()));
        tvMyDicoverNum.setText(NumberFormatUtils.formatCompactInt(myStatisticResp.getNumberOfSharing()));
        tvRencetVisitNum.setText(NumberFormatUtils.formatCompactInt(myStatisticResp.getCountLatestVisitor()));
        tvFriendsNum.setText(NumberFormatUtils.formatCompactInt(myStatisticResp.getCountFriend()));
        // Gold is formatted as a compact integer, while diamonds use formatCompactNumber, so the
        // two balances can be rendered differently.
        tvGold.setText(NumberFormatUtils.formatCompactInt(myStatisticResp.getGold()));
        tvDiamond.setText(NumberFormatUtils.formatCompactNumber(myStatisticResp.getDiamond()));

        // The recent-room adapter is rebuilt from the presenter and its click listener reattached
        // on every statistics response, so the strip follows the latest list.
        roomHscrollview.initDatas(mPresenter.createAdapter());

        roomHscrollview.setOnItemClickListener((v,i)->{
            onRecentRoomClick(v,i);
        });


        // The call-setting and task-order rows exist only for completed profiles; the switch is
        // synced to the server's call state whenever they are shown.
        if (myStatisticResp.isProfileCompleted()) {
            itemControl.findViewById(R.id.rl_my_call_setting).setVisibility(View.VISIBLE);
            itemControl.findViewById(R.id.ll_task_order_setting).setVisibility(View.VISIBLE);
            SwitchCompat checkView = itemControl.findViewById(R.id.sc_switch);
            checkView.setChecked(myStatisticResp.isCallSwitch());
        } else {
            itemControl.findViewById(R.id.rl_my_call_setting).setVisibility(View.GONE);
            itemControl.findViewById(R.id.ll_task_order_setting).setVisibility(View.GONE);
        }


        // The data row is shown to anchors only, and its click opens the author report page.
        if(!myStatisticResp.isAnchor()){
            rlMyData.setVisibility(View.GONE);
        } else {
            rlMyData.setVisibility(View.VISIBLE);
        }
        // Today's diamonds are shown unformatted, unlike the totals above.
        tvMyDiamond.setText(String.valueOf(myStatisticResp.getTodayDiamond()));


    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects the presenter through the generated Dagger component; mPresenter is only usable
        // after this has run.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build().visitMainMine(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the animation player created by updateHeadImage, if one exists.
        if (svgaPlayer != null) {
            svgaPlayer.release();
        }

    }

    /**
     * After a login, the header is rebound with the posted user.
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(MyUserInfo myUserInfo) {
        bindUserInfo(myUserInfo);
    }

    /**
     * Profile edits posted on this tag refresh the header, using the same null handling as
     * bindUserInfo.
     */
    @Subscriber(tag = "tag_userinfo_change")
    public void onEventUserChange(MyUserInfo myUserInfo) {
        bindUserInfo(myUserInfo);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is reloaded on every resume so counts changed on other screens show up when the
        // user returns.
        if (mPresenter != null) {
            mPresenter.loadStatistic();
            mPresenter.loadNobilityAndVipInfo();
        }
        // Restarts the frame from the stored tag, matching the stop in onStop.
        updateHeadImage(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the frame animation while the screen is not visible.
        updateHeadImage(false);
    }

    @OnClick({R.id.view_head, R.id.rl_editor_and_groom, R.id.tv_user_id, R.id.tv_my_following, R.id.tv_friends, R.id.tv_my_follower, R.id.tv_recent_visit, R.id.tv_my_fan_club,
            R.id.rl_day_tasks, R.id.rl_identity_explain, R.id.rl_income, R.id.rl_my_follow, R.id.rl_record, R.id.rl_control_setting, R.id.rl_inviting_friends, R.id.rl_my_call, R.id.rl_my_customer_service,
            R.id.tv_control_FAQ_url, R.id.rl_money_popularity_coupns, R.id.rl_myChatRoom, R.id.tv_my_conversion, R.id.tv_my_discover, R.id.tv_control_term_of_service_url, R.id.rl_greate_video, R.id.rl_my_vip, R.id.rl_identify_my_channel,
            R.id.rl_my_call_setting, R.id.sc_switch, R.id.rl_id_certificate, R.id.rl_operation_record, R.id.rl_my_data, R.id.rl_gift, R.id.rl_family})
    void onViewClick(View v) {
        // Holds the latest statistics held by the presenter; this can be null before the first
        // load, so most cases that use it check it first.
        MyStatisticResp myStatisticResp = mPresenter.getStatistic();
        switch (v.getId()) {
            case R.id.view_head:
                if (userInfo != null) {
                    UserDetailActivity.start(getActivity(), null, userInfo.getUserCode());
                }
                break;
            case R.id.rl_my_follow:
            case R.id.rl_income:
            case R.id.tv_my_conversion:
                MyWalletActivity.start(getActivity(), null);
                break;
            case R.id.rl_my_call:
                break;
            case R.id.tv_recent_visit://最近来访
                RecentVisitListActivity.launch(getActivity(), null);
                break;
            // The relation list type is 2 for followers, 1 for following and 0 for friends.
            case R.id.tv_my_follower://我的粉丝
                MyRelationListActivity.startRelationList(getActivity(), null, 2);
                break;
            case R.id.tv_my_following://我的关注
                MyRelationListActivity.startRelationList(getActivity(), null, 1);
                break;
            case R.id.tv_friends://我的朋友
                MyRelationListActivity.startRelationList(getActivity(), null, 0);
                break;
            case R.id.rl_my_call_setting:
                // The task-order screen opens only while the call switch is on, so with the switch
                // off this row does nothing.
                if (((SwitchCompat) (itemControl.findViewById(R.id.sc_switch))).isChecked()) {
                    TaskOrderSettingActivity.launch(getActivity(), null, myStatisticResp.isCanDispatch());
                }
                break;
            case R.id.tv_my_discover:
                MySharingActivity.start(getActivity(), null);
                break;
            case R.id.rl_my_customer_service://客服
                requestMineStatus();
                break;
            case R.id.rl_my_vip://vip会员中心
                MemberCenterActivity.start(getActivity(), null, 0);
                break;
            case R.id.rl_inviting_friends:
                InviteFriendActivity.start(getActivity(), null);
                break;
            case R.id.rl_control_setting:
                SettingActivity.start(getActivity(), null);
                break;
            case R.id.rl_record://通话记录
                OrderRecordActivity.launch(getActivity(), null);
                break;
            case R.id.rl_greate_video:
                // Opens only when a String URL has been stored as the row's tag.
                Object url = v.getTag();
                if (url instanceof String) {
                    WebViewActivity.startWebViewActivity(getActivity(), (String) url, null);
                }
                break;
            case R.id.rl_id_certificate://身份认证
                if (myStatisticResp != null && myStatisticResp.isProfileCompleted()) {
                    SkillCertificationListActivity.open(getActivity(), null);
                } else {
                    IDVerificationActivity_1.start(getActivity(), null);
                }
                break;
            case R.id.rl_identity_explain://身份说明
                Intent intent = new Intent();
                // Each flag defaults to false when no statistics have loaded yet.
                intent.putExtra("real_name_state", myStatisticResp != null ? myStatisticResp.isRealNameVerified() : false);
                intent.putExtra("phone_bind_state", myStatisticResp != null ? !TextUtils.isEmpty(myStatisticResp.getMobile()) : false);
                intent.putExtra("profile_completed", myStatisticResp != null ? myStatisticResp.isProfileCompleted() : false);
                IdentifyExplainActivity.start(getActivity(), intent);
                break;
            case R.id.rl_identify_my_channel:
                ChannelsRoomListActivity.launch(getActivity(), null);
                break;
            case R.id.rl_editor_and_groom:
                EditorAndGroomActivity.launch(getActivity(), null, 0);
                break;
            case R.id.tv_control_FAQ_url:
                StartSetting attr2 = LitePalUtil.getStartSetting();
                // The stored FAQ URL is used only when it is non-empty and absolute; otherwise the
                // built-in FAQ page is opened.
                String attrUrl2 = attr2 != null && !TextUtils.isEmpty(attr2.getFeqUrl()) && attr2.getFeqUrl().startsWith("http") ? attr2.getFeqUrl() : "https://www.liveapp.example/template/faq.html";
                WebViewActivity.startWebViewActivity(getContext(), attrUrl2, null);
                break;
            case R.id.tv_control_term_of_service_url:
                Object url5 = v.getTag();
                if (url5 instanceof String) {
                    WebViewActivity.startWebViewActivity(getActivity(), (String) url5, null);
                }
                break;
            case R.id.rl_my_data:
                StartSetting attr = LitePalUtil.getStartSetting();
                // Same rule as the FAQ case: an absolute stored report URL wins, otherwise the
                // default report page is opened.
                String attrUrl = attr != null && !TextUtils.isEmpty(attr.getAuthorReport()) && attr.getAuthorReport().startsWith("http") ? attr.getAuthorReport() : "https://api.liveapp.example/expage/authorReport.html";
                WebViewActivity.startWebViewActivity(getContext(), attrUrl, null);
                break;
            case R.id.rl_myChatRoom:
                MyChatRoomListActivity.launch(getActivity(),null);
                break;
            case R.id.rl_operation_record:
                FeedbackRecordActivity.startPage(getActivity(), null);
                break;
            case R.id.rl_family:
                if (myStatisticResp != null) {
                    MyFamilyActivity.start(getActivity(), null, myStatisticResp.getFamilyCode());
                }
                break;
            case R.id.tv_user_id:
                if (userInfo != null) {
                    // The empty-string concatenation turns the show code into text for the
                    // clipboard.
                    com.jess.arms.utils.DeviceUtils.copyTextToBoard(getContext(), "" + userInfo.getUserShowCode());
                }
                break;
            case R.id.rl_day_tasks://每日任务
                DayTaskActivity.launch(getActivity(),null);
                break;
            case R.id.rl_money_popularity_coupns://券与人气值
                CouponsAndPopularityActivity.launch(getActivity(),null);
                break;
            case R.id.rl_gift:
                GiftMallListActivity.startPage(getActivity(), null,0);
                break;
            case R.id.sc_switch:
                // The presenter owns the switch toggle, which also applies it on the server side.
                mPresenter.toggleCallSwitch((SwitchCompat) v);
                break;
            case R.id.tv_my_fan_club:
                FanClubActivity.start(getActivity(), null);
                break;
        }


    }

    /**
     * Showing the content first initialises the menu rows and then shows the avatar frame; hiding
     * it only hides the frame.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            initItemControl();
        }
        updateHeadImage(visible);
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages are shown as a toast on the hosting activity.
        ToastUtils.showToastText(getActivity(), message);
    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void showEmptyView() {
    }


}
