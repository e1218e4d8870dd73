/*
 * Carries a room command as five strings: the sender's id and name, the command JSON, and an
 * optional target user's id and name. Unlike the JsonMessage types, it keeps plain fields. encode
 * writes them as one UTF-8 JSON object, and the byte constructor reads the same keys back.
 * Parcelling writes the five fields in a fixed order that CREATOR must read in the same order.
 * obtainCustomCommand builds an untargeted command for sending.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A room command: cmd is a JSON object of LiveMessageCMD keys. With a toUserId only that user acts
 * on it. It travels as a chatroom message or, under "r_a", in the RTC data stream.
 */
@MessageTag(value = "APP:RoomCmdSeatAction", flag = MessageTag.NONE)
public class RoomCmdSeatAction extends MessageContent {
    private String userId;
    private String userName;
    private String cmd;
    private String toUserId;
    private String toUserName;

    public RoomCmdSeatAction() {
    }

    /**
     * Leaves toUserId and toUserName null, so the command is addressed to every receiver rather
     * than one user.
     */
    public static RoomCmdSeatAction obtainCustomCommand(String userId, String userName, String cmd) {
        RoomCmdSeatAction action = new RoomCmdSeatAction();
        action.userId = userId;
        action.userName = userName;
        action.cmd = cmd;
        return action;
    }

    /**
     * A missing key yields null through the null fallback. Malformed bytes leave every field null
     * and only print the error.
     */
    public RoomCmdSeatAction(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            userId = json.optString("userId", null);
            userName = json.optString("userName", null);
            cmd = json.optString("cmd", null);
            toUserId = json.optString("toUserId", null);
            toUserName = json.optString("toUserName", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        try {
            // A null field is dropped from the JSON by put, and decoding then restores it as null
            // through optString's fallback.
            JSONObject json = new JSONObject().put("userId", userId).put("userName", userName).put("cmd", cmd)
                    .put("toUserId", toUserId).put("toUserName", toUserName);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return null;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with createFromParcel; adding a field means adding it
        // at the same position in both.
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, userName);
        ParcelUtils.writeToParcel(dest, cmd);
        ParcelUtils.writeToParcel(dest, toUserId);
        ParcelUtils.writeToParcel(dest, toUserName);
    }

    /**
     * Builds through the no-arg constructor and assigns the fields directly, reading them in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<RoomCmdSeatAction> CREATOR = new Parcelable.Creator<RoomCmdSeatAction>() {
        @Override
        public RoomCmdSeatAction createFromParcel(Parcel in) {
            RoomCmdSeatAction action = new RoomCmdSeatAction();
            action.userId = ParcelUtils.readFromParcel(in);
            action.userName = ParcelUtils.readFromParcel(in);
            action.cmd = ParcelUtils.readFromParcel(in);
            action.toUserId = ParcelUtils.readFromParcel(in);
            action.toUserName = ParcelUtils.readFromParcel(in);
            return action;
        }

        @Override
        public RoomCmdSeatAction[] newArray(int size) {
            return new RoomCmdSeatAction[size];
        }
    };
}
