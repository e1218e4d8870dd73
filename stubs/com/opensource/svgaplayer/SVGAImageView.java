// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView): ImageView that "plays" a frameless entity: a started
// animation finishes on the next main-loop turn (onFinished).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private boolean animating;

    public SVGAImageView(Context context) { super(context); }
    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public SVGAImageView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setCallback(SVGACallback callback) { this.callback = callback; }
    public boolean isAnimating() { return animating; }
    public void setVideoItem(SVGAVideoEntity item) { setImageDrawable(item == null ? null : new SVGADrawable(item)); }

    /**
     * Unlike the library, no onStep or onRepeat is ever sent, only the single onFinished; the
     * library sends onStep for each frame.
     */
    public void startAnimation() {
        animating = true;
        post(() -> {
            if (!animating) return;
            animating = false;
            if (callback != null) callback.onFinished();
        });
    }

    public void pauseAnimation() {
        animating = false;
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() { stopAnimation(false); }

    public void stopAnimation(boolean clear) {
        animating = false;
        if (clear) setImageDrawable(null);
    }

    public void clear() { setImageDrawable(null); }
}
