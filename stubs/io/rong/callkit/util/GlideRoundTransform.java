// Stand-in for RongCloud CallKit (io.rong.callkit.util.GlideRoundTransform): Glide rounded-corner transformation.
package io.rong.callkit.util;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {
    private final int radius;

    public GlideRoundTransform(int radius) { this.radius = radius; }

    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    public void updateDiskCacheKey(@NonNull MessageDigest md) { md.update(("GlideRoundTransform" + radius).getBytes()); }
}
