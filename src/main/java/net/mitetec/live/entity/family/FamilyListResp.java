/*
 * Holds one entry of a family list: familyCode, familyName, avatar, cover and peopleNumber, plus a
 * user's nickname, userId, userCode and userShowCode, and an ownerFamily flag. Each member only
 * gets or sets its own field.
 */
package net.mitetec.live.entity.family;

public class FamilyListResp {

    /**
     * Avatar and cover are two separate strings. Unlike the avatar logic in UserSharingListInfo,
     * neither serves as a fallback for the other.
     */
    private String avatar;

    private String cover;

    private int familyCode;

    private String familyName;

    private String nickname;

    /**
     * Read through isOwnerFamily, and it stays false until set.
     */
    private boolean ownerFamily;

    /**
     * An int with no bounds enforced, and it is not computed from any member list here.
     */
    private int peopleNumber;

    private int userCode;

    private int userId;

    private int userShowCode;

    public String getAvatar() {
        return avatar;
    }

    public String getCover() {
        return cover;
    }

    public int getFamilyCode() {
        return familyCode;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPeopleNumber() {
        return peopleNumber;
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

    public boolean isOwnerFamily() {
        return ownerFamily;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFamilyCode(int familyCode) {
        this.familyCode = familyCode;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOwnerFamily(boolean ownerFamily) {
        this.ownerFamily = ownerFamily;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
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
