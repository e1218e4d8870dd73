/*
 * Declares the callback for the end of page video, as signalled through JsBridge.notifyVideoEnd.
 */
package net.mitetec.live.e.listener;

public interface VideoEndListener {
    void onVideoEnd();
}
