/*
 * Carousel built in code: a full-size ViewPager with a row of dot ImageViews along the bottom.
 * setPages stores a HolderCreator and data list, then notifyDataSetChanged refreshes the pager,
 * rebuilds the dots and jumps to the start page. When looping, the adapter reports LOOP_FACTOR
 * times the real count and maps each pager position back with modulo, starting in the middle so
 * there is room to swipe both ways. Auto turning is a Runnable reposted every turningTime ms while
 * attached; detaching removes it, and reattaching restarts it if turning was on.
 */
package net.mitetec.live.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner carousel: a ViewPager of pages made by BannerHolders, a row of dots, optional looping and
 * automatic turning. Positions given to the click listener index the data list.
 */
public class ConvenientBanner extends RelativeLayout {
    public enum PageIndicatorAlign { ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL }

    /**
     * With 5 items the pager reports 5000 pages and starts at 2500.
     */
    private static final int LOOP_FACTOR = 1000;

    private final ViewPager viewPager;
    private final LinearLayout dotsLayout;
    /**
     * Dot views in page order, rebuilt by buildDots.
     */
    private final ArrayList<ImageView> dots = new ArrayList<>();
    private HolderCreator<? extends BannerHolder> creator;
    private List<?> data = new ArrayList<>();
    private int[] indicatorRes;
    private PageIndicator pageIndicator;
    private OnBannerItemClickListener itemClickListener;
    private boolean canLoop = true;
    private boolean manualPageable = true;
    /**
     * Set by startTurning and kept across detach, so onAttachedToWindow can resume turning.
     */
    private boolean turning;
    private long turningTime;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // Returns without reposting when there are fewer than two items, which ends the cycle
            // until startTurning is called again.
            if (!turning || getRealCount() < 2) return;
            int next = viewPager.getCurrentItem() + 1;
            // Goes back to page 0 after the last page.
            viewPager.setCurrentItem(next < adapter.getCount() ? next : 0);
            postDelayed(this, turningTime);
        }
    };

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // Loops only with at least two items; a single item gives one page, so it cannot be
            // swiped to a copy of itself.
            return isLooping() ? getRealCount() * LOOP_FACTOR : getRealCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps a pager position to a data index: position 2503 with 5 items is item 3.
            int real = position % getRealCount();
            // Each page gets a new holder and view; pages are not recycled.
            BannerHolder holder = creator.createHolder();
            View page = holder.createView(getContext());
            holder.bindData(getContext(), real, data.get(real));
            // The click listener field is read at click time, so setting it later still applies,
            // and it receives the data index.
            page.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(real);
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so new data
            // shows at once.
            return POSITION_NONE;
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // With manual paging off, the pager neither intercepts nor handles touches, so
                // only auto turning moves it, while taps still reach the page views.
                return manualPageable && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return manualPageable && super.onTouchEvent(ev);
            }
        };
        // The ViewPager saves and restores its state under its view id, so it gets a generated
        // one.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotsLayout = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Default placement is bottom centre; setPageIndicatorAlign can replace the horizontal
        // rule.
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(dotsLayout, lp);
        viewPager.setAdapter(adapter);
    }

    public ConvenientBanner setPages(HolderCreator<? extends BannerHolder> creator, List<?> data) {
        this.creator = creator;
        // A null list becomes an empty list so getRealCount can call size.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
        return this;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        buildDots();
        // Jumps without animation to the middle copy when looping, or to the first page otherwise:
        // 4 items give page 2000.
        viewPager.setCurrentItem(isLooping() ? getRealCount() * LOOP_FACTOR / 2 : 0, false);
        // Updates the dots directly so they match the new page even when setCurrentItem reports no
        // page change.
        if (pageIndicator != null) pageIndicator.onPageSelected(viewPager.getCurrentItem());
    }

    /** Dot drawables: [0] for other pages, [1] for the current one. */
    public ConvenientBanner setPageIndicator(int[] indicatorRes) {
        this.indicatorRes = indicatorRes;
        // Rebuilds the dots at once; with no data yet no dots are made, and setPages builds them
        // later.
        buildDots();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) dotsLayout.getLayoutParams();
        // Each rule is either set or cleared with 0, so only the chosen alignment remains.
        lp.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        lp.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        lp.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        dotsLayout.setLayoutParams(lp);
        return this;
    }

    /** Margins of the dot row in px; -1 keeps a side as it is. */
    public ConvenientBanner setPageIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) dotsLayout.getLayoutParams();
        // For example, (-1, -1, -1, 20) changes only the bottom margin.
        lp.setMargins(left < 0 ? lp.leftMargin : left, top < 0 ? lp.topMargin : top,
                right < 0 ? lp.rightMargin : right, bottom < 0 ? lp.bottomMargin : bottom);
        dotsLayout.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        dotsLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner setManualPageable(boolean manualPageable) {
        this.manualPageable = manualPageable;
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        // Reloads only on a real change, because switching loop mode changes the page count and
        // the start page.
        if (this.canLoop != canLoop) {
            this.canLoop = canLoop;
            notifyDataSetChanged();
        }
        return this;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public ConvenientBanner setOnItemClickListener(OnBannerItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    /** Turns to the next page every turningTime ms. */
    public ConvenientBanner startTurning(long turningTime) {
        this.turningTime = turningTime;
        turning = true;
        // Clears any pending task first so repeated calls do not stack several timers.
        removeCallbacks(turnTask);
        postDelayed(turnTask, turningTime);
        return this;
    }

    public ViewGroup getViewPager() {
        return viewPager;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes turning that was running before the view was detached.
        if (turning) startTurning(turningTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    private int getRealCount() {
        // Without a creator the count is 0, so no pages or dots are made even if data is set.
        return creator == null ? 0 : data.size();
    }

    private boolean isLooping() {
        return canLoop && getRealCount() > 1;
    }

    private void buildDots() {
        dotsLayout.removeAllViews();
        dots.clear();
        if (pageIndicator != null) viewPager.removeOnPageChangeListener(pageIndicator);
        pageIndicator = null;
        // No dots are made without drawables or data; any old indicator has already been removed
        // from the pager.
        if (indicatorRes == null || getRealCount() == 0) return;
        // 4dp of padding on each side puts 8dp between dots; at density 3 that is 12 px per side.
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getRealCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            dots.add(dot);
            dotsLayout.addView(dot);
        }
        pageIndicator = new PageIndicator(dots, indicatorRes);
        viewPager.addOnPageChangeListener(pageIndicator);
        // Marks the current page right away instead of waiting for a page change.
        pageIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
