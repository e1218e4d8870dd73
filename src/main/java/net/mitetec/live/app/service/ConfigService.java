/*
 * Pre-downloads gift assets, a video when the gift has a video URL and otherwise its large image,
 * and records finished gifts in the local LitePal database. qryGiftList fetches the gift list and
 * passes it to preDownLoad, which picks a few gifts that are not already stored with a current
 * file and hands each one to startDownload. startDownload either records an already cached video
 * at once, or registers a pending GiftInfo in downloadMap and starts an RxDownload4 task on the io
 * scheduler. Every finished task runs downComplete, which saves each pending entry whose file is
 * now in place.
 */
package net.mitetec.live.app.service;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qgame.animplayer.util.FileUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.GiftInfo;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.MainServiceModel;
import net.mitetec.live.utils.network.NetworkTypeHelper;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;
import net.mitetec.live.utils.vap.VideoInfo;

import zlc.season.rxdownload4.utils.HttpUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 预加载礼物资源(大图及动效视频)
 */
public class ConfigService extends ServiceTemplate {
    private static ConfigService instance;
    private final String FILE_SAVE_PATH;
    /**
     * Pending downloads keyed by the raw gift URL, before it is passed through getGlobalUrl.
     * startDownload creates the map on first use, and downComplete removes entries one by one.
     */
    private ConcurrentHashMap<String, GiftInfo> downloadMap;//预加载列表防止重复


    private ConfigService() {
        FILE_SAVE_PATH = StorageUtils.getTypeDir(StorageType.TYPE_IMAGE);
    }

    /**
     * Completion callback shared by every download task. It does not know which task finished, so
     * it sweeps all pending entries.
     */
    private void onDownloadFinished() throws Exception { //下载完成
        downComplete();
    }

    /**
     * An entry stays pending when its path is empty, when its file is not there yet, or, for a
     * video, when the file's MD5 differs from the expected one. Every other entry is saved and
     * removed. For example, with two pending gifts of which only one file has landed, this sweep
     * stores that one and the other waits for a later completion.
     */
    private synchronized void downComplete() {
        if (downloadMap == null || downloadMap.isEmpty()) {
            return;
        }
        List<String> removeList = new ArrayList<>();
        Set<Map.Entry<String, GiftInfo>> entries = downloadMap.entrySet();
        for (Map.Entry<String, GiftInfo> entry : entries) {
            GiftInfo giftInfo = entry.getValue();
            if (giftInfo == null)
                continue;
            if (!TextUtils.isEmpty(giftInfo.getVideoUrl())) {
                if (TextUtils.isEmpty(giftInfo.getVideoLocalPath()))
                    continue;
                File videoFile = new File(giftInfo.getVideoLocalPath());
                if (!videoFile.exists())
                    continue;
                String md5 = FileUtil.INSTANCE.getFileMD5(videoFile);
                //校验不通过的文件不保存
                if (!giftInfo.getVideoMd5().equals(md5))
                    continue;
            } else {
                if (TextUtils.isEmpty(giftInfo.getImageBigPath()))
                    continue;
                File videoFile = new File(giftInfo.getImageBigPath());
                if (!videoFile.exists())
                    continue;
            }
            LitePalUtil.saveGiftInfo(giftInfo);
            removeList.add(entry.getKey());
        }
        for (String s : removeList) {
            if (downloadMap != null)
                downloadMap.remove(s);
        }
    }

    public static ConfigService getInstance() {
        if (instance == null) {
            synchronized (ConfigService.class) {
                if (instance == null) {
                    instance = new ConfigService();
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

    /**
     * Returns quietly for a null gift or an empty URL. A cached VideoInfo whose file exists and
     * whose MD5 matches lets the gift be saved with that path, with no download. A cached record
     * that fails either check is deleted, together with its file, before a fresh download starts.
     * A URL that is already pending is not started again.
     */
    private void startDownload(SysChatGift chatGift) {
        if (chatGift == null)
            return;
        boolean isVideo = false;
        String url;
        if (!TextUtils.isEmpty(chatGift.getVideoUrl())) {
            url = chatGift.getVideoUrl();
            isVideo = true;
            VideoInfo videoInfo = LitePalUtil.getVideoInfoByKey(ImageUrlConfig.getGlobalUrl(url));
            if (videoInfo != null) {
                boolean isExists = false;
                if (!TextUtils.isEmpty(videoInfo.getVideoLocalPath())) {
                    File file = new File(videoInfo.getVideoLocalPath());
                    isExists = file.exists();
                }
                if (isExists && chatGift.getVideoMd5().equals(videoInfo.getVideoMd5())) {//文件完整直接存数据库
                    GiftInfo giftInfo = GiftInfo.obtain(chatGift);
                    giftInfo.setDownloadTime(System.currentTimeMillis());
                    giftInfo.setVideoLocalPath(videoInfo.getVideoLocalPath());
                    LitePalUtil.saveGiftInfo(giftInfo);
                    return;
                }
                if (isExists)
                    new File(videoInfo.getVideoLocalPath()).delete();
                videoInfo.delete();
            }
        } else {
            url = chatGift.getImageBig();
        }
        if (TextUtils.isEmpty(url))
            return;
        if (downloadMap == null) {
            downloadMap = new ConcurrentHashMap<>();
        }
        // The age limit is 1000 * 60 * 5 = 300000 ms, counted from the start time recorded below.
        // An expired entry is only removed here and this call still returns, so the retry happens
        // on the next call for the same URL.
        if (downloadMap.containsKey(url)) {
            GiftInfo giftInfo = downloadMap.get(url);
            if (giftInfo != null) {
                //存在有效时间
                if (System.currentTimeMillis() - giftInfo.getDownloadTime() > 1000 * 60 * 5) {
                    downloadMap.remove(url);
                }
            }
            return;
        }
        // The entry goes into the map before the task starts, so a second call made during the
        // download is caught by the check above.
        GiftInfo giftInfo = GiftInfo.obtain(chatGift);
        giftInfo.setDownloadTime(System.currentTimeMillis());//记录开始下载的时间,主要是考虑如果出现下载失败问题.....
        downloadMap.put(url, giftInfo);
        url = ImageUrlConfig.getGlobalUrl(url);
        String fileUrl = HttpUtil.getFileNameFromUrl(url);
        // The prefix is the first 7 characters of a random UUID with its dashes removed, so
        // repeated downloads of one URL get different file names. For example, a video file
        // gift.mp4 is saved under a name like 1a2b3c4_gift.vap.
        String uuid = UUID.randomUUID().toString().replaceAll("-", "");
        String key = uuid.substring(0, 7) + "_" + fileUrl;
        if (isVideo)
            //只适当修改vap文件.
            if (key.contains(".mp4"))
                key = key.replace(".mp4", ".vap");
        zlc.season.rxdownload4.task.Task task1 =
                new zlc.season.rxdownload4.task.Task(url, fileUrl, key, FILE_SAVE_PATH);
        // The expected path is stored now because downComplete finds the file only through this
        // path.
        if (isVideo)
            giftInfo.setVideoLocalPath(new File(FILE_SAVE_PATH, key).getAbsolutePath());
        else
            giftInfo.setImageBigPath(new File(FILE_SAVE_PATH, key).getAbsolutePath());
        // Progress is ignored. An error is only logged, and the entry stays pending until it ages
        // out. Completion starts the sweep in downComplete.
        Disposable subscribe = zlc.season.rxdownload4.RxDownload.download(task1)
                .subscribeOn(Schedulers.io())
                .subscribe(progress -> {
                        },
                        this::onDownloadError, this::onDownloadFinished);
        addDispose(subscribe);
    }

    private void onDownloadError(Throwable throwable) throws Exception { // 下载出错
        AppLogger.logInfoWithTag(TAG, "下载(礼物)失败=>" + throwable.getMessage());
    }

    /**
     * Clearing instance makes getInstance build a new service, with an empty map, on its next
     * call.
     */
    @Override public void onDestroy() { //停止时释放引用资源
        super.onDestroy();
        AppLogger.logInfoWithTag(TAG, "onDestroy");
        instance = null;
    }

    /**
     * Count starts at 1 and the loop stops once it reaches countLimit. Network type 1, taken as
     * Wi-Fi, therefore allows 6 - 1 = 5 downloads, and any other type allows 3 - 1 = 2. Gifts with
     * no media, gifts over 9000 gold, and gifts whose stored file is still current are skipped
     * without using a slot. A stored file that is out of date is deleted first.
     */
    public void preDownLoad(List<SysChatGift> chatGifts, Context context) {
        if (chatGifts == null || chatGifts.isEmpty())
            return;
        //计数从1开始: wifi下最多5个,否则最多2个
        int count = 1;
        int countLimit = 3;
        boolean isWifi = false;
        int networkState = NetworkTypeHelper.getNetworkType(context);
        if (networkState == 1) {
            countLimit = 6;
            isWifi = true;
        }
        for (SysChatGift chatGift : chatGifts) {
            if (TextUtils.isEmpty(chatGift.getImageBig()) &&
                    TextUtils.isEmpty(chatGift.getVideoUrl()))
                continue;
            //钻石价格大于9000的礼物不处理
            if (chatGift.getGold() > 9000)
                continue;
            if (isWifi) {
                if (count >= countLimit)
                    break;
            } else {
                if (count >= countLimit)
                    break;
            }
            GiftInfo giftInfo = LitePalUtil.getGiftInfoById(chatGift.getId());
            if (giftInfo != null) {
                if (!TextUtils.isEmpty(giftInfo.getVideoLocalPath())) {
                    File file = new File(giftInfo.getVideoLocalPath());
                    if (file.exists() && chatGift.getVideoMd5().equals(giftInfo.getVideoMd5()))
                        continue;
                    if (file.exists())
                        file.delete();
                }
                if (TextUtils.isEmpty(chatGift.getVideoUrl())) {
                    if (!TextUtils.isEmpty(giftInfo.getImageBigPath())) {
                        File file = new File(giftInfo.getImageBigPath());
                        if (file.exists() && chatGift.getImageBig().equals(giftInfo.getImageBig()))
                            continue;
                        if (file.exists())
                            file.delete();
                    }
                }
            }
            // The slot is counted before startDownload runs. A gift that startDownload then skips,
            // for example because its URL is already pending, still uses up one slot.
            count++;
            startDownload(chatGift);
        }
    }

    /**
     * Does nothing without an access token. The result is observed on the io scheduler, so
     * preDownLoad and its file checks run off the main thread. Errors are only logged, and
     * responses whose success flag is false are ignored.
     */
    public void qryGiftList(Context context) {
        if (TextUtils.isEmpty(CacheCenter.getAccessToken()))
            return;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
        MainServiceModel model = new MainServiceModel(appComponent.repositoryManager());
        model.getGiftList().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(rxErrorHandler) {
                    @Override public void onError(Throwable t) {
                        AppLogger.logInfoWithTag(TAG, t.getMessage());
                    }

                    @Override public void onNext(BaseMessageWrapper<List<SysChatGift>> listBaseMessageWrapper) {
                        if (!listBaseMessageWrapper.getSuccess())
                            return;
                        //预下载礼物
                        preDownLoad(listBaseMessageWrapper.getData(), context);
                    }
                });
    }
}
