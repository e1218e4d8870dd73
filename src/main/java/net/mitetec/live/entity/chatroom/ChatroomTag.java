/*
 * Stores one chatroom tag as a LitePal row read from JSON through Gson, with its tag text,
 * sequence number, room type and a tabId.
 */
package net.mitetec.live.entity.chatroom;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

public class ChatroomTag extends LitePalSupport {
    /**
     * Stays 1 when the parsed data has no roomType, as in ChatroomTab.
     */
    private int roomType = 1;
    private int seq;
    private int tabId;
    private String tag;
    /**
     * Read from the JSON key id, while tabId is read under its own field name.
     */
    @SerializedName("id")
    private int tagId;

    public int getRoomType() {
        return roomType;
    }

    public int getSeq() {
        return seq;
    }

    public int getTabId() {
        return tabId;
    }

    public String getTag() {
        return tag;
    }

    public int getTagId() {
        return tagId;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }
}
