/*
 * Loads still images and GIFs for the preview library through the IZoomMediaLoader contract, and
 * reports the outcome to the caller's MySimpleTarget. A still image first tries a bitmap from the
 * FrescoUtils cache and falls back to a Glide bitmap request only on a miss. GIFs always go
 * through Glide. Each Glide request is tied to the given fragment, so clearMemory and onStop act
 * on the Glide state that the display methods fill. Before each Glide call the code returns early
 * if GlideEngine.isDestory(fragment) is true, and in that case the target gets no callback.
 */
package net.mitetec.live.ui.imagepreview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import net.mitetec.live.R;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.util.FrescoUtils;

public class GlideImageLoader implements IZoomMediaLoader {

    @Override
    public void clearMemory(Context c) {
        // Empties Glide's in-memory caches; Glide requires this call on the main thread.
        Glide.get(c).clearMemory();
    }

    @Override
    public void displayGifImage(Fragment fragment, String uri, ImageView imageView, MySimpleTarget target) {
        if (GlideEngine.isDestory(fragment)){
            return;
        }

        Glide.with(fragment)
                .asGif()
                .load(uri)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.loading))
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> resourceTarget, boolean isFirstResource) {

                        // A null drawable is passed here, unlike displayImage, which forwards
                        // Glide's error drawable.
                        target.onLoadFailed(null);
                        // Returning false lets Glide go on to put the error drawable on imageView
                        // after the target has been told.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> resourceTarget, DataSource dataSource, boolean isFirstResource) {

                        target.onResourceReady();

                        // Returning false leaves Glide to set the GIF on imageView itself.
                        return false;
                    }
                })
                .into(imageView);

    }

    @Override
    public void displayImage(Fragment fragment, String uri, ImageView imageView, MySimpleTarget target) {
        // A cache hit is applied synchronously, so target.onResourceReady fires before this method
        // returns and no Glide request or isDestory check happens.
        Bitmap bitmap = FrescoUtils.loadBitmapFromCache(uri);
        if (bitmap != null){
            imageView.setImageBitmap(bitmap);
            target.onResourceReady();
        } else {
            if (GlideEngine.isDestory(fragment)){
                return;
            }

            Glide.with(fragment)
                    .asBitmap()
                    .load(uri)
                    .apply(new RequestOptions().error(R.drawable.loading))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            target.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            imageView.setImageBitmap(resource);
                            target.onResourceReady();
                        }
                    });

        }
    }

    @Override
    public void onStop(Fragment fragment) {
        if (GlideEngine.isDestory(fragment)){
            return;
        }

        // Pauses the Glide requests of this fragment's request manager.
        Glide.with(fragment).onStop();
    }

}
