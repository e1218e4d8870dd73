package net.mitetec.live.entity.message;

/**
 * Holds one grab-order entry: ids and codes for the order and its boss, the boss's display fields,
 * skill details, timing, status flags and an applicant count. All accessors are plain field reads
 * and writes. Nothing is derived, validated or cross-checked; bossCode, bossShowCode and bossId
 * are three independent ints.
 */
public class GrabOrderResp {

    private int bossShowCode;
    private int grabOrderId;
    /**
     * Returns only the value last set; nothing here counts applicants or keeps this consistent
     * with appliedStatus.
     */
    private int numberOfApplicants;
    private int bossCode;
    private int bossId;
    /**
     * appliedStatus and status are separate bare ints, with no constants or range checks in this
     * class.
     */
    private int appliedStatus;
    /**
     * avatar and bgImage are returned exactly as stored. Unlike getAvatar in the order detail
     * classes, no ImageUrlConfig call happens here.
     */
    private String avatar;
    private boolean online;
    private String bgImage;
    private String bossName;
    private int skillId;
    /**
     * expired and online default to false when never set, so a missing value reads as not expired
     * and not online.
     */
    private boolean expired;
    private String skillName;
    private String city;
    private int userId;
    /**
     * An unparsed String, so expired is not derived from it here; the flag returns whatever was
     * last set.
     */
    private String startTime;
    private int status;
    private String unit;

    public int getAppliedStatus() {
        return appliedStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBgImage() {
        return bgImage;
    }

    public int getBossCode() {
        return bossCode;
    }

    public int getBossId() {
        return bossId;
    }

    public String getBossName() {
        return bossName;
    }

    public int getBossShowCode() {
        return bossShowCode;
    }

    public String getCity() {
        return city;
    }

    public int getGrabOrderId() {
        return grabOrderId;
    }

    public int getNumberOfApplicants() {
        return numberOfApplicants;
    }

    public int getSkillId() {
        return skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUnit() {
        return unit;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isOnline() {
        return online;
    }

    public void setAppliedStatus(int appliedStatus) {
        this.appliedStatus = appliedStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setBossCode(int bossCode) {
        this.bossCode = bossCode;
    }

    public void setBossId(int bossId) {
        this.bossId = bossId;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public void setBossShowCode(int bossShowCode) {
        this.bossShowCode = bossShowCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setGrabOrderId(int grabOrderId) {
        this.grabOrderId = grabOrderId;
    }

    public void setNumberOfApplicants(int numberOfApplicants) {
        this.numberOfApplicants = numberOfApplicants;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
