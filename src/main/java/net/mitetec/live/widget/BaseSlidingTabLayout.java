package net.mitetec.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * A sliding tab layout (one tab per ViewPager page) whose selected title can use a bigger text
 * size than the others.
 */
public class BaseSlidingTabLayout extends SlidingTabLayout {
    private float selectTextSize;

    public BaseSlidingTabLayout(Context context) {
        super(context);
    }

    public BaseSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Size in sp of the selected tab's title; 0 keeps every title at the normal size. */
    public void setSelectTextSize(int sp) {
        selectTextSize = sp;
        refreshTabs();
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        super.setViewPager(viewPager);
        refreshTabs();
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        refreshTabs();
    }

    /** Restyles every title after the selection changed. */
    protected void refreshTabs() {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            if (selectTextSize > 0 && i == getCurrentTab()) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTextSize);
            } else {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextsize());
            }
        }
    }
}
