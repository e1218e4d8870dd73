/*
 * Defines a RongCloud message content for a club join application, carrying a club code, the
 * applicant's user id, a type, a proportion string and optional sender user info. encode() turns
 * these into a UTF-8 JSON object and the byte[] constructor reads that JSON back. writeToParcel
 * and the private Parcel constructor, reached through CREATOR, copy the same fields in one fixed
 * order. messageId and agreeJoinClub live only on the local object: neither path writes them, so a
 * decoded or unparcelled copy starts with 0 and false.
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
 * 申请加入公会
 *
 * */
@MessageTag(value = "app:ApplyJoinClub", flag = 3)
public class ApplyJoinClubMessage extends MessageContent {

    /**
     * Android rebuilds parcelled messages through this creator, which hands off to the private
     * Parcel constructor, so that constructor's read order must match writeToParcel.
     */
    public static final Creator<ApplyJoinClubMessage> CREATOR = new Creator<ApplyJoinClubMessage>() {
        @Override
        public ApplyJoinClubMessage createFromParcel(Parcel parcel) {
            return new ApplyJoinClubMessage(parcel);
        }

        @Override
        public ApplyJoinClubMessage[] newArray(int i) {
            return new ApplyJoinClubMessage[i];
        }
    };
    private String clubCode;
    private int applyUserId;
    private int type;
    private String proportion;

    /**
     * These two fields are left out of the JSON and the parcel, so code that needs them must set
     * them again after each decode.
     */
    private int messageId;
    private boolean agreeJoinClub;


    /**
     * Factory for outgoing messages: userId is stored as applyUserId, and user info is left unset
     * until the caller attaches it.
     */
    public static ApplyJoinClubMessage obtain(String clubCode,int userId,int type,String proportion) {

        ApplyJoinClubMessage msg = new ApplyJoinClubMessage();
        msg.clubCode = clubCode;
        msg.applyUserId = userId;
        msg.type = type;
        msg.proportion = proportion;

        return msg;
    }

    @Override
    public byte[] encode() {
        JSONObject data = new JSONObject();

        try {
            data.put("clubCode", getClubCode());
            data.put("applyUserId", getApplyUserId());
            data.put("type", getType());
            data.put("proportion", getProportion());

            // The "user" key is written only when user info is attached, which matches the
            // has("user") check in the byte[] constructor.
            if (this.getJSONUserInfo() != null) {
                data.putOpt("user", this.getJSONUserInfo());
            }

        } catch (JSONException e) {
            // A failed put stops the later puts, but the partly filled object is still encoded
            // below.
            e.printStackTrace();
        }

        try {
            return data.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Null is returned only when the platform has no UTF-8 charset.
            return null;
        }
    }

    public int getApplyUserId() {
        return this.applyUserId;
    }

    public String getClubCode() {
        return this.clubCode;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getProportion() {
        return this.proportion;
    }

    public int getType() {
        return type;
    }

    public boolean isAgreeJoinClub() {
        return agreeJoinClub;
    }

    public void setAgreeJoinClub(boolean agreeJoinClub) {
        this.agreeJoinClub = agreeJoinClub;
    }


    public void setApplyUserId(int applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setClubCode(String clubCode) {
        this.clubCode = clubCode;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ApplyJoinClubMessage() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is clubCode, applyUserId, type, proportion, then user info; the Parcel
        // constructor reads back in exactly this order.
        ParcelUtils.writeToParcel(dest, this.clubCode);
        ParcelUtils.writeToParcel(dest, applyUserId);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, proportion);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }


    /**
     * Each key is read only if present, so a missing key leaves null for strings and 0 for ints
     * instead of failing the whole message.
     */
    public ApplyJoinClubMessage(byte[] data) {
        JSONObject jsonObject;
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("clubCode")) {
                this.setClubCode(jsonObject.optString("clubCode"));
            }

            if (jsonObject.has("applyUserId")) {
                this.setApplyUserId(jsonObject.optInt("applyUserId"));
            }

            if (jsonObject.has("type")) {
                this.setType(jsonObject.optInt("type"));
            }

            if (jsonObject.has("proportion")) {
                this.setProportion(jsonObject.optString("proportion"));
            }

            if (jsonObject.has("user")) {
                // getJSONObject throws if "user" is not an object; the catch below then keeps
                // every field set up to that point.
                this.setUserInfo(this.parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads fields in the order writeToParcel wrote them, ending with the UserInfo.
     */
    private ApplyJoinClubMessage(Parcel in) {
        this.setClubCode(ParcelUtils.readFromParcel(in));
        this.setApplyUserId(ParcelUtils.readIntFromParcel(in));
        this.setType(ParcelUtils.readIntFromParcel(in));
        this.setProportion(ParcelUtils.readFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }
}
