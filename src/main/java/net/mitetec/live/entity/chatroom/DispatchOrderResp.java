/*
 * Describes one dispatch order in a room: who published it, the boss it is for, the skill
 * requested, remarks, start time and a status code. Every String field starts as "", so its getter
 * returns non-null unless a setter or deserializer stores null.
 */
package net.mitetec.live.entity.chatroom;

public class DispatchOrderResp {

	private int bossId;//老板Id
	private String bossName = "";//老板Name
	private int dispatchId;//派单Id
	private int publisherId;//发单人Id
	private String publisherNickname = "";//发单人名称
	private String remark = "";//派单要求
	private int roomId;//房间号
	private int sex;//退单老板性别，0不限、1男、2女
	private int skillId;//派单类型Id
	private String skillName = "";//派单类型Name
	/**
	 * Kept as text; nothing here parses or checks the pattern, so callers must parse it
	 * themselves.
	 */
	private String startTime = "";//派单开始时间（yyyy-MM-dd HH:mm:ss）
	/**
	 * A bare int with no enum behind it, so codes outside 0 to 5 pass through setStatus unchanged.
	 */
	private int status;//0：待接单，1：进行中，2：退单中，3：已完成，4：已取消，5：已被抢单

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
