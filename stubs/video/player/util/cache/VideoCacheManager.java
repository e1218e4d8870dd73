// Stand-in for the DKPlayer sample's cache manager (video.player.util.cache): the proxy and its cache folder.
package video.player.util.cache;

import android.content.Context;

import java.io.File;

import video.cache.proxy.core.VideoProxy;

public final class VideoCacheManager {
    public static VideoProxy getProxy(Context context) {
        return VideoProxy.getInstance(context);
    }

    /** Deletes the video cache folder. */
    public static void clearAllCache(Context context) {
        delete(new File(context.getCacheDir(), "video-cache"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
