/*
 * Loads images through Glide for the picture selector's grid, folder and preview slots, and for
 * the app's own GIF and avatar views. One shared instance serves all callers. Each load or clear
 * first asks isDestory whether the context resolves to a finishing or destroyed activity, and does
 * nothing if so.
 */
package net.mitetec.live.common.glideload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide loading for the picture selector and the app's own image views. Every call is skipped
 * once the context's activity is finishing or destroyed.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Built eagerly; createGlideEngine hands out this same object on every call.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    public static boolean isDestory(Context context) {
        // Peels ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper. A context with no Activity underneath, such as the application, counts as live,
        // while a null base context counts as destroyed.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == null || context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    public static boolean isDestory(Fragment fragment) {
        // A null fragment, or one with no attached activity, counts as destroyed.
        return fragment == null || fragment.getActivity() == null || isDestory(fragment.getActivity());
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!isDestory(context)) Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decodes as a bitmap sized to 180 by 180 pixels and center-cropped, so an animated source
        // shows as a still thumbnail.
        if (!isDestory(context)) Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use 200 by 200 pixels, center-cropped.
        if (!isDestory(context)) Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    public void loadAsGifImageByPlaceholder(Context context, String url, ImageView imageView, int placeholderRes) {
        if (!isDestory(context)) Glide.with(context).asGif().load(url).placeholder(placeholderRes).into(imageView);
    }

    public void loadCircleHeadGifImage(Context context, String url, ImageView imageView) {
        if (!isDestory(context)) Glide.with(context).asGif().load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void loadHeadGifImage(Context context, String url, ImageView imageView, int size) {
        if (!isDestory(context)) Glide.with(context).asGif().load(url).override(size, size).into(imageView);
    }

    public void clear(Context context, ImageView imageView) {
        if (!isDestory(context)) Glide.with(context).clear(imageView);
    }
}
