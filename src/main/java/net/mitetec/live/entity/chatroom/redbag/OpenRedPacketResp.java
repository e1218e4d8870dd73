/*
 * Result of opening a red packet: an int result code, an avatar, a nickname and a gold amount, and
 * a PageInfo of ChatroomRedPacketRecord rows. The fields are independent, so records may be null
 * whatever resultCode holds.
 */
package net.mitetec.live.entity.chatroom.redbag;

import net.mitetec.live.entity.chatroom.PageInfo;

public class OpenRedPacketResp {
    private String avatar;
    private int gold;
    private String nickname;
    /**
     * Each row carries its own avatar, nickname, gold and show code.
     */
    private PageInfo<ChatroomRedPacketRecord> records;
    private int resultCode;

    public String getAvatar() {
        return avatar;
    }

    public int getGold() {
        return gold;
    }

    public String getNickname() {
        return nickname;
    }

    public PageInfo<ChatroomRedPacketRecord> getRecords() {
        return records;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRecords(PageInfo<ChatroomRedPacketRecord> records) {
        this.records = records;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
