/*
 * Carries a one-to-one call signal as custom IM message content: a numeric code, a room code, and
 * the remote party's id, nickname and avatar, plus the sender's user info inherited from
 * MessageContent. encode writes these fields into a UTF-8 JSON object, and the byte[] constructor
 * reads them back key by key. writeToParcel and the private Parcel constructor move the same six
 * values in a fixed order. cloneCallMessage and obtainConversation both fill empty target fields
 * from the attached user info, so a message that only carries "user" still gives a usable target.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import net.mitetec.live.entity.call.ReqConversationResp;

import org.json.JSONObject;

@MessageTag(value = "APP:SingleCallMessage", flag = MessageTag.NONE)
public class SingleCallMessage extends MessageContent {

    /**
     * Copied into the clone but not into the ReqConversationResp that obtainConversation builds.
     */
    private int code;
    private String roomCode;

    private String targetId;
    private String nickName;
    private String targetAvatar;

    /**
     * 设置 SingleCallMessage的各种属性
     *
     * @return cloneCallMessage
     */
    public SingleCallMessage cloneCallMessage() {
        // Builds a new instance that copies code and roomCode as they are. Each target field falls
        // back to the sender's user info when it is empty: targetId "" with user id "42" gives a
        // copy whose targetId is "42". When any target field is empty, getUserInfo() must be
        // non-null, or the fallback call throws a NullPointerException. The user info itself is
        // not set on the copy.
        SingleCallMessage singleCallMessage = new SingleCallMessage();
        singleCallMessage.setCode(getCode());
        singleCallMessage.setRoomCode(roomCode);
        if(!TextUtils.isEmpty(targetId)) {
            singleCallMessage.setTargetId(targetId);
        } else {
            singleCallMessage.setTargetId(getUserInfo().getUserId());
        }
        if(!TextUtils.isEmpty(nickName)) {
            singleCallMessage.setNickName(nickName);
        } else {
            singleCallMessage.setNickName(getUserInfo().getName());
        }
        if(!TextUtils.isEmpty(targetAvatar)) {
            singleCallMessage.setTargetAvatar(targetAvatar);
        } else {
            // A missing portrait Uri leaves the avatar null rather than calling toString on null.
            singleCallMessage.setTargetAvatar(getUserInfo().getPortraitUri() != null ? getUserInfo().getPortraitUri().toString() : null);
        }
        return singleCallMessage;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject object = new JSONObject();
            // In org.json, put with a null String value removes the key, so null fields are absent
            // from the payload, and the byte[] constructor then leaves them at their defaults.
            object.put("code", getCode());
            object.put("roomCode", getRoomCode());
            object.put("targetId", getTargetId());
            object.put("nickName", getNickName());
            object.put("targetAvatar", getTargetAvatar());

            // The "user" key is only written when sender user info is attached.
            if (getJSONUserInfo() != null)
                object.putOpt("user", getJSONUserInfo());

            // Any failure while building or encoding is printed, and null is returned in place of
            // bytes.
            return object.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getNickName() {
        return nickName;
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

    /**
     * Applies the same fallback rules as cloneCallMessage but returns a ReqConversationResp, and
     * code is not carried over. The same rule holds: user info must be non-null whenever a target
     * field is empty.
     */
    public ReqConversationResp obtainConversation() {
        ReqConversationResp response = new ReqConversationResp();
        response.setRoomCode(roomCode);
        if(!TextUtils.isEmpty(targetId)) {
            response.setTargetId(targetId);
        } else {
            response.setTargetId(getUserInfo().getUserId());
        }
        if(!TextUtils.isEmpty(nickName)) {
            response.setNickName(nickName);
        } else {
            response.setNickName(getUserInfo().getName());
        }
        if(!TextUtils.isEmpty(targetAvatar)) {
            response.setTargetAvatar(targetAvatar);
        } else {
            response.setTargetAvatar(getUserInfo().getPortraitUri() != null ? getUserInfo().getPortraitUri().toString() : null);
        }
        return response;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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
        return "SingleCallMessage{" +
                "code=" + code +
                ", roomCode='" + roomCode + '\'' +
                ", targetId='" + targetId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", targetAvatar='" + targetAvatar + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is code, roomCode, targetId, nickName, targetAvatar, then user info. It
        // must match the reads in the Parcel constructor exactly, because Parcel values are
        // positional and any swap shifts every later field.
        ParcelUtils.writeToParcel(dest, code);
        ParcelUtils.writeToParcel(dest, roomCode);
        ParcelUtils.writeToParcel(dest, targetId);
        ParcelUtils.writeToParcel(dest, nickName);
        ParcelUtils.writeToParcel(dest, targetAvatar);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public SingleCallMessage() {
    }

    public SingleCallMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each key is applied only when it is present, so absent keys keep the field defaults
            // (0 or null). The catch below takes any Exception, so a malformed payload gives a
            // partly or wholly unset message instead of throwing.
            if (jsonObj.has("code"))
                setCode(jsonObj.optInt("code"));

            if (jsonObj.has("roomCode"))
                setRoomCode(jsonObj.optString("roomCode"));

            if (jsonObj.has("targetId"))
                setTargetId(jsonObj.optString("targetId"));

            if (jsonObj.has("nickName"))
                setNickName(jsonObj.optString("nickName"));

            if (jsonObj.has("targetAvatar"))
                setTargetAvatar(jsonObj.optString("targetAvatar"));

            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used only by CREATOR. It reads back in the same order that writeToParcel wrote.
     */
    private SingleCallMessage(Parcel in) {
        setCode(ParcelUtils.readIntFromParcel(in));
        setRoomCode(ParcelUtils.readFromParcel(in));
        setTargetId(ParcelUtils.readFromParcel(in));
        setNickName(ParcelUtils.readFromParcel(in));
        setTargetAvatar(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<SingleCallMessage> CREATOR = new Parcelable.Creator<SingleCallMessage>() {
        @Override
        public SingleCallMessage createFromParcel(Parcel in) {
            return new SingleCallMessage(in);
        }
        @Override
        public SingleCallMessage[] newArray(int size) {
            return new SingleCallMessage[size];
        }
    };
}
