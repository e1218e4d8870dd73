// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.callback.IRCRTCResultCallback).
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultCallback {
    public abstract void onSuccess();
    /**
     * The engine and user calls here never reach it.
     */
    public abstract void onFailed(RTCErrorCode errorCode);
}
