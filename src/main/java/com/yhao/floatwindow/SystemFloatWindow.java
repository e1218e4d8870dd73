/*
 * Shows a view as its own system window through WindowManager, choosing the window type by Android
 * version and device ROM. On older, non-special ROMs it first tries a toast-type window and falls
 * back to the permission path if adding fails. Other cases need the overlay permission: the view
 * is added at once, or permission is requested through FloatActivity or the ROM. The outcome then
 * arrives through onEventPermission or a pending callback on FloatLifecycleWatcher. setView must
 * come before show, and setSize and setGravityAndPosition change layout parameters without
 * relayout. After dismiss, position updates are ignored.
 */
package com.yhao.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

//使用系统API实现的悬浮窗  其中的 View floatView 不是 activity 的一个View,而是整个悬浮窗的View
class SystemFloatWindow extends FloatWindowBase {
    private final WindowManager.LayoutParams layoutParams;
    private final WindowManager windowManager;
    private final Context context;
    private View floatView;
    private int x, y;
    private ShowResultCallback callback;
    private boolean dismissed = false;

    SystemFloatWindow(Context context, ShowResultCallback callback) {
        // Registered here and unregistered only in dismiss, so each window must be dismissed to
        // release its EventBus subscription.
        EventBus.getDefault().register(this);
        this.context = context;
        this.callback = callback;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.format = PixelFormat.RGBA_8888;
        // The window is not focusable and not touch-modal, so keys stay with the app below and
        // touches outside the view pass through; NO_LIMITS lets the window extend past the screen
        // edges.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        layoutParams.windowAnimations = 0;

    }

    @Override
    public void show() {

        // From API 25 up the toast path is skipped and the overlay permission path is always used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            showWithPermissionCheck();
        } else if (RomUtil.isSpecialRom()) {    //特殊ROM使用该方式,其他 rom 使用 toast 悬浮窗
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showWithPermissionCheck();
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                if (PermissionUtil.hasPermission(context)) {
                    addViewToWindow();
                } else {
                    RomUtil.requestPermission(context);
                    // The callback runs from FloatLifecycleWatcher when resumes bring its instance
                    // count to zero; it checks permission again and reports failure if permission
                    // is still missing.
                    FloatLifecycleWatcher.setPendingCallback(new PermissionGrantedCallback() {
                        @Override
                        public void onGranted() {
                            if (PermissionUtil.hasPermission(context)) {
                                addViewToWindow();
                            } else {
                                notifyFail();
                            }
                        }
                    });
                }
            }
        } else {
            try {
                // The toast type is tried without a permission check; if addView throws, a partly
                // attached view is removed before the retry through the permission path.
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
                windowManager.addView(floatView, layoutParams);
            } catch (Exception e) {
                if (floatView.getParent() != null) {
                    windowManager.removeView(floatView);
                }
                LogUtil.log("TYPE_TOAST 失败");
                showWithPermissionCheck();
            }
        }
    }

    private void showWithPermissionCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Overlays from Android O on must use TYPE_APPLICATION_OVERLAY; earlier versions use
            // TYPE_SYSTEM_ALERT.
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        if (PermissionUtil.hasPermission(context)) {
            addViewToWindow();
        } else {
            //没有权限时打开 FloatActivity 申请
            Intent intent = new Intent(context, FloatActivity.class);
            // NEW_TASK is needed because the context used to start the activity need not be an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private void notifyFail() {
        if (callback != null) callback.onFail();
    }


    /**
     * onSuccess runs only after addView returns, so if addView throws, no callback is reported.
     */
    private void addViewToWindow() {
        if (windowManager != null) {
            windowManager.addView(floatView, layoutParams);
        }
        if (callback != null) callback.onSuccess();
    }


    @Override
    public void dismiss() {
        // The flag is set first so later position updates stop touching the removed view, and
        // clearing the pending callback stops a late permission grant from adding this view again.
        dismissed = true;
        if (floatView.getParent() != null) {
            windowManager.removeView(floatView);
        }
        EventBus.getDefault().unregister(this);
        FloatLifecycleWatcher.setPendingCallback(null);    //清空
    }

    @Override
    public void updatePosition(int x, int y) {
        if (dismissed) return;
        // The chained assignment keeps the x and y that getX and getY return equal to the layout
        // values.
        layoutParams.x = this.x = x;
        layoutParams.y = this.y = y;
        windowManager.updateViewLayout(floatView, layoutParams);
    }

    @Override
    void updateX(int x) {
        if (dismissed) return;
        layoutParams.x = this.x = x;
        windowManager.updateViewLayout(floatView, layoutParams);
    }

    @Override
    int getX() {
        return x;
    }

    @Override
    int getY() {
        return y;
    }

    @Override
    public void setSize(int w, int h) {
        // Changes only the stored parameters, so the new size applies when the view is added or
        // next relaid out by a position update.
        layoutParams.width = w;
        layoutParams.height = h;
    }


    @Override
    public void setGravityAndPosition(int gravity, int x, int y) {
        layoutParams.gravity = gravity;
        layoutParams.x = this.x = x;
        layoutParams.y = this.y = y;
    }

    @Override
    public void setView(View view) {
        this.floatView = view;
    }

    /*************************Event*************************/
    @Subscriber(tag = "default_float_window_tag")
    public void onEventPermission(boolean result) {
        // A true result adds the view and reports success; false reports failure.
        LogUtil.log("onEventPermission==" + result);
        if (result) {
            addViewToWindow();
        } else {
            notifyFail();
        }
    }
}
