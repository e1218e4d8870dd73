/*
 * Persistent LitePal record of one cached VAP video, holding its source URL or asset key, its
 * local file path and its MD5.
 */
package net.mitetec.live.utils.vap;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 视频下载信息
 */
public class VideoInfo extends LitePalSupport {
    /**
     * For downloads this is the global URL; for asset copies it is the asset name.
     */
    private String videoUrl;
    private String videoLocalPath;
    private String videoMd5;
    /**
     * Not stored in the database; it lives only in memory for the 5-minute staleness check on
     * in-flight downloads.
     */
    @Column(ignore = true)
    private long downloadTime;

    public long getDownloadTime() {
        return downloadTime;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    /**
     * Never returns null: a missing MD5 reads as an empty string.
     */
    public String getVideoMd5() {
        return videoMd5 == null ? "" : videoMd5;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        return "VideoInfo{" +
                "videoUrl='" + videoUrl + '\'' +
                ", videoLocalPath='" + videoLocalPath + '\'' +
                ", videoMd5='" + videoMd5 + '\'' +
                ", downloadTime=" + downloadTime +
                '}';
    }
}
