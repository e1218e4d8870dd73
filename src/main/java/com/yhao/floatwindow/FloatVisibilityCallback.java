package com.yhao.floatwindow;

/**
 * What FloatLifecycleWatcher reports: an activity of the app was resumed where the window should
 * show (onShow) or not (onHide), or the app went to the background (onDismiss).
 */
interface FloatVisibilityCallback {
    void onShow();

    void onHide();

    void onDismiss();
}
