/*
 * Holds one application entry tied to a family by familyCode, with a remark and the applicant's
 * id, userId, userCode, userShowCode, nickname, avatar, age and sex. Each member only reads or
 * writes its own field; nothing is validated or derived.
 */
package net.mitetec.live.entity.family;

public class FamilyApplyResp {

    private int age;

    private String avatar;

    private int familyCode;

    /**
     * This id is a separate field from userId and userCode, and the class does not relate them.
     */
    private int id;

    private String nickname;

    /**
     * Null when none was set; no length or content checks are made here.
     */
    private String remark;

    private int sex;

    private int userCode;

    private int userId;

    private int userShowCode;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFamilyCode() {
        return familyCode;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }

    public int getSex() {
        return sex;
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

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFamilyCode(int familyCode) {
        this.familyCode = familyCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(int sex) {
        this.sex = sex;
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
