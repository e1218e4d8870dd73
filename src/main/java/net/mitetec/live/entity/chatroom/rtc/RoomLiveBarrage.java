/*
 * Holds one item of on-screen barrage text: the sender's user code and nickname, the text, an
 * optional image URL or resource id, and a gift count. It extends DanmuInfo, so it can be passed
 * wherever that type is expected, and it adds only plain getters and setters over these six
 * fields.
 */
package net.mitetec.live.entity.chatroom.rtc;

import net.mitetec.live.widget.danmu.DanmuInfo;

public class RoomLiveBarrage extends DanmuInfo {
    private int userCode;
    private String userNickName;
    private String content;
    private String imageUrl;
    private int resId;
    private int giftCount;

    public String getContent() {
        return content;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getResId() {
        return resId;
    }

    public int getUserCode() {
        return userCode;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    /**
     * Prints only the six fields declared here; fields inherited from DanmuInfo are left out of
     * the string.
     */
    @Override
    public String toString() {
        return "RoomLiveBarrage{" +
                "userCode=" + userCode +
                ", userNickName='" + userNickName + '\'' +
                ", content='" + content + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", resId=" + resId +
                ", giftCount=" + giftCount +
                '}';
    }
}
