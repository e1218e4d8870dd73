/*
 * Defines a message type registered under SYS:HorseRaceLamp. It carries a text, a room id, a
 * password flag, an avatar, a gold amount, a sub-type number and an optional user. The byte[]
 * constructor parses UTF-8 JSON and encode writes the same keys back out. writeToParcel and the
 * private Parcel constructor copy the object across Android parcels. The parcel write and read
 * must keep the same field order.
 */
package net.mitetec.live.im.message.base;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The value string is the type name the SDK matches incoming messages against, so it must equal
 * the name that senders use.
 */
@MessageTag(value = "SYS:HorseRaceLamp", flag = MessageTag.NONE)
public class HorseRaceLamp extends MessageContent {

    private int busiSubType;
    private String content;
    private int roomId;
    private boolean hasPassword;
    private String avatar;
    private int gold;

    public HorseRaceLamp() {
    }

    /**
     * Each key is applied only if present, so a missing key keeps the field default of 0, false or
     * null, and optInt on a non-numeric value gives 0. Any exception is printed and swallowed,
     * leaving a partly filled object. For example, {"roomId":7,"user":5} sets roomId to 7 and then
     * throws at getJSONObject("user").
     */
    public HorseRaceLamp(byte[] data) {
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("busiSubType")) {
                setBusiSubType(jsonObj.optInt("busiSubType"));
            }
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            if (jsonObj.has("roomId")) {
                setRoomId(jsonObj.optInt("roomId"));
            }
            if (jsonObj.has("hasPassword")) {
                setHasPassword(jsonObj.optBoolean("hasPassword"));
            }
            if (jsonObj.has("avatar")) {
                setAvatar(jsonObj.optString("avatar"));
            }
            if (jsonObj.has("gold")) {
                setGold(jsonObj.optInt("gold"));
            }
            if (jsonObj.has("user")) {
                // parseJsonToUserInfo comes from MessageContent and turns the nested user object
                // into the message's user info.
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // Every scalar field is written unconditionally. Android's JSONObject.put with a null
        // value removes the key, so a null content or avatar is left out, and the decoder then
        // leaves it null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("busiSubType", getBusiSubType());
            jsonObject.put("content", getContent());
            jsonObject.put("roomId", getRoomId());
            jsonObject.put("hasPassword", isHasPassword());
            jsonObject.put("avatar", getAvatar());
            jsonObject.put("gold", getGold());
            // user is added only when the base class provides JSON for it.
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignore) {
            // can not to happen
            ignore.printStackTrace();
        }
        return null;
    }

    public int getBusiSubType() {
        return busiSubType;
    }

    public void setBusiSubType(int busiSubType) {
        this.busiSubType = busiSubType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    @Override
    public String toString() {
        // The user info is left out of this text.
        return "HorseRaceLamp{" +
                "busiSubType=" + busiSubType +
                ", content='" + content + '\'' +
                ", roomId=" + roomId +
                ", hasPassword=" + hasPassword +
                ", avatar=" + avatar +
                ", gold=" + gold +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. The private constructor reads the same seven values in
        // the same order. The boolean travels as int 1 or 0 because it is read back with
        // readIntFromParcel and compared with 1.
        ParcelUtils.writeToParcel(dest, busiSubType);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, roomId);
        ParcelUtils.writeToParcel(dest, hasPassword ? 1 : 0);
        ParcelUtils.writeToParcel(dest, avatar);
        ParcelUtils.writeToParcel(dest, gold);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    private HorseRaceLamp(Parcel in) {
        setBusiSubType(ParcelUtils.readIntFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setRoomId(ParcelUtils.readIntFromParcel(in));
        setHasPassword(ParcelUtils.readIntFromParcel(in) == 1);
        setAvatar(ParcelUtils.readFromParcel(in));
        setGold(ParcelUtils.readIntFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Required for Parcelable. createFromParcel delegates to the private constructor, so parcel
     * reading stays in one place.
     */
    public static final Creator<HorseRaceLamp> CREATOR = new Creator<HorseRaceLamp>() {

        @Override
        public HorseRaceLamp createFromParcel(Parcel source) {
            return new HorseRaceLamp(source);
        }

        @Override
        public HorseRaceLamp[] newArray(int size) {
            return new HorseRaceLamp[size];
        }
    };
}
