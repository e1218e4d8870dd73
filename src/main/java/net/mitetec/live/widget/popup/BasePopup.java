/*
 * Base for the app's popups: the constructor builds a focusable PopupWindow around the subclass's
 * content view, then wires optional click-to-dismiss handling and collects exit animations from
 * overridable factory methods. These factories, createContentView included, run inside the base
 * constructor, so subclass overrides execute before the subclass's own field initializers and
 * constructor body. dismiss() takes one of three paths: play the exit Animation on the secondary
 * view, start the exit Animator, or close at once. The shared dismissing flag, reset by the two
 * listeners, keeps a second call from restarting an animation already in progress.
 */
package net.mitetec.live.widget.popup;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public abstract class BasePopup implements PopupViews {
    private static final String TAG = "b";

    protected Activity activity;

    protected View clickView;

    protected View secondaryView;

    /**
     * 弹起的view
     **/
    protected View contentView;

    /**
     * True from the start of an exit animation until its listener runs; while it is set, dismiss()
     * does nothing on the animated paths.
     */
    private boolean dismissing = false;

    /**
     * popup window
     **/
    protected PopupWindow popupWindow;

    protected Animator exitAnimator;

    protected Animation exitAnimation;

    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        // The window closes only once the exit animator finishes. Android's Animator also calls
        // onAnimationEnd after a cancel, so a cancelled exit still dismisses.
        @Override
        public void onAnimationEnd(Animator animation) {
            popupWindow.dismiss();
            dismissing = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Clears the flag so a later dismiss() can start the exit again.
            dismissing = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };


    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            popupWindow.dismiss();
            dismissing = false;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };


    /**
     * @param activity
     *            the activity to use
     * @param width
     *            default width of popup
     * @param height
     *            default height of popup
     * */
    public BasePopup(Activity activity, int width, int height) {
        init(activity, width, height);
    }

    /**
     * Order matters: the content view must exist before the PopupWindow is built around it, and
     * the secondary view is created before the click view is looked up so both listeners can be
     * set together.
     */
    @SuppressLint("ResourceType")
    private void init(Activity activity, int width, int height) {
        this.activity = activity;
        contentView = createContentView();
        contentView.setFocusableInTouchMode(true);
        popupWindow = new PopupWindow(contentView, width, height, true);
        // ColorDrawable with no color is transparent, so the window gets a background without
        // changing the look of the content.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(2131886366);

        secondaryView = createSecondaryView();

        clickView = getClickView();
        // Without a click view nothing is wired for click-to-dismiss, and the secondary view gets
        // no click consumer either.
        if (clickView != null)
        {
            clickView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dismiss();
                }
            });
            if (secondaryView != null)
            {
                // consume clicks so they don't dismiss the popup
                secondaryView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                    }
                });
            }
        }

        createContentAnimation();

        createEnterAnimator();
        // Stored so dismiss() can choose its path; the defaults below return null, which makes
        // dismiss() close the window at once.
        exitAnimation = createExitAnimation();
        exitAnimator = createExitAnimator();
    }

    protected abstract View getClickView();

    /**
     * set entry animation for specific popup
     */
    protected abstract Animation createContentAnimation();

    /**
     * Set up animator for popup entry
     */
    public Animator createEnterAnimator() {
        return null;
    }

    /**
     * exit animation played on the secondary view before dismissing
     */
    public Animation createExitAnimation() {
        return null;
    }

    public Animator createExitAnimator() {
        return null;
    }

    public void dismiss() {
        try {
            // The Animation path needs both an exit Animation and a secondary view to play it on;
            // if either is null, the Animator path is tried next.
            if (exitAnimation != null && secondaryView != null)
            {
                if (!dismissing)
                {
                    exitAnimation.setAnimationListener(animationListener);
                    // Stops any animation still running on the view so the exit animation starts
                    // cleanly.
                    secondaryView.clearAnimation();
                    secondaryView.startAnimation(exitAnimation);
                    dismissing = true;
                }
            }
            else
            {
                if (exitAnimator != null)
                {
                    if (!dismissing) {
                        // Removing before adding keeps the listener registered once, since the
                        // same animator is started again on each later dismissal.
                        exitAnimator.removeListener(animatorListener);
                        exitAnimator.addListener(animatorListener);
                        exitAnimator.start();
                        dismissing = true;
                    }
                }
                else
                {
                    popupWindow.dismiss();
                }
            }
        } catch (Exception e)
        {
            // Any exception during dismissal is only logged at debug level.
            Log.d(TAG, "dismiss error");
        }
    }

    public View inflateView(int layoutId) {
        // A layout id of 0 yields null; otherwise the layout is inflated with no parent, so it is
        // not attached anywhere and its root layout parameters are not resolved against a parent.
        if (layoutId != 0) {
            return LayoutInflater.from(activity).inflate(layoutId, null);
        } else {
            return null;
        }
    }


}
