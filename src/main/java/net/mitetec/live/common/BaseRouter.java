/*
 * Static navigation helpers that open image and video previews, route into chatrooms, open the
 * dialer and take banner clicks. The chatroom path runs through startChatroom, which drops rapid
 * repeat clicks and failed or empty server replies, finishes every open chatroom screen, then
 * either reopens the room already shown in the floating window or shuts down the chatroom service
 * and calls joinChatroom. joinChatroom sends a user with no cached login to the login screen
 * instead. Shared global state read here is the activity stack, the floating window controller and
 * the chatroom service singleton.
 */
package net.mitetec.live.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.entity.BannerBean;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.ui.base.ChatroomRouter;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.ui.chatroom.FloatWindowController;
import net.mitetec.live.ui.discover.VideoPreViewActivity;
import net.mitetec.live.ui.imagepreview.ImagePreviewActivity;
import net.mitetec.live.ui.imagepreview.ImagePreviewFragment;
import net.mitetec.live.ui.imagepreview.PreviewImageViewBean;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.ToastUtils;

public final class BaseRouter {
    public static final String CUSTOMER_SERVER_PHONE = "";




    private BaseRouter() {

    }


    /**
     * Wraps each URL in a preview bean, attaches bounds only to the bean at position, and opens
     * the image viewer at that index with a number indicator and dragging off. position must be a
     * valid index into url or get throws; a null or empty array does nothing.
     */
    public static void startPreview(Activity activity, Rect bounds, int position, String... url) {
        if (url == null || url.length == 0) {
            return;
        }
        List<PreviewImageViewBean> imgs = new ArrayList<>();
        for (int i = 0; i < url.length; i++) {
            imgs.add(new PreviewImageViewBean(url[i]));
            AppLogger.logInfo("url==" + url[i]);
        }
        if (imgs.isEmpty()) {
            return;
        }
        imgs.get(position).setBounds(bounds);
        GPreviewBuilder.from(activity)
                .to(ImagePreviewActivity.class)
                .setData(imgs)
                .setUserFragment(ImagePreviewFragment.class)
                .setCurrentIndex(position)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    public static void startPreviewVideo(Activity activity, String videoUrl, String videoCoverUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        Intent intent = new Intent();
        // Both URLs pass through ImageUrlConfig.getGlobalUrl before going into the extras; only
        // the video URL is checked for emptiness, so the cover value is passed on as given.
        intent.putExtra("videoUrl", ImageUrlConfig.getGlobalUrl(videoUrl));
        intent.putExtra("videoCover", ImageUrlConfig.getGlobalUrl(videoCoverUrl));
        VideoPreViewActivity.start(activity, intent);

    }

    public static void startChatroom(Activity activity, BaseMessageWrapper<JoinChatroomInfo> obj) {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        boolean isTopChatRoom = topActivity instanceof ChatroomView;

        // The fast-click check runs before any toast or navigation, so a second tap inside
        // ClickUtils' window does nothing at all.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!obj.getSuccess()) {
            ToastUtils.showToastText(activity, obj.getErrorMessage());
            return;
        }
        JoinChatroomInfo data = obj.getData();
        if (data == null) {
            ToastUtils.showToastText(activity, activity.getResources().getString(R.string.operational_fail));
            return;
        }
        // Every activity implementing ChatroomView is finished before a room opens, so no earlier
        // chatroom screen stays in the stack beneath the new one.
        List<Activity> activities = AppManager.getAppManager().getActivityList();
        for (Activity activity1 : activities) {
            if (activity1 instanceof ChatroomView) {
                activity1.finish();
            }
        }

        JoinChatroomInfo floatWindowRoomInfo = FloatWindowController.getInstance().getChatroomInfo();
        // Same room id as the floating window: open it directly without calling onDestroy on the
        // service, then dismiss the window. Example: the window holds room 42 and data has id 42,
        // so this branch runs and the service is left alone.
        if (floatWindowRoomInfo != null && floatWindowRoomInfo.getId() == data.getId()) {
            Intent intent = new Intent();
            intent.putExtra("chatroom_info", data);
            ChatroomRouter.openChatroom(activity, intent, data);
            FloatWindowController.getInstance().dismissFloatWindow();
        } else {
            // A different room, or no floating window: dismiss the window, call onDestroy on the
            // chatroom service, then join with action_type 0.
            FloatWindowController.getInstance().dismissFloatWindow();
            ChatroomService.getInstance().onDestroy();
            joinChatroom(activity, data, 0);
        }
    }

    /**
     * Same flow as the two-argument overload, except inlive is forwarded as action_type on both
     * branches, including the reopen branch, where the other overload puts no action_type in the
     * intent.
     */
    public static void startChatroom(Activity activity, BaseMessageWrapper<JoinChatroomInfo> obj, int inlive) {
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        boolean isTopChatRoom = topActivity instanceof ChatroomView;

        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!obj.getSuccess()) {
            ToastUtils.showToastText(activity, obj.getErrorMessage());
            return;
        }
        JoinChatroomInfo data = obj.getData();
        if (data == null) {
            ToastUtils.showToastText(activity, activity.getResources().getString(R.string.operational_fail));
            return;
        }
        List<Activity> activities = AppManager.getAppManager().getActivityList();
        for (Activity activity1 : activities) {
            if (activity1 instanceof ChatroomView) {
                activity1.finish();
            }
        }

        JoinChatroomInfo floatWindowRoomInfo = FloatWindowController.getInstance().getChatroomInfo();
        if (floatWindowRoomInfo != null && floatWindowRoomInfo.getId() == data.getId()) {

            Intent intent = new Intent();
            intent.putExtra("chatroom_info", data);
            intent.putExtra("action_type", inlive);
            ChatroomRouter.openChatroom(activity, intent, data);
            FloatWindowController.getInstance().dismissFloatWindow();
        } else {
            FloatWindowController.getInstance().dismissFloatWindow();
            ChatroomService.getInstance().onDestroy();
            joinChatroom(activity, data, inlive);
        }
    }

    /**
     * Needs a cached current user; without one it opens the login screen and returns without
     * opening the room. inlove is stored as action_type next to the room info in the intent handed
     * to ChatroomRouter.
     */
    public static void joinChatroom(Activity activity, JoinChatroomInfo joinChatroomInfo, int inlove) {
        if (CacheCenter.getCurrentUser() == null) {
            LoginBaseActivity.start(activity, null);
            return;
        }


        Intent intent = new Intent();
        intent.putExtra("chatroom_info", joinChatroomInfo);
        intent.putExtra("action_type", inlove);
        ChatroomRouter.openChatroom(activity, intent, joinChatroomInfo);
    }

    public static void bannerJump(Activity context, BannerBean banner) {
        // A null activity or banner, or banner type 0, returns at once.
        if (context == null || banner == null) {
            return;
        }
        int type = banner.getBannerType();
        if (type == 0) {
            return;
        }
        if (type == 3) {
            if (!TextUtils.isEmpty(banner.getName()) && !TextUtils.isEmpty(banner.getContent())) {

            }

        } else if (type == 2) {
            if (!TextUtils.isEmpty(banner.getName()) && !TextUtils.isEmpty(banner.getUrl())) {

            }

        }


    }

    /**
     * Uses ACTION_DIAL, so the dialer opens with the number filled in and the user places the
     * call; an empty number shows a toast and starts nothing.
     */
    public static void callCustomerServer(Activity context, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(context, "电话号码不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri data = Uri.parse("tel:" + phoneNumber);
        Intent intent = new Intent(Intent.ACTION_DIAL, data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showCustomerServerDialog(Activity context, String customerPhone) {
        TextUtils.isEmpty(customerPhone);
    }
}
