/*
 * Holds one music entry as a plain bean that Gson fills from JSON and that LitePal can store
 * locally, since the class extends LitePalSupport. Getters and setters only copy values: nothing
 * is checked or derived, so null strings and zero ints from missing keys pass through as they are.
 */
package net.mitetec.live.entity.chatroom;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

public class UserMusic extends LitePalSupport {
    private String createdTime;
    private String file;
    private String nickname;
    private String player;
    private String name;
    private int size;

    /**
     * Gson reads the JSON key "id" into musicId; every other field is filled only from a key with
     * exactly its own name.
     */
    @SerializedName("id")
    private int musicId;
    private int userId;
    private int accompaniment;
    /**
     * localPath and isSelect are plain fields like the rest; nothing besides their setters assigns
     * them, so they stay null and false until a setter runs.
     */
    private String localPath;
    private boolean isSelect;

    public int getAccompaniment() {
        return accompaniment;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFile() {
        return file;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getMusicId() {
        return musicId;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlayer() {
        return player;
    }

    public int getSize() {
        return size;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isSelect() {
        return isSelect;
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

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
