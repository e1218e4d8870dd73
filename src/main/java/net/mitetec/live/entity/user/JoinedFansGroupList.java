/*
 * Holds one fans group the user has joined: its id, owner user id, name, member count, the user's
 * level and experience, an end time and an optional red packet. Each getter returns its field
 * unchanged, and no method checks, converts or derives a value.
 */
package net.mitetec.live.entity.user;

public class JoinedFansGroupList {
    /**结束时间 */
    private String endTime;

    /**牌子当前经验 */
    private int experience;

    /**牌子下级所需经验 */
    private int experienceToNextLevel;

    /**牌子主播ID */
    private int fansGroupOwnerUserId;

    /**牌子ID */
    private int id;

    /**牌子人数 */
    private int members;

    /**
     * Nested red-packet data. It stays null until setRedPacket is called, so callers must check
     * for null before reading from it.
     */
    private JoinFansGroupRedPacketResp redPacket;

    /**牌子名称 */
    private String name;

    /**牌子等级 */
    private int myLevel;

    /**牌子头像 */
    private int nameplate;

    /**
     * The end time is kept as a raw String, so any parsing, comparison or formatting is left to
     * the caller.
     */
    public String getEndTime() {
        return endTime;
    }

    public int getExperience() {
        return experience;
    }

    /**
     * Level progress is not computed here. A caller that divides experience by this value must
     * handle 0, which is the default when it was never set.
     */
    public int getExperienceToNextLevel() {
        return experienceToNextLevel;
    }

    public int getFansGroupOwnerUserId() {
        return fansGroupOwnerUserId;
    }

    public int getId() {
        return id;
    }

    public int getMembers() {
        return members;
    }

    public int getMyLevel() {
        return myLevel;
    }

    public String getName() {
        return name;
    }

    public int getNameplate() {
        return nameplate;
    }

    public JoinFansGroupRedPacketResp getRedPacket() {
        return redPacket;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setExperienceToNextLevel(int experienceToNextLevel) {
        this.experienceToNextLevel = experienceToNextLevel;
    }

    public void setFansGroupOwnerUserId(int fansGroupOwnerUserId) {
        this.fansGroupOwnerUserId = fansGroupOwnerUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public void setMyLevel(int myLevel) {
        this.myLevel = myLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameplate(int nameplate) {
        this.nameplate = nameplate;
    }

    public void setRedPacket(JoinFansGroupRedPacketResp redPacket) {
        this.redPacket = redPacket;
    }

}
