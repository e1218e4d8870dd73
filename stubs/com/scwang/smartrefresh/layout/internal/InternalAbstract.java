// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): base view of headers and footers.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalAbstract extends RelativeLayout {
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getView() {
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    /** colors[0] is the background, colors[1] the accent. */
    public void setPrimaryColors(int... colors) {
        // Only the background is set here; the accent in colors[1] is ignored.
        if (colors.length > 0) setBackgroundColor(colors[0]);
    }

    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
    }

    public int onFinish(RefreshLayout layout, boolean success) {
        // Returns 0 here, while the library's classic header and footer return a delay.
        return 0;
    }

    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }

    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
