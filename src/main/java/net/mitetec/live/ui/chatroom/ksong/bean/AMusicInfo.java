/*
 * Holds, per song code, the playback and lyric locations as a row that LitePal can persist through
 * the LitePalSupport base, along with a creation timestamp. The four location strings carry
 * LitePal's AES @Encrypt annotation, so LitePal stores them encrypted and returns them decrypted
 * when they are loaded. songCode and createTime are stored as plain columns.
 */
package net.mitetec.live.ui.chatroom.ksong.bean;

import org.litepal.annotation.Encrypt;
import org.litepal.crud.LitePalSupport;

/**
 * 播放地址和歌词地址
 */
public class AMusicInfo extends LitePalSupport {

    private String songCode;
    @Encrypt(algorithm = "AES")
    private String playUrl;   //播放地址
    @Encrypt(algorithm = "AES")
    private String lyric;
    @Encrypt(algorithm = "AES")
    private String playUrlFile;  //播放文件地址
    @Encrypt(algorithm = "AES")
    private String lyricFile;  //词地址
    /**
     * Callers set this; the class does not. It stays 0 until setCreateTime is called, and nothing
     * here fixes its unit.
     */
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public String getLyric() {
        return lyric;
    }

    public String getLyricFile() {
        return lyricFile;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getPlayUrlFile() {
        return playUrlFile;
    }

    public String getSongCode() {
        return songCode;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public void setLyricFile(String lyricFile) {
        this.lyricFile = lyricFile;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setPlayUrlFile(String playUrlFile) {
        this.playUrlFile = playUrlFile;
    }

    public void setSongCode(String songCode) {
        this.songCode = songCode;
    }

    @Override
    public String toString() {
        // Concatenates every field as it is held in memory, so the location fields appear as set
        // or loaded, and a null prints as the text null.
        return "AMusicInfo{" +
                "songCode=" + songCode +
                ", playUrl='" + playUrl + '\'' +
                ", lyric='" + lyric + '\'' +
                ", playUrlFile='" + playUrlFile + '\'' +
                ", lyricFile='" + lyricFile + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
