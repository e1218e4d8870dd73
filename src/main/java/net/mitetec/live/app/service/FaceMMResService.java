/*
 * Downloads sticker packages, unpacks each one into its own folder under the resource directory,
 * notifies registered listeners and deletes the downloaded archive. startDownSticker moves the
 * work to the io scheduler. downloadSticker then registers the sticker in downloadMap by package
 * URL and starts an RxDownload4 task. Each finished task runs downComplete, which sweeps every
 * pending entry whose archive exists. addListener, removeListener, downComplete and the
 * registration block in downloadSticker all lock this same instance, so listener changes never
 * overlap a sweep.
 */
package net.mitetec.live.app.service;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import zlc.season.rxdownload4.RxDownload;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.mitetec.live.beauty_mm.json_load.ResourcePaths;
import net.mitetec.live.beauty_mm.beauty.BeautyParamsManager;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.beauty.StickerInfo;
import net.mitetec.live.util.AppLogger;

import zlc.season.rxdownload4.utils.HttpUtil;

/**
 * 加载mm表情包所需要的资源,不做加载进度显示
 */
public class FaceMMResService extends ServiceTemplate {
    private static FaceMMResService instance;
    /**
     * The base directory plus the sub-directory from ResourcePaths. Archives are downloaded here
     * and unpacked into a folder named by each sticker's download path.
     */
    private final String FILE_SAVE_PATH;
    private List<MMResDownListener> listenerList;
    private ConcurrentHashMap<String, StickerInfo> downloadMap;//预加载列表防止重复


    private FaceMMResService() {
        FILE_SAVE_PATH = ResourcePaths.Companion.getBaseDir() + "/" + ResourcePaths.Companion.getSubDir();
    }

    private void onDownloadFinished() throws Exception { //下载完成
        downComplete();
    }

    /**
     * Entries with no local path, or with no file yet, stay pending. An entry whose file exists is
     * removed after the unpack attempt whether or not it succeeded. Listeners are notified and the
     * archive is deleted only when it succeeded.
     */
    private synchronized void downComplete() {
        if (downloadMap == null || downloadMap.isEmpty()) {
            return;
        }
        List<String> removeList = new ArrayList<>();
        Set<Map.Entry<String, StickerInfo>> entries = downloadMap.entrySet();
        for (Map.Entry<String, StickerInfo> entry : entries) {
            StickerInfo stickerInfo = entry.getValue();
            if (stickerInfo == null)
                continue;
            if (TextUtils.isEmpty(stickerInfo.getLocalPath()))
                continue;
            File videoFile = new File(stickerInfo.getLocalPath());
            if (!videoFile.exists())
                continue;
            //保存到目录文件
            boolean success = new ResourcePaths().unpack(stickerInfo.getLocalPath(),
                    FILE_SAVE_PATH + "/" + stickerInfo.getStickerDownPath());
            if (success) {
                if (listenerList != null)
                    for (MMResDownListener mmResDownListener : listenerList) {
                        mmResDownListener.onDownComplete(stickerInfo);
                    }
                //将原始文件删除防止浪费空间
                new File(stickerInfo.getLocalPath()).delete();
            }
            removeList.add(entry.getKey());
        }
        for (String s : removeList) {
            if (downloadMap != null)
                downloadMap.remove(s);
        }
    }

    public static FaceMMResService getInstance() {
        if (instance == null) {
            synchronized (FaceMMResService.class) {
                if (instance == null) {
                    instance = new FaceMMResService();
                }
            }
        }
        return instance;
    }


    @Override public boolean useEventBus() {
        return false;
    }

    @Override public void init() {

    }


    private void onDownloadError(Throwable throwable) throws Exception { // 下载出错
        AppLogger.logInfoWithTag(TAG, "下载(礼物)失败=>" + throwable.getMessage());
    }

    /**
     * Ignores null and any listener already present; the list is created on first use.
     */
    public synchronized void addListener(MMResDownListener listener) {
        if (listenerList == null)
            listenerList = new ArrayList<>();
        if (listener != null && !listenerList.contains(listener))
            listenerList.add(listener);
    }

    /**
     * Clears the listeners and the singleton, so getInstance builds a new service next time.
     */
    @Override public void onDestroy() { //停止时释放引用资源
        super.onDestroy();
        AppLogger.logInfoWithTag(TAG, "onDestroy");
        if (listenerList != null)
            listenerList.clear();
        listenerList = null;
        instance = null;
    }

    /**
     * saveAsync runs on every call, even when no listener is registered. The list is set back to
     * null once its last listener is removed.
     */
    public synchronized void removeListener(MMResDownListener listener) {
        BeautyParamsManager.getInstance().saveAsync();
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        if (listenerList.isEmpty())
            listenerList = null;
    }


    public interface MMResDownListener {
        void onDownComplete(StickerInfo info);
    }

    /**
     * The download setup runs on Schedulers.io() rather than the caller's thread.
     */
    public void startDownSticker(StickerInfo info) {
        if (info == null) {
            return;
        }
        Observable.create(e -> {
            downloadSticker(info, e);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * A URL that is still pending is not started twice. A pending entry older than 300000 ms (five
     * minutes) is dropped here, and the download starts on the next call. The download time and
     * the local path are set on the caller's own StickerInfo, which is the same object later
     * passed to listeners.
     */
    private void downloadSticker(StickerInfo stickerInfo, ObservableEmitter t) throws Exception {
        try {
            //判断路径文件
            File filePath = new File(FILE_SAVE_PATH);
            if (!filePath.exists())
                filePath.mkdirs();
            String url = stickerInfo.getPackageUrl();
            if (TextUtils.isEmpty(url))
                return;
            synchronized (this) {
                if (downloadMap == null) {
                    downloadMap = new ConcurrentHashMap<>();
                }
                if (downloadMap.containsKey(url)) {
                    StickerInfo giftInfo = downloadMap.get(url);
                    if (giftInfo != null) {
                        //存在有效时间
                        if (System.currentTimeMillis() - giftInfo.getDownloadTime() > 1000 * 60 * 5) {
                            downloadMap.remove(url);
                        }
                    }
                    return;
                }
                stickerInfo.setDownloadTime(System.currentTimeMillis());//记录开始下载的时间,主要是考虑如果出现下载失败问题.....
                downloadMap.put(url, stickerInfo);
            }
            url = ImageUrlConfig.getGlobalUrl(url);
            String fileUrl = HttpUtil.getFileNameFromUrl(url);
            //保留原文件扩展名
            int dotIndex = fileUrl.indexOf(".");
            String key = stickerInfo.getStickerDownPath() + (dotIndex >= 0 ? fileUrl.substring(dotIndex) : "");
            zlc.season.rxdownload4.task.Task task1 = new zlc.season.rxdownload4.task.Task(url, fileUrl, key, FILE_SAVE_PATH);
            // Set before the download starts, so downComplete can find the archive through this
            // path.
            stickerInfo.setLocalPath
                    (new File(FILE_SAVE_PATH, key).getAbsolutePath());
            Disposable subscribe = RxDownload.download(task1)
                    .subscribeOn(Schedulers.io())
                    .subscribe(progress -> {
                            },
                            this::onDownloadError, this::onDownloadFinished);
            addDispose(subscribe);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
