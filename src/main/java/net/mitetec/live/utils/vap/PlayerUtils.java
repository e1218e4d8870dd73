/*
 * Queues VAP animation sources and plays them one at a time on a weakly held AnimView. Sources
 * arrive through addVideoLocalPath, addVideoUrlPath or onVideoLoadComplete. playNextVideo takes
 * the head of the queue only when the view is idle, and onVideoComplete chains to the next item.
 * URLs and asset names with no local copy yet are parked in downloadList while VapVideoLoader
 * fetches them, and the loader's completion event puts them back at the front. release must be
 * called to unregister from the event bus and drop the view and handler.
 */
package net.mitetec.live.utils.vap;

import android.os.Handler;
import android.text.TextUtils;

import com.jess.arms.integration.EventBusManager;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.common.ImageUrlConfig;

import org.simple.eventbus.Subscriber;

public final class PlayerUtils {

    private final String TAG = "PlayerUtils";

    /**
     * May be null, or set to null by release; without it the delayed retries are skipped, while
     * onVideoComplete plays the next item at once.
     */
    private Handler handler;

    /**
     * Held weakly so this object does not keep the view alive; release nulls the reference itself,
     * so every access goes through getVideoAnimView.
     */
    private volatile WeakReference<AnimView> animView;

    /**
     * Pending sources in play order: new additions go to the tail and finished downloads to the
     * head.
     */
    private final LinkedList<String> videoPathList = new LinkedList<>();

    /**
     * Keys handed to VapVideoLoader and awaiting its completion event; a key already here is not
     * parked twice.
     */
    private final ArrayList<String> downloadList = new ArrayList<>();

    private PlayerUtils() {
    }

    public PlayerUtils(Handler mHandler, AnimView animView) {
        this.handler = mHandler;
        this.animView = new WeakReference<>(animView);

        EventBusManager.getInstance().register(this);

        AnimView AnimView = getVideoAnimView();
        if (AnimView != null) {
            AnimView.setScaleType(ScaleType.CENTER_CROP);
            AnimView.setAnimListener(animListener);
        }
    }

    /**
     * Empty paths are ignored; otherwise playback is attempted, which does nothing while a video
     * is running.
     */
    private void addPathToList(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        videoPathList.addLast(path);
        playNextVideo();
    }

    private AnimView getVideoAnimView() {
        return animView != null ? animView.get() : null;
    }

    private IAnimListener animListener = new IAnimListener() {
        @Override
        public void onFailed(int errorType, String errorMsg) {
        }

        @Override
        public void onVideoComplete() {
            if (handler != null) {
                handler.postDelayed(this::playNext, 500);
            } else {
                playNext();
            }
        }

        private void playNext() {
            playNextVideo();
        }

        @Override
        public void onVideoRender(int i, AnimConfig animConfig) {
        }

        @Override
        public void onVideoStart() {
        }

        @Override
        public boolean onVideoConfigReady(AnimConfig animConfig) {
            return true;
        }

        @Override
        public void onVideoDestroy() {
        }
    };


    /**
     * A missing file schedules playNextVideo after 800 ms, which moves on to the next queued item
     * rather than retrying this one.
     */
    private void playByLocalPath(String localPath) {
        File playFile = new File(localPath);
        if (!playFile.exists()) {
            if (handler != null) {
                handler.postDelayed(this::playNextVideo, 800);
            }
            return;
        }

        AnimView AnimView = getVideoAnimView();
        if (AnimView == null) {
            return;
        }

        AnimView.startPlay(playFile);
    }

    /**
     * Plays at most one item. It returns while the view is running, and the next call comes from
     * onVideoComplete, a delayed retry or a new addition.
     */
    private void playNextVideo() {
        try {
            AnimView AnimView = getVideoAnimView();
            if (AnimView == null) {
                return;
            }

            if (AnimView.isRunning()) {
                return;
            }

            if (videoPathList.isEmpty()) {
                return;
            }

            String playPath = videoPathList.pollFirst();
            if (playPath == null || TextUtils.isEmpty(playPath)) {
                return;
            }

            // A URL with a cached file plays at once. Otherwise the loader has begun a download,
            // so the URL is parked and the next item is tried after 800 ms. A URL that is already
            // parked is dropped here, and its single completion event re-queues it.
            if (playPath.startsWith("http")) {
                String localPath = VapVideoLoader.getInstance().getVideoLocalPathFromUrl(playPath);
                if (!TextUtils.isEmpty(localPath)) {
                    playByLocalPath(localPath);
                    return;
                }

                if (!downloadList.contains(playPath)) {
                    downloadList.add(playPath);

                    if (handler != null) {
                        handler.postDelayed(this::playNextVideo, 800);
                    }
                }
                return;
            }

            //检查本地文件是否存在
            try {
                // A path that is an existing file plays directly; any other value is treated as an
                // asset name, whose copy the loader may start and report later.
                File checkFile = new File(playPath);
                if (checkFile.exists()) {
                    playByLocalPath(playPath);
                    return;
                }

                String localPath = VapVideoLoader.getInstance().getVideoLocalPathFromAssets(playPath);
                playByLocalPath(localPath);
            } catch (Exception e) {
                playByLocalPath(playPath);
                CacheCenter.postCatchedException(e);
            }
        } catch (Exception e) {
            CacheCenter.postCatchedException(e);
        }
    }

    private void stopVideo() {
        AnimView AnimView = getVideoAnimView();
        if (AnimView == null) {
            return;
        }

        AnimView.stopPlay();
    }

    //外部方法
    public void addVideoLocalPath(String path) {
        addPathToList(path);
    }

    public void addVideoUrlPath(String path) {
        String urlPath = ImageUrlConfig.getGlobalUrl(path);
        addPathToList(urlPath);
    }

    /**
     * Only keys this player parked are accepted. The key goes to the head so it plays before older
     * entries; for example, queue [b] becomes [a, b] when a completes.
     */
    @Subscriber(tag = "tag_video_loader_comple")
    public void onVideoLoadComplete(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (!downloadList.contains(key)) {
            return;
        }
        downloadList.remove(key);
        videoPathList.addFirst(key);
        playNextVideo();
    }

    /**
     * Plays at once if the loader already has a local copy; otherwise parks the name until its
     * copy-finished event. An empty name only schedules the next item.
     */
    public void playFromAssets(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            if (handler != null) {
                handler.postDelayed(this::playNextVideo, 800);
            }
            return;
        }

        VapVideoLoader videoLoader = VapVideoLoader.getInstance();
        String localPath = videoLoader.getVideoLocalPathFromAssets(fileName);

        if (!TextUtils.isEmpty(localPath)) {
            playByLocalPath(localPath);
            return;
        }

        if (!downloadList.contains(fileName)) {
            downloadList.add(fileName);

            if (handler != null) {
                handler.postDelayed(this::playNextVideo, 800);
            }
        }
    }

    public void release() {
        // Unregistering first stops completion events from re-queuing items; nulling the view
        // makes any already-posted playNextVideo return at its first check.
        EventBusManager.getInstance().unregister(this);

        stopVideo();
        AnimView AnimView = getVideoAnimView();
        if (AnimView != null) {
            AnimView.setAnimListener(null);
        }
        videoPathList.clear();
        downloadList.clear();

        animView = null;
        handler = null;
    }

    public void setEnableRepeat(boolean enableRepeat) {
        AnimView AnimView = getVideoAnimView();
        if (AnimView == null) {
            return;
        }

        // Integer.MAX_VALUE acts as endless repeat, 1 as a single play.
        AnimView.setLoop(enableRepeat ? Integer.MAX_VALUE : 1);
    }

}
