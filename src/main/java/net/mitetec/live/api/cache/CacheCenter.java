/*
 * Keeps the signed-in session in static state and stores the current user as the single LitePal
 * `MyUserInfo` row with configId 1. `init` loads that row and copies its tokens into memory.
 * `login` replaces the stored user and dress-up rows and stamps the in-memory tokens onto the new
 * user, so `updateUserToken` must run before `login`. The token updaters and the system-message
 * merge write back to that same row. `logout` clears the tokens and the user row, then tears down
 * IM, chatroom, call, floating window and push-token state.
 */
package net.mitetec.live.api.cache;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jess.arms.integration.AppManager;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.util.Iterator;
import java.util.List;

import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.service.SingleCallService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.DeviceInfoUtil;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.im.message.UserInfoChangeMessage;
import net.mitetec.live.ui.chatroom.FloatWindowController;
import net.mitetec.live.widget.dialog.NobilityUpgradeDialog;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;
import org.simple.eventbus.EventBus;

public class CacheCenter {
    public static boolean enableFaceUnity = false;

    public static boolean enableMMBeauty = true;

    public static byte mallHostSeat = 4;

    /**
     * Marked volatile so a value written on one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile byte joinType;
    public static volatile byte PKType;
    public static byte blindboxsource = 1;
    /**
     * Empty means no session; written by `init`, `removeAccessToken`, `updateUserToken` and
     * `logout`, and read without locking through `getAccessToken`.
     */
    private static volatile String accessToken = "";
    private static volatile String refreshToken = "";

    /**
     * Empty means not read yet; `getDeviceId` fills it lazily and tries again on each call while
     * it stays empty.
     */
    private static String deviceId = "";
    /**
     * Process cache of the push token; set from outside through `setPushCode` or lazily from
     * preferences.
     */
    private static String pushCode = "";
    /**
     * -1表示尚未读取，1表示显示时钟
     */
    private static int clockFlag = -1;

    public static boolean clockChatRoomShowFlag() {
        // `clockFlag` is set to 0 before the lookup, so a missing start setting is remembered as
        // "off" and the database is not queried again. For example, a setting with clock flag 1
        // gives true, and no setting gives false until the process restarts.
        if (clockFlag == -1) {
            clockFlag = 0;
            StartSetting ss = LitePalUtil.getStartSetting();
            if (ss != null) {
                clockFlag = ss.getClockFlag();
            }
        }
        return clockFlag == 1;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static synchronized MyUserInfo getCurrentUser() {
        // The query looks up the row keyed by configId "1". Passing true to find loads associated
        // rows eagerly. The method returns null when no user is stored.
        List<MyUserInfo> lsit = LitePal.where("configId = ?", "1")
                .limit(1).find(MyUserInfo.class, true);
        if (lsit != null && lsit.size() > 0) {
            return lsit.get(0);
        }
        return null;
    }

    public static String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfoUtil.getDeviceId(LitePalApplication.getContext());
        }
        return deviceId;
    }

    /**
     * With isF true, an unset code returns empty without reading preferences. Otherwise it falls
     * back to "firebase_token" stored under "mitetec", and an empty stored value is read again on
     * the next call.
     */
    public static String getPushCode(boolean isF) {
        if (TextUtils.isEmpty(pushCode)) {
            if (isF) {
                return pushCode;
            } else {
                SharePrefrenceHelper helper = new SharePrefrenceHelper(LitePalApplication.getContext());
                helper.open("mitetec");
                pushCode = helper.getString("firebase_token", "");
            }
        }
        return pushCode;
    }

    public static String getRefreshToken() {
        return refreshToken;
    }

    //初始化
    public static MyUserInfo init() {
        // With no stored user, it returns null and leaves the in-memory tokens and the
        // crash-report user id unchanged.
        MyUserInfo userInfo = getCurrentUser();
        if (userInfo != null) {
            accessToken = userInfo.getAccessToken();
            refreshToken = userInfo.getRefreshToken();
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userInfo.getUserCode()));
        }
        return userInfo;
    }

    //登录
    public static synchronized void login(MyUserInfo info) {
        // A null info does nothing. Otherwise it deletes every stored user and dress-up row first,
        // so that only one user row with configId 1 exists after the save.
        if (info != null) {
            LitePal.deleteAll(MyUserInfo.class);
            LitePal.deleteAll(AppUserActiveDressUpResp.class);

            // The tokens come from memory and not from info, so any tokens the caller put on info
            // are overwritten here.
            info.setAccessToken(accessToken);
            info.setRefreshToken(refreshToken);
            info.setConfigId(1);

            // Each dress-up item is saved on its own, and each save result is logged.
            if (info.getUserDressUps() != null && !info.getUserDressUps().isEmpty()) {
                for (Iterator<AppUserActiveDressUpResp> iterator = info.getUserDressUps().iterator(); iterator.hasNext(); ) {
                    AppUserActiveDressUpResp item = iterator.next();
                    AppLogger.logInfo("保存个性结果==" + item.save());
                }
            }
            AppLogger.logInfo("保存用户状态==>" + info.save());

            // IM connects only after the user row is saved.
            ImManager.getInstance().connectIm(info);
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(info.getUserCode()));
            AppEventsLogger.setUserID(String.valueOf(info.getUserCode()));
        }

    }

    //登出
    public static synchronized void logout() {
        // Tokens are cleared before the row is deleted. The dress-up rows are not deleted here,
        // and `login` removes them on the next sign-in.
        accessToken = "";
        refreshToken = "";
        LitePal.deleteAll(MyUserInfo.class);
        ImManager.getInstance().logout2();

        // The chatroom is destroyed only when a room is joined. The video call and the floating
        // window are closed without a check.
        if (ChatroomService.isJoinRoom) {
            ChatroomService.getInstance().onDestroy();
        }
        SingleCallService.getInstance().exitVideoChat();
        FloatWindowController.getInstance().dismissFloatWindow();

        // Deletes the current messaging token and blanks the stored "firebase_token" copy, then
        // requests a new token. The result of that request is not observed here.
        FirebaseMessaging.getInstance().deleteToken();
        SharePrefrenceHelper helper = new SharePrefrenceHelper(LitePalApplication.getContext());
        helper.open("mitetec");
        helper.putString("firebase_token", "");

        FirebaseMessaging.getInstance().getToken();
        AppEventsLogger.clearUserID();
    }


    public static void postCatchedException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Only the access token is cleared. The refresh token stays in memory and in the stored row.
     */
    public static void removeAccessToken() {
        accessToken = "";
        updateCurrentUser();
    }

    public static void setPushCode(String pushCode) {
        CacheCenter.pushCode = pushCode;
    }

    /**
     * Copies both in-memory tokens onto the stored row, and does nothing when no user row exists.
     */
    private static synchronized void updateCurrentUser() {
        MyUserInfo info = getCurrentUser();
        if (info != null) {
            info.setAccessToken(accessToken);
            info.setRefreshToken(refreshToken);
            info.saveOrUpdate("configId = ?", "1");
        }
    }

    public static synchronized boolean updateUserInfo(MyUserInfo info) {
        if (info == null) {
            return false;
        }
        // LitePal's saveOrUpdate updates rows matching configId = 1 or saves info as a new row if
        // none match; the return value is LitePal's success flag.
        return info.saveOrUpdate("configId = ?", "1");
    }

    public static synchronized boolean updateUserInfoBySystemMsg(UserInfoChangeMessage message) {
        // Merges a server change message into the stored user. Empty strings are ignored, club
        // fields use 1 to set and 2 to clear, and other values leave them as they are. A value of
        // 0 in the numeric fields means no change.
        MyUserInfo info = getCurrentUser();
        if (info == null || message == null) {
            return false;
        }
        if (!TextUtils.isEmpty(message.getAvatar())) {
            info.setAvatar(message.getAvatar());
        }
        if (!TextUtils.isEmpty(message.getNickname())) {
            info.setNickname(message.getNickname());
            LiveDataCenter.MY_INFO.userName = message.getNickname();
        }
        if (!TextUtils.isEmpty(message.getSignature())) {
            info.setSignature(message.getSignature());
        }
        if (!TextUtils.isEmpty(message.getVideoAvatar())) {
            info.setVideoAvatar(message.getVideoAvatar());
        }
        if (!TextUtils.isEmpty(message.getGifAvatar())) {
            info.setGifAvatar(message.getGifAvatar());
        }
        if (!TextUtils.isEmpty(message.getVideoAvatarCover())) {
            info.setVideoAvatarCover(message.getVideoAvatarCover());
        }
        //俱乐部长 1、设置 2、取消
        if (message.getClubManager() == 1){
            info.setClubManager(true);
        }else if (message.getClubManager() == 2){
            info.setClubManager(false);
        }
        //俱乐部成员 1、设置 2、取消
        if (message.getClubMember() == 1){
            info.setClubMember(true);
        }else if (message.getClubMember() == 2){
            info.setClubMember(false);
        }
        // VIP level only goes up. For example, stored 3 with incoming 2 stays 3, and incoming 5
        // becomes 5.
        int vipLevel = message.getVipLevel();
        if (vipLevel != 0 && vipLevel > info.getVipLevel()) {
            info.setVipLevel(vipLevel);
        }
        // A nobility rise also shows the upgrade dialog on the current activity's UI thread. The
        // dialog gets the same info object that is saved below.
        int level = message.getNobilityLevel();
        if (level != 0 && level > info.getNobilityLevel()) {
            info.setNobilityLevel(level);
            try {
                Activity activity = AppManager.getAppManager().getCurrentActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(() -> {
                        NobilityUpgradeDialog dialog = new NobilityUpgradeDialog(activity);
                        dialog.show();
                        dialog.updateUserInfo(info);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                CacheCenter.postCatchedException(e);
            }
        }
        if (message.getUserShowCode() != 0) {
            info.setUserShowCode(message.getUserShowCode());
        }
        // Only the value 1 posts the reward event, under the "tag_receive_reward" tag.
        if (message.getHasCanReceiveReward() == 1) {
            EventBus.getDefault().post(message.getHasCanReceiveReward(), "tag_receive_reward");
        }
        return info.saveOrUpdate("configId = ?", "1");
    }

    //更新token
    public static void updateUserToken(String newAccessToken, String newRefreshToken) {
        // Both tokens are replaced first, then written to the stored user row, if one exists.
        accessToken = newAccessToken;
        refreshToken = newRefreshToken;
        updateCurrentUser();
    }
}
