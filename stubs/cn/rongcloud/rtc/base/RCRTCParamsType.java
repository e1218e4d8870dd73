// Stand-in for RongCloud RTC (cn.rongcloud.rtc): video parameters.
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {
    public enum RCRTCVideoResolution {
        RESOLUTION_360_640(360, 640), RESOLUTION_480_640(480, 640), RESOLUTION_720_1280(720, 1280), RESOLUTION_1080_1920(1080, 1920);
        private final int width, height;
        RCRTCVideoResolution(int w, int h) { width = w; height = h; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        /**
         * Lists four sizes, fewer than RongCloud's enum; any other pair, even width 640 with
         * height 360, gives RESOLUTION_720_1280.
         */
        public static RCRTCVideoResolution getVideoResolution(int width, int height) {
            for (RCRTCVideoResolution r : values()) if (r.width == width && r.height == height) return r;
            return RESOLUTION_720_1280;
        }
    }

    public enum RCRTCVideoFps {
        Fps_10(10), Fps_15(15), Fps_24(24), Fps_30(30);
        private final int fps;
        RCRTCVideoFps(int fps) { this.fps = fps; }
        public int getFps() { return fps; }
        public static RCRTCVideoFps parseVideoFps(int fps) {
            for (RCRTCVideoFps f : values()) if (f.fps == fps) return f;
            return Fps_15;
        }
    }
}
