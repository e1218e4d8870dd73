/*
 * Runs the app's main screen: five fragments behind a bottom tab bar, with FragmentSwitcher
 * showing the selected fragment and ImmersionBar restyling the status bar per tab. Start-up runs
 * in initData, which creates the WeakHandler first because tab setup, launch extras and link
 * handling all post or delay work on it. Intents arriving at launch or through onNewIntent are
 * routed either as push payloads, which join a room, or as URIs whose type and path open a detail
 * page, chat, web page, room or tab. The handler's numbered messages also start the work service,
 * reconnect or disconnect IM and start a Google Play history query; onDestroy cancels them and
 * releases services.
 */
package net.mitetec.live.ui.mian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.api.google.FMCompleteListener;
import net.mitetec.live.api.google.GooglePlayHelper;
import net.mitetec.live.api.google.MyFirebaseInAppMessaging;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.service.WorkService;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.MobPushUtil;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.PushData;
import net.mitetec.live.entity.call.ReqConversationResp;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.contract.MainView;
import net.mitetec.live.presenter.MainPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.chatroom.FloatWindowController;
import net.mitetec.live.ui.chatroom.MainChatroomBaseFragment;
import net.mitetec.live.ui.chatroom.MainNearbyListFragment;
import net.mitetec.live.ui.message.ChatActivity;
import net.mitetec.live.ui.message.MainMessageBaseFragment;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.plaza.MainPlazaBaseFragment;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.ui.plaza.UserSkillDetailActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FragmentSwitcher;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.svga.SvgaLoader;
import net.mitetec.live.utils.network.NetWorkStateManager;
import net.mitetec.live.widget.navigation.SpecialTab;
import net.mitetec.live.widget.navigation.SpecialTabVideo;
import net.mitetec.live.zego.utils.SystemUtil;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    /**
     * Reaches the activity only through a weak reference, so delayed messages still queued do not
     * keep a finished activity alive; once it is collected every message is dropped. Each what
     * code selects one task, and an exception from a task is caught and printed.
     */
    private static class WeakHandler extends Handler {

        private WeakReference<MainActivity> activityRef;

        public WeakHandler(MainActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                MainActivity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                int msgWhat = msg.what;
                // 1001 reconnects IM unless it is already connected. With no cached user, it opens
                // the login screen from whichever activity is on top instead, and does nothing if
                // there is none.
                if (msgWhat == 1001) {
                    if (ImManager.getInstance().isConnected()) {
                        return;
                    }
                    MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
                    if (myUserInfo == null) {
                        Activity topActivity = com.jess.arms.integration.AppManager.getAppManager().getCurrentActivity();
                        if (topActivity == null) {
                            return;
                        }
                        LoginBaseActivity.start(topActivity, null);
                        return;
                    }
                    ImManager.getInstance().connectIm(myUserInfo);
                } else if (1002 == msgWhat) {
                    if (SystemUtil.isServiceRunning(activity, WorkService.class.getName())) {
                        return;
                    }
                    Intent intent = new Intent(activity, WorkService.class);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.startForegroundService(intent);
                    } else {
                        activity.startService(intent);
                    }
                } else if (msgWhat == 1003) {
                    ImManager.getInstance().disconnect();
                } else if (msgWhat == 1004) {
                    JoinRoomMsg joinRoomMsg = (JoinRoomMsg) msg.obj;
                    activity.mPresenter.joinRoom(joinRoomMsg);
                } else if (msgWhat == 1005) {
                    GooglePlayHelper.getInstance().startQueryHistory();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The third tab item, built by createVideoTab rather than createTab.
     */
    private BaseTabItem videoTab;

    private ImmersionBar immersionBar;

    /**
     * List order is the tab order: index 2 is the chatroom fragment and index 3 the message
     * fragment, as selectChatroomTab, selectMessageTab and showUnreadCount assume.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.navigation)
    PageNavigationView navigationView;

    @BindView(R.id.fr_change)
    FrameLayout frChange;

    private NavigationController navigationController;

    /**
     * Last count passed to showUnreadCount, stored even when the tab bar is not built yet.
     */
    private int messageCount;

    private FragmentSwitcher fragmentSwitcher;
    private WeakHandler handler;
    /**
     * Time of the last back press that showed the exit hint; zero means there has been none yet.
     */
    private long lastBackPressTime = 0L;
    /**
     * Set in onResume and cleared in onPause, read through isActivityResumed.
     */
    private boolean resumed;

    private void initTabs() {
        this.immersionBar = ImmersionBar.with(this);
        // Posted rather than called so it runs after initData returns, when fragmentSwitcher and
        // navigationController exist; handler must already be created. A mainIndex switch posted
        // later by handleLaunchExtras runs after this one and overrides it.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                MainActivity.this.selectChatroomTab();
            }
        });
        // Cleared first so a second call does not append a second set of fragments.
        this.fragments.clear();
        this.fragments.add(MainNearbyListFragment.newInstance());
        this.fragments.add(MainPlazaBaseFragment.newInstance());
        this.fragments.add(MainChatroomBaseFragment.newInstance());
        this.fragments.add(MainMessageBaseFragment.newInstance(1));
        this.fragments.add(MainMineFragment.newInstance());
        this.fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fr_change, this.fragments);
        // Titles are taken by position 0 to 4, so the array needs at least five entries, in tab
        // order.
        String[] stringArray = getResources().getStringArray(2130903093);
        this.videoTab = createVideoTab(2131233910, 2131230831, stringArray[2]);
        PageNavigationView.CustomBuilder customBuilder = this.navigationView.custom();
        customBuilder.addItem(createTab(2131233877, 2131230829, stringArray[0]));
        customBuilder.addItem(createTab(2131233897, 2131230830, stringArray[1]));
        customBuilder.addItem(this.videoTab);
        customBuilder.addItem(createTab(2131233924, 2131230827, stringArray[3]));
        customBuilder.addItem(createTab(2131233946, 2131230828, stringArray[4]));
        this.navigationController = customBuilder.build();
        this.navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onRepeat(int index) {
                // The navigation view's tag remembers the last repeated tab. Example: repeating
                // tab 2 with no tag sets the tag to 0, which differs from 2, so the tag becomes 2.
                // Repeating tab 2 again while ClickUtils.isFastClick() is true then calls
                // showErrorView on that fragment if it is a ContentView.
                if (navigationView.getTag() == null) {
                    navigationView.setTag(0);
                }
                if (((Integer) navigationView.getTag()).intValue() == index) {
                    Fragment fragment = fragments.get(index);
                    if (ClickUtils.isFastClick() && (fragment instanceof ContentView)) {
                        ((ContentView) fragment).showErrorView();
                        return;
                    }
                    return;
                }
                navigationView.setTag(index);
            }

            @Override
            public void onSelected(int index, int old) {
                // selectTab also calls setSelect on the controller with the same index, keeping
                // the bar and the shown fragment in step.
                selectTab(index);
            }
        });
    }

    private void selectChatroomTab() {
        selectTab(2);
    }

    private void openWebPage(Uri intent) {
        // Opens whatever url query parameter the link carries, after resetting ClickUtils'
        // last-click record.
        String url = intent.getQueryParameter("url");
        ClickUtils.resetLastClick();
        WebViewActivity.startWebViewActivity(this, url, null);
    }

    private void openUserDetail(Uri intent) {
        UserDetailActivity.start(this, null, CommonUtils.parseIntSafe(intent.getQueryParameter("userCode")));
    }

    private void selectMessageTab() {
        selectTab(3);
    }

    /**
     * Regular tab with a tinted message badge and separate text colours for the unchecked and
     * checked states; createVideoTab below sets neither.
     */
    private BaseTabItem createTab(int resIdDefault, int resIdChecked, CharSequence title) {
        SpecialTab tab = new SpecialTab(this);
        tab.tintMessageBackground(Color.parseColor("#FF606F"));
        tab.initialize(resIdDefault, resIdChecked, title);
        tab.setTextDefaultColor(getResources().getColor(2131099784));
        tab.setTextCheckedColor(getResources().getColor(2131099689));
        return tab;
    }

    private BaseTabItem createVideoTab(int resIdDefault, int resIdChecked, String title) {
        SpecialTabVideo tab = new SpecialTabVideo(this);
        tab.initialize(resIdDefault, resIdChecked, title);
        return tab;
    }

    private void initPlaceholder() {}

    private void handleLaunchExtras() {
        Intent intent = getIntent();
        // Needs the navigation view to be bound. mainIndex takes priority over chatroom_info, and
        // its tab switch is posted so it follows the default chatroom selection.
        if (intent != null && this.navigationView != null) {
            if (intent.hasExtra("mainIndex")) {
                this.handler.post(() -> this.selectTabFromIntent(intent));
            } else if (intent.hasExtra("chatroom_info")) {
                JoinChatroomInfo joinChatroomInfo = (JoinChatroomInfo) intent.getParcelableExtra("chatroom_info");
                if (joinChatroomInfo != null) {
                    BaseRouter.joinChatroom(this, joinChatroomInfo, 0);
                }
            }
        }
        WeakHandler handler = this.handler;
        if (handler != null) {
            // Removing the pending 1002 before resending leaves one service check queued, timed
            // from the latest call, even when onNewIntent repeats this.
            handler.removeMessages(1002);
            // Android 9 waits longer before checking the work service
            handler.sendEmptyMessageDelayed(1002, Build.VERSION.SDK_INT == Build.VERSION_CODES.P ? 6000L : 3000L);
        }
    }

    /**
     * A missing mainIndex selects tab 0.
     */
    private void selectTabFromIntent(Intent intent) { this.selectTab(intent.getIntExtra("mainIndex", 0)); }

    public static void launch(Activity activity, Intent intent) {
        Intent intent2 = new Intent(activity, MainActivity.class);
        if (intent != null) {
            // Copies the given intent's extras so mainIndex, chatroom_info or pushData reach
            // handleLaunchExtras and handleIncomingIntent.
            intent2.putExtras(intent);
        }
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    public static void launchWithUri(Activity activity, Intent intent, Uri uri) {
        Intent intent2 = new Intent(activity, MainActivity.class);
        if (intent != null) {
            intent2.putExtras(intent);
        }
        if (uri != null) {
            // The URI is what handleIncomingIntent reads for the type and path routing.
            intent2.setData(uri);
        }
        activity.startActivity(intent2);
        ChangePageUtils.changeViewInAnim(activity);
    }

    private void handleIncomingIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        // A pushData extra takes precedence; only without it is the intent's URI examined.
        if (extras == null || extras.get("pushData") == null) {
            Uri data = intent.getData();
            if (data != null) {
                String queryParameter = data.getQueryParameter("type");
                if (!TextUtils.isEmpty(queryParameter)) {
                    // Types 2 and 4 open the skill detail page; types 2 to 6 each return before
                    // the path check below.
                    if ("2".equals(queryParameter) || "4".equals(queryParameter)) {
                        UserSkillDetailActivity.start(this, null, CommonUtils.parseIntSafe(data.getQueryParameter("userSkillId")));
                        return;
                    } else if ("3".equals(queryParameter)) {
                        String queryParameter2 = data.getQueryParameter("roomId");
                        try {
                            // joinType must fit a byte: "5" is stored, but "200" exceeds 127, so
                            // the parse throws, the catch logs it, and the earlier
                            // CacheCenter.joinType stays.
                            String queryParameter3 = data.getQueryParameter("joinType");
                            if (!TextUtils.isEmpty(queryParameter3)) {
                                CacheCenter.joinType = Byte.parseByte(queryParameter3);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The room join is sent as message 1004 after one second instead of being
                        // done here.
                        JoinRoomMsg joinRoomMsg = new JoinRoomMsg(CommonUtils.parseIntSafe(queryParameter2), false, null, false);
                        Message obtainMessage2 = this.handler.obtainMessage();
                        obtainMessage2.what = 1004;
                        obtainMessage2.obj = joinRoomMsg;
                        this.handler.sendMessageDelayed(obtainMessage2, 1000L);
                        return;
                    } else if ("5".equals(queryParameter)) {
                        String queryParameter4 = data.getQueryParameter("userCode");
                        String queryParameter5 = data.getQueryParameter("nickname");
                        ImManager.getInstance().startPrivateChat2(this, queryParameter4, queryParameter5);
                        return;
                    } else if ("6".equals(queryParameter)) {
                        WeakHandler handler = this.handler;
                        if (handler != null) {
                            // Types 6 and 7 wait 300 ms before opening their page, or open at once
                            // if the handler is gone.
                            handler.postDelayed(() -> openWebPage(data), 300L);
                        } else {
                            openWebPage(data);
                        }
                        return;
                    } else if ("7".equals(queryParameter)) {
                        WeakHandler handler2 = this.handler;
                        if (handler2 != null) {
                            handler2.postDelayed(() -> openUserDetail(data), 300L);
                        } else {
                            openUserDetail(data);
                        }
                    }
                }
                String path = data.getPath();
                // Reached for type 7, for an unknown or empty type, and when there is no type at
                // all.
                if (!TextUtils.isEmpty(path) && path.contains("conversation")) {
                    AppLogger.logInfo("path==>" + path);
                    String queryParameter6 = data.getQueryParameter("targetId");
                    String queryParameter7 = data.getQueryParameter("title");
                    // A targetId opens that private conversation directly; without one the message
                    // tab is selected after 700 ms.
                    if (!TextUtils.isEmpty(queryParameter6)) {
                        ChatActivity.startConversation(this, Conversation.ConversationType.PRIVATE.getName(), queryParameter6, queryParameter7);
                    } else {
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                MainActivity.this.selectMessageTab();
                            }
                        }, 700L);
                    }
                }
            }
        } else {
            // The extra's string form is parsed as JSON, and the room id goes through the same
            // delayed 1004 join as a type 3 link.
            PushData pushData = new Gson().fromJson(extras.get("pushData").toString(), PushData.class);
            if (pushData != null) {
                JoinRoomMsg joinRoomMsg2 = new JoinRoomMsg(CommonUtils.parseIntSafe(pushData.getRoomId()), false, null, false);
                Message obtainMessage = this.handler.obtainMessage();
                obtainMessage.what = 1004;
                obtainMessage.obj = joinRoomMsg2;
                this.handler.sendMessageDelayed(obtainMessage, 1000L);
            }
        }
    }

    @Override
    public int initView(Bundle bundle) {
        return 2131492973;
    }

    @Override
    public void initData(Bundle bundle) {
        // The handler must exist before the next three calls, which post or send messages on it.
        this.handler = new WeakHandler(this);
        initTabs();
        handleLaunchExtras();
        handleIncomingIntent(getIntent());
        initPlaceholder();
        LoginController.checkLogin();
        NetWorkStateManager.getInstance().init(getApplication());
        FirebaseInAppMessaging.getInstance().addClickListener(new MyFirebaseInAppMessaging());
        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new FMCompleteListener());
        // Queues the Google Play history query as message 1005.
        this.handler.sendEmptyMessageDelayed(1005, 3000L);
    }

    // State is deliberately not saved
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
    }

    public boolean isActivityResumed() {
        return this.resumed;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and an ActivityModule for this activity,
        // then passes the activity to visitMain on it.
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitMain(this);
    }

    /**
     * Tab 0 resets the status bar to a colour with dark text and fitsSystemWindows; every other
     * tab resets it to dark text only. Before initTabs has built fragmentSwitcher, only the
     * loading loop below runs.
     */
    public void selectTab(int index) {
        if (this.fragmentSwitcher != null) {
            if (index == 0) {
                ImmersionBar bar = this.immersionBar;
                bar.reset();
                bar.statusBarColor(2131100451);
                bar.statusBarDarkFont(true);
                bar.fitsSystemWindows(true);
                bar.init();
            } else {
                ImmersionBar bar = this.immersionBar;
                bar.reset();
                bar.statusBarDarkFont(true);
                bar.init();
            }
            this.fragmentSwitcher.showFragment(index);
            this.navigationController.setSelect(index);
        }
        // Loading is shown only on the selected fragment: selecting 2 sets it visible on index 2
        // and hidden on 0, 1, 3 and 4, where they are ContentViews.
        for (int i = 0; i < this.fragments.size(); i++) {
            Fragment fragment = this.fragments.get(i);
            if (fragment instanceof ContentView) {
                ((ContentView) fragment).setLoadingVisible(i == index);
            }
        }
    }

    /**
     * Does nothing while the presenter is not set.
     */
    public void sendConversationResp(ReqConversationResp reqConversationResp) {
        MainPresenter presenter = this.mPresenter;
        if (presenter != null) {
            presenter.showSettlement(reqConversationResp);
        }
    }

    /**
     * The flag is passed on as the force argument of the in-app update.
     */
    public void setPresenterFlag(boolean force) {
        MainPresenter presenter = this.mPresenter;
        if (presenter != null) {
            presenter.startInAppUpdate(force);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards the result to the selected tab's fragment first. This needs
        // navigationController and fragments, which onDestroy sets to null.
        this.fragments.get(this.navigationController.getSelected()).onActivityResult(requestCode, resultCode, intent);
        MainPresenter presenter = this.mPresenter;
        if (presenter != null) {
            // result of the in-app update flow
            if (requestCode == 1334) {
                Log.d("google play", "Result code: " + resultCode);
                // Any result code other than -1 is also logged as a failure.
                if (resultCode != -1) {
                    Log.d("google play", "Update flow failed! Result code: " + resultCode);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // A first press only shows the exit hint and records the time. Example: a press at 10000
        // ms followed by one at 11500 ms (1500 ms later) exits, while a second press at 12500 ms
        // would show the hint again.
        if (currentTimeMillis - this.lastBackPressTime > 2000L) {
            showMessage(CommonUtils.getStringRes(this, 2131821393) + com.jess.arms.utils.ArmsUtils.getString(getApplicationContext(), org.litepal.R.string.app_name));
            this.lastBackPressTime = currentTimeMillis;
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        stopService(new Intent(this, WorkService.class));
        MobPushUtil.removeMarqueeView(false);
        MobPushUtil.unregisterPush();
        NetWorkStateManager.getInstance().destroy();
        ChatroomService.getInstance().onDestroy();
        FloatWindowController.getInstance().dismissFloatWindow();
        WeakHandler handler = this.handler;
        if (handler != null) {
            // Cancelling everything on the handler stops pending 1001 to 1005 messages and posted
            // tab or page actions from running after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        // From here on getHandler returns null.
        this.handler = null;
        FragmentSwitcher switcher = this.fragmentSwitcher;
        if (switcher != null) {
            switcher.release();
        }
        this.fragmentSwitcher = null;
        ArrayList<Fragment> arrayList = this.fragments;
        if (arrayList != null) {
            arrayList.clear();
        }
        this.fragments = null;
        SvgaLoader.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first because handleLaunchExtras reads getIntent rather than taking the intent as
        // an argument.
        setIntent(intent);
        handleLaunchExtras();
        handleIncomingIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumed = true;
        MainPresenter presenter = this.mPresenter;
        if (presenter != null) {
            // The update check runs on every resume, not just at start-up.
            presenter.checkAppUpdate();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void showUnreadCount(int count) {
        this.messageCount = count;
        NavigationController controller = this.navigationController;
        if (controller == null) {
            return;
        }
        // The unread badge goes on the message tab at index 3.
        controller.setMessageNumber(3, count);
    }

    /**
     * Returns null once onDestroy has run.
     */
    public Handler getHandler() {
        return this.handler;
    }

    public int getMessageCount() {
        return this.messageCount;
    }
}
