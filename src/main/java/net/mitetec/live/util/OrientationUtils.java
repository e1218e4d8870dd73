/*
 * Returns true only when the context's current configuration orientation is portrait; landscape or
 * undefined give false.
 */
package net.mitetec.live.util;

import android.content.Context;
import android.content.res.Configuration;

public final class OrientationUtils {

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

}
