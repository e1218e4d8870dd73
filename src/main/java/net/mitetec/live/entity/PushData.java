/*
 * Carries the fields of one push message: type and sub-type strings, title, content, image, h5 and
 * scheme strings, ids for the anchor, user, room, order and push, and a few other strings. Every
 * setter stores its argument as given, with no parsing.
 */
package net.mitetec.live.entity;

public class PushData {
    /**
     * anchorUserId is an int while userId is a String, so comparing the two needs a conversion on
     * the caller's side.
     */
    private int anchorUserId;
    private String busiSubType;
    private String busiType;
    private String content;
    private String h5;
    private String image;
    /**
     * messageType, busiType and busiSubType are all strings, so any check against them is a string
     * comparison rather than a numeric one.
     */
    private String messageType;
    private String nickname;
    private String orderNo;
    private String password;
    private String pushNo;
    /**
     * roomId is a String and stays null until set.
     */
    private String roomId;
    /**
     * scheme and h5 are separate strings; neither is filled from the other.
     */
    private String scheme;
    /**
     * status is also a String, so a caller matching it to a number must parse it first.
     */
    private String status;
    private String title;
    /**
     * userCode is an int kept apart from the String userId; the two are set independently.
     */
    private int userCode;
    private String userId;

    public int getAnchorUserId() {
        return anchorUserId;
    }

    public String getBusiSubType() {
        return busiSubType;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getContent() {
        return content;
    }

    public String getH5() {
        return h5;
    }

    public String getImage() {
        return image;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPassword() {
        return password;
    }

    public String getPushNo() {
        return pushNo;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getScheme() {
        return scheme;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnchorUserId(int anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public void setBusiSubType(String busiSubType) {
        this.busiSubType = busiSubType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPushNo(String pushNo) {
        this.pushNo = pushNo;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
