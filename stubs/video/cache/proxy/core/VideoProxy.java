// Stand-in for the DKPlayer sample's video cache proxy (video.cache.proxy.core): this build streams
// directly, so the proxy URL is the original URL.
package video.cache.proxy.core;

import android.content.Context;

public class VideoProxy {
    private static VideoProxy instance;

    public static synchronized VideoProxy getInstance(Context context) {
        if (instance == null) instance = new VideoProxy();
        return instance;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public void shutdown() {
    }
}
