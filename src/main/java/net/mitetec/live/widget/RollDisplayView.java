/*
 * Rolls a stack of up to three inflated item views. During each animation the top item's top
 * margin grows by one item height while the bottom item's height shrinks to zero; then the bottom
 * view is moved to the top and scaled in. initData builds the views, startRoll runs one roll, and
 * startRollByAuto repeats it on the main looper, with the animator's end listener posting the next
 * roll. Callers fill item contents through UpdateListener, which learns each view's new index
 * after every roll. release and destroy cancel pending rolls.
 */
package net.mitetec.live.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.LinkedList;

public class RollDisplayView extends LinearLayout {
    /**
     * Mirrors the child order: the first entry is the topmost view and the last is the one that
     * collapses next.
     */
    private LinkedList<View> listViews;
    private int itemHeight;
    private UpdateListener updateListener;
    private ValueAnimator animator;
    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener;
    private Animator.AnimatorListener animatorListener;
    private Handler handler;
    /**
     * Non-null only in auto mode; its presence is what makes the end listener schedule another
     * roll.
     */
    private Runnable runnable;

    public RollDisplayView(Context context) {
        this(context, null);
    }

    public RollDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void applyRollOffset(ValueAnimator valueAnimator) {
        float offset = (float) valueAnimator.getAnimatedValue();
        View bottomView = listViews.getLast();
        ViewGroup.LayoutParams lp = bottomView.getLayoutParams();
        // For itemHeight 120 and offset 30, the bottom view is 90 px tall and the top view sits 30
        // px lower, so the column keeps its total height during the roll.
        lp.height = (int) (itemHeight - offset);
        bottomView.requestLayout();
        View topView = listViews.getFirst();
        lp = topView.getLayoutParams();
        if (lp instanceof LayoutParams) {
            ((LayoutParams) lp).topMargin = (int) offset;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).topMargin = (int) offset;
        } else if (lp instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) {
            ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) lp).topMargin = (int) offset;
        } else {
            // An unsupported params type is only logged; the top view then stays put while the
            // bottom view still shrinks.
            try {
                throw new Exception("not support item layoutParams");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        topView.requestLayout();
    }

    /**
     * onItemPositioned reports a view's current index, onItemBound asks for contents for a view at
     * an index, and onListRefreshed marks the end of one round of repositioning.
     */
    public interface UpdateListener {
        void onItemPositioned(View v, int position);

        void onItemBound(View v, int position);

        void onListRefreshed();
    }

    /**
     * 初始化数据
     *
     * @param count       数目
     * @param layoutResId 布局Id
     */
    public void initData(int count, int layoutResId) {
        listViews = new LinkedList<>();
        removeAllViews();
        // At most three views are created whatever count is, since rolling reuses them. A count of
        // 0 or less leaves the list empty, and startRoll then returns at once.
        for (int i = 0; i < Math.min(count, 3); i++) {
            // Inflating without a parent means addView supplies default layout params from this
            // LinearLayout.
            View view = LayoutInflater.from(getContext()).inflate(layoutResId, null);
            listViews.add(view);
            addView(view);
            if (updateListener != null) {
                updateListener.onItemPositioned(view, i);
                updateListener.onItemBound(view, i);
            }
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        release();
        if (listViews != null) {
            listViews.clear();
        }
    }

    /**
     * 释放
     */
    private void release() {
        if (animator != null) {
            // Listeners are removed before cancel so that cancelling does not fire onAnimationEnd,
            // which would move a view and post the next roll.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        runnable = null;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void startRollByAuto() {
        // Clearing first keeps only one handler chain alive if this is called again.
        release();

        handler = new Handler(Looper.getMainLooper());
        runnable = this::startRoll;
        // The first roll starts after this 1000 ms post plus the animator's 1000 ms start delay.
        // Later rolls start about every 3.7 s: 700 ms of motion, a 2000 ms repost and a 1000 ms
        // delay.
        handler.postDelayed(runnable, 1000);
    }

    public void startRoll() {
        if (listViews == null || listViews.isEmpty()) {
            return;
        }
        itemHeight = listViews.getFirst().getMeasuredHeight();
        // A zero height means the items have not been measured yet, so no roll is tried.
        if (itemHeight == 0) {
            return;
        }
        // If any item's height differs from the first, the cached animator is dropped and rebuilt
        // from the current itemHeight; otherwise the existing one is restarted.
        for (View listView : listViews) {
            if (listView.getMeasuredHeight() != itemHeight) {
                animator = null;
                break;
            }
        }
        if (animator != null) {
            animator.start();
        } else {
            animator = ValueAnimator.ofFloat(0, itemHeight);
            animator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
            animator.setDuration(700);
            animator.setStartDelay(1000);
            animator.addUpdateListener(getAnimatorUpdateListener());
            animator.addListener(getAnimatorListener());
            animator.start();
        }
    }

    private ValueAnimator.AnimatorUpdateListener getAnimatorUpdateListener() {
        if (animatorUpdateListener == null) {
            animatorUpdateListener = valueAnimator -> {
                applyRollOffset(valueAnimator);
            };
        }
        return animatorUpdateListener;
    }

    private Animator.AnimatorListener getAnimatorListener() {
        if (animatorListener == null) {
            animatorListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The bottom view is taken off the list. With a single item, it is also the
                    // top view whose margin gets reset.
                    View v = listViews.pollLast();
                    View top = listViews.isEmpty() ? v : listViews.getFirst();
                    ViewGroup.LayoutParams lp = top.getLayoutParams();
                    ViewGroup.LayoutParams bottomLp = null;
                    if (lp instanceof LayoutParams) {
                        ((LayoutParams) lp).setMargins(0, 0, 0, 0);
                        // The moved view gets fresh params because its height was shrunk to zero
                        // during the roll; wrap_content restores its natural height.
                        bottomLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    } else if (lp instanceof RelativeLayout.LayoutParams) {
                        ((RelativeLayout.LayoutParams) lp).setMargins(0, 0, 0, 0);
                        bottomLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    } else if (lp instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) {
                        ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) lp).setMargins(0, 0, 0, 0);
                        bottomLp = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_PARENT,
                                androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    } else {
                        try {
                            throw new Exception("not support item layoutParams");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    removeView(v);
                    // Re-adding at index 0 places it above the others, matching listViews.addFirst
                    // below.
                    addView(v, 0, bottomLp);
                    startScaleAnimator(v);
                    listViews.addFirst(v);
                    requestLayout();

                    // Every view learns its new index before the moved view, now at 0, is bound,
                    // so the caller can fill it with the next entry.
                    if (updateListener != null) {
                        for (int i = 0; i < listViews.size(); i++) {
                            updateListener.onItemPositioned(listViews.get(i), i);
                        }
                        updateListener.onListRefreshed();
                        updateListener.onItemBound(v, 0);
                    }

                    if (handler != null && runnable != null) {
                        // Reposting happens only in auto mode, so a direct startRoll call rolls
                        // once.
                        handler.postDelayed(runnable, 2000);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            };
        }
        return animatorListener;
    }

    private void startScaleAnimator(View view) {
        // Grows the newly inserted top view from nothing to full size over 100 ms; release does
        // not cancel this set.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(100);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }
}
