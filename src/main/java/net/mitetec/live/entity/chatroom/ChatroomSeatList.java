/*
 * Holds one seat's talk id, its hideIdentity and changeVoice flags, and a talk type text resolved
 * once when the object is built.
 */
package net.mitetec.live.entity.chatroom;

import net.mitetec.live.app.utils.LitePalUtil;

public class ChatroomSeatList {
    private boolean changeVoice;
    private boolean hideIdentity;
    private int talkId;
    private String talkTypeValue;

    /**
     * Calls LitePalUtil.getChatroomTalkTypeBeanById with talkId and keeps the result's
     * getTalkType(). When that call returns null, it keeps an empty string instead.
     */
    public ChatroomSeatList(int talkId, boolean hideIdentity, boolean changeVoice) {
        this.talkId = talkId;
        this.hideIdentity = hideIdentity;
        this.changeVoice = changeVoice;
        ChatroomTalkType chatroomTalkTypeBeanById = LitePalUtil.getChatroomTalkTypeBeanById(talkId);
        this.talkTypeValue = chatroomTalkTypeBeanById == null ? "" : chatroomTalkTypeBeanById.getTalkType();
    }

    public int getTalkId() {
        return this.talkId;
    }

    public String getTalkTypeValue() {
        return this.talkTypeValue;
    }

    public boolean isChangeVoice() {
        return this.changeVoice;
    }

    public boolean isHideIdentity() {
        return this.hideIdentity;
    }

    public void setChangeVoice(boolean changeVoice) {
        this.changeVoice = changeVoice;
    }

    public void setHideIdentity(boolean hideIdentity) {
        this.hideIdentity = hideIdentity;
    }

    /**
     * Changes talkId only. talkTypeValue keeps what the constructor resolved, and no setter
     * changes it.
     */
    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }
}
