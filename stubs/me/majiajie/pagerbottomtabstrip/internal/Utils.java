// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): drawable tinting.
package me.majiajie.pagerbottomtabstrip.internal;

import android.graphics.drawable.Drawable;

public final class Utils {
    public static Drawable tinting(Drawable drawable, int color) {
        // Tints the given drawable in place, unlike the library, which wraps and mutates it first.
        drawable.setTint(color);
        return drawable;
    }
}
