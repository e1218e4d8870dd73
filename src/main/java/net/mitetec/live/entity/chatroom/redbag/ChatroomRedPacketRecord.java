/*
 * Holds one row of a red packet record: the user's avatar, nickname and show code, and the gold
 * amount. There is no logic; fields start as null or 0 and change only through the setters.
 */
package net.mitetec.live.entity.chatroom.redbag;

public class ChatroomRedPacketRecord {
    private String avatar;
    private int gold;
    private String nickname;
    private int userShowCode;

    public String getAvatar() {
        return avatar;
    }

    public int getGold() {
        return gold;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserShowCode() {
        return userShowCode;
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

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }
}
