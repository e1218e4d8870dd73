/*
 * Holds one family member's data: id, userId, userCode, userShowCode, nickname, avatar, age, sex,
 * vipLevel and familyCode, plus familyOwner and notification flags. Alongside these stored values
 * it carries isSelect, a mutable selection flag that starts false and is changed through
 * setSelect.
 */
package net.mitetec.live.entity.family;

public class FamilyMemberResp {

    private int age;

    private String avatar;

    private int familyCode;

    private int id;

    private String nickname;

    private int sex;

    private int userCode;

    private int userId;

    private int userShowCode;

    private int vipLevel;

    /**
     * 群主
     */
    private boolean familyOwner;

    /**
     * 是否是被选中的状态
     */
    private boolean isSelect;

    /**
     * Stored apart from the selection flag; setSelect does not change it.
     */
    private boolean notification;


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

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isFamilyOwner() {
        return familyOwner;
    }

    public boolean isNotification() {
        return notification;
    }

    /**
     * The field and this method share the name isSelect, which Java allows. Paired with setSelect,
     * they follow the bean pattern for a property named select.
     */
    public boolean isSelect() {
        return isSelect;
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

    public void setFamilyOwner(boolean familyOwner) {
        this.familyOwner = familyOwner;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    /**
     * The parameter is named select, so assigning isSelect needs no this qualifier. Each call
     * overwrites any earlier selection state.
     */
    public void setSelect(boolean select) {
        isSelect = select;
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

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
