package net.mitetec.live.contract;

import androidx.viewpager.widget.ViewPager;

import com.jess.arms.mvp.IView;

public interface ViewPagerView extends IView {
    /**
     * Returns the pager itself, so callers can act on it without setPageCount.
     */
    ViewPager getViewPager();

    void setPageCount(int count);

    void setEmptyVisible(boolean empty);
}
