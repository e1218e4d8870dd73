package com.alberio.libwswebrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Surface for a pulled stream. No WebRTC session is opened here: the view stays blank and reports
 * no events.
 */
public class WsWebRTCSurfaceView extends SurfaceView {
    private WsWebRTCParameters parameters;
    private WsWebRTCObserver observer;

    public WsWebRTCSurfaceView(Context context) { super(context); }

    public WsWebRTCSurfaceView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void initilize(WsWebRTCParameters parameters, WsWebRTCObserver observer) {
        this.parameters = parameters;
        this.observer = observer;
    }

    public void start() { }

    public void stop() { }

    public void uninitilize() {
        parameters = null;
        observer = null;
    }
}
