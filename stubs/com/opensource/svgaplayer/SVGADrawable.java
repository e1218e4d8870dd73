// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGADrawable): drawable of an animation; draws nothing.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;

    public SVGADrawable(SVGAVideoEntity videoItem) { this.videoItem = videoItem; }

    public SVGAVideoEntity getVideoItem() { return videoItem; }
    /**
     * Draws nothing, unlike SVGAPlayer, which renders the current animation frame here.
     */
    public void draw(Canvas canvas) { }
    public void setAlpha(int alpha) { }
    public void setColorFilter(ColorFilter filter) { }
    public int getOpacity() { return PixelFormat.TRANSPARENT; }
}
