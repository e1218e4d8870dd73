/*
 * Static helpers that run one-off animations on a view (a scale pulse, a horizontal shake, an
 * endless spin, a rocking rotation) plus a device vibration. Each call builds and starts its own
 * animator, so calls share no state. Only spin hands its animator back, and the caller has to keep
 * it to stop the spin.
 */
package net.mitetec.live.anim;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.sobot.chat.utils.ScreenUtils;

import org.litepal.LitePalApplication;

/**
 * view动画
 */
public final class ViewAnimations {

    /**
     * 点击动画
     * 动画轻微脉动
     */
    public static void pulse(View view, long duration) {
        if(view == null) return;
        // Both axes go 1 → 0.8 → 1 together. The accelerate-decelerate curve is symmetric, so the
        // smallest size lands at half the duration, e.g. 150 ms into a 300 ms pulse.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1F,0.8F,1F);
        ObjectAnimator scaleY =  ObjectAnimator.ofFloat(view, "scaleY", 1F, 0.8F,1F);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
    /**
     * 抖动动画
     */
    public static void shake(View view) {
        if(view == null) return;
        Context context = view.getContext();
        // The swing width is 10 dp converted to pixels for this screen, so the shake covers the
        // same physical distance at any density.
        final int Value = ScreenUtils.dip2px(context, 10);
        float start = 0f, count1 = -Value, count2 = Value, count3 = -Value, count4 = Value, count5 = -Value, count6 = Value, end = 0f;
        Property<View, Float> pro = View.TRANSLATION_X;
        // Keyframe fractions are of the 700 ms run. The view reaches -Value at 70 ms, then changes
        // side every 0.16 (112 ms) until +Value at 630 ms, and is back at 0 at 700 ms, so it ends
        // where it started.
        PropertyValuesHolder p = PropertyValuesHolder.ofKeyframe(pro,
                Keyframe.ofFloat(0.00F, start),
                Keyframe.ofFloat(0.10F, count1),
                Keyframe.ofFloat(0.26F, count2),
                Keyframe.ofFloat(0.42F, count3),
                Keyframe.ofFloat(0.58F, count4),
                Keyframe.ofFloat(0.74F, count5),
                Keyframe.ofFloat(0.90F, count6),
                Keyframe.ofFloat(1.00F, end));
        final ObjectAnimator translate = ObjectAnimator.ofPropertyValuesHolder(view, p);
        translate.setDuration(700);
        translate.start();
    }

    /**
     * 转动
     */
    public static AnimatorSet spin(View view, long duration, float start, float end) {
        // Linear timing with infinite repeat keeps the speed steady. Each cycle restarts from
        // start, which looks seamless when end - start is a whole turn such as 0 to 360.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation", start, end);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(duration);
        objectAnimator.setInterpolator(new LinearInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimator);
        animatorSet.start();
        // 需要关闭的时候，取消动画
        return animatorSet;
    }

    /**
     * 晃动
     */
    public static void wobble(View view) {
        if (view == null) return;
        // Any view animation already on the view is cancelled before the new one is attached.
        view.clearAnimation();
        // The pivot is the view's centre, and it rocks between -10° and +10°.
        Animation drawable = new RotateAnimation(-10.0f, 10.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        drawable.setInterpolator(new LinearInterpolator());
        drawable.setDuration(1400);
        // With REVERSE, each 1400 ms pass swings one way and the next
        // swings back, until the animation is cleared.
        drawable.setRepeatCount(Animation.INFINITE);
        drawable.setFillAfter(true);
        drawable.setStartOffset(10);
        drawable.setRepeatMode(Animation.REVERSE);
        view.setAnimation(drawable);
    }

    /**
     * 马达震动
     *
     * @param milliseconds 毫秒
     */
    public static void vibrate2(long milliseconds) {
        Vibrator vibrator;
        // Vibration runs only on Android 6.0 (M) and later; on older versions the call does
        // nothing. The LitePal application context is used, so no view or activity is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            vibrator = (Vibrator) LitePalApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(milliseconds);
        }
    }
}
