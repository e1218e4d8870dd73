/*
 * Holds the details of one anchor verification review as flat fields. Each field has one getter
 * and one setter, with no logic, defaults or validation, so unset strings are null and unset ints
 * are 0.
 */
package net.mitetec.live.entity.user;

/**
 * 审核详情
 */

public class AnchorVerificationResp {

    private String address;
    /**
     * Typed int, unlike idImage, which is a String. Callers should not expect a path or URL from
     * getAvater.
     */
    private int avater;    //头像
    /**
     * Kept as a raw string. No date parsing or format check happens here.
     */
    private String birthday;
    /**
     * A String that is kept separately from clubName. Nothing here keeps the two consistent.
     */
    private String clubCode;    //俱乐部码
    private String clubName;
    private String code;
    /**
     * An int id. It stays 0 when never set.
     */
    private int countryId;
    private String createdTime;
    private String email;
    private String fullName;
    /**
     * This id, userId and userShowCode are three separate ints. The class never derives one from
     * another.
     */
    private int id;
    private String idImage;
    /**
     * Kept in a separate field from mobilePrefix. Nothing in this class joins the two into one
     * number.
     */
    private String mobile;
    private String mobilePrefix;
    private String nickname;   //昵称
    private int sex;    //性别
    /**
     * A String, whereas UserTrashcanMessageListResp keeps its status as an int. Compare it with
     * equals rather than ==.
     */
    private String status;  //状态
    private int userId;
    /**
     * An int that is separate from userId. Both default to 0 when never set.
     */
    private int userShowCode;

    public String getAddress() {
        return address;
    }

    public int getAvater() {
        return avater;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getClubCode() {
        return clubCode;
    }

    public String getClubName() {
        return clubName;
    }

    public String getCode() {
        return code;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public String getIdImage() {
        return idImage;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserShowCode() {
        return userShowCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvater(int avater) {
        this.avater = avater;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setClubCode(String clubCode) {
        this.clubCode = clubCode;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdImage(String idImage) {
        this.idImage = idImage;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }
}
