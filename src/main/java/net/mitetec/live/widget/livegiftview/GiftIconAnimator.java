package net.mitetec.live.widget.livegiftview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Makes a gift icon bob up and down until the view is detached.
 */
public final class GiftIconAnimator {
    private GiftIconAnimator() {
    }

    public static ObjectAnimator create(View icon) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(icon, "translationY", 0f, -8f, 0f).setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
