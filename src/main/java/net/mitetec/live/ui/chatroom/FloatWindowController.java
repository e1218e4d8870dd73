/*
 * Keeps one controller that shows a small floating window for a chatroom the user has left, and
 * lets the user go back to the room or close it from there. handleIntent is the entry point: it
 * reads a JoinChatroomInfo from the "chatroom_info" extra and picks one of two windows. Most rooms
 * get a FloatWindow-library window with avatar and name, while a live-streaming room with a
 * playing stream gets a FloatView that shows remote video routed through ScreenshareServcie
 * callbacks. Both windows end in returnToChatroom or closeChatroom, which call dismissFloatWindow
 * to clear floatView, chatroomInfo and the singleton itself.
 */
package net.mitetec.live.ui.chatroom;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.core.RendererCommon;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.integration.AppManager;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import net.mitetec.live.R;
import net.mitetec.live.app.rtc.IRTCEventCallBack;
import net.mitetec.live.app.rtc.VideoViewWrapper;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.service.ScreenshareServcie;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.anim.ViewAnimations;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.widget.floatwindow.floatview.FloatView;
import net.mitetec.live.widget.floatwindow.floatview.FloatViewListener;
import net.mitetec.live.zego.utils.SystemUtil;

/**
 * 应用内置的悬浮窗类
 */
public class FloatWindowController {
    /**
     * Double-checked singleton; volatile makes a controller created inside the synchronized block
     * visible to other threads. dismissFloatWindow sets it back to null.
     */
    private static volatile FloatWindowController instance;
    /**
     * Room taken from the last intent carrying "chatroom_info"; showFloatWindow and
     * returnToChatroom read it, and it is null again after a dismiss.
     */
    private JoinChatroomInfo chatroomInfo;
    /**
     * Set only on the live-stream path of handleIntent; the video callbacks reach their layout
     * through it.
     */
    private FloatView floatView;
    /**
     * The permission result is only logged, so a failure leaves no state behind.
     */
    private PermissionListener floatWindowCallback = new PermissionListener() {
        @Override
        public void onSuccess() {
            Log.d("FloatWindowController", "onSuccess");
        }

        @Override
        public void onFail() {
            Log.d("FloatWindowController", "onFail");
        }
    };
    /**
     * Window state changes are only logged; none of them touch the controller's fields.
     */
    private ViewStateListener floatWindowListener = new ViewStateListener() {
        @Override
        public void onBackToDesktop() {
            Log.d("FloatWindowController", "onBackToDesktop");
        }

        @Override
        public void onShow() {
            Log.d("FloatWindowController", "onShow");
        }

        @Override
        public void onHide() {
            Log.d("FloatWindowController", "onHide");
        }

        @Override
        public void onDismiss() {
            Log.d("FloatWindowController", "onDismiss");
        }

        @Override
        public void onMoveAnimStart() {
            Log.d("FloatWindowController", "onMoveAnimStart");
        }

        @Override
        public void onPositionUpdate(int x, int y) {
            Log.d("FloatWindowController", "onPositionUpdate: x=" + x + " y=" + y);
        }

        @Override
        public void onMoveAnimEnd() {
            Log.d("FloatWindowController", "onMoveAnimEnd");
        }
    };

    /**
     * Private, so getInstance is the only way to obtain a controller.
     */
    private FloatWindowController() {
    }

    /**
     * Stops the chatroom service first, then removes any window and resets the controller.
     */
    private void closeChatroom() {
        ChatroomService.getInstance().onDestroy();
        dismissFloatWindow();
    }

    public static FloatWindowController getInstance() {
        if (instance == null) {
            synchronized (FloatWindowController.class) {
                if (instance == null) {
                    instance = new FloatWindowController();
                }
            }
        }

        return instance;
    }

    /**
     * The cover returns to the room and the close button ends it; clicks on any other id do
     * nothing.
     */
    private void onFloatViewClick(View view) {
        if (view.getId() == R.id.adapter_live_wall_item_live_cover) {
            returnToChatroom();
        } else if (view.getId() == R.id.chatroom_close) {
            closeChatroom();
        }
    }

    private void showFloatWindow(Context context) {
        // A non-null FloatWindow.get() ends the call before any view is inflated or chatroomInfo is read.
        if (FloatWindow.get() != null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.widget_chatroom_floatwindow, null);
        FloatWindow.Builder floatWindowBuilder = FloatWindow.with(context);
        floatWindowBuilder.setView(view);
        // Position is a fraction of screen size; on a 1080 by 2340 screen, 0.06 and 0.76 place the
        // window near x 65 and y 1778.
        floatWindowBuilder.setX(FloatWindow.SCREEN_WIDTH, 0.06f);
        floatWindowBuilder.setY(FloatWindow.SCREEN_HEIGHT, 0.76f);
        floatWindowBuilder.setMoveType(2);
        // A drag settles with a 500 ms bounce animation.
        floatWindowBuilder.setMoveStyle(500, new BounceInterpolator());
        floatWindowBuilder.setViewStateListener(this.floatWindowListener);
        floatWindowBuilder.setPermissionListener(floatWindowCallback);
        // Keeps the window visible after the user goes to the home screen.
        floatWindowBuilder.setDesktopShow(true);
        // After build, FloatWindow.get() is non-null until FloatWindow.destroy runs, which is what
        // the early return above checks.
        floatWindowBuilder.build();

        View.OnClickListener listener = v -> {
            onFloatViewClick(v);
        };
        SimpleDraweeView avatarImageView = view.findViewById(R.id.adapter_live_wall_item_avatar);
        TextView owner = view.findViewById(R.id.adapter_live_wall_item_owner);

        // A room without an avatar falls back to a fixed image path; chatroomInfo must already be
        // set by handleIntent.
        String avatar = TextUtils.isEmpty(chatroomInfo.getAvatar()) ? "/image/mitetec.png" : chatroomInfo.getAvatar();
        // The cover background is loaded only if this lookup finds a view.
        SimpleDraweeView liveCoverImageView = view.findViewById(2131298764);
        if (liveCoverImageView != null) {
            FrescoUtils.loadResImage(liveCoverImageView, R.drawable.recycleview_item_bg);
        }

        FrescoUtils.loadImage(avatarImageView, avatar);
        owner.setText(chatroomInfo.getName());
        // Both clickable views share one listener that branches on the view id.
        view.findViewById(R.id.adapter_live_wall_item_live_cover).setOnClickListener(listener);
        view.findViewById(R.id.chatroom_close).setOnClickListener(listener);

        ViewAnimations.spin(avatarImageView, 3600, 0f, 360f);
    }

    public JoinChatroomInfo getChatroomInfo() {
        return chatroomInfo;
    }

    /**
     * With no current activity or no room there is nothing to return to, so the room is torn down
     * as a close would.
     */
    public void returnToChatroom() {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null || chatroomInfo == null) {
            ChatroomService.getInstance().onDestroy();
            dismissFloatWindow();
            return;
        }
        // In the foreground the router opens the room directly; in the background the task is
        // raised and MainActivity is relaunched carrying the room.
        if (SystemUtil.isAppOnForeground(activity)) {
            AppLogger.logDebugWithTag("FloatWindowController", "前台运行");
            BaseRouter.joinChatroom(activity, chatroomInfo, 0);
        } else {
            AppLogger.logDebugWithTag("FloatWindowController", "后台运行");
            SystemUtil.moveTaskToFront(activity);
            // Moves the task of every tracked activity to the front; any exception is printed and
            // the relaunch below still runs.
            try {
                ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                List<android.app.Activity> activities = AppManager.getAppManager().getActivityList();
                for (android.app.Activity activity1 : activities) {
                    am.moveTaskToFront(activity1.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a new
            // one; with ACTION_MAIN and the launcher category the intent matches a launcher start.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.setAction(Intent.ACTION_MAIN);
            // Uses the same "chatroom_info" key that handleIntent reads.
            intent.putExtra("chatroom_info", chatroomInfo);
            activity.startActivity(intent);
        }
        // Runs on both paths, so chatroomInfo is cleared only after it has been handed to the
        // router or the intent.
        dismissFloatWindow();
    }

    /**
     * Also works when nothing is shown: floatView is null-checked and a failing destroy is caught.
     */
    public void dismissFloatWindow() {
        if (floatView != null) {
            floatView.dismiss();
        }
        try {
            FloatWindow.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        floatView = null;
        chatroomInfo = null;
        // The next getInstance call then builds a fresh controller with no room.
        instance = null;
    }

    public void handleIntent(Context context, Intent intent) {
        // An intent without the extra leaves the current room and window untouched.
        if (intent == null || !intent.hasExtra("chatroom_info")) return;

        // chatroomInfo is overwritten before the null check, so an extra that yields null clears
        // the stored room.
        chatroomInfo = (JoinChatroomInfo) intent.getParcelableExtra("chatroom_info");
        if (chatroomInfo == null) return;

        // In live mode, desktop sharing shows no window, and without a playing stream the plain
        // window is used; only a playing stream reaches the video FloatView.
        if (chatroomInfo.isLiveStreamingMode()) {
            if (ScreenshareServcie.getInstance().isDesktopSharing()) {
                return;
            }
            if (!ScreenshareServcie.getInstance().isPlayLiveStream()) {
                showFloatWindow(context);
                return;
            }
            try {
                // Removes any library window so the FloatView is the only one on screen.
                FloatWindow.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Shows one remote stream at a time in the float view's video layout; the layout tag
            // holds the wrapper now shown.
            IRTCEventCallBack callback = new IRTCEventCallBack() {
                @Override
                public void onRemoteStreamAdd(VideoViewWrapper videoViewWrapper) {
                    try {
                        FrameLayout mVideoLayout = floatView.getContentView().getVideoLayout();
                        Object tag = mVideoLayout.getTag();
                        // 判断是否为同一个视频流
                        if (tag == videoViewWrapper) {
                            // The same wrapper arriving again clears the layout, so a repeated add
                            // switches the video off.
                            mVideoLayout.removeAllViews();
                            mVideoLayout.setTag(null);
                            return;
                        }
                        RCRTCVideoView videoView = videoViewWrapper.getRCRTCVideoView();
                        // 增加view到窗口中
                        ViewParent parent = videoView.getParent();
                        // A view can have only one parent, so it is detached first; adding it
                        // while still attached would throw.
                        if (parent != null) {
                            ((ViewGroup) parent).removeView(videoView);
                        }
                        mVideoLayout.removeAllViews();
                        mVideoLayout.setTag(null);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        lp.gravity = Gravity.CENTER;
                        videoView.setLayoutParams(lp);
                        // The whole frame fits inside the layout and keeps its aspect ratio.
                        videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                        mVideoLayout.addView(videoView);
                        // The tag is compared by identity on the next add.
                        mVideoLayout.setTag(videoViewWrapper);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRemoteStreamRemove(String userId) {
                    try {
                        FrameLayout mVideoLayout = floatView.getContentView().getVideoLayout();
                        mVideoLayout.removeAllViews();
                        mVideoLayout.setTag(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Both actions unregister the callback before leaving, so no more streams reach the
            // dismissed view.
            FloatViewListener listener = new FloatViewListener() {
                @Override
                public void onReturn() {
                    ScreenshareServcie.getInstance().unRegisterListener(callback);
                    returnToChatroom();
                }

                @Override
                public void onClose() {
                    ScreenshareServcie.getInstance().unRegisterListener(callback);
                    closeChatroom();
                }
            };
            floatView = new FloatView(listener);
            floatView.show(context, 12);
            // The callback is registered before subscribing, so streams the subscription adds can
            // reach it.
            ScreenshareServcie.getInstance().registerListener(callback);
            ScreenshareServcie.getInstance().subscribeAVStream();
        } else {
            // Rooms not in live-streaming mode always use the plain library window.
            showFloatWindow(context);
        }
    }

}
