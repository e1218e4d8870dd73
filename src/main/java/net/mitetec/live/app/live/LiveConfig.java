/*
 * Holds capture settings for live video. The chosen quality level is stored under "live_quality"
 * in the "mitetec" preferences and mapped to static capture width and height. initVideoConfig
 * loads the stored level at start-up, and setVideoConfig stores and applies a new one. Until
 * either runs, capture stays at the 1280x720 defaults. While a remote PK is running, the getters
 * return the fixed 640x480 PK size instead.
 */
package net.mitetec.live.app.live;

import android.content.Context;

import com.mob.tools.utils.SharePrefrenceHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.mitetec.live.app.service.ChatroomService;

public final class LiveConfig {
    /**
     * The quality levels passed to setVideoConfig and stored in preferences are these four ints;
     * with SOURCE retention the annotation does not exist at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoConfig {
        int P1080 = 1080;
        int P720 = 720;
        int P540 = 540;
        int P480 = 480;
    }

    /**
     * This is public and mutable, so any caller can change the frame rate for later captures.
     */
    public static int CAPTURE_FRAME_RATE = 24;//每一秒采集多少帧数据

    private static int CAPTURE_WIDTH = 1280;
    private static int CAPTURE_HEIGHT = 720;

    private static final int PK_VIDEO_WIDTH = 640;
    private static final int PK_VIDEO_HEIGHT = 480;

    private LiveConfig(){

    }

    /**
     * 摄像头拍摄宽
     */
    public static int getVideoWidth() {
        // The PK check runs on every call, so the size switches back as soon as the service
        // reports no remote PK.
        if (ChatroomService.getInstance().isRemotePking()){
            return PK_VIDEO_WIDTH;
        }
        return CAPTURE_WIDTH;
    }

    /**
     * 摄像头拍摄高
     */
    public static int getVideoHeight() {
        if (ChatroomService.getInstance().isRemotePking()){
            return PK_VIDEO_HEIGHT;
        }
        return CAPTURE_HEIGHT;
    }

    public static int getVideoConfig(Context context) {
        SharePrefrenceHelper sph = new SharePrefrenceHelper(context);
        sph.open("mitetec");
        // Falls back to P720 when nothing is stored under "live_quality" in the "mitetec"
        // preferences.
        return sph.getInt("live_quality", VideoConfig.P720);
    }

    public static void setVideoConfig(Context context, int value) {
        SharePrefrenceHelper sph = new SharePrefrenceHelper(context);
        sph.open("mitetec");
        sph.putInt("live_quality", value);
        // The value is stored first and then applied, so the new size takes effect now and
        // survives a restart.
        updateValue(value);
    }

    public static void initVideoConfig(Context context) {
        int config = getVideoConfig(context);
        updateValue(config);
    }

    private static void updateValue(int config) {
        // Levels map to sizes that are not the level's name; for example, P1080 gives 1280x960 and
        // P540 gives 960x720. Any other value leaves the previous width and height unchanged.
        if (config == LiveConfig.VideoConfig.P1080) {
            CAPTURE_WIDTH = 1280;
            CAPTURE_HEIGHT = 960;
        } else if (config == LiveConfig.VideoConfig.P720) {
            CAPTURE_WIDTH = 1280;
            CAPTURE_HEIGHT = 720;
        } else if (config == LiveConfig.VideoConfig.P540) {
            CAPTURE_WIDTH = 960;
            CAPTURE_HEIGHT = 720;
        } else if (config == LiveConfig.VideoConfig.P480) {
            CAPTURE_WIDTH = 840;
            CAPTURE_HEIGHT = 480;
        }
    }
}
