/*
 * Renders each advertisement in a banner carousel as a full-size image and makes it open a web
 * page when tapped. createView builds the image view and bindData fills it. bindData loads the
 * image from the global form of the item's image URL and stores the item's link URL as the view
 * tag.
 */
package net.mitetec.live.ui.chatroom.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.integration.AppManager;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.plaza.ListAdvBean;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.banner.BannerHolder;

public class AdBannerHolder implements BannerHolder<ListAdvBean> {
    /**
     * createView overwrites this field, so bindData always targets the most recently created view.
     */
    private SimpleDraweeView adView;

    @Override
    public View createView(Context context) {
        adView = new SimpleDraweeView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        adView.setLayoutParams(params);
        // FIT_XY stretches the image to fill both dimensions, ignoring its aspect ratio.
        adView.setScaleType(ImageView.ScaleType.FIT_XY);
        return adView;
    }

    @Override
    public void bindData(Context context, int position, ListAdvBean data) {
        String url = ImageUrlConfig.getGlobalUrl(data.getImageUrl());
        FrescoUtils
                .loadAvatar(adView, url);
        // The click listener reads the link from the tag rather than capturing data, so a rebind
        // changes where a tap goes.
        adView.setTag(data.getParamUrl());
        adView.setOnClickListener(v -> {
            // An ad with no link gets a listener that ignores taps.
            if (v.getTag() == null) {
                return;
            }
            String url1 = (String) v.getTag();
            // The page is opened from the top activity, not from the context passed to bindData.
            WebViewActivity.startWebViewActivity(AppManager.getAppManager().getTopActivity(), url1, null);
        });
    }
}
