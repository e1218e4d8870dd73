/*
 * Wraps the shared GlideEngine instance in a field that can be dropped, so the picture selector
 * can keep calling this engine after its screen ends without reaching Glide. Each of the four load
 * methods forwards to the wrapped engine only while that field is non-null.
 */
package net.mitetec.live.common;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import net.mitetec.live.common.glideload.GlideEngine;

/**
 * The picture selector's image engine a screen holds; release() lets go of it when the screen ends.
 */
public class PictureSelectorLoadEngine implements ImageEngine {
    /**
     * Set once here and cleared by release(). Nothing sets it again, so a released wrapper stays
     * inert for good.
     */
    private ImageEngine engine = GlideEngine.createGlideEngine();

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (engine != null) engine.loadImage(context, url, imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (engine != null) engine.loadImage(context, url, imageView, longImageView, callback);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        if (engine != null) engine.loadFolderImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (engine != null) engine.loadGridImage(context, url, imageView);
    }

    public void release() {
        engine = null;
    }
}
