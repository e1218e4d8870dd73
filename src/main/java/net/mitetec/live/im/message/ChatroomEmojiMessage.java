/*
 * Carries a chatroom interaction: an emoji, identified by emojiId, sent from a seat with a type
 * and, for the play variant, a playResult. obtain and obtainPlay build outgoing instances, and
 * obtain leaves playResult at 0. encode writes all four fields plus the optional user JSON as
 * UTF-8, and the byte-array constructor restores them through the setters. The parcel methods
 * write and read type, emojiId, seat, playResult and user info in one fixed order.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间互动消息
 */
@MessageTag(value = "app:roomEmojiMsg",flag = 3)
public class ChatroomEmojiMessage extends MessageContent {
    /**
     * The meaning of its values is left to callers; nothing here checks them.
     */
    private int type;
    private String emojiId;
    private int seat;
    private int playResult;

    /**
     * Private, so instances come only from obtain, obtainPlay, decoding bytes or unparceling.
     */
    private ChatroomEmojiMessage() {
        super();
    }

    /**
     * playResult keeps its default 0, which encode still sends as "playResult":0.
     */
    public static ChatroomEmojiMessage obtain(int type, String emojiId, int seat) {
        ChatroomEmojiMessage emojiMessage = new ChatroomEmojiMessage();
        emojiMessage.type = type;
        emojiMessage.emojiId = emojiId;
        emojiMessage.seat = seat;
        return emojiMessage;
    }

    /**
     * Same as obtain but also sets the outcome value carried with the emoji.
     */
    public static ChatroomEmojiMessage obtainPlay(int type, String emojiId, int seat, int playResult) {
        ChatroomEmojiMessage emojiMessage = new ChatroomEmojiMessage();
        emojiMessage.type = type;
        emojiMessage.emojiId = emojiId;
        emojiMessage.seat = seat;
        emojiMessage.playResult = playResult;
        return emojiMessage;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", type);
            jsonObj.put("emojiId", emojiId);
            jsonObj.put("seat", seat);
            // Always written, so a receiver cannot tell an explicit 0 from a message built by
            // obtain.
            jsonObj.put("playResult", playResult);

            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The return is null only if UTF-8 encoding fails.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keys missing from the JSON leave fields at their defaults: 0 for the ints and null for
     * emojiId. Malformed JSON is printed and leaves every field at its default.
     */
    public ChatroomEmojiMessage(byte[] data) {
        String jsonStr = null;
        try {
            // UTF-8 must be supported on every Java platform, so this catch is not expected to
            // run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("type"))
                setType(jsonObj.optInt("type"));
            if (jsonObj.has("emojiId"))
                setEmojiId(jsonObj.optString("emojiId"));
            if (jsonObj.has("seat"))
                setSeat(jsonObj.optInt("seat"));
            if (jsonObj.has("playResult"))
                setPlayResult(jsonObj.optInt("playResult"));
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getEmojiId() {
        return emojiId;
    }

    public int getPlayResult() {
        return playResult;
    }

    public int getSeat() {
        return seat;
    }

    public int getType() {
        return type;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }

    public void setPlayResult(int playResult) {
        this.playResult = playResult;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes type, emojiId, seat, playResult, then user info; the Parcel constructor must read
        // in this same order.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, emojiId);
        ParcelUtils.writeToParcel(dest, seat);
        ParcelUtils.writeToParcel(dest, playResult);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Mirrors writeToParcel field by field; adding a field means adding it at the same position in
     * both.
     */
    private ChatroomEmojiMessage(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        emojiId = ParcelUtils.readFromParcel(in);
        seat = ParcelUtils.readIntFromParcel(in);
        playResult = ParcelUtils.readIntFromParcel(in);
        setUserInfo((ParcelUtils.readFromParcel(in, UserInfo.class)));
    }

    public static final Creator<ChatroomEmojiMessage> CREATOR = new Creator<ChatroomEmojiMessage>() {
        @Override
        public ChatroomEmojiMessage createFromParcel(Parcel source) {
            return new ChatroomEmojiMessage(source);
        }
        @Override
        public ChatroomEmojiMessage[] newArray(int size) {
            return new ChatroomEmojiMessage[size];
        }
    };

    @Override
    public String toString() {
        return "ChatroomEmojiMessage{" +
                "type=" + type +
                ", emojiId='" + emojiId + '\'' +
                ", seat=" + seat +
                ", playResult=" + playResult +
                '}';
    }
}
