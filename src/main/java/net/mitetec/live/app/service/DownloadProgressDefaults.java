/*
 * Supplies an empty default progress callback; the progress value is ignored.
 */
package net.mitetec.live.app.service;

public final class DownloadProgressDefaults {
    public static void onProgress(MusicService.DownLoadListener listener, int progress) {}
}
