package net.mitetec.live.widget.danmu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Danmu (bullet comments): each added item's view runs from the right edge to past the left edge
 * in one of the lanes, then goes back to the adapter's cache. Gravity bits pick the lanes used:
 * 1 the top third, 2 the middle third, 4 the bottom third.
 */
public class DanmuContainerView extends FrameLayout {
    private static final long BASE_DURATION = 8000;
    private TypedViewCache adapter;
    private int speed = 1;
    private int gravity = 7;
    private int nextLane;

    public DanmuContainerView(Context context) {
        super(context);
    }

    public DanmuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TypedViewCache<? extends DanmuInfo> adapter) {
        this.adapter = adapter;
    }

    /** 1 = normal; 2 runs twice as fast. */
    public void setSpeed(int speed) {
        this.speed = Math.max(1, speed);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @SuppressWarnings("unchecked")
    public void addDanmuIntoCachePool(DanmuInfo info) {
        if (adapter == null || getWidth() == 0) return;
        View view = adapter.getView(info, adapter.obtain(info.getType()));
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int height = Math.max(1, view.getMeasuredHeight());
        int lanes = Math.max(1, getHeight() / height);
        List<Integer> allowed = new ArrayList<>();
        for (int lane = 0; lane < lanes; lane++) {
            if ((gravity & (1 << (lane * 3 / lanes))) != 0) allowed.add(lane);
        }
        if (allowed.isEmpty()) allowed.add(0);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = allowed.get(nextLane++ % allowed.size()) * height;
        addView(view, lp);
        view.setTranslationX(getWidth());
        view.animate().translationX(-view.getMeasuredWidth()).setDuration(BASE_DURATION / speed)
                .setInterpolator(new LinearInterpolator()).withEndAction(() -> {
                    removeView(view);
                    if (adapter != null) adapter.recycle(info.getType(), view);
                }).start();
    }

    /** Stops every running item and drops the cache; the view is not used again. */
    public void releaseView() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).animate().cancel();
        removeAllViews();
        if (adapter != null) adapter.clearCache();
        adapter = null;
    }
}
