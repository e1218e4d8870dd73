/*
 * Supplies pages and indicator views for IndicatorHelper. Each page shows one image taken from a
 * list of integer resource values, and each indicator is a plain inflated view. A null list counts
 * as zero pages.
 */
package net.mitetec.live.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.indicator.IndicatorHelper;

/**
 * PagerAdapter的别实现，配合{@link IndicatorHelper}
 */
public class ImagePagerAdapter extends IndicatorHelper.IndicatorPagerAdapter {
    private Context context;
    private List<Integer> imageResIds;

    public ImagePagerAdapter(Context context, List<Integer> imageResIds) {
        this.context = context;
        this.imageResIds = imageResIds;
    }

    @Override
    public int getCount() {
        return imageResIds == null ? 0 : imageResIds.size();
    }

    @Override
    public View getPageView(int position, View convertView, ViewGroup container) {
        // A recycled page view is reused as is; only its image is set again for the new position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(2131493474, null);
        }
        SimpleDraweeView avatarView = convertView.findViewById(2131298704);
        FrescoUtils.loadPlaceholder(avatarView, imageResIds.get(position));
        return convertView;
    }

    @Override
    public View getIndicatorView(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The indicator carries no per-position data, so a reused one is returned unchanged.
            convertView = LayoutInflater.from(context).inflate(2131494074, container, false);
        }
        return convertView;
    }

    /**
     * Reporting every page as gone makes a ViewPager rebuild all pages after notifyDataSetChanged,
     * so a changed image list is shown.
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE
        return -2;
    }
}
