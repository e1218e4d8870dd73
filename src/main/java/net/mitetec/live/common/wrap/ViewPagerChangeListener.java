package net.mitetec.live.common.wrap;

import androidx.viewpager.widget.ViewPager;

/**
 * A page change listener told only of the selected page.
 */
public abstract class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
