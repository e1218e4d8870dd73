/*
 * KTV room action message with an integer action and text content, encoded as UTF-8 JSON with
 * optional sender user info under user, and parceled in the order action, content, user info. It
 * has no factory method, so senders build it with the no-argument constructor and the two setters.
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
 * KTV 房间动作消息
 */
@MessageTag(
	    value = "SYS:RoomKTVMessage",
	    flag = 3
)
public class RoomKTVMessage extends MessageContent {

    private int action;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public byte[] encode() {
        // Any failure, JSON or charset, returns null instead of partial bytes.
        try {
            JSONObject jsonObj = new JSONObject();
            // action is a primitive and always written, so 0 is sent even when it was never set.
            jsonObj.put(EXTRA_ACTION, getAction());
            jsonObj.put(EXTRA_CONTENT, getContent());

            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt(USER, this.getJSONUserInfo());
            return jsonObj.toString().getBytes("UTF-8");
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public RoomKTVMessage() {
    }

    public RoomKTVMessage(byte[] data) {
        super();
        String contentdata = null;

        try {
            contentdata = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(contentdata);

            // A missing key leaves action at 0 and content null; optInt turns a non-numeric action
            // into 0.
            if (jsonObj.has(EXTRA_ACTION)) {
                this.setAction(jsonObj.optInt(EXTRA_ACTION));
            }
            if (jsonObj.has(EXTRA_CONTENT)) {
                this.setContent(jsonObj.optString(EXTRA_CONTENT));
            }

            // A user value that is not a JSON object throws and is caught after action and content
            // are already set.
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
        // The order must match the Parcel constructor: action as an int first, then content, then
        // user info.
        ParcelUtils.writeToParcel(dest, this.action);
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    private RoomKTVMessage(Parcel in) {
        this.setAction(ParcelUtils.readIntFromParcel(in));
        this.setContent(ParcelUtils.readFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<RoomKTVMessage> CREATOR = new Parcelable.Creator<RoomKTVMessage>() {
        @Override
        public RoomKTVMessage createFromParcel(Parcel source) {
            return new RoomKTVMessage(source);
        }

        @Override
        public RoomKTVMessage[] newArray(int size) {
            return new RoomKTVMessage[size];
        }
    };
    

    @Override
    public String toString() {
        return "RoomKTVMessage{" +
                "action=" + action +
                ", content='" + content + '\'' +
                '}';
    }

    private static final String EXTRA_ACTION = "action";
    private static final String EXTRA_CONTENT = "content";
    private static final String USER = "user";
}
