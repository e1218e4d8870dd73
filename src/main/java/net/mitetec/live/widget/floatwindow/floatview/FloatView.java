package net.mitetec.live.widget.floatwindow.floatview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A small window over other apps showing a room's video. Tapping the video returns to the room;
 * the corner button closes it. Needs the overlay permission; without it show() does nothing.
 */
public class FloatView {
    /** The window's content: the video area with a close button in its corner. */
    public static class ContentView extends FrameLayout {
        private final FrameLayout videoLayout;

        ContentView(Context context, FloatViewListener listener) {
            super(context);
            setBackgroundColor(Color.BLACK);
            videoLayout = new FrameLayout(context);
            videoLayout.setOnClickListener(v -> listener.onReturn());
            addView(videoLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ImageView close = new ImageView(context);
            close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            close.setOnClickListener(v -> listener.onClose());
            addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }

        public FrameLayout getVideoLayout() {
            return videoLayout;
        }
    }

    private final FloatViewListener listener;
    private ContentView contentView;
    private WindowManager windowManager;

    public FloatView(FloatViewListener listener) {
        this.listener = listener;
    }

    public ContentView getContentView() {
        return contentView;
    }

    /** Shows the window at the right edge, marginDp from it, a third of the way down. */
    public void show(Context context, int marginDp) {
        if (contentView != null) return;
        float density = context.getResources().getDisplayMetrics().density;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                (int) (120 * density), (int) (180 * density),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.END | Gravity.TOP;
        lp.x = (int) (marginDp * density);
        lp.y = context.getResources().getDisplayMetrics().heightPixels / 3;
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        contentView = new ContentView(context.getApplicationContext(), listener);
        try {
            windowManager.addView(contentView, lp);
        } catch (RuntimeException e) {
            // No overlay permission.
            contentView = null;
        }
    }

    public void dismiss() {
        if (contentView == null) return;
        try {
            windowManager.removeView(contentView);
        } catch (RuntimeException ignored) {
            // Already gone.
        }
        contentView = null;
    }
}
