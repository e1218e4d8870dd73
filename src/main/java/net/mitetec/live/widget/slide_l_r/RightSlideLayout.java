package net.mitetec.live.widget.slide_l_r;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The panel a SlideContainerLayout slides in from the right edge. */
public class RightSlideLayout extends FrameLayout {
    public RightSlideLayout(Context context) {
        super(context);
    }

    public RightSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
