package net.mitetec.live.widget.marqueeview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

/** One line of text that scrolls once from the right edge out past the left edge. */
public class HorizontalMarqueeView extends FrameLayout {
    private final TextView textView;
    private int durationSeconds = 10;
    private boolean removed;
    private ObjectAnimator animator;

    public HorizontalMarqueeView(Context context) {
        this(context, null);
    }

    public HorizontalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine();
        textView.setTextColor(0xFFFFFFFF);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public void setMarqueeTv(CharSequence text) {
        textView.setText(text);
    }

    /** Seconds one pass takes. */
    public void setAnimDuration(int seconds) {
        durationSeconds = seconds;
    }

    /** Starts the pass once the view has its width. */
    public void startAndTextAnim() {
        removed = false;
        post(() -> {
            if (removed) return;
            if (animator != null) animator.cancel();
            animator = ObjectAnimator.ofFloat(textView, "translationX", getWidth(), -textView.getWidth());
            animator.setDuration(durationSeconds * 1000L);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        });
    }

    /** true stops the text; the owner is removing the view. */
    public void setViewRemove(boolean removed) {
        this.removed = removed;
        if (removed && animator != null) animator.cancel();
    }
}
