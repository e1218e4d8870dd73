package net.mitetec.live.widget.livegiftview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A lane for gift notices: the item slides in, its count pops, and it fades out after a few
 * seconds unless a notice with the same key arrives first.
 */
public class GiftAnimationLayout extends FrameLayout {
    private static final long SHOW_MILLIS = 3000L;
    private GiftItemView item;
    private String key;
    private final Runnable hide = this::clear;

    public GiftAnimationLayout(Context context) {
        super(context);
    }

    public GiftAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isIdle() {
        return item == null;
    }

    public boolean isShowing(GiftData data) {
        return item != null && data.getKey().equals(key);
    }

    /** Shows data with itemView, or refreshes the item already showing the same key. */
    public void show(GiftItemView itemView, GiftData data) {
        removeCallbacks(hide);
        if (isShowing(data)) {
            item.bindData(getContext(), data);
        } else {
            clear();
            item = itemView;
            key = data.getKey();
            item.initView(getContext());
            item.bindData(getContext(), data);
            addView(item.getView());
            ObjectAnimator.ofFloat(item.getView(), "translationX", -getWidth(), 0f).setDuration(300).start();
        }
        if (item.getCountView() != null) GiftAnimator.createAnimator(item.getCountView()).start();
        postDelayed(hide, SHOW_MILLIS);
    }

    public void clear() {
        removeCallbacks(hide);
        removeAllViews();
        item = null;
        key = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clear();
    }
}
