/*
 * Room notice message holding an integer action, a user name and text content, encoded as UTF-8
 * JSON and parceled for in-app delivery. The sender's user info is added under user when one is
 * set. obtain fills only action and content, so userName must be set separately before sending if
 * it is wanted.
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
 * 房间消息通知
 */
@MessageTag(
        value = "SYS:RoomSysMessage",
        flag = 3
)
public class RoomInfoMessage extends MessageContent {

    /**
     * Action code whose meaning is left to the code handling the message; it stays 0 when the key
     * is absent.
     */
    private int action;

    /**
     * 名称
     */
    private String userName;
    /**
     * 消息内容
     */
    private String content;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * userName stays null here, so encode leaves it out of the JSON.
     */
    public static RoomInfoMessage obtain(int action, String content) {
        RoomInfoMessage messageContent = new RoomInfoMessage();
        messageContent.setAction(action);
        messageContent.setContent(content);
        return messageContent;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // action is a primitive and is always written, so a receiver cannot tell 0 from a
            // value that was never set.
            jsonObj.put(EXTRA_ACTION, getAction());
            jsonObj.put(EXTRA_USERNAME, getUserName());
            jsonObj.put(EXTRA_CONTENT, getContent());

            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt(USER, this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Bytes are produced even if a put above failed, carrying whatever keys were added before
        // the exception.
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public RoomInfoMessage() {
    }

    public RoomInfoMessage(byte[] data) {
        String contentdata = null;

        try {
            contentdata = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(contentdata);

            // optInt returns 0 for a value it cannot read as a number, so a malformed action
            // decodes as 0 instead of failing.
            if (jsonObj.has(EXTRA_ACTION)) {
                this.setAction(jsonObj.optInt(EXTRA_ACTION));
            }

            if (jsonObj.has(EXTRA_USERNAME)) {
                this.setUserName(jsonObj.optString(EXTRA_USERNAME));
            }
            if (jsonObj.has(EXTRA_CONTENT)) {
                this.setContent(jsonObj.optString(EXTRA_CONTENT));
            }

            // A user value that is not a JSON object throws and is caught, after action, userName
            // and content are already set.
            if (jsonObj.has(USER)) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject(USER)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // action goes through the int overload, so the Parcel constructor reads it back first with
        // readIntFromParcel.
        ParcelUtils.writeToParcel(dest, this.action);
        ParcelUtils.writeToParcel(dest, this.userName);
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    private RoomInfoMessage(Parcel in) {
        this.setAction(ParcelUtils.readIntFromParcel(in));
        this.setUserName(ParcelUtils.readFromParcel(in));
        this.setContent(ParcelUtils.readFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<RoomInfoMessage> CREATOR = new Parcelable.Creator<RoomInfoMessage>() {
        @Override
        public RoomInfoMessage createFromParcel(Parcel source) {
            return new RoomInfoMessage(source);
        }

        @Override
        public RoomInfoMessage[] newArray(int size) {
            return new RoomInfoMessage[size];
        }
    };

    @Override
    public String toString() {
        return "RoomInfoMessage{" +
                "action=" + action +
                ", userName='" + userName + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    private static final String EXTRA_ACTION = "action";
    private static final String EXTRA_USERNAME = "userName";
    private static final String EXTRA_CONTENT = "content";
    private static final String USER = "user";
}
