package net.mitetec.live.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's switch look: a white thumb on a track in the theme's accent colour when on, grey when off.
 */
public final class SwitchStyleUtils {
    public static void applyStyle(SwitchCompat view) {
        TypedValue accent = new TypedValue();
        view.getContext().getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, accent, true);
        view.setThumbTintList(ColorStateList.valueOf(Color.WHITE));
        view.setTrackTintList(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{accent.data, Color.LTGRAY}));
    }
}
