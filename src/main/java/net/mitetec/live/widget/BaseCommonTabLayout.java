package net.mitetec.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

/**
 * Tab row built from tab entities (no ViewPager); selection is reported through the listener.
 */
public class BaseCommonTabLayout extends CommonTabLayout {
    public BaseCommonTabLayout(Context context) {
        super(context);
    }

    public BaseCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
