/*
 * Groups a user's userCode, userId, userShowCode, nickname and avatar with a giftCount, each kept
 * in a private field behind a plain getter and setter. Nothing is validated or derived, so a new
 * instance reads null strings and zero ints until its setters are called.
 */
package net.mitetec.live.entity.chatroom;

public class UserInfoForGift {
    private int userCode;
    private int userId;
    private String nickname;
    private String avatar;

    private int userShowCode;
    /**
    送礼的次数
     */
    private int giftCount;

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored count unchanged; any increment has to go through setGiftCount.
     */
    public int getGiftCount() {
        return giftCount;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserShowCode() {
        return userShowCode;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }
}
