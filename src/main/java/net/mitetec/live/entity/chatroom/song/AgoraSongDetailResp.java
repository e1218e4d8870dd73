/*
 * A plain holder for the song details returned by the Agora back end: a play URL, lyric text with
 * an int lyric type, and an int expiry time. It has only getters, setters and a toString that
 * prints all four fields, and it computes and checks nothing.
 */
package net.mitetec.live.entity.chatroom.song;

/**
 * Agora后台的音乐返回地址
 **/
public class AgoraSongDetailResp {
    private String playUrl;
    private String lyric;
    private int lyricType;
    private int expiryTime;

    public int getExpiryTime() {
        return expiryTime;
    }

    public String getLyric() {
        return lyric;
    }

    public int getLyricType() {
        return lyricType;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setExpiryTime(int expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public void setLyricType(int lyricType) {
        this.lyricType = lyricType;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    @Override
    public String toString() {
        return "AgoraSongDetailResp{" +
                "playUrl='" + playUrl + '\'' +
                ", lyric='" + lyric + '\'' +
                ", lyricType=" + lyricType +
                ", expiryTime=" + expiryTime +
                '}';
    }
}
