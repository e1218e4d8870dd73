/*
 * Seat-action message in the form that carries its source room: the same user id, u_extra and
 * s_info as RoomCmdSeatExtra plus the code of the room it came from. It is encoded to UTF-8 JSON,
 * decoded from bytes and parceled in a fixed field order, with sender user info under user when
 * set. On receipt, transition turns it into a RoomCmdSeatExtra whose isCurrentRoom flag tells
 * whether roomCode matches the room the caller passes in.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONObject;

/**
 * 麦位动作消息
 */
@MessageTag(
    value = "APP:RoomCmdSeatExtraBase",
    flag = MessageTag.NONE
)
public class RoomCmdSeatExtraBase extends MessageContent {

    /**
     * 用户id
     */
    private String userId;
    /**
     * Opaque strings passed through unchanged; this class never parses their contents.
     */
    private String u_extra;
    private String s_info;
    /**
     * 房间code
     */
    private String roomCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getU_extra() {
        return u_extra;
    }

    public void setU_extra(String u_extra) {
        this.u_extra = u_extra;
    }

    public String getS_info() {
        return s_info;
    }

    public void setS_info(String s_info) {
        this.s_info = s_info;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    /**
     * Builds an instance ready for sending; user info is not set here.
     */
    public static RoomCmdSeatExtraBase obtain(String userId, String u_info, String s_info, String roomCode) {
        RoomCmdSeatExtraBase messageContent = new RoomCmdSeatExtraBase();
        messageContent.setUserId(userId);
        messageContent.setU_extra(u_info);
        messageContent.setS_info(s_info);
        messageContent.setRoomCode(roomCode);
        return messageContent;
    }

    @Override
    public byte[] encode() {
        // A single catch covers both JSON and charset failures, so any error returns null rather
        // than partial bytes, unlike RoomCmdSeatExtra.encode.
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put(EXTRA_USERID, getUserId());
            jsonObj.put(EXTRA_U_INFO, getU_extra());
            jsonObj.put(EXTRA_S_INFO, getS_info());
            // A null roomCode is dropped by put, so the receiver decodes a null roomCode and
            // transition then reports the message as not current.
            jsonObj.put(EXTRA_ROOM_CODE, getRoomCode());
            if (getJSONUserInfo() != null)
                jsonObj.putOpt(USER, getJSONUserInfo());
            return jsonObj.toString().getBytes("UTF-8");
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public RoomCmdSeatExtraBase() {
    }


    public RoomCmdSeatExtraBase(byte[] data) {
        String contentdata = null;

        try {
            // Null data, a charset error or malformed JSON all land in the catch, leaving the
            // instance with whatever fields were set before the failure.
            contentdata = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(contentdata);
            if (jsonObj.has(EXTRA_USERID)) {
                this.setUserId(jsonObj.optString(EXTRA_USERID));
            }

            if (jsonObj.has(EXTRA_U_INFO)) {
                this.setU_extra(jsonObj.optString(EXTRA_U_INFO));
            }
            if (jsonObj.has(EXTRA_S_INFO)) {
                this.setS_info(jsonObj.optString(EXTRA_S_INFO));
            }

            // roomCode has to survive decoding for transition to compare rooms.
            if (jsonObj.has(EXTRA_ROOM_CODE)) {
                this.setRoomCode(jsonObj.optString(EXTRA_ROOM_CODE));
            }
            if (jsonObj.has(USER)) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject(USER)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Flat JSON without user info; null fields are omitted just as in encode.
     */
    public String toSimpleJson(){
        try{
            JSONObject jsonObj = new JSONObject();
            jsonObj.put(EXTRA_USERID, getUserId());
            jsonObj.put(EXTRA_U_INFO, getU_extra());
            jsonObj.put(EXTRA_S_INFO, getS_info());
            jsonObj.put(EXTRA_ROOM_CODE, getRoomCode());
            return jsonObj.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.userId);
        ParcelUtils.writeToParcel(dest, this.u_extra);
        ParcelUtils.writeToParcel(dest, this.s_info);
        // roomCode is the fourth value in the Parcel; the constructor below must read it in the
        // same slot.
        ParcelUtils.writeToParcel(dest, this.roomCode);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    private RoomCmdSeatExtraBase(Parcel in) {
        setUserId(ParcelUtils.readFromParcel(in));
        setU_extra(ParcelUtils.readFromParcel(in));
        setS_info(ParcelUtils.readFromParcel(in));
        setRoomCode(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<RoomCmdSeatExtraBase> CREATOR = new Parcelable.Creator<RoomCmdSeatExtraBase>() {
        @Override
        public RoomCmdSeatExtraBase createFromParcel(Parcel source) {
            return new RoomCmdSeatExtraBase(source);
        }

        @Override
        public RoomCmdSeatExtraBase[] newArray(int size) {
            return new RoomCmdSeatExtraBase[size];
        }
    };

    @Override
    public String toString() {
        return "RoomCmdSeatExtraBase{" +
                "userId='" + userId + '\'' +
                ", u_extra='" + u_extra + '\'' +
                ", s_info='" + s_info + '\'' +
                ", roomCode='" + roomCode + '\'' +
                '}';
    }

    /**
     * Example: with this.roomCode "a1", passing "a1" gives a current-room result and passing "b2"
     * gives false. The argument must be non-null because equals is called on it, while a null
     * this.roomCode just yields false. Neither roomCode nor user info is copied to the result.
     */
    public RoomCmdSeatExtra transition(String roomCode) {
        RoomCmdSeatExtra extra = RoomCmdSeatExtra
                .obtain(getUserId(), getU_extra(), getS_info());
        extra.setCurrentRoom(roomCode.equals(this.roomCode));
        return extra;
    }

    private static final String EXTRA_USERID = "userId";
    private static final String EXTRA_U_INFO = "u_extra";
    private static final String EXTRA_S_INFO = "s_info";
    private static final String EXTRA_ROOM_CODE = "roomCode";
    private static final String USER = "user";
}
