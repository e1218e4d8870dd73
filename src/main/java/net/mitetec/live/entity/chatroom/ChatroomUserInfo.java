/*
 * Carries a chat-room user's profile fields, with an avatar getter that picks the animated image
 * when one exists.
 */
package net.mitetec.live.entity.chatroom;

import android.text.TextUtils;

import net.mitetec.live.common.ImageUrlConfig;

public class ChatroomUserInfo {

	private int userId;//用户Id
	private String nickname;//昵称
	private String avatar;//头像
	private int sex;//(1:男 2:女)
	private int age;//年龄
	private int userCode;//展示Id
	private int vipLevel;//VIP等级
	private String gifAvatar;//动态头像
	private boolean isRobot;//是否机器人

	public int getAge() {
		return age;
	}

	/**
	 * Prefers gifAvatar whenever it is non-empty and otherwise falls back to avatar. Either choice
	 * goes through ImageUrlConfig.getGlobalUrl. A user with gifAvatar "" and a set avatar
	 * therefore gets the static image.
	 */
	public String getAvatar() {
		if(!TextUtils.isEmpty(gifAvatar)){
			return ImageUrlConfig.getGlobalUrl(gifAvatar);
		}
		return ImageUrlConfig.getGlobalUrl(avatar);
	}

	/**
	 * Unlike getAvatar, this returns the raw field with no getGlobalUrl step.
	 */
	public String getGifAvatar() {
		return gifAvatar;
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

	public int getVipLevel() {
		return vipLevel;
	}

	public boolean isRobot() {
		return isRobot;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setGifAvatar(String gifAvatar) {
		this.gifAvatar = gifAvatar;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setRobot(boolean robot) {
		isRobot = robot;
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

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}
}
