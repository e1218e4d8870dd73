/*
 * Carries a notice that a user has been blocked: a numeric block type, a reason, a forever flag,
 * an end-time string and a user id, plus optional sender user info. encode writes these as UTF-8
 * JSON, and the byte[] constructor reads each key back when present. writeToParcel and the private
 * Parcel constructor move the same fields in a fixed order, with forever stored as an int.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "SYS:UserBlocked", flag = MessageTag.NONE)
public class UserBlockedMessage extends MessageContent {

    private int blockType;
    private String reason;
    private boolean forever;
    /**
     * Held as a plain string; nothing here parses it or checks it against forever.
     */
    private String endTime;
    private String userId;

    /**
     * userId is not a parameter, so it stays null unless setUserId is called before encoding. A
     * null userId is then left out of the JSON.
     */
    public static UserBlockedMessage obtain(int blockType, String reason,
                                            boolean forever, String endTime) {

        UserBlockedMessage message = new UserBlockedMessage();
        message.blockType = blockType;
        message.reason = reason;
        message.forever = forever;
        message.endTime = endTime;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("blockType", getBlockType());
            jsonObject.put("reason", getReason());
            // Written as a JSON true/false, which optBoolean reads back in the byte[] constructor.
            jsonObject.put("forever", isForever());
            jsonObject.put("endTime", getEndTime());
            jsonObject.put("userId", getUserId());
            if (getJSONUserInfo() != null)
                jsonObject.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getBlockType() {
        return blockType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getReason() {
        return reason;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isForever() {
        return forever;
    }

    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setForever(boolean forever) {
        this.forever = forever;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UserBlockedMessage{" +
                "blockType=" + blockType +
                ", reason='" + reason + '\'' +
                ", forever=" + forever +
                ", endTime='" + endTime + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, blockType);
        ParcelUtils.writeToParcel(dest, reason);
        // forever is written as the int 1 or 0 and read back by comparing with 1, so any other int
        // would read as false.
        ParcelUtils.writeToParcel(dest, forever ? 1 : 0);
        ParcelUtils.writeToParcel(dest, endTime);
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public UserBlockedMessage() {
    }

    public UserBlockedMessage(byte[] data) {
        // StandardCharsets.UTF_8 needs no checked-exception handling, unlike the "UTF-8"
        // charset-name lookup in encode.
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("blockType"))
                setBlockType(jsonObject.optInt("blockType"));

            if (jsonObject.has("reason"))
                setReason(jsonObject.optString("reason"));

            // optBoolean also accepts the strings "true" and "false" in any letter case. Any other
            // value gives false.
            if (jsonObject.has("forever"))
                setForever(jsonObject.optBoolean("forever"));

            if (jsonObject.has("endTime"))
                setEndTime(jsonObject.optString("endTime"));

            if (jsonObject.has("userId"))
                setUserId(jsonObject.optString("userId"));

            // Sender user info is restored only when a "user" object is present. If "user" is not
            // an object, getJSONObject throws a JSONException, which the catch below prints.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote: blockType, reason, the forever flag,
     * endTime, userId, then user info.
     */
    private UserBlockedMessage(Parcel in) {
        setBlockType(ParcelUtils.readIntFromParcel(in));
        setReason(ParcelUtils.readFromParcel(in));
        setForever(ParcelUtils.readIntFromParcel(in) == 1);
        setEndTime(ParcelUtils.readFromParcel(in));
        setUserId(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<UserBlockedMessage> CREATOR = new Parcelable.Creator<UserBlockedMessage>() {
        @Override
        public UserBlockedMessage createFromParcel(Parcel source) {
            return new UserBlockedMessage(source);
        }

        @Override
        public UserBlockedMessage[] newArray(int size) {
            return new UserBlockedMessage[size];
        }
    };
}
