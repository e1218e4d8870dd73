package net.mitetec.live.widget.banner;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Dots for a pager: the selected page's dot shows drawables[1], the others drawables[0]. With more
 * pages than dots (a looping banner) page p uses dot p % dots.
 */
public class PageIndicator implements ViewPager.OnPageChangeListener {
    private final ArrayList<ImageView> dots;
    private final int[] drawables;

    public PageIndicator(ArrayList<ImageView> dots, int[] drawables) {
        this.dots = dots;
        this.drawables = drawables;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == position % dots.size() ? drawables[1] : drawables[0]);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
