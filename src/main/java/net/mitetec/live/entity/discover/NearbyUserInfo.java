/*
 * Describes one user in a nearby list: identity codes, profile data, member levels, and distance
 * held both as a number and as a display string. All accessors pass values through unchanged, so
 * nothing here computes, formats or checks them.
 */
package net.mitetec.live.entity.discover;

public class NearbyUserInfo {

    private int id; // 用户id
    private String nickname; // 用户昵称
    private int sex; // 用户性别
    private int userCode; // 用户code
    private int age; // 用户年龄
    private int userShowCode; // 用户展示号
    private String avatar; // 用户头像
    private String gifAvatar; // gif头像
    /**
     * birthday is a raw string and age a separate int; neither is derived from the other here.
     */
    private String birthday; // 生日
    /**
     * vipLevel and nobilityLevel read 0 when never set, and neither setter checks a range.
     */
    private int vipLevel; // 会员等级
    private int nobilityLevel; // 贵族等级
    /**
     * The numeric distance and distanceShow are stored separately; setDistance does not rewrite
     * the display text, so a caller changing one must keep the other in step.
     */
    private int distance;//距离
    private String distanceShow;//距离展示
    private String cityName; // 城市名称

    public int getAge() {
        return age;
    }

    /**
     * Returns the plain avatar field; unlike the reward, comment, reply and detail types,
     * gifAvatar is not preferred here.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCityName() {
        return cityName;
    }

    public int getDistance() {
        return distance;
    }

    public String getDistanceShow() {
        return distanceShow;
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

    public int getSex() {
        return sex;
    }

    public int getUserCode() {
        return userCode;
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistanceShow(String distanceShow) {
        this.distanceShow = distanceShow;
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

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
