/*
 * Holds one winner entry as a plain bean: user profile fields such as nickname, avatars, age, sex
 * and levels, plus the award text, type, path and cover of what was won. It has no logic; every
 * getter returns the field as set, or null or 0 when the field was never set.
 */
package net.mitetec.live.entity.chatroom.draw;

public class WinnerListResp {
    /**
     * age and birthday are stored separately; nothing here derives one from the other or keeps
     * them consistent.
     */
    private int age;
    private String avatar;
    private String awardText;
    private String birthday;
    private String cover;
    /**
     * avatar and gifAvatar are two independent strings; no fallback from one to the other happens
     * here.
     */
    private String gifAvatar;
    private int id;
    private String nickname;
    private int nobilityLevel;
    private String path;
    private int sex;
    private int type;
    /**
     * userCode, userId and userShowCode are three separate ints, and nothing here links them.
     */
    private int userCode;
    private int userId;
    private int userShowCode;
    /**
     * vipLevel and nobilityLevel are kept as raw ints with no range check.
     */
    private int vipLevel;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAwardText() {
        return awardText;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCover() {
        return cover;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNobilityLevel() {
        return nobilityLevel;
    }

    public String getPath() {
        return path;
    }

    public int getSex() {
        return sex;
    }

    public int getType() {
        return type;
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

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAwardText(String awardText) {
        this.awardText = awardText;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNobilityLevel(int nobilityLevel) {
        this.nobilityLevel = nobilityLevel;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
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
