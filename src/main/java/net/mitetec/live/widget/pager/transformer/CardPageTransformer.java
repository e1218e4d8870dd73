package net.mitetec.live.widget.pager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Cards beside the current one are drawn smaller and fainter. */
public class CardPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.15f * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.4f * offset);
    }
}
