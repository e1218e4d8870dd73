/*
 * Holds a family's summary: name, avatar, cover, notice, familyCode and familyGroupId, the
 * applyNumber and peopleNumber counts, a userId, and the familyOwner, freeJoin and notification
 * flags. Each getter returns its field and each setter overwrites it, with no checks.
 */
package net.mitetec.live.entity.family;

public class FamilyBasicInfo {

    /**
     * Stored as given; nothing here keeps it in step with peopleNumber or any list of
     * applications.
     */
    private int applyNumber;

    private String avatar;

    private String cover;

    private int familyCode;

    /**
     * A String, unlike the int familyCode, so the two identifiers cannot be compared directly.
     */
    private String familyGroupId;

    /**
     * Boolean fields are read through is-prefixed getters: isFamilyOwner here, and isFreeJoin and
     * isNotification for the other two.
     */
    private boolean familyOwner;

    private String familyName;

    private boolean freeJoin;

    private String notice;

    private int peopleNumber;

    private int userId;

    private boolean notification;

    public int getApplyNumber() {
        return applyNumber;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCover() {
        return cover;
    }

    public int getFamilyCode() {
        return familyCode;
    }

    public String getFamilyGroupId() {
        return familyGroupId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getNotice() {
        return notice;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isFamilyOwner() {
        return familyOwner;
    }

    public boolean isFreeJoin() {
        return freeJoin;
    }

    public boolean isNotification() {
        return notification;
    }

    public void setApplyNumber(int applyNumber) {
        this.applyNumber = applyNumber;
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

    public void setFamilyGroupId(String familyGroupId) {
        this.familyGroupId = familyGroupId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFamilyOwner(boolean familyOwner) {
        this.familyOwner = familyOwner;
    }

    public void setFreeJoin(boolean freeJoin) {
        this.freeJoin = freeJoin;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
