/*
 * Loads images into Fresco SimpleDraweeViews and manages the app's cache directories. Most network
 * loaders first call trimImageCache, which clears the pipeline's memory caches once the shared
 * bitmap count reaches 200. URLs ending in ".gif" go to GlideEngine; the rest become Fresco
 * requests. The sized loaders resize both the URL and the decode, pass in the view's old
 * controller, and set a placeholder and failure image on the view's hierarchy before setting the
 * new controller. The cache helpers walk the internal cache directory, and the external one when
 * storage is mounted, to measure, format or delete them.
 */
package net.mitetec.live.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.math.BigDecimal;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;

/**
 * Image loading and cache helpers built on Fresco.
 */
public class FrescoUtils {

    public static boolean clearAllCache(Context context) {
        // The result of deleting the internal cache is ignored. The return value reflects only the
        // external cache deletion, and is false when external storage is not mounted.
        // deleteRecursively also removes the cache directories themselves.
        deleteRecursively(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return deleteRecursively(context.getExternalCacheDir());
        }
        return false;
    }

    // Clears the memory caches once 200 or more bitmaps are counted.
    private static void trimImageCache() {
        // The count comes from Fresco's process-wide bitmap counter. Clearing affects every image
        // held in memory by the pipeline, not just the view being loaded.
        if (com.facebook.imagepipeline.memory.BitmapCounterProvider.get().getCount() >= 200) {
            com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().clearMemoryCaches();
        }
    }

    /**
     * Creates the base directories if missing, ignoring whether mkdirs succeeds, but never creates
     * the file itself; it only returns a handle. getCacheDirectory passes an empty fileName, so
     * the handle is the base directory.
     */
    public static File getOrCreateFile(final String basePath, final String fileName) {
        File nomediaFile = new File(basePath);
        if (!nomediaFile.exists()) {
            nomediaFile.mkdirs();
        }
        return new File(basePath, fileName);
    }

    private static boolean deleteRecursively(File dir) {
        // Deletes depth-first and stops at the first child that fails, returning false and leaving
        // the remaining entries in place. A plain file skips the loop and is deleted directly.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * @return cache directory
     */
    public static File getCacheDirectory(Context context) {
        File appCacheDir = null;
        // From API 8 the platform external cache directory is used. Below that, the same path is
        // built by hand under external storage, and its directories are created.
        if (supportsExternalCacheDir()) {
            appCacheDir = context.getExternalCacheDir();
        } else {
            final String cacheDirPath =
                    "/Android/data/" + context.getPackageName() + "/cache/";
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + cacheDirPath);
            appCacheDir = FrescoUtils.getOrCreateFile(dir.getPath(), "");
        }
        return appCacheDir;
    }

    /**
     * @return total size in bytes of all files below dir
     */
    public static long getDirectorySize(File dir) throws Exception {
        long size = 0;
        try {
            // Adds file lengths recursively. If an exception is raised, for example when listFiles
            // returns null, it is printed and the partial sum reached so far is returned.
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                size =
                        size
                                + ((files[i].isDirectory())
                                ? getDirectorySize(files[i])
                                : files[i].length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String formatFileSize(double size) {
        // Divides by 1024 for each step and rounds half-up to two decimals. For example, 1536
        // bytes gives "1.50KB" and 5242880 gives "5.00M"; anything under 1024 bytes gives "0.00M".
        // The megabyte suffix is "M", not "MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0.00M";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(kiloByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(gigaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }


    public static Bitmap loadBitmapFromCache(String url) {
        try {
            Uri uri = Uri.parse(url);
            // Looks up Fresco's main disk cache using a SimpleCacheKey built from the raw URL
            // string, then decodes the cached file. A cache miss gives a null resource, and that
            // exception, like any other failure here, makes the method return null.
            com.facebook.binaryresource.FileBinaryResource resource = (com.facebook.binaryresource.FileBinaryResource) com.facebook.drawee.backends.pipeline.Fresco.getImagePipelineFactory().getMainFileCache()
                    .getResource(new com.facebook.cache.common.SimpleCacheKey(uri.toString()));
            return BitmapFactory.decodeFile(resource.getFile().getPath());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getCacheSizeText(Context context) throws Exception {
        // Adds the external cache only when storage is mounted, then formats the total bytes
        // through formatFileSize.
        long cacheSize = getDirectorySize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getDirectorySize(context.getExternalCacheDir());
        }
        return formatFileSize(cacheSize);
    }

    /**
     * @return true on API level 8 and above
     */
    public static boolean supportsExternalCacheDir() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * local res
     */
    public static void loadResImage(SimpleDraweeView pv, int resId) {
        // Fresco reads a "res" URI whose path is the numeric resource id. Animations autoplay, and
        // this loader does not trim the cache.
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(resId)).build();
        AbstractDraweeControllerBuilder builder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setUri(uri);
        builder.setAutoPlayAnimations(true);
        pv.setController(((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) builder).build());
    }

    public static void loadImage(SimpleDraweeView pv, String url) {
        // The cache is trimmed before the empty check. An empty url leaves the view showing
        // whatever it had before.
        trimImageCache();
        if (TextUtils.isEmpty(url)) return;
        Uri bannerUri = Uri.parse(url);
        AbstractDraweeControllerBuilder builder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setUri(bannerUri);
        builder.setAutoPlayAnimations(true);
        builder.setTapToRetryEnabled(true);
        // The cast is needed because setUri returns the abstract builder type, which has no build
        // method declared here.
        pv.setController(((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) builder).build());
    }

    public static void loadAvatar(SimpleDraweeView pv, String url) {
        // The URL is passed through ImageUrlConfig.getGlobalUrl first. The ".gif" check is
        // case-sensitive, so ".GIF" URLs go through Fresco. An empty URL changes only the scale
        // type and keeps the previous image.
        String tempurl = ImageUrlConfig.getGlobalUrl(url);
        trimImageCache();
        if (!TextUtils.isEmpty(tempurl)) {
            if (tempurl.endsWith(".gif")) {
                GlideEngine.createGlideEngine().loadCircleHeadGifImage(pv.getContext(), tempurl, pv);
            } else {
                pv.setImageURI(Uri.parse(tempurl));
            }
        } else {
            pv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    public static void loadSizedAvatar(SimpleDraweeView pv, String url, int width, int height) {
        trimImageCache();
        // Unlike loadAvatar, the URL is used as given, without getGlobalUrl. An empty URL shows
        // the same drawable that is used as the placeholder and failure image.
        if (!TextUtils.isEmpty(url)) {
            if (url.endsWith(".gif")) {
                GlideEngine.createGlideEngine().loadCircleHeadGifImage(pv.getContext(), url, pv);
            } else {
                Uri uri = Uri.parse(CommonUtils.getSizedImageUrl(url, width, height));
                ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
                // The server URL and the decode ResizeOptions both use the same width and height,
                // so the bitmap is decoded at or near the requested size.
                builder.setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(width, height));
                ImageRequest request = builder.build();
                AbstractDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
                // Passing the old controller lets Fresco reuse it instead of allocating a new one
                // on every bind.
                controllerBuilder.setOldController(pv.getController());
                controllerBuilder.setImageRequest(request);
                com.facebook.drawee.backends.pipeline.PipelineDraweeController dwcontroller = (com.facebook.drawee.backends.pipeline.PipelineDraweeController)
                        ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) controllerBuilder).build();
                GenericDraweeHierarchy spichdraweeHierarchy = pv.getHierarchy();
                Drawable mDrawablePlaceHolder = androidx.core.content.ContextCompat.getDrawable(pv.getContext(), 2131231319);
                spichdraweeHierarchy.setPlaceholderImage(mDrawablePlaceHolder, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER);
                // A fade duration of 0 swaps the placeholder for the image with no cross-fade.
                // These hierarchy changes persist on the view for later loads.
                spichdraweeHierarchy.setFadeDuration(0);
                Drawable mDrawableEmpty = androidx.core.content.ContextCompat.getDrawable(pv.getContext(), 2131231319);
                spichdraweeHierarchy.setFailureImage(mDrawableEmpty, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER);
                pv.setController(dwcontroller);
            }
        } else {
            loadPlaceholder(pv, 2131231319);
        }
    }

    public static void loadRoundedImage(Context context, SimpleDraweeView pv, String url,  int place_img, float radius) {
        String tempurl = ImageUrlConfig.getGlobalUrl(url);
        trimImageCache();
        if (!TextUtils.isEmpty(tempurl)) {
            // Builds a fresh hierarchy on every call, which replaces any rounding, placeholder or
            // scale settings already on the view. place_img is used as the placeholder, progress
            // and failure image, with a 500 ms fade.
            com.facebook.drawee.generic.GenericDraweeHierarchyBuilder builder = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(context.getResources());
            builder.setRoundingParams(RoundingParams.fromCornersRadius(radius));
            builder.setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER);
            builder.setFadeDuration(500);
            builder.setPlaceholderImage(androidx.core.content.ContextCompat.getDrawable(context, place_img), com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER);
            builder.setProgressBarImage(androidx.core.content.ContextCompat.getDrawable(context, place_img), com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER);
            builder.setFailureImage(androidx.core.content.ContextCompat.getDrawable(context, place_img), com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER);
            pv.setHierarchy(builder.build());
            pv.setImageURI(Uri.parse(tempurl));
        } else {
            // An empty URL sets the resource directly, bypassing Fresco's pipeline.
            pv.setImageResource(place_img);
        }
    }

    /**
     * Loads a sized image run through the given processor.
     */
    public static void loadImageWithProcessor(SimpleDraweeView pv, String coverUrl, int coverWidth, int coverHeight, com.facebook.imagepipeline.request.Postprocessor processor) {
        trimImageCache();
        if (!TextUtils.isEmpty(coverUrl)) {
            if (coverUrl.endsWith(".gif")) {
                // GIF URLs go to GlideEngine, so the processor and the resize are not applied to
                // them.
                GlideEngine.createGlideEngine().loadCircleHeadGifImage(pv.getContext(), coverUrl, pv);
            } else {
                Uri uri = Uri.parse(CommonUtils.getSizedImageUrl(coverUrl, coverWidth, coverHeight));
                ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
                // The postprocessor runs on the decoded, resized bitmap before it reaches the
                // view.
                builder.setPostprocessor(processor);
                builder.setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(coverWidth, coverHeight));
                ImageRequest request = builder.build();
                AbstractDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
                controllerBuilder.setOldController(pv.getController());
                controllerBuilder.setImageRequest(request);
                com.facebook.drawee.backends.pipeline.PipelineDraweeController dwcontroller = (com.facebook.drawee.backends.pipeline.PipelineDraweeController)
                        ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) controllerBuilder).build();
                GenericDraweeHierarchy spichdraweeHierarchy = pv.getHierarchy();
                Drawable mDrawablePlaceHolder = androidx.core.content.ContextCompat.getDrawable(pv.getContext(), 2131231319);
                spichdraweeHierarchy.setPlaceholderImage(mDrawablePlaceHolder, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER);
                spichdraweeHierarchy.setFadeDuration(0);
                Drawable mDrawableEmpty = androidx.core.content.ContextCompat.getDrawable(pv.getContext(), 2131231319);
                spichdraweeHierarchy.setFailureImage(mDrawableEmpty, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER);
                pv.setController(dwcontroller);
            }
        } else {
            loadPlaceholder(pv, 2131231319);
        }
    }

    public static void loadHeadImage(SimpleDraweeView pv, String url, int headSize) {
        // Follows the same flow as loadAvatar. headSize is used only on the GIF path, through
        // GlideEngine.loadHeadGifImage.
        String tempurl = ImageUrlConfig.getGlobalUrl(url);
        trimImageCache();
        if (!TextUtils.isEmpty(tempurl)) {
            if (tempurl.endsWith(".gif")) {
                GlideEngine.createGlideEngine().loadHeadGifImage(pv.getContext(), tempurl, pv, headSize);
            } else {
                pv.setImageURI(Uri.parse(tempurl));
            }
        } else {
            pv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    public static void loadHeadImageSized(SimpleDraweeView pv, String url, int width, int height, int headSize) {
        trimImageCache();
        // Follows the same flow as loadSizedAvatar, except that GIFs go to loadHeadGifImage with
        // headSize. The URL is not passed through getGlobalUrl.
        if (!TextUtils.isEmpty(url)) {
            if (url.endsWith(".gif")) {
                GlideEngine.createGlideEngine().loadHeadGifImage(pv.getContext(), url, pv, headSize);
            } else {
                Uri uri = Uri.parse(CommonUtils.getSizedImageUrl(url, width, height));
                ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
                builder.setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(width, height));
                ImageRequest request = builder.build();
                AbstractDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
                controllerBuilder.setOldController(pv.getController());
                controllerBuilder.setImageRequest(request);
                com.facebook.drawee.backends.pipeline.PipelineDraweeController dwcontroller = (com.facebook.drawee.backends.pipeline.PipelineDraweeController)
                        ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) controllerBuilder).build();
                GenericDraweeHierarchy spichdraweeHierarchy = pv.getHierarchy();
                Drawable mDrawablePlaceHolder = androidx.core.content.ContextCompat.getDrawable(pv.getContext(), 2131231319);
                spichdraweeHierarchy.setPlaceholderImage(mDrawablePlaceHolder, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER);
                spichdraweeHierarchy.setFadeDuration(0);
                Drawable mDrawableEmpty = androidx.core.content.ContextCompat.getDrawable(pv.getContext(), 2131231319);
                spichdraweeHierarchy.setFailureImage(mDrawableEmpty, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER);
                pv.setController(dwcontroller);
            }
        } else {
            loadPlaceholder(pv, 2131231319);
        }
    }



    /**
     * show placeholder
     */
    public static void loadPlaceholder(SimpleDraweeView pv, int placeholderResId) {
        trimImageCache();
        Uri placeholderUri = Uri.parse(
                "res://"
                        + pv.getContext().getResources().getResourceEntryName(placeholderResId)
                        + '/' + placeholderResId);

        pv.setImageURI(placeholderUri);
    }

    /**
     * show rounded bitmap
     */
    public static void loadRoundedResImage(SimpleDraweeView pv,
                                           int imageResId, int radius, int borderSize) {
        // Replaces the view's hierarchy with a fresh one: circular rounding with a border built
        // from the two int arguments. It then loads the resource through the same res URI form
        // used by loadPlaceholder.
        com.facebook.drawee.generic.GenericDraweeHierarchyBuilder hierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(pv.getContext().getResources());

        RoundingParams params = RoundingParams.asCircle();
        params.setBorder(radius, borderSize);
        hierarchy.setRoundingParams(params);

        pv.setHierarchy(hierarchy.build());

        Uri uri = Uri.parse(
                "res://" + pv.getContext().getResources().getResourceEntryName(imageResId)
                        + "/" + imageResId);
        pv.setImageURI(uri);
    }

    /**
     * Loads the image through a postprocessor built from the two sizes.
     */
    public static void loadResizedImage(SimpleDraweeView target, String url
            , int width, int height) {
        try {
            String tempurl = ImageUrlConfig.getGlobalUrl(url);
            trimImageCache();
            Uri bannerUri = Uri.parse(tempurl);
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(bannerUri);
            // Fresco's IterativeBoxBlurPostProcessor is built with width and height as its two
            // constructor arguments, so the image is blurred before display. Any exception while
            // building the request is printed, and the view is left unchanged.
            builder.setPostprocessor(new com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor(width, height));
            ImageRequest request = builder.build();

            AbstractDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
            controllerBuilder.setOldController(target.getController());
            controllerBuilder.setImageRequest(request);
            target.setController(((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) controllerBuilder).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoundedImage(SimpleDraweeView pv, String url, float radius) {
        // The rounding is set on the existing hierarchy and stays on the view even when loadImage
        // returns early for an empty URL.
        pv.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
        loadImage(pv, url);
    }

    public static void loadRoundedAvatar(SimpleDraweeView pv, String url, int width, int height, float radius) {
        // loadSizedAvatar changes the placeholder, failure image and fade on the same hierarchy
        // but keeps this rounding.
        pv.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
        loadSizedAvatar(pv, url, width, height);
    }
}
