/*
 * Event for a one-to-one chat, holding a flag, a chat type, order and room identifiers, and the
 * anchor's code, name and avatar. The three-argument constructor parses the anchor code and copies
 * the name and avatar from UserDetailCache when the cache already holds that user. On a cache
 * miss, and with the two-argument constructor, those fields stay null until their setters run.
 */
package net.mitetec.live.app.event;

import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.entity.user.AppUserInfoDetailSimple;
import net.mitetec.live.util.CommonUtils;

/** 一对一聊天
 */
public class ChatOTOMsg {

  /**
   * Stored as byte, so the int passed in is narrowed: 300 becomes 44, and 200 becomes -56.
   */
  private byte flag;
  private byte chatType;
  private String orderNo;
  private String roomCode;

  /**
   * Neither constructor sets userCode, orderNo or roomCode. They hold 0 or null until their
   * setters are called.
   */
  private int userCode;
  private int anchorUserCode;
  private String anchorName;
  private String anchorAvatar;

  public ChatOTOMsg(int flag, int chatType, String anchorUserCode) {
    this.flag = (byte) flag;
    this.chatType = (byte) chatType;
    this.anchorUserCode = CommonUtils.parseIntSafe(anchorUserCode);
    // The cache is queried with the raw string, while the field keeps the parsed int.
    AppUserInfoDetailSimple userInfo = 
        UserDetailCache.getInstance().getCachedUserDetail(anchorUserCode);
    // A cache miss leaves anchorName and anchorAvatar null, and callers must fill or tolerate
    // them.
    if (userInfo != null) {
      this.anchorName = userInfo.getNickname();
      this.anchorAvatar = userInfo.getAvatarNormal();
    }
  }

  public ChatOTOMsg(int flag, int chatType) {
    this.flag = (byte) flag;
    this.chatType = (byte) chatType;
  }

  public String getAnchorAvatar() {
    return anchorAvatar;
  }

  public String getAnchorName() {
    return anchorName;
  }

  public int getAnchorUserCode() {
    return anchorUserCode;
  }

  public byte getChatType() {
    return chatType;
  }

  public byte getFlag() {
    return flag;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public String getRoomCode() {
    return roomCode;
  }

  public int getUserCode() {
    return userCode;
  }

  public void setAnchorAvatar(String anchorAvatar) {
    this.anchorAvatar = anchorAvatar;
  }

  public void setAnchorName(String anchorName) {
    this.anchorName = anchorName;
  }

  public void setAnchorUserCode(int anchorUserCode) {
    this.anchorUserCode = anchorUserCode;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setRoomCode(String roomCode) {
    this.roomCode = roomCode;
  }

  public void setUserCode(int userCode) {
    this.userCode = userCode;
  }

  @Override
  public String toString() {
    return "ChatOTOMsg{" +
        "flag=" + flag +
        ", chatType=" + chatType +
        ", orderNo='" + orderNo + '\'' +
        ", roomCode='" + roomCode + '\'' +
        ", userCode=" + userCode +
        ", anchorUserCode=" + anchorUserCode +
        ", anchorName='" + anchorName + '\'' +
        ", anchorAvatar='" + anchorAvatar + '\'' +
        '}';
  }
}
