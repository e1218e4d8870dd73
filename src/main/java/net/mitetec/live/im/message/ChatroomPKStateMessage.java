/*
 * Carries a chat-room PK state change (an action code, a quick-end time and a tip text) plus
 * optional user info, in two wire forms. encode and the byte[] constructor convert it to and from
 * a UTF-8 JSON object. writeToParcel and the private Parcel constructor, reached through CREATOR,
 * move the same values across a Parcel in one fixed order.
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

@MessageTag(value = "SYS:PK_STATE_CHANGED", flag = 0)
public class ChatroomPKStateMessage extends MessageContent {
    private int action;
    private int quickEndTime;
    private String pkStateTip;

    public static final Parcelable.Creator<ChatroomPKStateMessage> CREATOR = new Parcelable.Creator<ChatroomPKStateMessage>() {

        @Override
        public ChatroomPKStateMessage createFromParcel(Parcel parcel) {
            return new ChatroomPKStateMessage(parcel);
        }

        @Override
        public ChatroomPKStateMessage[] newArray(int size) {
            return new ChatroomPKStateMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("action", getAction());
            jsonObj.put("quickEndTime", getQuickEndTime());
            // org.json removes a key whose value is null, so a null tip is left out of the JSON,
            // and the decoder then keeps pkStateTip null.
            jsonObj.put("pkStateTip", getPkStateTip());
            // The user key is written only when the base class yields user JSON; otherwise the
            // payload holds just the three PK keys.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when the UTF-8 conversion throws, so callers get null instead of bytes.
        return null;
    }

    public int getAction() {
        return action;
    }

    public String getPkStateTip() {
        return pkStateTip;
    }

    public int getQuickEndTime() {
        return quickEndTime;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setPkStateTip(String pkStateTip) {
        this.pkStateTip = pkStateTip;
    }

    public void setQuickEndTime(int quickEndTime) {
        this.quickEndTime = quickEndTime;
    }

    @Override
    public String toString() {
        return "ChatroomPKStateMessage{" +
                "action=" + action +
                ", quickEndTime=" + quickEndTime +
                ", pkStateTip='" + pkStateTip + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor: int, int, string, then user
        // info.
        ParcelUtils.writeToParcel(dest, action);
        ParcelUtils.writeToParcel(dest, quickEndTime);
        ParcelUtils.writeToParcel(dest, pkStateTip);
        ParcelUtils.writeToParcel(dest, getUserInfo());

    }

    public ChatroomPKStateMessage() {
    }

    /**
     * Each field is set only when its key exists, so absent keys leave action and quickEndTime at
     * 0 and the tip null. optInt coerces a numeric string, so "30" becomes 30. Any failure is
     * logged and swallowed, and fields set before it are kept.
     */
    public ChatroomPKStateMessage(byte[] data) {
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("action")) {
                setAction(jsonObj.optInt("action"));
            }
            if (jsonObj.has("quickEndTime")) {
                setQuickEndTime(jsonObj.optInt("quickEndTime"));
            }
            if (jsonObj.has("pkStateTip")) {
                setPkStateTip(jsonObj.optString("pkStateTip"));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo((jsonObj.getJSONObject("user"))));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads in exactly the order writeToParcel wrote; reordering either side would shift every
     * later value.
     */
    private ChatroomPKStateMessage(Parcel in) {
        setAction(ParcelUtils.readIntFromParcel(in));
        setQuickEndTime(ParcelUtils.readIntFromParcel(in));
        setPkStateTip(ParcelUtils.readFromParcel(in));
        setUserInfo((ParcelUtils.readFromParcel(in, UserInfo.class)));

    }

}
