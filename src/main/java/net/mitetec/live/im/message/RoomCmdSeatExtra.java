/*
 * Seat-action message content that carries a user id and two free-form strings, u_extra and
 * s_info, as UTF-8 JSON between clients and as a Parcel inside the app. Instances come from obtain
 * for sending, from the byte constructor on receipt, or from RoomCmdSeatExtraBase.transition,
 * which calls setCurrentRoom to fill isCurrentRoom. That flag is left out of both encode and the
 * Parcel, so it appears only in toSimpleJson, and every decoded or unparceled copy holds its
 * default of true. Sender user info is added under the user key when one is set.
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

@MessageTag(
    value = "APP:RoomCmdSeatExtra",
    flag = 3
)
public class RoomCmdSeatExtra extends MessageContent {

    /**
     * 是否是当前房间发出的消息
     */
    private boolean isCurrentRoom = true;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getU_extra() {
        return u_extra;
    }

    public void setU_extra(String u_extra) {
        this.u_extra = u_extra;
    }

    public String getS_info() {
        return s_info;
    }

    public void setS_info(String s_info) {
        this.s_info = s_info;
    }

    /**
     * The u_info argument is stored as u_extra, which is also the JSON key the encoder writes for
     * it.
     */
    public static RoomCmdSeatExtra obtain(String userId, String u_info, String s_info) {
        RoomCmdSeatExtra messageContent = new RoomCmdSeatExtra();
        messageContent.setUserId(userId);
        messageContent.setU_extra(u_info);
        messageContent.setS_info(s_info);
        return messageContent;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // org.json's put removes a key whose value is null, so a null field is simply absent
            // from the payload and the decoder's has check then leaves it null on the receiving
            // side.
            jsonObj.put(EXTRA_USERID, getUserId());
            jsonObj.put(EXTRA_U_INFO, getU_extra());
            jsonObj.put(EXTRA_S_INFO, getS_info());
            // User info is optional and is only attached when the base class returns a JSON form
            // of it.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt(USER, getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // A JSONException above is only logged, so the keys put before the failure are still
            // encoded here instead of the method giving up.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public RoomCmdSeatExtra() {
    }

    public boolean isCurrentRoom() {
        return isCurrentRoom;
    }

    public void setCurrentRoom(boolean currentRoom) {
        isCurrentRoom = currentRoom;
    }

    public RoomCmdSeatExtra(byte[] data) {
        String contentdata = null;

        try {
            contentdata = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(contentdata);
            // Each key is read only if present, so a missing key leaves its field null rather than
            // turning it into an empty string.
            if (jsonObj.has(EXTRA_USERID)) {
                this.setUserId(jsonObj.optString(EXTRA_USERID));
            }

            if (jsonObj.has(EXTRA_U_INFO)) {
                this.setU_extra(jsonObj.optString(EXTRA_U_INFO));
            }
            if (jsonObj.has(EXTRA_S_INFO)) {
                this.setS_info(jsonObj.optString(EXTRA_S_INFO));
            }
            if (jsonObj.has(USER)) {
                // getJSONObject throws when user is not a JSON object; the catch below then keeps
                // the fields already read.
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject(USER)));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String userId;
    private String u_extra;
    private String s_info;

    public String toSimpleJson(){
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put(EXTRA_USERID, getUserId());
            jsonObj.put(EXTRA_U_INFO, getU_extra());
            jsonObj.put(EXTRA_S_INFO, getS_info());
            // Unlike encode, this includes isCurrentRoom and leaves out user info, giving a flat
            // view for local use.
            jsonObj.put(EXTRA_CURRENT, isCurrentRoom());
            return jsonObj.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order exactly; reordering
        // either side shifts every later field.
        ParcelUtils.writeToParcel(dest, this.userId);
        ParcelUtils.writeToParcel(dest, this.u_extra);
        ParcelUtils.writeToParcel(dest, this.s_info);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    private RoomCmdSeatExtra(Parcel in) {
        setUserId(ParcelUtils.readFromParcel(in));
        setU_extra(ParcelUtils.readFromParcel(in));
        setS_info(ParcelUtils.readFromParcel(in));
        // isCurrentRoom is not read from the Parcel, so it comes back as its default true.
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<RoomCmdSeatExtra> CREATOR = new Parcelable.Creator<RoomCmdSeatExtra>() {
        @Override
        public RoomCmdSeatExtra createFromParcel(Parcel source) {
            return new RoomCmdSeatExtra(source);
        }

        @Override
        public RoomCmdSeatExtra[] newArray(int size) {
            return new RoomCmdSeatExtra[size];
        }
    };

    @Override
    public String toString() {
        return "RoomCmdSeatExtra{" +
                "userId='" + userId + '\'' +
                ", u_extra='" + u_extra + '\'' +
                ", s_info='" + s_info + '\'' +
                ", isCurrentRoom=" + isCurrentRoom +
                '}';
    }

    private static final String EXTRA_USERID = "userId";
    private static final String EXTRA_U_INFO = "u_extra";
    private static final String EXTRA_S_INFO = "s_info";
    private static final String USER = "user";
    private static final String EXTRA_CURRENT = "isCurrentRoom";
}
