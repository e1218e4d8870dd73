/*
 * Resolves VAP videos, given as URLs or asset names, to local files in one storage directory and
 * caches each result as a VideoInfo record in the LitePal database. A lookup that finds a record
 * with an existing file returns its path. Otherwise it starts an RxDownload4 download or an asset
 * copy on the io scheduler, marks the key in downloadMap and returns null. downComplete then
 * stores each finished file with its MD5, clears the mark and posts the key under the tag
 * PlayerUtils subscribes to, so callers wait for that event and ask again.
 */
package net.mitetec.live.utils.vap;

import android.text.TextUtils;

import com.tencent.qgame.animplayer.util.FileUtil;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mitetec.live.app.service.ServiceTemplate;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;
import net.mitetec.live.zego.utils.SystemUtil;

import org.litepal.LitePalApplication;
import org.simple.eventbus.EventBus;

import zlc.season.rxdownload4.utils.HttpUtil;

public class VapVideoLoader extends ServiceTemplate {
    /**
     * Every download and asset copy is written into this directory.
     */
    private final String FILE_SAVE_PATH = StorageUtils.getTypeDir(StorageType.TYPE_VAP);

    /**
     * Keys with a download or copy in flight, created lazily; a key stays until downComplete finds
     * its file, the copy fails, or a stale download mark is dropped.
     */
    private ConcurrentHashMap<String, VideoInfo> downloadMap;

    private static volatile VapVideoLoader instances = null;

    private VapVideoLoader() {
    }

    /**
     * Double-checked locking on the volatile field creates one instance; onDestroy clears it so
     * the next call builds a fresh one.
     */
    public static VapVideoLoader getInstance() {
        if (instances == null) {
            synchronized (VapVideoLoader.class) {
                if (instances == null) {
                    instances = new VapVideoLoader();
                }
            }
        }
        return instances;
    }

    /**
     * 开始下载文件
     *
     * @param url 视频地址
     */
    private void startDownLoadFile(String url) {
        // The map key is the URL as passed in, before getGlobalUrl, and it is the value later
        // posted in the completion event.
        if (downloadMap == null) {
            downloadMap = new ConcurrentHashMap<>();
        }
        if (downloadMap.containsKey(url)) {
            VideoInfo videoInfo = downloadMap.get(url);
            // A mark older than 5 minutes (300000 ms) is dropped without restarting, so the next
            // call starts a new download; a younger mark means one is still pending.
            if (videoInfo != null && System.currentTimeMillis() - videoInfo.getDownloadTime() > 5 * 60 * 1000) {
                downloadMap.remove(url);
            }
            return;
        }

        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setDownloadTime(System.currentTimeMillis());
        downloadMap.put(url, videoInfo);

        url = ImageUrlConfig.getGlobalUrl(url);

        String name = HttpUtil.getFileNameFromUrl(url);
        // Seven hex characters from a random UUID make name clashes unlikely, and .mp4 becomes
        // .vap; for example, gift.mp4 is saved as a1b2c3d_gift.vap.
        String saveName = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 7) + "_" + name;
        if (saveName.contains(".mp4")) {
            saveName = saveName.replace(".mp4", ".vap");
        }
        zlc.season.rxdownload4.task.Task
                mission = new zlc.season.rxdownload4.task.Task(url, name, saveName, FILE_SAVE_PATH);

        // The stored URL is the global form, which is what getVideoLocalPathFromUrl looks up.
        videoInfo.setVideoUrl(url);

        String destSavePath = new File(FILE_SAVE_PATH, saveName).getAbsolutePath();
        videoInfo.setVideoLocalPath(destSavePath);

        // Progress is ignored and errors are only logged; completion runs downComplete, which
        // scans the whole map rather than only this download.
        addDispose(zlc.season.rxdownload4.RxDownload.download(mission)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(train -> {
                }, throwable -> {
                    AppLogger.logInfo("下载Video失败=>" + throwable.getMessage());
                }, this::downCompleteOrThrow));
    }

    private void downCompleteOrThrow() throws Exception {
        downComplete();
    }

    /**
     * Synchronized so overlapping completions do not scan and save the same entry at once. An
     * entry counts as finished once its file exists, and entries without a path, such as pending
     * asset marks, are skipped. Keys leave the map before their events are posted, so a subscriber
     * that asks again is not turned away by the in-flight mark.
     */
    private synchronized void downComplete() {
        if (downloadMap == null || downloadMap.isEmpty()) {
            return;
        }

        List<String> removeKey = new ArrayList<>();
        for (Map.Entry<String, VideoInfo> item : downloadMap.entrySet()) {
            VideoInfo info = item.getValue();
            if (info == null || TextUtils.isEmpty(info.getVideoLocalPath())) {
                continue;
            }

            File file = new File(info.getVideoLocalPath());
            if (!file.exists()) {
                continue;
            }

            String md5 = FileUtil.INSTANCE.getFileMD5(file);
            info.setVideoMd5(md5);
            LitePalUtil.saveVideoInfo(info);
            removeKey.add(item.getKey());
        }

        for (String item : removeKey) {
            if (downloadMap != null) {
                downloadMap.remove(item);
            }

            EventBus.getDefault().post(item, "tag_video_loader_comple");
        }
    }

    /**
     * 复制video文件到存储目录
     */
    private void copyAssetVideo(String key, ObservableEmitter<Object> emitter) throws Exception {
        try {
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setDownloadTime(System.currentTimeMillis());
            // Replaces the in-flight mark set by getVideoLocalPathFromAssets with the record
            // filled in below, so repeat calls still return null instead of copying again.
            downloadMap.put(key, videoInfo);
            // An empty result means the copy failed; removing the mark lets a later lookup try
            // again.
            String localDir = SystemUtil.copyAssetsFileToLocal(LitePalApplication.getContext(), FILE_SAVE_PATH, key);
            if (TextUtils.isEmpty(localDir)) {
                downloadMap.remove(key);
                return;
            }

            videoInfo.setVideoUrl(key);

            File file = new File(localDir);
            String md5 = FileUtil.INSTANCE.getFileMD5(file);
            videoInfo.setVideoMd5(md5);
            videoInfo.setVideoLocalPath(localDir);
            // Reuses the shared scan to save this record and post its key.
            downComplete();
        } catch (Exception e) {
            e.printStackTrace();
            downloadMap.remove(key);
        }
    }

    /**
     * Returns null while a copy is in flight or has just been started; a stored record whose file
     * is gone is deleted before copying again.
     */
    public String getVideoLocalPathFromAssets(String key) {
        if (downloadMap == null) {
            downloadMap = new ConcurrentHashMap<>();
        }
        if (downloadMap.containsKey(key)) {
            return null;
        }

        VideoInfo videoInfo = LitePalUtil.getVideoInfoByKey(key);
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideoLocalPath())) {
            File localFile = new File(videoInfo.getVideoLocalPath());
            if (localFile.exists()) {
                return videoInfo.getVideoLocalPath();
            }
            videoInfo.delete();
        }

        VideoInfo pending = new VideoInfo();
        pending.setDownloadTime(System.currentTimeMillis());
        // putIfAbsent closes the gap between the containsKey check and the insert, so only one
        // caller starts the copy.
        if (downloadMap.putIfAbsent(key, pending) != null) {
            return null;
        }

        addDispose(io.reactivex.Observable.create(emitter -> copyAssetVideo(key, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe());
        return null;
    }

    /**
     * 获取视频本地路径
     *
     * @param key 视频地址
     */
    public String getVideoLocalPathFromUrl(String key) {
        // Records hold the global URL, so the key is converted before lookup; startDownLoadFile
        // takes the raw key and converts it itself.
        VideoInfo videoInfo = LitePalUtil.getVideoInfoByKey(ImageUrlConfig.getGlobalUrl(key));
        if (videoInfo == null) {
            startDownLoadFile(key);
        } else {
            // A record without an existing file is deleted and downloaded again; the caller gets
            // null until the completion event.
            if (TextUtils.isEmpty(videoInfo.getVideoLocalPath()) || !new File(videoInfo.getVideoLocalPath()).exists()) {
                videoInfo.delete();
                startDownLoadFile(key);
                return null;
            }
            return videoInfo.getVideoLocalPath();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instances = null;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
