// Stand-in for the DKPlayer sample's preloader (video.player.util.cache): keeps the pages' URLs by
// position; with no caching proxy in this build nothing is fetched ahead and the play URL is the URL.
package video.player.util.cache;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class PreloadManager {
    private static PreloadManager instance;
    private final Map<String, Integer> tasks = new LinkedHashMap<>();

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) instance = new PreloadManager();
        return instance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        tasks.put(url, position);
    }

    public synchronized void removePreloadTask(String url) {
        tasks.remove(url);
    }

    public synchronized void removeAllPreloadTask() {
        tasks.clear();
    }

    public void resumePreload(int position, boolean isReverseScroll) {
    }

    public void pausePreload(int position, boolean isReverseScroll) {
    }

    public String getPlayUrl(String url) {
        return url;
    }
}
