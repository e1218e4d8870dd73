/*
 * Keeps the MediaProjection obtained from a screen-capture permission result so that stop() can
 * end it.
 */
package net.mitetec.live.app.rtc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;

/**
 * Holds the screen capture granted for a screen-share stream until stop().
 */
public class RongRTCScreenCastHelper {
    private MediaProjection projection;

    public void init(Activity activity, RCRTCVideoOutputStream stream, Intent resultData, int width, int height) {
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // The result code is passed as RESULT_OK, so resultData must come from an accepted capture
        // request. Without the projection service the field stays null and stop() does nothing.
        projection = manager == null ? null : manager.getMediaProjection(Activity.RESULT_OK, resultData);
    }

    public void stop() {
        if (projection != null) projection.stop();
        projection = null;
    }
}
