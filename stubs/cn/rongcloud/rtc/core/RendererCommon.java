// Stand-in for RongCloud RTC (cn.rongcloud.rtc.core.RendererCommon): video scaling modes.
package cn.rongcloud.rtc.core;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }
}
