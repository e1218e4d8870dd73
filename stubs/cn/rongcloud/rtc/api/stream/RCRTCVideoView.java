// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.stream.RCRTCVideoView): a plain View (no video is rendered).
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.view.View;
import cn.rongcloud.rtc.core.RendererCommon;

public class RCRTCVideoView extends View {
    public RCRTCVideoView(Context context) { super(context); }

    public void setScalingType(RendererCommon.ScalingType type) { }
}
