package net.mitetec.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Search bar container at the top of the room list. */
public class TopSearchView extends LinearLayout {
    public TopSearchView(Context context) {
        super(context);
    }

    public TopSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
