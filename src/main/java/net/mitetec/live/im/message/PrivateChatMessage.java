/*
 * Carries a private chat payload: a record id, a wait duration, the text, and the sender's code,
 * nickname, avatar and sex. encode and the byte[] constructor convert it to and from a UTF-8 JSON
 * object, with the base-class user info nested under "user". writeToParcel and the private Parcel
 * constructor, reached through CREATOR, copy the same fields plus user info across a Parcel. The
 * JSON path and the Parcel path are independent, but within each one the write side and the read
 * side must agree on keys or on order.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 私聊消息
 */
@MessageTag(value = "SYS:PrivateChatMessage", flag = MessageTag.NONE)
public class PrivateChatMessage extends MessageContent {

    /**
     * Every field is a plain value that defaults to 0 or null, and no setter checks ranges or
     * nulls, so any int the sender sets is sent as is.
     */
    private int recordId;
    private int waitDuration;
    private String content;
    private int userCode;
    private String nickname;
    private String avatar;
    private int sex;

    /**
     * Android's JSONObject.put removes the key when the value is null, so a null content, nickname
     * or avatar is left out of the JSON. The byte[] constructor's has() checks then leave that
     * field null on the receiving side.
     */
    @Override
    public byte[] encode() {
        try {
            JSONObject m = new JSONObject();
            m.put("recordId", getRecordId());
            m.put("waitDuration", getWaitDuration());
            m.put("content", getContent());
            m.put("userCode", getUserCode());
            m.put("nickname", getNickname());
            m.put("avatar", getAvatar());
            m.put("sex", getSex());
            // The "user" key is written only when the base class holds user info, so a message
            // without user info decodes with no user set.
            if (getJSONUserInfo() != null) {
                m.putOpt("user", this.getJSONUserInfo());
            }
            return m.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getSex() {
        return sex;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getWaitDuration() {
        return waitDuration;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setWaitDuration(int waitDuration) {
        this.waitDuration = waitDuration;
    }

    @Override
    public String toString() {
        return "PrivateChatMessage{" +
                "recordId=" + recordId +
                ", waitDuration=" + waitDuration +
                ", content='" + content + '\'' +
                ", userCode=" + userCode +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex=" + sex +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel layout is positional: four ints and three strings in exactly this order, followed
     * by the user info. Adding, removing or reordering a write needs the same change in the Parcel
     * constructor, or every later value is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, recordId);
        ParcelUtils.writeToParcel(dest, waitDuration);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, userCode);
        ParcelUtils.writeToParcel(dest, nickname);
        ParcelUtils.writeToParcel(dest, avatar);
        ParcelUtils.writeToParcel(dest, sex);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * The Parcelable machinery looks up this static field by name to rebuild instances; it
     * forwards to the private Parcel constructor.
     */
    public static final Parcelable.Creator<PrivateChatMessage> CREATOR = new Parcelable.Creator<PrivateChatMessage>() {

        @Override
        public PrivateChatMessage createFromParcel(Parcel source) {
            return new PrivateChatMessage(source);
        }

        @Override
        public PrivateChatMessage[] newArray(int size) {
            return new PrivateChatMessage[size];
        }
    };

    /**
     * The reads mirror writeToParcel one for one, including the int or string type of each slot.
     */
    private PrivateChatMessage(Parcel in) {
        setRecordId(ParcelUtils.readIntFromParcel(in));
        setWaitDuration(ParcelUtils.readIntFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserCode(ParcelUtils.readIntFromParcel(in));
        setNickname(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setSex(ParcelUtils.readIntFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }

    public PrivateChatMessage() {

    }

    /**
     * Only keys that are present are applied, so a missing key keeps the default 0 or null. optInt
     * coerces numeric strings, so "recordId":"42" yields 42, while a non-numeric value yields 0.
     */
    public PrivateChatMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("recordId")) {
                setRecordId(jsonObject.optInt("recordId"));
            }
            if (jsonObject.has("waitDuration")) {
                setWaitDuration(jsonObject.optInt("waitDuration"));
            }
            if (jsonObject.has("content")) {
                setContent(jsonObject.optString("content"));
            }
            if (jsonObject.has("userCode")) {
                setUserCode(jsonObject.optInt("userCode"));
            }
            if (jsonObject.has("nickname")) {
                setNickname(jsonObject.optString("nickname"));
            }
            if (jsonObject.has("avatar")) {
                setAvatar(jsonObject.optString("avatar"));
            }
            if (jsonObject.has("sex")) {
                setSex(jsonObject.optInt("sex"));
            }
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
