/*
 * Holds per-user decoration data shown in a chat room (animated avatar, roles, levels, dress-ups,
 * ids and flags) and can turn it into a compact JSON string. toSimpleJson writes only fields that
 * differ from their empty or zero defaults, so a reader of that JSON must treat a missing key as
 * 0, false or empty. The animated avatar can be read in two forms: one passed through
 * ImageUrlConfig.getGlobalUrl and one raw.
 */
package net.mitetec.live.entity.chatroom;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatroomUserExtra {

	private String gifAvatar;//动态头像url
	private int[] roles;//身份角色
	private int vipLevel;
	private List<AppUserActiveDressUpResp> userDressUps;//头像框
	private boolean isRobot;//机器人
	private String dressUpFull;//全屏入场特效
	private int nobilityLevel;//贵族
	private int userShowCode;//展示id
	private int userCode;//Id
	private boolean novice;//是否是新人

	public String getDressUpFull() {
		return dressUpFull;
	}

	/**
	 * Returns the stored value after ImageUrlConfig.getGlobalUrl. getGifAvatarNormal returns the
	 * same field unchanged.
	 */
	public String getGifAvatar() {
		return ImageUrlConfig.getGlobalUrl(gifAvatar);
	}

	public String getGifAvatarNormal() {
		return gifAvatar;
	}

	public int getNobilityLevel() {
		return nobilityLevel;
	}

	public int[] getRoles() {
		return roles;
	}

	public int getUserCode() {
		return userCode;
	}

	public List<AppUserActiveDressUpResp> getUserDressUps() {
		return userDressUps;
	}

	public int getUserShowCode() {
		return userShowCode;
	}

	public int getVipLevel() {
		return vipLevel;
	}

	public boolean isNovice() {
		return novice;
	}

	public boolean isRobot() {
		return isRobot;
	}

	public void setDressUpFull(String dressUpFull) {
		this.dressUpFull = dressUpFull;
	}

	public void setGifAvatar(String gifAvatar) {
		this.gifAvatar = gifAvatar;
	}

	public void setNobilityLevel(int nobilityLevel) {
		this.nobilityLevel = nobilityLevel;
	}

	public void setNovice(boolean novice) {
		this.novice = novice;
	}

	public void setRobot(boolean robot) {
		isRobot = robot;
	}

	public void setRoles(int[] roles) {
		this.roles = roles;
	}

	public void setUserCode(int userCode) {
		this.userCode = userCode;
	}

	public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
		this.userDressUps = userDressUps;
	}

	public void setUserShowCode(int userShowCode) {
		this.userShowCode = userShowCode;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}
	/**
	 * Builds the JSON key by key and skips defaults. With nothing set the result is "{}". With
	 * vipLevel 3 and roles {2, 5} the result holds only vipLevel 3 and roles [2,5]. The raw
	 * gifAvatar is written, not the getGlobalUrl form. Any exception, such as one from a null
	 * element in userDressUps, is printed and the method returns null instead of a string.
	 */
	public String toSimpleJson(){
		try {
			JSONObject jsonObject=new JSONObject();
			if(!TextUtils.isEmpty(gifAvatar)){
				jsonObject.put("gifAvatar",gifAvatar);
			}
			// Zero and negative levels are both left out, as are codes that are not positive
			// further down.
			if(nobilityLevel>0){
				jsonObject.put("nobilityLevel",nobilityLevel);
			}
			if(vipLevel>0){
				jsonObject.put("vipLevel",vipLevel);
			}
			if(roles!=null && roles.length>0){
				JSONArray jsonArray=new JSONArray();
				for (int role : roles) {
					jsonArray.put(role);
				}
				jsonObject.put("roles",jsonArray);
			}
			// Each dress-up is written as the object its simplePropertyJsonObject returns.
			if(userDressUps!=null && !userDressUps.isEmpty()){
				JSONArray jsonArray=new JSONArray();
				for (AppUserActiveDressUpResp userDressUp : userDressUps) {
					jsonArray.put(userDressUp.simplePropertyJsonObject());
				}
				jsonObject.put("userDressUps",jsonArray);
			}
			if(isRobot) {
				jsonObject.put("isRobot", isRobot);
			}
			if(!TextUtils.isEmpty(dressUpFull)) {
				jsonObject.put("dressUpFull", dressUpFull);
			}
			if(userShowCode>0){
				jsonObject.put("userShowCode",userShowCode);
			}
			if(userCode> 0) {
				jsonObject.put("userCode",userCode);
			}
			if(novice) {
				jsonObject.put("novice", novice);
			}


			return jsonObject.toString();
		}catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}
}
