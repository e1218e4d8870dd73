/*
 * Stores one chatroom tab as a LitePal row and reads it from JSON through Gson. Each tab has a
 * sequence number, a status, tab text, an image and a room type.
 */
package net.mitetec.live.entity.chatroom;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

public class ChatroomTab extends LitePalSupport {
    /**
     * Starts at 1 and stays 1 when the parsed data leaves roomType out, because the implicit
     * no-arg constructor runs this initializer.
     */
    private int roomType = 1;
    private int seq;
    private int status;
    private String tab;
    /**
     * Gson reads this from the JSON key id and stores it under tabId, so the model has no field
     * named id of its own.
     */
    @SerializedName("id")
    private int tabId;
    private String vibeImage;

    public int getRoomType() {
        return roomType;
    }

    public int getSeq() {
        return seq;
    }

    public int getStatus() {
        return status;
    }

    public String getTab() {
        return tab;
    }

    public int getTabId() {
        return tabId;
    }

    public String getVibeImage() {
        return vibeImage;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public void setVibeImage(String vibeImage) {
        this.vibeImage = vibeImage;
    }

    /**
     * Prints only the six declared fields, none of the state inherited from LitePalSupport.
     */
    @Override
    public String toString() {
        return "ChatroomTab{" +
                "tabId=" + tabId +
                ", seq=" + seq +
                ", tab='" + tab + '\'' +
                ", status=" + status +
                ", vibeImage='" + vibeImage + '\'' +
                ", roomType=" + roomType +
                '}';
    }
}
