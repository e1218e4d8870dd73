/*
 * Builds AnimatorSets for the scale and fade effects of gift and room views; the caller starts
 * them. Most variants are the same scale pop with different fixed durations.
 */
package net.mitetec.live.widget.livegiftview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

/**
 * The small animations of the gift and room screens.
 */
public final class GiftAnimator {
    /**
     * Static helpers only; the class has no instances.
     */
    private GiftAnimator() {
    }

    /** Pops the view: scale 1 -> 1.2 -> 1 over duration ms. */
    public static AnimatorSet createAnimator(View view, long duration) {
        AnimatorSet set = new AnimatorSet();
        // Both axes scale together, so the view keeps its proportions as it grows and returns.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f));
        set.setDuration(duration);
        return set;
    }

    public static AnimatorSet createAnimator(View view) {
        // 300 ms is the pop the gift lanes play on their count views.
        return createAnimator(view, 300);
    }

    /**
     * The select, click and pulse variants differ only in duration: 200, 150 and 500 ms.
     */
    public static AnimatorSet createSelectAnimator(View view) {
        return createAnimator(view, 200);
    }

    public static AnimatorSet createClickAnimator(View view) {
        return createAnimator(view, 150);
    }

    public static AnimatorSet pulse(View view) {
        return createAnimator(view, 500);
    }

    /** Grows the view from nothing to full size. */
    public static AnimatorSet createScaleAnimator(View view, long duration) {
        AnimatorSet set = new AnimatorSet();
        // Starting from scale 0, the view is invisible until the animation runs, and it ends at
        // full size.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f));
        set.setDuration(duration);
        return set;
    }

    /** Fades the card in, keeps it 2.5 s and fades it out. */
    public static AnimatorSet createCardAnimator(View card, Activity activity) {
        ObjectAnimator in = ObjectAnimator.ofFloat(card, "alpha", 0f, 1f).setDuration(300);
        ObjectAnimator out = ObjectAnimator.ofFloat(card, "alpha", 1f, 0f).setDuration(300);
        out.setStartDelay(2500);
        AnimatorSet set = new AnimatorSet();
        // Plays in sequence: a 300 ms fade in, a 2500 ms hold, then a 300 ms fade out, 3100 ms in
        // all.
        set.playSequentially(in, out);
        return set;
    }

    public static AnimatorSet createVipCardAnimator(View card, Activity activity) {
        // Same timing as createCardAnimator.
        return createCardAnimator(card, activity);
    }
}
