package net.mitetec.live.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of indicator tabs of equal width; IndicatorHelper fills it. */
public class FixedIndicatorView extends LinearLayout {
    public FixedIndicatorView(Context context) {
        super(context);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
