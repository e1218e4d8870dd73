/*
 * Holds one member's row in a club-room turnover list: display fields, the turnover amount and the
 * shown user code.
 */
package net.mitetec.live.entity.chatroom;

public class ClubRoomTurnoverItem {

	/**
	 * Stored and returned as given. Unlike the chat-room user classes, no ImageUrlConfig step is
	 * applied here.
	 */
	private String avatar;
	private String nickname;
	private String roleInRoom;
	private int turnover;
	private int userShowCode;

	public String getAvatar() {
		return avatar;
	}

	public String getNickname() {
		return nickname;
	}

	public String getRoleInRoom() {
		return roleInRoom;
	}

	public int getTurnover() {
		return turnover;
	}

	public int getUserShowCode() {
		return userShowCode;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setRoleInRoom(String roleInRoom) {
		this.roleInRoom = roleInRoom;
	}

	public void setTurnover(int turnover) {
		this.turnover = turnover;
	}

	public void setUserShowCode(int userShowCode) {
		this.userShowCode = userShowCode;
	}
}
