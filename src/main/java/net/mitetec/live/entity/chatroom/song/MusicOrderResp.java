/*
 * Describes one music order entry as read from JSON: the entry id, a status, a creation time, the
 * song's id, name, time text, singer and duration, a user's code, name and avatar, and a share
 * token. Both fastjson and Gson can fill it, because the one renamed field carries a mapping
 * annotation for each library, while every other field is matched by its own name. The class does
 * no checking or conversion, and toString prints all twelve fields.
 */
package net.mitetec.live.entity.chatroom.song;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class MusicOrderResp {

    /**
     * The JSON key id goes into musicId through JSONField for fastjson and through SerializedName
     * for Gson; changing one annotation without the other makes the two libraries disagree, and
     * the field stays 0 for the library left behind.
     */
    @JSONField(name = "id")
    @SerializedName("id")
    private int musicId;
    private int status;
    private String createTime;
    /**
     * songId is a string while the id mapped above is an int, so the two identifiers are kept
     * apart.
     */
    private String songId;
    private String songName;
    /**
     * songTime holds a time as text, separate from the int duration below, and nothing here
     * derives one from the other.
     */
    private String songTime;
    private String singerName;
    private int duration;
    private int userCode;
    private String userName;
    private String avatar;
    private String shareToken;

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public int getMusicId() {
        return musicId;
    }

    public String getShareToken() {
        return shareToken;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongTime() {
        return songTime;
    }

    public int getStatus() {
        return status;
    }

    public int getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public void setShareToken(String shareToken) {
        this.shareToken = shareToken;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongTime(String songTime) {
        this.songTime = songTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "MusicOrderResp{" +
                "musicId=" + musicId +
                ", status=" + status +
                ", createTime='" + createTime + '\'' +
                ", songId='" + songId + '\'' +
                ", songName='" + songName + '\'' +
                ", songTime='" + songTime + '\'' +
                ", singerName='" + singerName + '\'' +
                ", duration=" + duration +
                ", userCode=" + userCode +
                ", userName='" + userName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", shareToken='" + shareToken + '\'' +
                '}';
    }
}
