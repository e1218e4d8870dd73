/*
 * Holds one dispatch entry: dispatch and boss ids, the boss's name and sex, a skill id and name, a
 * start time, a room id, a status, a remark, and the publisher's id and nickname. Each getter and
 * setter reads or writes one field, with no validation or derived value.
 */
package net.mitetec.live.entity.message;

public class DispatchOrderListResp {
    private int dispatchId;
    /**
     * bossId and publisherId are independent ints; nothing here checks whether they match or
     * differ.
     */
    private int bossId;
    private String bossName;
    private int sex;
    private String skillName;
    /**
     * An unparsed String; nothing here orders or compares entries by time.
     */
    private String startTime;
    private int skillId;
    /**
     * An int here but a String in ChatOrderDetailResp and TakeOrderDetailResp.
     */
    private int roomId;
    /**
     * A bare int with no constants or range check in this class, so any value set is returned as
     * is and an unset status reads 0.
     */
    private int status;
    private String remark;
    private int publisherId;
    private String publisherNickname;

    public int getBossId() {
        return bossId;
    }

    public String getBossName() {
        return bossName;
    }

    public int getDispatchId() {
        return dispatchId;
    }

    public int getPublisherId() {
        return publisherId;
    }

    public String getPublisherNickname() {
        return publisherNickname;
    }

    public String getRemark() {
        return remark;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getSex() {
        return sex;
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

    public void setBossId(int bossId) {
        this.bossId = bossId;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public void setDispatchId(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setPublisherId(int publisherId) {
        this.publisherId = publisherId;
    }

    public void setPublisherNickname(String publisherNickname) {
        this.publisherNickname = publisherNickname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setSex(int sex) {
        this.sex = sex;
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
}
