/*
 * Banner page for an advert. createView makes an image view stretched to fill the page and keeps
 * it in a field, and bindData loads the advert's image into that same view. bindData must
 * therefore follow createView on the same holder.
 */
package net.mitetec.live.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.plaza.ListAdvBean;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.banner.BannerHolder;

public class AdBannerHolder implements BannerHolder<ListAdvBean> {
    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void bindData(Context context, int position, ListAdvBean data) {
        // The stored image path is resolved to a full URL before loading.
        String url = ImageUrlConfig.getGlobalUrl(data.getImageUrl());
        FrescoUtils.loadRoundedImage(context, imageView,url, R.mipmap.icon_broadcast_image_default, 0);
    }

    public void onMeasureSize(int width, int height) {

    }
}
