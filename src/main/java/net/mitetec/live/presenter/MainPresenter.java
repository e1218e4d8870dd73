/*
 * Coordinates the main screen's start-up and background work. Construction checks the cached user
 * and sends them to login, registration or the protocol prompts, and it also starts a periodic
 * token refresh and replays cached analytics events. loadHomeData fetches a StartSetting and
 * compares its per-category versions with the stored copy, and each stale category is
 * re-downloaded into LitePal tables. EventBus subscribers react to IM and app events: blocked
 * users, login success, room joins, one-to-one call requests, blind boxes and chat tips. It also
 * drives Play Core in-app updates. Most asynchronous work is tracked in one of two disposable
 * containers so onDestroy can stop it.
 */
package net.mitetec.live.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.mob.tools.utils.SharePrefrenceHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.GlobalHttpHandlerImpl;
import net.mitetec.live.app.MyApplication;
import net.mitetec.live.app.event.ChatOTOMsg;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.service.ConfigService;
import net.mitetec.live.app.service.DressUpService;
import net.mitetec.live.app.service.SingleCallService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.beauty_mm.json_load.ResourcePaths;
import net.mitetec.live.common.ACache;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.BaseUMEvent;
import net.mitetec.live.entity.AFEvent;
import net.mitetec.live.entity.CommentSet;
import net.mitetec.live.entity.Country;
import net.mitetec.live.entity.EntrySwitchResp;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.beauty.StickerInfo;
import net.mitetec.live.entity.call.ReqConversationResp;
import net.mitetec.live.entity.call.SettlementOrderResp;
import net.mitetec.live.entity.chatroom.ChatroomGuard;
import net.mitetec.live.entity.chatroom.ChatroomTab;
import net.mitetec.live.entity.chatroom.ChatroomTag;
import net.mitetec.live.entity.chatroom.ChatroomTalkType;
import net.mitetec.live.entity.chatroom.ChatroomType;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.user.AppUserInfoDetailSimple;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;
import net.mitetec.live.entity.user.GetInputConfigHelperResp;
import net.mitetec.live.entity.user.IdentityInformation;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.entity.user.Profession;
import net.mitetec.live.entity.user.Province;
import net.mitetec.live.im.message.BlindboxMessage;
import net.mitetec.live.im.message.PrivateChatMessage;
import net.mitetec.live.im.message.RoomChatMessage;
import net.mitetec.live.im.message.UserBlockedMessage;
import net.mitetec.live.manager.ConversationListManager;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.MainModel;
import net.mitetec.live.model_contract.model.SingleCallModel;
import net.mitetec.live.contract.ConfigModel;
import net.mitetec.live.contract.MainView;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.ui.call.SingleCallActivity;
import net.mitetec.live.ui.chatroom.create.CreateRoomBaseActivity;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mian.RegistAndCodeActivity;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.DurationFormatter;
import net.mitetec.live.util.PermissionUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;
import net.mitetec.live.widget.dialog.AdvDialog;
import net.mitetec.live.widget.dialog.BindPhoneDialog;
import net.mitetec.live.widget.dialog.BlindboxDialog;
import net.mitetec.live.widget.dialog.CommentDialog;
import net.mitetec.live.widget.dialog.DailyLoginDialog;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.PrivateChatTipsDialog;
import net.mitetec.live.widget.dialog.RoomChatTipsDialog;
import net.mitetec.live.widget.dialog.WebViewDialog;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The activity given to the constructor must be a MainActivity and a FragmentActivity, because it
 * is cast to both. Most UI work, though, is done on whatever activity AppManager reports as top or
 * current when a result arrives, since the user may have navigated away by then.
 */
public class MainPresenter extends BasePresenter<ConfigModel, MainView> {
    
    /**
     * Passed to every ErrorHandleSubscriber here, so network errors that reach onError are routed
     * to this handler rather than handled inline.
     */
    RxErrorHandler errorHandler;
    
    /**
     * Created lazily by addDisposable and holds only the token retry timers. It is kept apart from
     * the base class's addDispose container, so clearDisposables can cancel pending retries
     * without touching the periodic refresh or other work.
     */
    protected CompositeDisposable compositeDisposable;
    
    /**
     * Registered only in flexible (non-forced) update mode and only once. onDestroy unregisters
     * it.
     */
    private InstallStateUpdatedListener installStateListener;
    /**
     * Null until startInAppUpdate runs, so checkAppUpdate and the install prompt do nothing before
     * then.
     */
    private AppUpdateManager appUpdateManager;
    
    private Activity activity;
    /**
     * Set on every startInAppUpdate call. It decides between the IMMEDIATE and FLEXIBLE update
     * types and which branch handleUpdateInfo takes.
     */
    private boolean isForceUpdate = false;
    private RxPermissions rxPermissions;
    /**
     * Kept so a second block event while the dialog is visible is ignored, and so onDestroy can
     * dismiss it.
     */
    private Dialog blockDialog;
    
    public MainPresenter(MainModel model, Activity activity) {
        super(model, (MainActivity) activity);
        rxPermissions = new RxPermissions((FragmentActivity) activity);
        this.activity = activity;
        // Started before the user check, so the refresh ticks run even when the user is sent to
        // login; each tick returns early while no access token exists.
        startTokenRefreshTimer();
        MyUserInfo currentUserInfo = CacheCenter.getCurrentUser();
        if (currentUserInfo == null) {
            LoginBaseActivity.start(activity, null);
        } else {
            refreshUserInfo();
            int bindContactMobile = currentUserInfo.getBindContactMobile();
            // Values 1 and 2 both require a bound phone, and 2 is passed to the dialog as true.
            // This branch returns early, so pending events are not reported and the notification
            // check is skipped for this construction.
            if (bindContactMobile == 1 || bindContactMobile == 2) {
                new BindPhoneDialog(activity, bindContactMobile == 2).show();
                return;
            } else {
                // A sex value of 0 means the profile is incomplete, so registration is resumed
                // with the existing avatar and nickname instead of the protocol check.
                if (currentUserInfo.getSex() == 0) {
                    RegistAndCodeActivity.start(activity, null, currentUserInfo.getAvatar(), currentUserInfo.getNickname());
                } else {
                    checkUserProtocol();
                }
            }
        }
        // Starts the one-off background cleanup and the throttled replay of cached analytics
        // events.
        reportPendingEvents();
        checkNotificationPermission();
    }
    
    /**
     * Full resync used when there is no usable setting to compare against. It fires every request
     * at once, and each one writes its own table independently.
     */
    private void syncAllConfigs() {
        syncChatroomTabs();
        syncChatroomTags();
        syncChatroomTypes();
        syncChatroomGuards();
        syncProfessions();
        syncProvinces();
        syncSchools();
        syncMajors();
        syncFansGroupNameplates();
        syncChatroomTalkTypes();
        syncCountries();
        syncInputConfigs();
        syncRechargeEntrySwitch();
        syncIdentityInfo();
    }
    
    /**
     * Any previous loading dialog is dismissed before a new one is shown, so repeated joins do not
     * stack spinners. doFinally removes it on success, failure or disposal.
     */
    private void doJoinRoom(JoinRoomMsg joinRoomMsg) {
        DialogUtils.getInstance().dismissLoading();
        DialogUtils.getInstance().showLoading(AppManager.getAppManager().getTopActivity());
        mModel.joinRoomFromMessage(joinRoomMsg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> joinChatroomInfoBaseMessageWrapper) {
                        // Error code "4005" has its own string resource, and every other failure
                        // shows the server's message text.
                        if (!joinChatroomInfoBaseMessageWrapper.getSuccess()) {
                            if ("4005".equals(joinChatroomInfoBaseMessageWrapper.getErrorCode())) {
                                ToastUtils.showToast(activity, 2131821795);
                            } else {
                                ToastUtils.showToastText(activity, joinChatroomInfoBaseMessageWrapper.getErrorMessage());
                            }
                        } else {
                            // Before entering the new room, open room screens refresh their seats,
                            // room-creation screens are closed and a running video call is ended.
                            // The floating window and the current ChatroomService are then torn
                            // down, so the new room starts without old state.
                            List<Activity> activityList = AppManager.getAppManager().getActivityList();
                            for (Activity activity : activityList) {
                                if (activity instanceof ChatroomView) {
                                    ((ChatroomView) activity).refreshSeatList();
                                } else if (activity instanceof CreateRoomBaseActivity) {
                                    activity.finish();
                                } else if (activity instanceof SingleCallActivity) {
                                    // a running one-to-one video call is ended
                                    SingleCallService.getInstance().exitVideoChat();
                                }
                            }
                            com.yhao.floatwindow.FloatWindow.destroy();
                            ChatroomService.getInstance().onDestroy();
                            BaseRouter.startChatroom(AppManager.getAppManager().getCurrentActivity(),
                                    joinChatroomInfoBaseMessageWrapper);
                        }
                    }
                });
    }
    
    /**
     * Has the DialogInterface.OnClickListener signature so it can be passed as a method reference
     * to the notification dialog.
     */
    private void openNotificationSettings(DialogInterface dialog, int which) {
        PermissionUtils.openAppSettings(activity);
    }
    
    /**
     * A category is re-downloaded when its new version is null, its table is empty or the version
     * differs from the one stored before this call. A failed sync blanks the stored version, so
     * the next start sees a difference. For example, chatroom tabs fail and the version is saved
     * as "", the next setting carries "7", and "7".equals("") is false, so the tabs are fetched
     * again.
     */
    private void syncStartSetting(StartSetting startSetting) {
        if (startSetting == null) {
            syncAllConfigs();
        } else {
            // The old copy must be read before the new one is saved, or every comparison would be
            // against itself.
            StartSetting oldSetting = LitePalUtil.getStartSetting();
            LitePalUtil.saveStartSetting(startSetting);
            if (oldSetting == null) {
                syncAllConfigs();
            } else {
                if (startSetting.getVersionChatroomTabs() == null || !LitePal.isExist(ChatroomTab.class) || !startSetting.getVersionChatroomTabs().equals(oldSetting.getVersionChatroomTabs())) {
                    syncChatroomTabs();
                }
                if (startSetting.getVersionChatroomTags() == null || !LitePal.isExist(ChatroomTag.class) || !startSetting.getVersionChatroomTags().equals(oldSetting.getVersionChatroomTags())) {
                    syncChatroomTags();
                }
                if (startSetting.getVersionChatroomTypes() == null || !LitePal.isExist(ChatroomType.class) || !startSetting.getVersionChatroomTypes().equals(oldSetting.getVersionChatroomTypes())) {
                    syncChatroomTypes();
                }
                if (startSetting.getGuardTags() == null || !LitePal.isExist(ChatroomGuard.class) || !startSetting.getGuardTags().equals(oldSetting.getGuardTags())) {
                    syncChatroomGuards();
                }
                if (startSetting.getVersionProfession() == null || !LitePal.isExist(Profession.class) || !startSetting.getVersionProfession().equals(oldSetting.getVersionProfession())) {
                    syncProfessions();
                }
                if (startSetting.getVersionCity() == null || !LitePal.isExist(Province.class) || !startSetting.getVersionCity().equals(oldSetting.getVersionCity())) {
                    syncProvinces();
                }
                if (startSetting.getVersionSchool() == null || !LitePal.isExist(School.class) || !startSetting.getVersionSchool().equals(oldSetting.getVersionSchool())) {
                    syncSchools();
                }
                if (startSetting.getVersionMajor() == null || !LitePal.isExist(Major.class) || !startSetting.getVersionMajor().equals(oldSetting.getVersionMajor())) {
                    syncMajors();
                }
                if (startSetting.getVersionFansGroupNameplateTemplate() == null || !LitePal.isExist(FansGroupNameplateTemplate.class) || !startSetting.getVersionFansGroupNameplateTemplate().equals(oldSetting.getVersionFansGroupNameplateTemplate())) {
                    syncFansGroupNameplates();
                }
                if (startSetting.getVersionChatroomTalkTypes() == null || !LitePal.isExist(ChatroomTalkType.class) || !startSetting.getVersionChatroomTalkTypes().equals(oldSetting.getVersionChatroomTalkTypes())) {
                    syncChatroomTalkTypes();
                }
                if (startSetting.getVersionCountry() == null || !LitePal.isExist(Country.class) || !startSetting.getVersionCountry().equals(oldSetting.getVersionCountry())) {
                    syncCountries();
                }
                // Stickers are not re-fetched here. A changed version only empties the StickerInfo
                // table, so stickers are reloaded by whatever code finds it empty.
                if (startSetting.getVersionSticker() == null || !LitePal.isExist(StickerInfo.class) || !startSetting.getVersionSticker().equals(oldSetting.getVersionSticker())) {
                    LitePal.deleteAll(StickerInfo.class);
                }
                // These three have no version field, so they run on every setting sync.
                syncInputConfigs();
                syncRechargeEntrySwitch();
                syncIdentityInfo();
                
                // Only runs when an older PK version was recorded and differs. A first install
                // with an empty old value keeps any cached videos.
                if (!TextUtils.isEmpty(oldSetting.getVersionPk()) && !oldSetting.getVersionPk().equals(startSetting.getVersionPk())) {
                    // PK version changed: drop the cached PK result videos
                    LitePalSupport win = LitePalUtil.getVideoInfoByKey("https://mitetec-sg.obs.ap-southeast-3.myhuaweicloud.com/video/pk/pk_reason_win.mp4");
                    LitePalSupport fail = LitePalUtil.getVideoInfoByKey("https://mitetec-sg.obs.ap-southeast-3.myhuaweicloud.com/video/pk/pk_reason_fail.mp4");
                    LitePalSupport peace = LitePalUtil.getVideoInfoByKey("https://mitetec-sg.obs.ap-southeast-3.myhuaweicloud.com/video/pk/pk_reason_peace.mp4");
                    if (win != null) {
                        win.delete();
                    }
                    if (fail != null) {
                        fail.delete();
                    }
                    if (peace != null) {
                        peace.delete();
                    }
                }
            }
        }
    }

    /**
     * Emitter body for the background Observable. It never emits or completes, and any exception
     * is caught and printed, so a failure skips the remaining steps.
     */
    private void runBackgroundTasks(ObservableEmitter emitter) throws Exception {
        try {
            Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
            SharePrefrenceHelper helper = new SharePrefrenceHelper(currentActivity);
            helper.open("mitetec");
            
            // The beauty resources are copied only once. The flag is set only after a successful
            // copy, so a failed copy is retried on the next start.
            boolean flag = helper.getBoolean("mm_beauty_copy", false);
            if (!flag) {
                ResourcePaths resourcePaths = new ResourcePaths();
                
                boolean success = resourcePaths.copyResources();
                if (success) {
                    helper.putBoolean("mm_beauty_copy", Boolean.TRUE);
                }
            }
            // The temp directory is only removed when write-storage permission is granted.
            if (PermissionChecker.checkSelfPermission(MainPresenter.this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // clear the temporary storage directory
                ACache.deleteDirByFile(new File(StorageUtils.getTypeDir(StorageType.TYPE_TEMP)));
            }
            List<AppUserInfoDetailSimple> all = LitePal.findAll(AppUserInfoDetailSimple.class);
            // drop cached user info older than seven days
            long afterTime = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 7;
            if (all != null && !all.isEmpty()) {
                for (AppUserInfoDetailSimple appUserInfoDetailSimple : all) {
                    if (afterTime > appUserInfoDetailSimple.getUpdateTime()) {
                        appUserInfoDetailSimple.delete();
                    }
                }
            }
            // A non-zero stored timestamp that is not from today is reset to 0 before the
            // day-activation event is sent. An event stamped yesterday is therefore sent once, and
            // a zero value sends nothing.
            long koc_f_o = helper.getLong("koc_f_o", 0L);
            if (koc_f_o > 0 && !DurationFormatter.isToday(koc_f_o)) {
                helper.putLong("koc_f_o", 0L);
                BaseUMEvent.sendDayActivation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when a flexible update has finished downloading. Confirming calls completeUpdate so
     * Play Core installs the downloaded update.
     */
    private void showUpdateReadyDialog() {
        String message = CommonUtils.getStringRes(activity, 2131820586);
        String btnCaption = CommonUtils.getStringRes(activity, 2131820641);
        String btnCaptionRight = CommonUtils.getStringRes(activity, 2131821260);
        DialogUtils.showOptionalCancelDialog(activity, "", message, btnCaption, btnCaptionRight, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View v) {
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
            }
        });
    }

    /**
     * The first tick comes 3 seconds after construction, then one every 150 seconds. refreshToken
     * runs in doOnNext, so an exception it throws ends the interval, and onIntervalError only logs
     * it. Nothing here restarts the timer.
     */
    private void startTokenRefreshTimer() {
        Disposable disposable = Observable.interval(3, 150, TimeUnit.SECONDS)
                .doOnNext(aLong -> refreshToken(aLong))
                .subscribe(this::onIntervalTick, this::onIntervalError);
        addDispose(disposable);
    }
    
    /**
     * One-shot retry timer stored in this presenter's own container, so a later successful refresh
     * or the next periodic tick can clear it through clearDisposables.
     */
    private void refreshTokenDelayed(long delay) {
        Disposable disposable = Observable.timer(delay, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(aLong -> refreshTokenByDelay(delay, aLong));
        addDisposable(disposable);
    }
    
    /**
     * Does nothing once the activity is finishing or when the application is not MyApplication.
     * The event content is parsed as a JSON object into a Map, and a parse exception propagates to
     * the replay stream.
     */
    private void reportKochavaEvent(AFEvent dataBean) throws Exception {
        if (activity != null && !activity.isFinishing()) {
            Application application = activity.getApplication();
            if (application instanceof MyApplication) {
                String eventName = dataBean.getEventKey();
                Map<String, Object> eventDataMap = JSON.parseObject(dataBean.getEventContent(), Map.class);
                ((MyApplication) application).kochavaReport(eventName, eventDataMap);
            }
        }
    }
    
    /**
     * The protocol and popup checks wait 4 seconds and then run on the main thread, since they
     * show dialogs.
     */
    private void checkUserProtocol() {
        Disposable disposable = Observable.just(1).delay(4, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::checkProtocolAndPopups);
        addDispose(disposable);
    }

    /**
     * Only the DOWNLOADED status prompts the user to install.
     */
    private void onInstallStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            long bytesDownloaded = state.bytesDownloaded();
            long totalBytesToDownload = state.totalBytesToDownload();
        } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateReadyDialog();
        }
    }

    private void reportPendingEvents() {
        // The background tasks run on an io thread and are tied to the base class's disposal.
        Disposable backgroundDisposable = Observable.create(this::runBackgroundTasks).subscribeOn(Schedulers.io()).subscribe();
        addDispose(backgroundDisposable);
        List<AFEvent> afEvents = LitePal.findAll(AFEvent.class);
        if (afEvents != null && !afEvents.isEmpty()) {
            // report one cached event every two seconds
            Observable<AFEvent> eventTimer = Observable.fromIterable(afEvents);
            // Zipping the event list with an interval starting at 0 emits the first event at once
            // and then one every 2 seconds. The zip completes when the list runs out, so three
            // cached events finish after about 4 seconds. An exception from reportKochavaEvent
            // ends the stream and the remaining events are not reported.
            Observable<Long> intervalTimer = Observable.interval(0, 2, TimeUnit.SECONDS);
            Disposable disposable = Observable.zip(eventTimer, intervalTimer, (event, time) -> event)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnNext(this::reportKochavaEvent)
                    .subscribe();
            addDispose(disposable);
        }
    }

    /**
     * Starts the Play Core flow only when an update is available and the chosen type is allowed.
     * The forced flag picks IMMEDIATE and otherwise FLEXIBLE, and 1334 is the request code the
     * activity's result must be matched against.
     */
    private void startFlexibleUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                int updateType = isForceUpdate ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;
                if (appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, 1334);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void syncCountries() {
        // Like the other list syncs, a successful non-empty list replaces the whole table, while
        // an empty or null list keeps the old rows. A failure blanks the stored country version so
        // syncStartSetting retries on the next start.
        mModel.fetchCountries().subscribeOn(Schedulers.io()).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<Country>>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<List<Country>> listBaseMessageWrapper) {
                if (listBaseMessageWrapper.getSuccess()) {
                    List<Country> data = listBaseMessageWrapper.getData();
                    if (data != null && !data.isEmpty()) {
                        LitePal.deleteAll(Country.class);
                        LitePal.saveAll(data);
                    }
                } else {
                    StartSetting setting = LitePalUtil.getStartSetting();
                    if (setting != null) {
                        setting.setVersionCountry("");
                    }
                    LitePalUtil.saveStartSetting(setting);
                }
            }
        });
    }
    
    private void syncChatroomTabs() {
        mModel.fetchChatroomTabs().subscribeOn(Schedulers.io()).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ChatroomTab>>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<List<ChatroomTab>> listBaseMessageWrapper) {
                if (listBaseMessageWrapper.getSuccess()) {
                    List<ChatroomTab> data = listBaseMessageWrapper.getData();
                    if (data != null && !data.isEmpty()) {
                        LitePal.deleteAll(ChatroomTab.class);
                        LitePal.saveAll(data);
                        // Posted after saving so subscribers to "tag_chatroom_tab" can rebuild
                        // their tabs from the new list.
                        EventBus.getDefault().post(data, "tag_chatroom_tab");
                    }
                } else {
                    StartSetting setting = LitePalUtil.getStartSetting();
                    if (setting != null) {
                        setting.setVersionChatroomTabs("");
                    }
                    LitePalUtil.saveStartSetting(setting);
                }
            }
        });
    }
    
    private void syncChatroomTags() {
        mModel.fetchChatroomTags().subscribeOn(Schedulers.io()).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ChatroomTag>>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<List<ChatroomTag>> chatroomTagBaseMessageWrapper) {
                if (chatroomTagBaseMessageWrapper.getSuccess()) {
                    List<ChatroomTag> data = chatroomTagBaseMessageWrapper.getData();
                    if (data != null && !data.isEmpty()) {
                        LitePal.deleteAll(ChatroomTag.class);
                        LitePal.saveAll(data);
                    }
                } else {
                    StartSetting setting = LitePalUtil.getStartSetting();
                    if (setting != null) {
                        setting.setVersionChatroomTags("");
                    }
                    LitePalUtil.saveStartSetting(setting);
                }
            }
        });
    }
    
    private void syncChatroomTalkTypes() {
        mModel.fetchChatroomTalkTypes().subscribeOn(Schedulers.io()).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ChatroomTalkType>>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<List<ChatroomTalkType>> chatroomTalkTypeBaseMessageWrapper) {
                if (chatroomTalkTypeBaseMessageWrapper.getSuccess()) {
                    List<ChatroomTalkType> data = chatroomTalkTypeBaseMessageWrapper.getData();
                    if (data != null && !data.isEmpty()) {
                        LitePal.deleteAll(ChatroomTalkType.class);
                        LitePal.saveAll(data);
                    }
                } else {
                    StartSetting setting = LitePalUtil.getStartSetting();
                    if (setting != null) {
                        setting.setVersionChatroomTalkTypes("");
                    }
                    LitePalUtil.saveStartSetting(setting);
                }
            }
        });
    }
    
    private void syncChatroomTypes() {
        mModel.fetchChatroomTypes().subscribeOn(Schedulers.io()).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ChatroomType>>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<List<ChatroomType>> chatroomTypeBaseMessageWrapper) {
                if (chatroomTypeBaseMessageWrapper.getSuccess()) {
                    List<ChatroomType> data = chatroomTypeBaseMessageWrapper.getData();
                    if (data != null && !data.isEmpty()) {
                        LitePal.deleteAll(ChatroomType.class);
                        LitePal.saveAll(data);
                    }
                } else {
                    StartSetting setting = LitePalUtil.getStartSetting();
                    if (setting != null) {
                        setting.setVersionChatroomTypes("");
                    }
                    LitePalUtil.saveStartSetting(setting);
                }
            }
        });
    }
    
    /**
     * RetryWithDelay resubscribes up to three times before the error reaches errorHandler. The
     * wrapper's data is passed on without checking getSuccess, so a response with null data leads
     * to a full resync.
     */
    private void fetchStartSetting() {
        Observable<BaseMessageWrapper<StartSetting>> configObserver = mModel.fetchStartSetting();
        configObserver.retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<StartSetting>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<StartSetting> startSettingBaseMessageWrapper) {
                        syncStartSetting(startSettingBaseMessageWrapper.getData());
                    }
                });
    }
    
    private void syncChatroomGuards() {
        mModel.fetchChatroomGuards().subscribeOn(Schedulers.io()).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ChatroomGuard>>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<List<ChatroomGuard>> guardBaseMessageWrapper) {
                if (guardBaseMessageWrapper.getSuccess()) {
                    List<ChatroomGuard> data = guardBaseMessageWrapper.getData();
                    if (data != null && !data.isEmpty()) {
                        LitePal.deleteAll(ChatroomGuard.class);
                        LitePal.saveAll(data);
                    }
                } else {
                    StartSetting setting = LitePalUtil.getStartSetting();
                    if (setting != null) {
                        setting.setGuardTags("");
                    }
                    LitePalUtil.saveStartSetting(setting);
                }
            }
        });
    }
    
    /**
     * Hangs up the conversation on the server first. Only after success is the IM cancel signal
     * sent to the anchor.
     */
    private void cancelOneToOne(ChatOTOMsg chatOTOMsg) {
        if (chatOTOMsg == null) {
            return;
        }
        Activity activity = AppManager.getAppManager().getTopActivity();
        SingleCallModel singleCallModel = new SingleCallModel(ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager());
        singleCallModel.hangUpConversation(3, chatOTOMsg.getRoomCode(), chatOTOMsg.getAnchorUserCode()).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper o) {
                        ImManager.getInstance().sendSingleCall(String.valueOf(chatOTOMsg.getAnchorUserCode()), 2, chatOTOMsg.getRoomCode());
                    }
                });
    }

    /**
     * The join needs audio recording permission. A refusal shows a toast, and a permanent refusal
     * opens the settings prompt.
     */
    public void joinRoom(JoinRoomMsg joinRoomMsg) {
        PermissionUtil.RequestPermission callback = new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The user is checked again after the permission result, because the session may
                // have ended while the request was pending.
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                    return;
                }
                doJoinRoom(joinRoomMsg);
            }
            
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                ToastUtils.showLongToast(activity, 2131821979);
            }
            
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }
        };
        PermissionUtil.recordAudio(callback, rxPermissions, errorHandler);
    }

    /**
     * Stores the anchor flag and withdraw status in the "mitetec" preferences only when data is
     * present.
     */
    public void syncIdentityInfo() {
        mModel.fetchIdentityInfo().compose(RxUtils.rxSchedulerIoToMain()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<IdentityInformation>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<IdentityInformation> wrapper) {
                if (wrapper.getSuccess() && wrapper.getData() != null) {
                    SharePrefrenceHelper helper = new SharePrefrenceHelper(activity);
                    helper.open("mitetec");
                    helper.putBoolean("isAnchor", wrapper.getData().isAnchor());
                    helper.putBoolean("diamondWithdrawStatus;", wrapper.getData().isDiamondWithdrawStatus());
                }
            }
        });
    }

    /**
     * Only has an effect after startInAppUpdate has created the manager.
     */
    public void checkAppUpdate() {
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener((appUpdateInfo) -> handleUpdateInfo(appUpdateInfo));
        }
    }

    /**
     * Sends the active-user event once, 3 minutes after this call, on the main thread.
     */
    public void sendActivityEvent() {
        Disposable disposable = Observable.just(1)
                .delay(3, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {
                    BaseUMEvent.sendActivityUserEvent();
                });
        addDispose(disposable);
    }
    
    /**
     * Fetches the settlement for a finished call and shows the duration and diamond amount in two
     * lines joined by a newline. The target id is parsed with parseIntSafe, and errors go to
     * onSettlementError, which ignores them.
     */
    public void showSettlement(ReqConversationResp conversation) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        SingleCallModel singleCallModel = new SingleCallModel(ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager());
        int targetId = CommonUtils.parseIntSafe(conversation.getTargetId());
        Disposable disposable = singleCallModel.settlementOrder(conversation.getRoomCode(), targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseMessageWrapper -> {
                    if (listBaseMessageWrapper.getSuccess()) {
                        Activity activityTop = AppManager.getAppManager().getTopActivity();
                        // The dialog is skipped if no activity is on top when the response
                        // arrives.
                        if (activityTop == null) return;
                        SettlementOrderResp data = listBaseMessageWrapper.getData();
                        String title = CommonUtils.getStringRes(activityTop, 2131820640);
                        String message = CommonUtils.getStringRes(activityTop, 2131820757) + ": " + DurationFormatter.formatSeconds(data.getDurationSeconds());
                        message += "\n";
                        message += CommonUtils.getStringRes(activityTop, 2131821398) + ": " + CommonUtils.getFormattedIntStringRes(activityTop, 2131820743, data.getDiamond());
                        DialogUtils.showTitledMessageDialog(activityTop,
                                title,
                                message);
                    }
                }, this::onSettlementError);
        addDispose(disposable);
    }
    
    /**
     * Skipped without an access token. The popup is considered at most once per calendar day, and
     * the timestamp is stored only when the dialog is actually shown. If the current login has no
     * reward, or no live activity exists, the check is repeated on the next call.
     */
    public void showDailyLoginIfNeeded() {
        if (TextUtils.isEmpty(CacheCenter.getAccessToken())) {
            return;
        }
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        SharePrefrenceHelper helper = new SharePrefrenceHelper(activity);
        helper.open("mitetec");
        long last_show_daily_login = helper.getLong("last_show_daily_login", 0L);
        if (last_show_daily_login == 0 || !DurationFormatter.isToday(last_show_daily_login)) {
            // The 4 second delay is applied to the response before it is delivered on the main
            // thread.
            Disposable disposable = mModel.fetchLoginTasks().delay(4, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(wrapper -> {
                        if (wrapper.getSuccess() && wrapper.getData() != null) {
                            if (!wrapper.getData().isCurrentLoginHasReward()) {
                                return;
                            }
                            Activity activity1 = AppManager.getAppManager().getCurrentActivity();
                            if (activity1 != null && !activity1.isFinishing()) {
                                DailyLoginDialog dialog = new DailyLoginDialog(activity1);
                                dialog.show();
                                dialog.updateRewards(wrapper.getData());
                                helper.putLong("last_show_daily_login", System.currentTimeMillis());
                                AppLogger.logInfo("showDailyLoginDialog=" + wrapper.toString());
                            }
                        }
                    }, e -> AppLogger.logInfo("showDailyLoginDialog=" + e.toString()));
            addDispose(disposable);
        }
    }
    
    /**
     * Each call overwrites isForceUpdate before the activity check, so even an early return
     * changes later checkAppUpdate behaviour. Progress listening is set up only for flexible
     * updates, because an immediate update is handled by the Play Core screen itself.
     */
    public void startInAppUpdate(boolean isForce) {
        try {
            AppLogger.logInfo("startGPUpdate=====>" + isForce);
            isForceUpdate = isForce;
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (appUpdateManager == null) {
                appUpdateManager = AppUpdateManagerFactory.create(activity);
            }
            if (installStateListener == null && !isForceUpdate) {
                installStateListener = (state) -> onInstallStateUpdate(state);
                appUpdateManager.registerListener(installStateListener);
            }
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener((appUpdateInfo) -> startFlexibleUpdate(appUpdateInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void onIntervalTick(Long aLong) throws Exception {
        AppLogger.logInfoWithTag(TAG, "interval->onNext->" + aLong);
    }

    private void onIntervalError(Throwable throwable) throws Exception {
        AppLogger.logInfoWithTag(TAG, "interval->error");
    }

    /**
     * Saving is left to LitePalUtil.saveProvince. A failure blanks the city version so the next
     * setting sync fetches provinces again.
     */
    public void syncProvinces() {
        mModel.fetchProvinces().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<Province>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<Province>> listBaseMessageWrapper) {
                        if (listBaseMessageWrapper.getSuccess()) {
                            LitePalUtil.saveProvince(listBaseMessageWrapper.getData());
                        } else {
                            StartSetting setting = LitePalUtil.getStartSetting();
                            if (setting != null) {
                                setting.setVersionCity("");
                            }
                            LitePalUtil.saveStartSetting(setting);
                        }
                    }
                });
    }

    /**
     * The same once-per-day rule as the daily login popup, with its own "last_show_adv" timestamp.
     * There is no token check here, and the response is delayed 12 seconds so this popup usually
     * appears after the login reward dialog.
     */
    public void showAdvIfNeeded() {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        SharePrefrenceHelper helper = new SharePrefrenceHelper(activity);
        helper.open("mitetec");
        long last_show_adv = helper.getLong("last_show_adv", 0L);
        if (last_show_adv == 0 || !DurationFormatter.isToday(last_show_adv)) {
            Disposable disposable = mModel.fetchAdvList(1)
                    .delay(12, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(wrapper -> {
                        if (wrapper.getSuccess() && wrapper.getData() != null && !wrapper.getData().isEmpty()) {
                            Activity activity1 = AppManager.getAppManager().getCurrentActivity();
                            if (activity1 != null && !activity1.isFinishing()) {
                                AdvDialog dialog = new AdvDialog(activity1);
                                dialog.show();
                                dialog.setAdvList(wrapper.getData());
                                helper.putLong("last_show_adv", System.currentTimeMillis());
                                AppLogger.logInfo("listByAttributeByTips=" + wrapper.toString());
                            }
                        }
                    }, e -> AppLogger.logInfo("listByAttributeByTips_throwable=" + e.toString()));
            addDispose(disposable);
        }
    }

    /**
     * No failure path resets a version, because this sync runs on every start anyway.
     */
    public void syncRechargeEntrySwitch() {
        mModel.fetchEntrySwitch().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<EntrySwitchResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<EntrySwitchResp> entrySwitchRespBaseMessageWrapper) {
                        if (entrySwitchRespBaseMessageWrapper.getSuccess()) {
                            LitePalUtil.saveRechargePackageEntrySwitch(entrySwitchRespBaseMessageWrapper.getData());
                        }
                    }
                });
    }

    public void syncFansGroupNameplates() {
        mModel.fetchNameplateTemplates().compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<FansGroupNameplateTemplate>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<FansGroupNameplateTemplate>> listBaseMessageWrapper) {
                        // A null wrapper is treated the same as a failure.
                        if (listBaseMessageWrapper == null || !listBaseMessageWrapper.getSuccess()) {
                            StartSetting setting = LitePalUtil.getStartSetting();
                            if (setting != null) {
                                setting.setVersionFansGroupNameplateTemplate("");
                            }
                            LitePalUtil.saveStartSetting(setting);
                        } else {
                            LitePalUtil.saveFansGroupNameplateTemplate(listBaseMessageWrapper.getData());
                        }
                    }
                });
    }

    public void syncInputConfigs() {
        mModel.fetchInputConfig().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<GetInputConfigHelperResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<GetInputConfigHelperResp>> listBaseMessageWrapper) {
                        if (listBaseMessageWrapper.getSuccess()) {
                            LitePalUtil.saveInputConfigHelper(listBaseMessageWrapper.getData());
                        }
                    }
                });
    }

    public void syncProfessions() {
        mModel.fetchProfessions().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<Profession>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<Profession>> listBaseMessageWrapper) {
                        if (listBaseMessageWrapper.getSuccess()) {
                            LitePalUtil.saveProfession(listBaseMessageWrapper.getData());
                        } else {
                            StartSetting setting = LitePalUtil.getStartSetting();
                            if (setting != null) {
                                setting.setVersionProfession("");
                            }
                            LitePalUtil.saveStartSetting(setting);
                        }
                    }
                });
    }
    
    /**
     * Runs the delayed activity event and the start-setting sync, and asks the gift and dress-up
     * services to load their lists.
     */
    public void loadHomeData() {
        sendActivityEvent();
        fetchStartSetting();
        ConfigService.getInstance().qryGiftList(activity);
        DressUpService.getInstance().qryDressUpList(activity);
    }
    
    /**
     * Used by the token retry path only. The container is created on first use.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Uses the same rule as the constructor: 1 or 2 shows the dialog, with 2 passed as true. The
     * Integer argument is only the timer's value.
     */
    private void showBindPhoneIfNeeded(MyUserInfo info, Integer aLong) throws Exception {
        int bindContactMobile = info.getBindContactMobile();
        if (bindContactMobile == 1 || bindContactMobile == 2) {
            new BindPhoneDialog(activity, bindContactMobile == 2).show();
        }
    }
    
    /**
     * In forced mode it resumes an immediate update that Play Core reports as already in progress.
     * In flexible mode it re-prompts when a download finished while the app was away.
     */
    private void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
        try {
            if (isForceUpdate) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this.activity,
                            1334);
                }
            } else {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showUpdateReadyDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Runs on the interval's computation thread. Pending retries from an earlier tick are cleared
     * first, so at most one retry chain exists. A failure schedules a retry after 5 seconds.
     */
    private void refreshToken(Long aLong) throws Exception {
        AppLogger.logInfo("=refresh=>" + Thread.currentThread().getName());
        if (TextUtils.isEmpty(CacheCenter.getAccessToken())) {
            return;
        }
        boolean success = GlobalHttpHandlerImpl.refreshToken();
        clearDisposables();
        if (!success) {
            refreshTokenDelayed(5);
        }
    }
    
    /**
     * Each failed retry waits 5 seconds longer than the last, so the waits go 5, 10, 15 seconds. A
     * success clears the pending timers, and an empty token stops the chain.
     */
    private void refreshTokenByDelay(long delayInSeconds, Long aLong) throws Exception {
        AppLogger.logInfo("=refreshTokenByBodyByDelay=>" + Thread.currentThread().getName());
        if (TextUtils.isEmpty(CacheCenter.getAccessToken())) {
            return;
        }
        boolean success = GlobalHttpHandlerImpl.refreshToken();
        if (success) {
            clearDisposables();
        } else {
            refreshTokenDelayed(delayInSeconds + 5);
        }
    }
    
    /**
     * A privacy URL counts only when it is non-empty and starts with "http". When one exists and
     * the protocol is not yet accepted, a non-cancellable web dialog is shown, and the daily login
     * and advert popups wait for its dismissal. Without a URL the popups run directly.
     */
    private void checkProtocolAndPopups(Integer aLong) throws Exception {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        SharePrefrenceHelper helper = new SharePrefrenceHelper(activity);
        helper.open("mitetec");
        boolean user_protocol = helper.getBoolean("user_protocol");
        if (!user_protocol) {
            String url = null;
            StartSetting setting = LitePalUtil.getStartSetting();
            if (setting != null && !TextUtils.isEmpty(setting.getPrivacyUrl()) && setting.getPrivacyUrl().startsWith("http")) {
                url = setting.getPrivacyUrl();
            }
            if (!TextUtils.isEmpty(url)) {
                WebViewDialog dialog = new WebViewDialog(activity, url);
                dialog.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnDismissListener(this::onProtocolDismissed);
                return;
            }
        } else {
            CommentSet commentSet = LitePalUtil.getCommentSet();
            // The rating prompt appears only when the store jump has not happened and more than 7
            // days have passed since lastEnterTime. The timestamp is updated and the table is
            // rewritten to hold just this row, so the next prompt waits another 7 days.
            if (!commentSet.isJumpStore() && DurationFormatter.getDaysSince(commentSet.getLastEnterTime()) > 7) {
                commentSet.setLastEnterTime(System.currentTimeMillis());
                LitePal.deleteAll(CommentSet.class);
                commentSet.save();
                new CommentDialog(MainPresenter.this.activity).show();
            }
        }
        showDailyLoginIfNeeded();
        showAdvIfNeeded();
    }
    
    private void onProtocolDismissed(DialogInterface dialog) {
        showDailyLoginIfNeeded();
        showAdvIfNeeded();
    }
    
    /**
     * Errors are ignored. Any delivered response, successful or not, starts a flexible update
     * check.
     */
    private void refreshUserInfo() {
        if (mModel == null) {
            return;
        }
        Disposable disposable = mModel.getUserInfo()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe((wrapper) -> {
                    onUserInfoLoaded(wrapper);
                }, (error) -> {
                });
        addDispose(disposable);
    }
    
    private void onUserInfoLoaded(BaseMessageWrapper wrapper) throws Exception {
        startInAppUpdate(false);
    }
    
    private void onSettlementError(Throwable disposable) throws Exception {
    }
    
    /**
     * The base class cleanup runs first. The presenter's own retry timers are then disposed, the
     * install listener is removed, any block dialog is closed and the conversation list manager is
     * released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) compositeDisposable.dispose();
        
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        
        if (blockDialog != null) {
            blockDialog.dismiss();
        }
        ConversationListManager.getInstance().destroy();
    }
    
    /**
     * clear cancels the timers but keeps the container usable for later retries, unlike dispose in
     * onDestroy.
     */
    public void clearDisposables() {
        if (compositeDisposable != null) compositeDisposable.clear();
    }
    
    @Subscriber(tag = "tag_user_block")
    public void onEventLogin(UserBlockedMessage message) {
        // Repeated block events while the dialog is visible are ignored, so only one dialog
        // exists.
        if (blockDialog != null && blockDialog.isShowing()) {
            return;
        }
        AppLogger.logInfo("\u6536\u5230\u7528\u6237\u9501\u5b9a\u4e8b\u4ef6==" + message);
        // The session is logged out before the dialog is built, so the user cannot continue even
        // if no activity is on top.
        CacheCenter.logout();
        StringBuilder stringBuilder = new StringBuilder();
        // Block type 10 shows only the reason. Other types add a label followed by either the
        // permanent-block string or the end time.
        if (message.getBlockType() == 10) {
            stringBuilder.append(message.getReason());
        } else {
            stringBuilder.append(message.getReason()).append("\n\n");
            stringBuilder.append(CommonUtils.getStringRes(activity, 2131821453)).append(": ");
            stringBuilder.append(message.isForever() ? CommonUtils.getStringRes(activity, 2131821141) :
                    message.getEndTime());
        }
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity == null) {
            return;
        }
        blockDialog = DialogUtils.showTitledMessageDialog(activity,
                activity.getResources().getString(2131821504),
                stringBuilder.toString());
        // The default left button is hidden and replaced by the white left button for appeals. The
        // right button exits the app.
        View btn_left = blockDialog.findViewById(R.id.btn_left);
        btn_left.setVisibility(View.GONE);
        View btn_right = blockDialog.findViewById(R.id.btn_right);
        btn_right.setOnClickListener(v -> {
            AppManager.getAppManager().appExit();
        });
        btn_left = blockDialog.findViewById(R.id.btn_left_white);
        btn_left.setVisibility(View.VISIBLE);
        btn_left.setOnClickListener(v -> {
            // A configured appeal URL that does not start with "http" is treated as a path under
            // the default host. For example "expage/a.html" gets that host prepended, then
            // "?blockType=", the type, "&deviceId=" and the device id, and "&userId=" only when a
            // user id is present.
            StartSetting setting = LitePalUtil.getStartSetting();
            String appealUrl = "https://api.live-app.example/expage/appealUrl.html";
            if (setting != null && !TextUtils.isEmpty(setting.getAppealUrl())) {
                appealUrl = setting.getAppealUrl();
                if (!appealUrl.startsWith("http")) {
                    appealUrl = "https://api.live-app.example/" + appealUrl;
                }
            }
            StringBuilder stringBuilder1 = new StringBuilder(appealUrl);
            stringBuilder1.append("?blockType=").append(message.getBlockType()).append("&deviceId=")
                    .append(CacheCenter.getDeviceId());
            if (!TextUtils.isEmpty(message.getUserId())) {
                stringBuilder1.append("&userId=").append(message.getUserId());
            }
            WebViewActivity.startWebViewActivity(AppManager.getAppManager().getCurrentActivity(), stringBuilder1.toString(), null);
        });
        // The dialog cannot be dismissed by back or outside taps, which leaves only exit or
        // appeal.
        blockDialog.setCanceledOnTouchOutside(false);
        blockDialog.setCancelable(false);
    }

    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(MyUserInfo info) {
        loadHomeData();
        initLoginState();
        refreshUserInfo();
        showDailyLoginIfNeeded();
        showAdvIfNeeded();
        reportPendingEvents();
        Disposable disposable = Observable.just(1)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> showBindPhoneIfNeeded(info, o));
        addDispose(disposable);
    }
    
    @Subscriber(tag = "tag_blind_box")
    public void onEventBlindBox(Message message) {
        MessageContent content = message.getContent();
        Activity top = AppManager.getAppManager().getTopActivity();
        if (top == null) return;
        if (content instanceof BlindboxMessage) {
            BlindboxMessage blindboxMessage = (BlindboxMessage) content;
            BlindboxDialog dialog = new BlindboxDialog(top);
            dialog.setBlindboxMessage(blindboxMessage);
            dialog.show();
        }
    }
    
    @Subscriber(tag = "tag_private_chat")
    public void onEventPrivateChat(Message message) {
        MessageContent content = message.getContent();
        Activity top = AppManager.getAppManager().getTopActivity();
        if (top == null) return;
        if (content instanceof PrivateChatMessage) {
            PrivateChatMessage privateChatMessage = (PrivateChatMessage) content;
            PrivateChatTipsDialog dialog = new PrivateChatTipsDialog(top);
            dialog.show();
            dialog.showMessage(privateChatMessage);
        } else if (content instanceof RoomChatMessage) {
            RoomChatMessage roomChatMessage = (RoomChatMessage) content;
            RoomChatTipsDialog dialog = new RoomChatTipsDialog(top);
            dialog.show();
            dialog.bindMessage(roomChatMessage);
        }
    }
    
    @Subscriber(tag = "tag_im_unread_count_change")
    public void onEventIMUnreadCountChange(int totalUnreadCount) {
        if (mRootView != null) {
            mRootView.showUnreadCount(totalUnreadCount);
        }
    }
    
    @Subscriber(tag = "tag_connect_im_success")
    public void onEventIMConnectSuccess(String uid) {
        ConversationListManager.getInstance().init();
    }

    @Subscriber(tag = "tag_o_to_o_chat")
    public void onEventVideoChat(ChatOTOMsg chatOTOMsg) {
        if (chatOTOMsg == null) {
            return;
        }
        // Events arriving in quick succession, as judged by ClickUtils.isFastClick, are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // flag 1: call request, flag 3: call cancelled
        if (chatOTOMsg.getFlag() == 1) {
            // A call request is ignored while the user is in a chatroom.
            if (ChatroomService.isJoinRoom) {
                return;
            }
            callOneToOne(chatOTOMsg);
        } else if (chatOTOMsg.getFlag() == 3) {
            cancelOneToOne(chatOTOMsg);
        }
    }

    /**
     * Saving is left to LitePalUtil.saveMajor. A failure blanks the major version so it is fetched
     * again on the next setting sync.
     */
    public void syncMajors() {
        mModel.fetchMajors().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<Major>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<Major>> listBaseMessageWrapper) {
                        if (listBaseMessageWrapper.getSuccess()) {
                            LitePalUtil.saveMajor(listBaseMessageWrapper.getData());
                        } else {
                            StartSetting setting = LitePalUtil.getStartSetting();
                            if (setting != null) {
                                setting.setVersionMajor("");
                            }
                            LitePalUtil.saveStartSetting(setting);
                        }
                    }
                });
    }
    
    /**
     * Saving is left to LitePalUtil.saveSchool. A failure blanks the school version for a later
     * retry.
     */
    public void syncSchools() {
        mModel.fetchSchools().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<School>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<School>> listBaseMessageWrapper) {
                        if (listBaseMessageWrapper.getSuccess()) {
                            LitePalUtil.saveSchool(listBaseMessageWrapper.getData());
                        } else {
                            StartSetting setting = LitePalUtil.getStartSetting();
                            if (setting != null) {
                                setting.setVersionSchool("");
                            }
                            LitePalUtil.saveStartSetting(setting);
                        }
                    }
                });
    }
    
    private void initLoginState() {
    }

    /**
     * Requests a conversation with the anchor. Error code "1028" opens a confirm dialog whose
     * confirm button starts InvestMoneyNewActivity, and other errors show the server message.
     */
    private void callOneToOne(ChatOTOMsg message) {
        if (message == null) {
            return;
        }
        Activity activity = AppManager.getAppManager().getTopActivity();
        SingleCallModel singleCallModel = new SingleCallModel(ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager());
        singleCallModel.reqConversation(message.getAnchorUserCode(), 3)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ReqConversationResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ReqConversationResp> listBaseMessageWrapper) {
                        Activity activity = AppManager.getAppManager().getCurrentActivity();
                        if (!listBaseMessageWrapper.getSuccess()) {
                            if ("1028".equals(listBaseMessageWrapper.getErrorCode())) {
                                DialogUtils.showConfirmMessageDialog(activity, null, CommonUtils.getStringRes(activity, 2131820886), CommonUtils.getStringRes(activity, 2131820641),
                                        CommonUtils.getStringRes(activity, 2131821270), new DialogUtils.DialogCallbackAdapter() {
                                            @Override
                                            public void onDialogConfirm(View v) {
                                                InvestMoneyNewActivity.start(AppManager.getAppManager().getCurrentActivity(), null);
                                            }
                                        });
                            } else {
                                ToastUtils.showToastText(activity, listBaseMessageWrapper.getErrorMessage());
                            }
                        } else {
                            ReqConversationResp data = listBaseMessageWrapper.getData();
                            if (data == null) {
                                ToastUtils.showToast(activity, 2131821112);
                            } else {
                                // The anchor's id, name and avatar come from the incoming message
                                // and are copied into the response before the call screen starts.
                                // The IM call signal is sent after SingleCallActivity is started.
                                data.setTargetId(message.getAnchorUserCode() + "");
                                data.setNickName(message.getAnchorName());
                                data.setTargetAvatar(message.getAnchorAvatar());
                                SingleCallActivity.start(activity, data, null);
                                ImManager.getInstance().sendSingleCall(data.getTargetId(), 1, data.getRoomCode());
                            }
                        }
                    }
                });
    }
    
    /**
     * The dialog cannot be dismissed by an outside tap. Its positive button opens the app
     * settings, and its negative button only cancels.
     */
    private void checkNotificationPermission() {
        if (!PermissionUtils.isNotificationEnabled(activity)) {
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setTitle(2131821503)
                    .setMessage("The notification permission is not enabled")
                    .setNegativeButton(2131820641, (dialog, which) -> dialog.cancel())
                    .setPositiveButton(2131821346, this::openNotificationSettings)
                    .create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }
    
    @Subscriber(tag = "tag_join_room")
    public void onEventJoinRoom(JoinRoomMsg joinRoomMsg) {
        // Password rooms ask for the password first. Text that is empty after trimming does
        // nothing, and the dialog's confirm only reads the value when the passed view is an
        // EditText.
        if (joinRoomMsg.hasPassword()) {
            Activity activityTop = AppManager.getAppManager().getCurrentActivity();
            DialogUtils.showInputDialog(activityTop,
                    CommonUtils.getStringRes(activityTop, 2131821180),
                    CommonUtils.getStringRes(activityTop, 2131821795),
                    CommonUtils.getStringRes(activityTop, 2131820641),
                    CommonUtils.getStringRes(activityTop, 2131820693), new DialogUtils.DialogCallbackAdapter() {
                        @Override
                        public void onDialogConfirm(View v) {
                            if (v instanceof EditText) {
                                String text = ((EditText) v).getText().toString().trim();
                                if (!TextUtils.isEmpty(text)) {
                                    joinRoomMsg.setPassWord(text);
                                    joinRoom(joinRoomMsg);
                                }
                            }
                        }
                    });
        } else {
            joinRoom(joinRoomMsg);
        }
    }
}
