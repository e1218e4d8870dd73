/*
 * Folds a container's height between zero and its full measured height. A single expansion
 * fraction scales the height in onMeasure and hides the view at 0. Either a direct call or a 300
 * ms ValueAnimator sets that fraction, and every public call goes through setExpanded.
 */
package net.mitetec.live.widget.expand;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A container that shows its content fully (expanded) or folds to zero height, optionally animated. */
public class ExpandableLayout extends FrameLayout {
    /**
     * Fraction of the full height shown, 0 to 1. It starts at 0, so the layout measures zero
     * height until the first expand.
     */
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        // Mid-animation the halfway point decides: toggle at 0.7 collapses, toggle at 0.3 expands.
        return expansion > 0.5f;
    }

    public void toggle() {
        setExpanded(!isExpanded(), true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // Cancelling first keeps two animators from writing expansion at once, and a new animation
        // starts from wherever the old one stopped.
        if (animator != null) animator.cancel();
        float target = expand ? 1f : 0f;
        if (!animate) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float expansion) {
        this.expansion = expansion;
        // At exactly 0 the view goes GONE, so a folded layout takes no space or touches; any value
        // above 0 shows it again.
        setVisibility(expansion == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height is scaled: a child measured 200 px tall at expansion 0.25 gives 50 px.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
