/*
 * Supplies image loading and tap handling for NineGridLayout, using Glide with rounded corners.
 * Grid cells are loaded center-cropped. A lone image is loaded as a bitmap first, so its cell can
 * be sized from the bitmap's own width and height before it is shown. Each load first clears the
 * pending single-image target, which keeps a late result from an earlier single-image request from
 * landing in this layout. Taps go to a registered listener or, if there is none, open the preview
 * from the tapped view's visible rectangle.
 */
package net.mitetec.live.widget.nineGrid;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;

public class DiscoverNineGridLayout extends NineGridLayout {

    /**
     * Height-to-width limit for a single image: a bitmap taller than three times its width is
     * treated as a long image.
     */
    protected static final int MAX_W_H_RATIO = 3;
    private OnImageClickListener imageClickListener;
    /**
     * Target of the latest single-image load, kept so the next load can cancel it.
     */
    private SimpleTarget<Bitmap> oneImageTarget;

    public DiscoverNineGridLayout(Context context) {
        super(context);
    }

    public DiscoverNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void displayImage(RatioImageView imageView, String url) {
        // Both the clear and the load are skipped once GlideEngine.isDestory reports the context
        // as gone.
        if (!GlideEngine.isDestory(getContext())) Glide.with(getContext()).clear(oneImageTarget);
        if (!GlideEngine.isDestory(getContext())) Glide.with(getContext()).load(ImageUrlConfig.getGlobalUrl(url))
                .transform(new CenterCrop(), new RoundedCorners(4)).into(imageView);
    }

    @Override
    protected boolean displayOneImage(final RatioImageView imageView, final String url, final int parentWidth) {
        if (!GlideEngine.isDestory(mContext)) Glide.with(mContext).clear(oneImageTarget);
        if (!GlideEngine.isDestory(mContext)) oneImageTarget = Glide.with(mContext).asBitmap().load(ImageUrlConfig.getGlobalUrl(url))
                .transform(new RoundedCorners(4))
                .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> t) {
                                int w = resource.getWidth();
                                int h = resource.getHeight();
                                int newW;
                                int newH;
                                // With parentWidth 900: a 100x400 bitmap is long and becomes
                                // 450x750, a 400x300 bitmap is wide and becomes 600x400, and a
                                // 300x400 bitmap keeps its ratio at 450x600.
                                if (h > w * MAX_W_H_RATIO) {//h:w = 5:3
                                    newW = parentWidth / 2;
                                    newH = newW * 5 / 3;
                                } else if (h < w) {//h:w = 2:3
                                    newW = parentWidth * 2 / 3;
                                    newH = newW * 2 / 3;
                                } else {//newH:h = newW:w
                                    newW = parentWidth / 2;
                                    newH = h * newW / w;
                                }
                                setOneImageLayoutParams(imageView, newW, newH);
                                imageView.setImageBitmap(resource);
                            }
                        });
        // Returning false makes NineGridLayout add the view as it is instead of placing it in a
        // grid cell; the real size is applied later, when the bitmap arrives.
        return false;
    }

    @Override
    protected void onClickImage(View view, int i, String url, List<String> urlList) {
        if (imageClickListener != null) {
            imageClickListener.onImageClick(view, i, url, urlList);
        } else {
            // The visible rectangle of the tapped view becomes the preview's starting bounds.
            Rect srcRect = new Rect();
            view.getGlobalVisibleRect(srcRect);
            BaseRouter.startPreview((Activity) mContext, srcRect, i, urlList.toArray(new String[urlList.size() - 1]));
        }
    }

    public interface OnImageClickListener {
        void onImageClick(View view, int position, String url, List<String> urlList);
    }

    public void setImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }
}
