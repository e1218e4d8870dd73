/*
 * Maps SVGA animation URLs to local files, downloading files that are missing and recording
 * finished ones in the LitePal database. getSvgaPath gives back a path only for a stored record
 * whose file exists; in every other case it starts a download and returns null. Downloads in
 * flight are kept in downData under the caller's URL. When any download completes, every entry
 * whose file now exists is saved and its URL is posted on EventBus under "tag_svga_loader_comple",
 * which is how SvgaPlayer learns it can retry. One shared SVGAParser decodes animations on a
 * single-thread executor.
 */
package net.mitetec.live.svga;

import android.text.TextUtils;

import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.app.service.ServiceTemplate;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.resource.SvgaInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;

import org.litepal.LitePalApplication;
import org.simple.eventbus.EventBus;

import zlc.season.rxdownload4.utils.HttpUtil;

public class SvgaLoader extends ServiceTemplate {
    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built loader.
     */
    private static volatile SvgaLoader instance;
    private SVGAParser svgaParser;
    private final String svgaDir = StorageUtils.getTypeDir(StorageType.TYPE_SVGA);
    /**
     * Raw work queue behind the executor; clearQueue empties it to drop parse tasks that have not
     * started yet.
     */
    private LinkedBlockingQueue taskQueue;
    /**
     * In-flight downloads keyed by the URL the caller passed, not the global URL; created lazily
     * on the first download.
     */
    private ConcurrentHashMap<String, SvgaInfo> downData;
    private ThreadPoolExecutor threadPoolExecutor;

    private SvgaLoader() {
        svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.init(LitePalApplication.getContext());
        taskQueue = new LinkedBlockingQueue();
        // One core thread and one maximum thread, so parse tasks run strictly one at a time in
        // queue order.
        threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, taskQueue);
        // The executor is set statically on the parser companion, so it applies to every
        // SVGAParser decode in the process.
        SVGAParser.Companion.setThreadPoolExecutor(threadPoolExecutor);
    }

    @Override
    public void init() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    private void onDownloadDone() throws Exception {
        downComplete();
    }

    /**
     * Synchronized because completion callbacks from several downloads can arrive on io threads at
     * once. One completion sweeps all tracked entries, not just its own; entries whose file does
     * not exist yet stay in the map for a later sweep.
     */
    private synchronized void downComplete() {
        if (downData == null || downData.isEmpty()) return;
        // Keys are collected first and removed afterwards, so each URL is saved and posted exactly
        // once per sweep.
        List<String> onCompleData = new ArrayList<>();
        for (ConcurrentHashMap.Entry<String, SvgaInfo> map : downData.entrySet()) {
            SvgaInfo cardInfo = map.getValue();
            if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getSvgaLocalPath()) && new File(cardInfo.getSvgaLocalPath()).exists()) {
                LitePalUtil.saveSvgaInfo(cardInfo);
                onCompleData.add(map.getKey());
            }
        }
        for (String url : onCompleData) {
            if (downData != null) {
                downData.remove(url);
            }
            // The posted value is the caller's original URL, which is what SvgaPlayer looks for in
            // its retry list.
            EventBus.getDefault().post(url, "tag_svga_loader_comple");
        }
    }

    private void startDownLoadFile(String url) {
        if (downData == null) {
            downData = new ConcurrentHashMap<>();
        }
        // A URL already in flight starts no second download. An entry older than five minutes
        // (1000*60*5 = 300000 ms) is dropped, but this call still returns; the next call for that
        // URL starts afresh.
        if (downData.containsKey(url)) {
            SvgaInfo cardInfo = downData.get(url);
            if (cardInfo != null) {
                long createTime = cardInfo.getDownloadTime();
                if (System.currentTimeMillis() - createTime > 1000 * 60 * 5) {
                    //超过5分钟，证明有问题，需要重新缓存
                    downData.remove(url);
                }
            }
            return;
        }
        SvgaInfo info = new SvgaInfo();
        info.setDownloadTime(System.currentTimeMillis());
        downData.put(url, info);
        String uri = ImageUrlConfig.getGlobalUrl(url);
        String sha256 = HttpUtil.getFileNameFromUrl(uri);
        // The file name is the first 7 characters of a dash-free random UUID, an underscore, then
        // the name taken from the URL (for example "3f2a9c1_<name>"), so repeated downloads of one
        // URL never share a file.
        String svgaPath = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 7)+ "_"+ sha256;
        zlc.season.rxdownload4.task.Task downloader = new zlc.season.rxdownload4.task.Task(uri, sha256, svgaPath, svgaDir);
        info.setSvgaUrl(uri);
        info.setSvgaLocalPath(new File(svgaDir, svgaPath).getAbsolutePath());
        // On failure the error is only logged, and the entry stays in downData until the
        // five-minute expiry lets a retry happen.
        addDispose(zlc.season.rxdownload4.RxDownload.download(downloader)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(next -> {
                }, throwable -> {
                    AppLogger.logInfo("下载svga失败=>" + throwable.getMessage());
                }, () -> onDownloadDone()));
    }

    public static SvgaLoader getInstance() {
        if (instance == null) {
            synchronized (SvgaLoader.class) {
                if (instance == null) {
                    instance = new SvgaLoader();
                }
            }
        }
        return instance;
    }

    /**
     * The database lookup uses the global form of the URL. A stored record whose file is gone is
     * deleted before a new download starts, so the caller gets null now and is told by the
     * completion event later.
     */
    public String getSvgaPath(String url) {
        SvgaInfo svgaInfo = LitePalUtil.getSvgaInfoByKey(ImageUrlConfig.getGlobalUrl(url));
        if (svgaInfo == null) {
            startDownLoadFile(url);
        } else {
            if (TextUtils.isEmpty(svgaInfo.getSvgaLocalPath()) || !new File(svgaInfo.getSvgaLocalPath()).exists()) {
                svgaInfo.delete();
                startDownLoadFile(url);
            } else {
                return svgaInfo.getSvgaLocalPath();
            }
        }
        return null;
    }

    /**
     * When no ready local file exists, the callback's onError fires at once, so a caller should
     * retry after the completion event; exceptions are only logged and the callback is not called.
     */
    public void loadSvga(int width, int height, String url,final SVGAParser.ParseCompletion callback) {
        try {
            String svgaUri = getSvgaPath(url);
            if (ImageUrlConfig.isSvga(svgaUri)) {
                svgaParser.decodeFromPath(width, height,svgaUri, callback,true);
            }else{
                if(callback!=null){
                    callback.onError();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            AppLogger.logInfo("解析异常---" + exception.toString());
        }
    }

    /**
     * Shuts the executor down and clears the singleton, so the next getInstance builds a fresh
     * loader with a new executor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (threadPoolExecutor != null) {
            threadPoolExecutor.shutdown();
        }
        instance = null;
    }

    public void clearQueue(){
        if (taskQueue != null) {
            taskQueue.clear();
        }
    }

    public SVGAParser getParser(){
        return svgaParser;
    }

}
