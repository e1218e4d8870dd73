/*
 * Keeps a row of tabs and a ViewPager in step. setAdapter installs the adapter on the pager,
 * rebuilds one equal-width tab per page and selects the pager's current page. Tapping a tab moves
 * the pager, and the pager's page-selected callback comes back through select. select marks the
 * tab, gives every tab its transition value and reports the change. While the pager scrolls, the
 * two tabs on either side of the scroll point get in-between transition values.
 */
package net.mitetec.live.widget.indicator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.mitetec.live.widget.indicator.transition.TitleTransformAdapter;

/**
 * Joins a FixedIndicatorView to a ViewPager: one tab per page (from the adapter), a tap on a tab
 * opens its page, the current tab is selected, and the transition listener follows the scroll.
 */
public class IndicatorHelper {
    /**
     * Called with the previous and the new page index, and only when they differ.
     */
    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /** Pages are fragments; getTabView makes each page's tab. */
    public abstract static class IndicatorFragmentAdapter extends FragmentPagerAdapter {
        public IndicatorFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public abstract View getTabView(int position, View convertView, ViewGroup container);
    }

    /** Pages are views; getIndicatorView makes each page's tab. */
    public abstract static class IndicatorPagerAdapter extends PagerAdapter {
        public abstract View getPageView(int position, View convertView, ViewGroup container);

        public abstract View getIndicatorView(int position, View convertView, ViewGroup container);

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Creates a fresh page view each time; convertView is passed as null.
            View page = getPageView(position, null, container);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view is itself the key that instantiateItem returns.
            return view == object;
        }
    }

    private final FixedIndicatorView indicator;
    private final ViewPager viewPager;
    /**
     * Both listener setters write this field, so whichever is called last wins.
     */
    private OnIndicatorPageChangeListener pageChangeListener;
    private TitleTransformAdapter transitionListener;
    /**
     * Starts at 0, so selecting page 0 first reports no change.
     */
    private int currentItem;

    public IndicatorHelper(FixedIndicatorView indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // At offset 0 the pager rests on a page, and select has already set the values for
                // that page.
                if (transitionListener == null || offset == 0) return;
                // E.g. position 1 with offset 0.3: tab 1 gets 0.7 and tab 2 gets 0.3.
                transition(position, 1 - offset);
                transition(position + 1, offset);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setAdapter(IndicatorFragmentAdapter adapter) {
        viewPager.setAdapter(adapter);
        indicator.removeAllViews();
        // The tabs are rebuilt from scratch, so no tab from an earlier adapter is left behind.
        for (int i = 0; i < adapter.getCount(); i++) addTab(adapter.getTabView(i, null, indicator), i);
        select(viewPager.getCurrentItem());
    }

    public void setAdapter(IndicatorPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        indicator.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) addTab(adapter.getIndicatorView(i, null, indicator), i);
        select(viewPager.getCurrentItem());
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setOnPageChangeListener(OnIndicatorPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setOnTransitionListener(TitleTransformAdapter listener) {
        transitionListener = listener;
        // Reapplies the current selection so the new listener sizes every tab at once; the
        // position is unchanged, so no change is reported.
        select(currentItem);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    private void addTab(View tab, int position) {
        tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
        // Width 0 with weight 1 splits the row equally among the tabs.
        indicator.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private void select(int position) {
        int pre = currentItem;
        currentItem = position;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setSelected(i == position);
            // Each tab gets exactly 0 or 1, which clears in-between values left by a scroll.
            transition(i, i == position ? 1f : 0f);
        }
        if (pageChangeListener != null && pre != position) pageChangeListener.onIndicatorPageChange(pre, position);
    }

    private void transition(int index, float value) {
        // Guards the position + 1 call on the last page, which has no tab after it.
        if (transitionListener != null && index < indicator.getChildCount()) {
            transitionListener.onTransition(indicator.getChildAt(index), index, value);
        }
    }
}
