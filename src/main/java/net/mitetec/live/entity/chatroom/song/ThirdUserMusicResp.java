/*
 * Holds one music entry read from JSON: an accompaniment value, creation time, file, name, lyric
 * file, player, size and id. It offers only plain getters and setters, with no toString and no
 * checks.
 */
package net.mitetec.live.entity.chatroom.song;

import com.google.gson.annotations.SerializedName;

public class ThirdUserMusicResp {

    private int accompaniment;
    private String createdTime;
    private String file;
    private String name;
    /**
     * Gson fills musicId from the JSON key id; there is no fastjson annotation here, so only the
     * Gson mapping renames this field.
     */
    @SerializedName("id")
    private int musicId;
    private String lyricFile;
    private String player;
    private int size;

    public int getAccompaniment() {
        return accompaniment;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFile() {
        return file;
    }

    public String getLyricFile() {
        return lyricFile;
    }

    public int getMusicId() {
        return musicId;
    }

    public String getName() {
        return name;
    }

    public String getPlayer() {
        return player;
    }

    public int getSize() {
        return size;
    }

    public void setAccompaniment(int accompaniment) {
        this.accompaniment = accompaniment;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setLyricFile(String lyricFile) {
        this.lyricFile = lyricFile;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
