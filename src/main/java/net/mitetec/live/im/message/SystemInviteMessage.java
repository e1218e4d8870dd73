/*
 * Carries a system invitation as IM message content: a title, text content, a numeric id, a club
 * code and a numeric user id, plus optional sender user info. obtain fills the payload fields,
 * encode turns them into a UTF-8 JSON object, and the byte[] constructor rebuilds them key by key.
 * writeToParcel and the private Parcel constructor pass the same fields in a fixed order.
 * isJoinClub and messageId live only on the local instance, because neither the JSON path nor the
 * Parcel path carries them.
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

@MessageTag(value = "SYS:SystemInviteOrder", flag = 3)
public class SystemInviteMessage extends MessageContent {

    private String title;
    private String content;
    private int id;
    private String clubCode;
    private int userId;

    /**
     * Local-only state that is false after decoding or unparceling, because neither path restores
     * it.
     */
    private boolean isJoinClub;
    /**
     * Also local-only state; it is 0 whenever the message is rebuilt from bytes or from a Parcel.
     */
    private int messageId;

    /**
     * The argument order puts content before title, which differs from the field order.
     * isJoinClub, messageId and user info are left unset.
     */
    public static SystemInviteMessage obtain(String content, String title,
                                       int id, String clubCode,
                                       int userId) {

        SystemInviteMessage message = new SystemInviteMessage();
        message.content = content;
        message.title = title;
        message.id = id;
        message.clubCode = clubCode;
        message.userId = userId;

        return message;
    }

    @Override
    public byte[] encode() {
        // A JSONException is only printed, and the object built so far is still encoded, so a
        // failure partway through leaves the later keys out rather than stopping the send.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", getContent());
            jsonObject.put("title", getTitle());
            jsonObject.put("id", getId());
            // A null club code removes the key under org.json put rules, so it arrives absent and
            // stays null after decoding.
            jsonObject.put("clubCode", getClubCode());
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

    public String getClubCode() {
        return clubCode;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isJoinClub() {
        return isJoinClub;
    }

    public void setClubCode(String clubCode) {
        this.clubCode = clubCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJoinClub(boolean joinClub) {
        isJoinClub = joinClub;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "SystemInviteMessage{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", id=" + id +
                ", clubCode='" + clubCode + '\'' +
                ", userId=" + userId +
                ", isJoinClub=" + isJoinClub +
                ", messageId=" + messageId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order (content, title, id, clubCode, userId, user info) differs from the JSON
        // key order, but it must match the Parcel constructor read for read.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, clubCode);
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public SystemInviteMessage() {
    }

    public SystemInviteMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only JSONException is caught here; other runtime exceptions propagate out of this
        // constructor.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content"))
                setContent(jsonObject.optString("content"));

            if (jsonObject.has("title"))
                setTitle(jsonObject.optString("title"));

            // optInt converts numeric strings, so "id":"7" gives 7, while a value it cannot
            // convert gives 0.
            if (jsonObject.has("id"))
                setId(jsonObject.optInt("id"));

            if (jsonObject.has("clubCode"))
                setClubCode(jsonObject.optString("clubCode"));

            if (jsonObject.has("userId"))
                setUserId(jsonObject.optInt("userId"));

            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads back in exactly the order writeToParcel used. isJoinClub and messageId are not read
     * and keep their defaults.
     */
    private SystemInviteMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setId(ParcelUtils.readIntFromParcel(in));
        setClubCode(ParcelUtils.readFromParcel(in));
        setUserId(ParcelUtils.readIntFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<SystemInviteMessage> CREATOR = new Parcelable.Creator<SystemInviteMessage>() {
        @Override
        public SystemInviteMessage createFromParcel(Parcel source) {
            return new SystemInviteMessage(source);
        }

        @Override
        public SystemInviteMessage[] newArray(int size) {
            return new SystemInviteMessage[size];
        }
    };
}
