/*
 * Tracks the application's activity lifecycle and the system-dialog close broadcast, and tells its
 * visibility callback when to show, hide or dismiss. Each resumed activity is checked against a
 * class filter, which works as an allow list or a block list depending on isWhitelist. A pause
 * starts a 300 ms check for whether any activity is still resumed, and the last started activity
 * stopping or the home key dismisses the window. A static pending callback shared by all watchers
 * fires once resumes bring the shared instance count to zero. The constructor registers both
 * listeners and unregister removes them, so each watcher must be unregistered exactly once.
 */
package com.yhao.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

class FloatLifecycleWatcher extends BroadcastReceiver implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared by all watchers: the constructor adds one, and both unregister and each resume while
     * a pending callback waits subtract one.
     */
    private static int instanceCount = 0;
    /**
     * Static, so a resume in any watcher can deliver it; it is cleared once it fires.
     */
    private static PermissionGrantedCallback pendingCallback;
    private int startedCount;
    private int resumedCount;
    private boolean isWhitelist;
    private Class[] classFilter;   //弹窗过滤的界面
    private FloatVisibilityCallback callback;
    private Handler handler;
    private boolean hiddenByPause;
    private final Context context;

    FloatLifecycleWatcher(Context context, boolean isWhitelist, Class[] classFilter, FloatVisibilityCallback callback) {
        this.context = context;
        this.isWhitelist = isWhitelist;
        this.classFilter = classFilter;
        instanceCount++;
        this.callback = callback;
        // The no-argument Handler binds to the Looper of the constructing thread, so the delayed
        // pause check runs there, and the watcher must be built on a thread that has a Looper.
        this.handler = new Handler();
        ((Application) context).registerActivityLifecycleCallbacks(this);
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));//监听Home键
    }

    /**
     * Undoes the constructor once its window is gone, so watchers of dead windows don't pile up in
     * the application or in the count.
     */
    void unregister() {
        instanceCount--;
        ((Application) context).unregisterActivityLifecycleCallbacks(this);
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra("reason");
            // Close reasons other than homekey leave the window alone.
            if (reason != null && reason.equals("homekey")) {
                //点击Home键
                callback.onDismiss();
            }
        }
    }

    /**
     * With no filter the window shows everywhere. A class match, which includes subclasses through
     * isInstance, returns isWhitelist, and no match returns the opposite, e.g. with isWhitelist
     * false a listed activity hides the window.
     */
    private boolean shouldShowFor(Activity activity) {
        if (classFilter == null) {
            return true;
        }
        for (Class clazz : classFilter) {
            if (clazz.isInstance(activity)) {
                return isWhitelist;
            }
        }
        return !isWhitelist;
    }

    public static void setPendingCallback(PermissionGrantedCallback callback) {
        pendingCallback = callback;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume takes one from instanceCount while a callback waits, and the callback runs
        // and is cleared only when the count reaches exactly zero.
        if (pendingCallback != null) {
            instanceCount--;
            if (0 == instanceCount) {
                pendingCallback.onGranted();
                pendingCallback = null;
            }
        }
        resumedCount++;
        if (shouldShowFor(activity)) {
            callback.onShow();
        } else {
            callback.onHide();
        }
        if (hiddenByPause) {
            hiddenByPause = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount--;
        //延迟检查是否已没有处于前台的 Activity
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resumedCount == 0) {
                    hiddenByPause = true;
                    callback.onDismiss();
                }
            }
        }, 300);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        //应用退到后台
        if (startedCount == 0) {
            callback.onDismiss();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
