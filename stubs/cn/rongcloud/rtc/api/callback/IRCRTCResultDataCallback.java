// Stand-in for RongCloud RTC (cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback).
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultDataCallback<T> {
    /**
     * Called synchronously here by joinRoom and publishLiveStream.
     */
    public abstract void onSuccess(T data);
    public abstract void onFailed(RTCErrorCode errorCode);
}
