/*
 * Adds only constructors, so it scrolls exactly as NestedScrollView does; the two-argument one
 * lets layouts inflate it from XML.
 */
package net.mitetec.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The screens' nested scroll container. */
public class AnimationNestedScrollView extends NestedScrollView {
    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
