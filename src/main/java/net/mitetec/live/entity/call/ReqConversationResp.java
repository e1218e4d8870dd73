/*
 * Holds nine fields (price, order number, channel, token, heartbeat interval, and four target or
 * room values) and passes them between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor must use one fixed field order, and Android calls CREATOR to
 * rebuild the object. getHeartBeatSeconds falls back to 5 for a non-positive interval and writes
 * that back into the field.
 */
package net.mitetec.live.entity.call;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqConversationResp implements Parcelable {

    private int price;
    private String orderNo;

    private String agoraChannel;
    private String customToken;
    private int heartBeatSeconds;

    private String targetId;
    private String nickName;
    private String targetAvatar;
    private String roomCode;

    /**
     * No-arg constructor for callers that fill the object through its setters.
     */
    public ReqConversationResp() {
    }

    public String getAgoraChannel() {
        return agoraChannel;
    }

    public String getCustomToken() {
        return customToken;
    }

    /**
     * Replaces a value of 0 or below with 5 and stores it, so a 0 from the data becomes 5 on the
     * first call. toString and writeToParcel show the raw value until this getter has run once.
     */
    public int getHeartBeatSeconds() {
        if (heartBeatSeconds <= 0) {
            heartBeatSeconds = 5;
        }
        return heartBeatSeconds;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPrice() {
        return price;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setAgoraChannel(String agoraChannel) {
        this.agoraChannel = agoraChannel;
    }

    public void setCustomToken(String customToken) {
        this.customToken = customToken;
    }

    public void setHeartBeatSeconds(int heartBeatSeconds) {
        this.heartBeatSeconds = heartBeatSeconds;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return "ReqConversationResp{" +
                "price=" + price +
                ", orderNo='" + orderNo + '\'' +
                ", agoraChannel='" + agoraChannel + '\'' +
                ", customToken='" + customToken + '\'' +
                ", heartBeatSeconds=" + heartBeatSeconds +
                ", targetId='" + targetId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", targetAvatar='" + targetAvatar + '\'' +
                ", roomCode='" + roomCode + '\'' +
                '}';
    }

    /**
     * Returns 0 because the parcel holds only ints and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes price, orderNo, agoraChannel, customToken, heartBeatSeconds, targetId, nickName,
     * targetAvatar and roomCode in this order. Adding, removing or reordering a field here without
     * the same change in the Parcel constructor shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.price);
        dest.writeString(this.orderNo);
        dest.writeString(this.agoraChannel);
        dest.writeString(this.customToken);
        dest.writeInt(this.heartBeatSeconds);
        dest.writeString(this.targetId);
        dest.writeString(this.nickName);
        dest.writeString(this.targetAvatar);
        dest.writeString(this.roomCode);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a string written as
     * null comes back as null.
     */
    protected ReqConversationResp(Parcel in) {
        this.price = in.readInt();
        this.orderNo = in.readString();
        this.agoraChannel = in.readString();
        this.customToken = in.readString();
        this.heartBeatSeconds = in.readInt();
        this.targetId = in.readString();
        this.nickName = in.readString();
        this.targetAvatar = in.readString();
        this.roomCode = in.readString();
    }

    /**
     * Android reads this static field to build single instances and arrays from a Parcel.
     */
    public static final Creator<ReqConversationResp> CREATOR = new Creator<ReqConversationResp>() {
        @Override
        public ReqConversationResp createFromParcel(Parcel source) {
            return new ReqConversationResp(source);
        }

        @Override
        public ReqConversationResp[] newArray(int size) {
            return new ReqConversationResp[size];
        }
    };
}
