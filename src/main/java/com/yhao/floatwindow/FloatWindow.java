/*
 * A single float window is kept in static fields, and Builder collects the view, position,
 * listeners and desktop flag for it. build() destroys any earlier window and makes a
 * SystemFloatWindow that wraps its content at the top-left, offset by x and y. It also registers a
 * lifecycle watcher that shows or hides the view. Each watcher callback first checks that its
 * window is still the current one, so callbacks from a replaced window change nothing.
 */
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The one app-wide float window: built with with(context)...build(), placed by screen ratios, hidden
 * while the app is in the background unless shown on the desktop too.
 */
public class FloatWindow {
    public static final int SCREEN_WIDTH = 0;
    public static final int SCREEN_HEIGHT = 1;
    /**
     * Null when no window is built or after destroy(). get() returns this field directly.
     */
    private static FloatWindowBase window;
    private static FloatLifecycleWatcher watcher;

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static FloatWindowBase get() {
        return window;
    }

    public static void destroy() {
        if (window != null) {
            FloatWindowBase shown = window;
            // The field is cleared before the watcher is unregistered and the window dismissed, so
            // the watcher callbacks' identity check fails from this point on.
            window = null;
            watcher.unregister();
            shown.dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int x;
        private int y;
        private boolean desktopShow;
        private ViewStateListener viewStateListener;
        private PermissionListener permissionListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** x at ratio of the screen width (screenType SCREEN_WIDTH) or height. */
        public Builder setX(int screenType, float ratio) {
            // For example, ratio 0.5 with SCREEN_WIDTH on a screen 1080 pixels wide gives x = 540.
            // The cast truncates any fraction.
            x = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            y = (int) (screenSize(screenType) * ratio);
            return this;
        }

        private int screenSize(int screenType) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Any screenType other than SCREEN_WIDTH reads the height.
            return screenType == SCREEN_WIDTH ? metrics.widthPixels : metrics.heightPixels;
        }

        /** The window is not dragged in this build, so the move type and style have no effect. */
        public Builder setMoveType(int moveType) {
            return this;
        }

        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            return this;
        }

        public Builder setViewStateListener(ViewStateListener listener) {
            viewStateListener = listener;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            permissionListener = listener;
            return this;
        }

        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        /** Replaces any window shown before and shows this one. */
        public void build() {
            // The previous window is torn down first, so its watcher is unregistered before the
            // static fields are overwritten.
            destroy();
            FloatWindowBase built = new SystemFloatWindow(context, new ShowResultCallback() {
                @Override
                public void onSuccess() {
                    if (permissionListener != null) permissionListener.onSuccess();
                }

                @Override
                public void onFail() {
                    if (permissionListener != null) permissionListener.onFail();
                }
            });
            built.setView(view);
            built.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            built.setGravityAndPosition(Gravity.START | Gravity.TOP, x, y);
            window = built;
            // The watcher is created after window is set to built, so its callbacks pass the
            // identity check for this window.
            watcher = new FloatLifecycleWatcher(context, true, null, new FloatVisibilityCallback() {
                @Override
                public void onShow() {
                    if (window != built) return;
                    view.setVisibility(View.VISIBLE);
                    if (viewStateListener != null) viewStateListener.onShow();
                }

                @Override
                public void onHide() {
                    if (window != built) return;
                    view.setVisibility(View.INVISIBLE);
                    if (viewStateListener != null) viewStateListener.onHide();
                }

                @Override
                public void onDismiss() {
                    if (window != built) return;
                    // Without desktop display, going to the background hides the view just as
                    // onHide does. With it, only the listener hears onBackToDesktop.
                    if (!desktopShow) onHide();
                    else if (viewStateListener != null) viewStateListener.onBackToDesktop();
                }
            });
            // The window is shown last, after window and watcher are in place. The callback above
            // passes the result to permissionListener when one is set.
            built.show();
        }
    }
}
