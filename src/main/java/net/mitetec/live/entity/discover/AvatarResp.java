/*
 * Pairs a list of avatar strings with an online count, storing and returning each exactly as set;
 * the list is shared by reference, not copied.
 */
package net.mitetec.live.entity.discover;

import java.util.List;

public class AvatarResp {

    private List<String> avatarList;//头像列表
    private int onlineCount;//在线人数

    public List<String> getAvatarList() {
        return avatarList;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }
}
