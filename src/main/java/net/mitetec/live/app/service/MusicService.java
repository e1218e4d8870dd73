/*
 * Downloads a song's audio and lyric files and keeps one AMusicInfo per song code in downloadMap.
 * Progress and results go to registered listeners. startDownloadMusic and startDownloadMusicLrc
 * each reuse or create the map entry, pick a randomized file name and start an RxDownload task on
 * the io scheduler; its callbacks run on the Android main thread. A finished audio download is
 * saved and reported through onMusicComplete. A finished lyric download goes through parseLrc,
 * which unpacks a zipped lyric before onLyricComplete. A failure reaches listeners as a null
 * completion.
 */
package net.mitetec.live.app.service;

import android.text.TextUtils;

import zlc.season.rxdownload4.Progress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.mitetec.live.ui.chatroom.ksong.bean.AMusicInfo;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;

/**
 * 音乐、歌词下载缓存
 */
public class MusicService extends ServiceTemplate {
    
    /**
     * Created lazily by getInstance and set back to null by onDestroy, so the next getInstance
     * after a destroy builds a new service with an empty map.
     */
    private static MusicService instance;
    
    private final String MUSIC_PATH = StorageUtils.getTypeDir(StorageType.TYPE_AUDIO);
    
    private final String LRC_PATH = StorageUtils.getTypeDir(StorageType.TYPE_FILE);
    
    /**
     * Created by the first addDownLoadListener and set to null by onDestroy, which is why every
     * notify method checks it first; every listener receives the events of every song.
     */
    private List<DownLoadListener> listenerList;
    
    /**
     * Keyed by song code; one entry carries both the audio and the lyric fields of a song, since
     * each start method reuses an entry the other one created.
     */
    private ConcurrentHashMap<String, AMusicInfo> downloadMap;
    
    private MusicService() {
        downloadMap = new ConcurrentHashMap<>();
    }
    
    /**
     * The entry, now holding playUrl and playUrlFile, is saved to the database by song code before
     * listeners are told; if the entry was removed meanwhile, listeners receive null.
     */
    private void notifyMusicComplete(String songCode) throws Exception {
        AMusicInfo aMusicInfo = downloadMap.get(songCode);
        if (Objects.nonNull(aMusicInfo)) {
            aMusicInfo.saveOrUpdate("songCode = ?", songCode);
        }
        if (Objects.nonNull(listenerList)) {
            for (DownLoadListener listener : listenerList) {
                listener.onMusicComplete(aMusicInfo);
            }
        }
    }
    /**
     * Lyric and audio progress share the one onProgress callback, and the int cast drops the
     * fraction, e.g. 42.9 percent is sent as 42.
     */
    private void notifyLyricProgress(Progress progress) throws Exception {
        if (Objects.nonNull(listenerList)) {
            for (DownLoadListener listener : listenerList) {
                listener.onProgress((int) progress.percent());
            }
        }
    }
    
    private void notifyMusicProgress(Progress progress) throws Exception {
        if (Objects.nonNull(listenerList)) {
            for (DownLoadListener listener : listenerList) {
                listener.onProgress((int) progress.percent());
            }
        }
    }
    
    private void notifyLyricFailed(Throwable throwable) throws Exception {
        if (Objects.nonNull(listenerList)) {
            for (DownLoadListener listener : listenerList) {
                listener.onLyricComplete(null);
            }
        }
    }
    
    /**
     * The throwable is not passed on; listeners get onMusicComplete(null), just as a failed lyric
     * gets onLyricComplete(null).
     */
    private void notifyMusicFailed(Throwable throwable) throws Exception {
        if (Objects.nonNull(listenerList)) {
            for (DownLoadListener listener : listenerList) {
                listener.onMusicComplete(null);
            }
        }
    }

    /**
     * The entry is looked up again at completion time, so if it was removed, parseLrc gets null
     * and listeners receive null.
     */
    private void parseDownloadedLrc(String songCode) throws Exception {
        AMusicInfo musicInfo = downloadMap.get(songCode);
        parseLrc(musicInfo, songCode);
    }

    public static MusicService getInstance() {
        if (Objects.isNull(instance)) {
            synchronized (MusicService.class) {
                if (Objects.isNull(instance)) {
                    instance = new MusicService();
                }
            }
        }
        return instance;
    }
    
    @Override
    public void init() {
    }
    
    @Override
    public boolean useEventBus() {
        return false;
    }
    
    public void addDownLoadListener(DownLoadListener listener) {
        if (Objects.isNull(listenerList)) {
            listenerList = new ArrayList<>();
        }
        listenerList.add(listener);
    }

    public void removeDownLoadListener(DownLoadListener listener) {
        if (Objects.isNull(listenerList)) {
            return;
        }
        listenerList.remove(listener);
    }

    /**
     * 移除给定key的任务
     */
    public void removeDownloadTask(String key) {
        if (Objects.nonNull(downloadMap)) {
            downloadMap.remove(key);
        }
    }

    /**
     * Exceptions are caught and printed, and a partly written dst is deleted, so the caller can
     * tell a failed unzip by dst being absent.
     */
    private void unzipLrc(File zipFile, File dst) {
        try (ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry zipEntry;

            while ((zipEntry = inZip.getNextEntry()) != null) {
                if (zipEntry.isDirectory()) {
                    continue;
                }
                // Each non-directory entry is written to the same dst, and each new
                // FileOutputStream truncates it, so with several entries only the last entry's
                // bytes remain.
                dst.createNewFile();
                // 获取文件的输出流
                try (FileOutputStream out = new FileOutputStream(dst)) {
                int len;
                byte[] buffer = new byte[1024];
                // 读取（字节）字节到缓冲区
                while ((len = inZip.read(buffer)) != -1) {
                    // 从缓冲区（0）位置写入（字节）字节
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
                }
            }
            inZip.close();
        } catch (Exception e) {
            e.printStackTrace();
            dst.delete();
        }
    }

    /**
     * Only names ending in "zip" are unpacked. The new file takes ".xml" in place of ".zip" under
     * LRC_PATH, e.g. "3f9a1c2_1001.zip" becomes "3f9a1c2_1001.xml". If it was unpacked, the stored
     * lyric path is switched to it and saved. Listeners are told in every case, even when info is null.
     */
    public void parseLrc(AMusicInfo info, String code) {
        if (Objects.nonNull(info) && !TextUtils.isEmpty(info.getLyricFile())) {
            File lrcFile = new File(info.getLyricFile());
            String fileName = lrcFile.getName();
            if (fileName.endsWith("zip")) {//解压文件为xml格式
                String newFileName = fileName.replace(".zip", ".xml");
                File newFile = new File(LRC_PATH,newFileName);
                unzipLrc(lrcFile,newFile);

                // When the unpack failed, the entry keeps pointing at the zip and is not saved
                // again.
                if (newFile.exists()) {
                    info.setLyricFile(newFile.getAbsolutePath());
                    info.saveOrUpdate("songCode = ?",code);
                }
            }
        }

        if (Objects.nonNull(listenerList)) {
            for (DownLoadListener listener : listenerList) {
                listener.onLyricComplete(info);
            }
        }
    }

    /**
     * Returns without downloading when url is empty or when the entry for code already has a play
     * URL. The play URL is set only here and cleared only by the error callback, so a running or
     * finished download stops a second one for the same code, while a failed one can be started
     * again.
     */
    public synchronized void startDownloadMusic(String code, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AMusicInfo musicInfo = null;
        if (downloadMap.containsKey(code)) {
            musicInfo = downloadMap.get(code);
            if (Objects.nonNull(musicInfo) && !TextUtils.isEmpty(musicInfo.getPlayUrl())) {
                long time = System.currentTimeMillis() - musicInfo.getCreateTime();
                // An entry older than 300000 ms since its creation is dropped, yet this call still
                // returns; the next call for the code then makes a new entry and downloads.
                if (time > 300000) {
                    downloadMap.remove(code);
                }
                return;
            }
        }
        // An entry without a play URL, such as one made by startDownloadMusicLrc, is kept here so
        // the lyric and audio fields stay on one object.
        if (Objects.isNull(musicInfo)) {
            musicInfo = new AMusicInfo();
            musicInfo.setSongCode(code);
            musicInfo.setCreateTime(System.currentTimeMillis());
        }

        musicInfo.setPlayUrl(url);
        downloadMap.put(code,musicInfo);

        String fileName = zlc.season.rxdownload4.utils.HttpUtil.getFileNameFromUrl(url);
        // Seven hex characters from a UUID plus "_" go in front of the code. For example,
        // "3f9a1c2_" + "1001" + ".mp3" gives "3f9a1c2_1001.mp3", which becomes "3f9a1c2_1001.vap"
        // below. The extension starts at the first dot; a fileName without a dot gives none.
        String randomStr = UUID.randomUUID().toString().replaceAll("-","").substring(0,7) + "_";//随机前缀，防止重名
        String destFileName = randomStr + code + (fileName.contains(".") ? fileName.substring(fileName.indexOf(".")) : "");
        if (destFileName.contains(".mp3")) {
            destFileName = destFileName.replace(".mp3",".vap");//mp3改存为.vap扩展名
        }

        zlc.season.rxdownload4.task.Task aMusic = new zlc.season.rxdownload4.task.Task(url, fileName, destFileName, MUSIC_PATH);

        // Built from the same directory and name that are given to the task, so playUrlFile points
        // where the downloaded file is expected to land.
        File destFile = new File(MUSIC_PATH,destFileName);
        musicInfo.setPlayUrlFile(destFile.getAbsolutePath());

        addDispose(zlc.season.rxdownload4.RxDownload.download(aMusic).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> notifyMusicProgress(it),
                        error -> {
                            // The entry is fetched again by code, and clearing its play URL lets a
                            // later startDownloadMusic for this code start a new download.
                            AMusicInfo failed = downloadMap.get(code);
                            if (Objects.nonNull(failed)) {
                                failed.setPlayUrl(null);
                            }
                            notifyMusicFailed(error);
                        },
                        () -> notifyMusicComplete(code)));
    }
    
    /**
     * Follows startDownloadMusic for lyrics: an entry that already has a lyric URL stops a new
     * download, with the same 300000 ms expiry. The file goes to LRC_PATH with no extension
     * rewrite.
     */
    public synchronized void startDownloadMusicLrc(String code, String lyric) {
        if (TextUtils.isEmpty(lyric)) {
            return;
        }
        AMusicInfo musicInfo = null;
        if (downloadMap.containsKey(code)) {
            musicInfo = downloadMap.get(code);
            if (Objects.nonNull(musicInfo) && !TextUtils.isEmpty(musicInfo.getLyric())) {
                long time = System.currentTimeMillis() - musicInfo.getCreateTime();
                if (time > 300000) {
                    downloadMap.remove(code);
                }
                return;
            }
        }
        if (Objects.isNull(musicInfo)) {
            musicInfo = new AMusicInfo();
            musicInfo.setSongCode(code);
            musicInfo.setCreateTime(System.currentTimeMillis());
        }

        musicInfo.setLyric(lyric);
        downloadMap.put(code,musicInfo);

        String fileName = zlc.season.rxdownload4.utils.HttpUtil.getFileNameFromUrl(lyric);
        String randomStr = UUID.randomUUID().toString().replaceAll("-","").substring(0,7) + "_";//随机前缀，防止重名
        String destFileName = randomStr + code + (fileName.contains(".") ? fileName.substring(fileName.indexOf(".")) : "");

        zlc.season.rxdownload4.task.Task aLyric = new zlc.season.rxdownload4.task.Task(lyric, fileName, destFileName, LRC_PATH);

        File destFile = new File(LRC_PATH,destFileName);
        musicInfo.setLyricFile(destFile.getAbsolutePath());

        addDispose(zlc.season.rxdownload4.RxDownload.download(aLyric).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> notifyLyricProgress(it),
                        error -> notifyLyricFailed(error),
                        () -> parseDownloadedLrc(code)));
    }
    
    /**
     * Empties listeners and cached entries and drops the singleton, so getInstance no longer
     * returns this object.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Objects.nonNull(listenerList)) {
            listenerList.clear();
        }
        listenerList = null;
        if (Objects.nonNull(downloadMap)) {
            downloadMap.clear();
        }
        instance = null;
    }
    
    /**
     * Callbacks arrive on the main thread. A null argument to either completion method means that
     * the download failed or that its entry was no longer in the map.
     */
    public interface DownLoadListener {
        void onProgress(int progress);
        
        void onLyricComplete(AMusicInfo lrcFile);
        
        void onMusicComplete(AMusicInfo musicFile);
    }
}
