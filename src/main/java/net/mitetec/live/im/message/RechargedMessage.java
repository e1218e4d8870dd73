/*
 * Carries a recharge result as five strings: an order number plus the eventKey/eventValue and
 * kochavaKey/kochavaValue pairs, with optional user info. encode and the byte[] constructor
 * convert it to and from UTF-8 JSON, putting user info under "user". writeToParcel and the private
 * Parcel constructor, reached through CREATOR, copy the same fields in a fixed order. toString
 * shows only the five strings, not the user info.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONObject;

/**
 * 充值成功消息
 */
@MessageTag(value = "SYS:Recharged", flag = MessageTag.NONE)
public class RechargedMessage extends MessageContent {

    /**
     * All five fields are free text; no format is checked on either side.
     */
    private String orderNo;
    private String eventKey;
    private String eventValue;
    private String kochavaKey;
    private String kochavaValue;

    /**
     * Null strings are removed by put rather than written, so they arrive as absent keys. Any
     * exception is printed, and null is returned instead of bytes.
     */
    @Override
    public byte[] encode() {
        try {
            JSONObject m = new JSONObject();
            m.put("orderNo", getOrderNo());
            m.put("eventKey", getEventKey());
            m.put("eventValue", getEventValue());
            m.put("kochavaKey", getKochavaKey());
            m.put("kochavaValue", getKochavaValue());
            if (getJSONUserInfo() != null) {
                m.putOpt("user", this.getJSONUserInfo());
            }
            return m.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getEventKey() {
        return eventKey;
    }

    public String getEventValue() {
        return eventValue;
    }

    public String getKochavaKey() {
        return kochavaKey;
    }

    public String getKochavaValue() {
        return kochavaValue;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }

    public void setKochavaKey(String kochavaKey) {
        this.kochavaKey = kochavaKey;
    }

    public void setKochavaValue(String kochavaValue) {
        this.kochavaValue = kochavaValue;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String toString() {
        return "RechargedMessage{" +
                "orderNo='" + orderNo + '\'' +
                ", eventKey='" + eventKey + '\'' +
                ", eventValue='" + eventValue + '\'' +
                ", kochavaKey='" + kochavaKey + '\'' +
                ", kochavaValue='" + kochavaValue + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel layout is five strings and then user info, in this order. The Parcel constructor
     * reads them back by position, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, orderNo);
        ParcelUtils.writeToParcel(dest, eventKey);
        ParcelUtils.writeToParcel(dest, eventValue);
        ParcelUtils.writeToParcel(dest, kochavaKey);
        ParcelUtils.writeToParcel(dest, kochavaValue);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * The Parcelable machinery finds this field by name to rebuild instances; it forwards to the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<RechargedMessage> CREATOR = new Parcelable.Creator<RechargedMessage>() {

        @Override
        public RechargedMessage createFromParcel(Parcel source) {
            return new RechargedMessage(source);
        }

        @Override
        public RechargedMessage[] newArray(int size) {
            return new RechargedMessage[size];
        }
    };

    private RechargedMessage(Parcel in) {
        setOrderNo(ParcelUtils.readFromParcel(in));
        setEventKey(ParcelUtils.readFromParcel(in));
        setEventValue(ParcelUtils.readFromParcel(in));
        setKochavaKey(ParcelUtils.readFromParcel(in));
        setKochavaValue(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }

    public RechargedMessage() {

    }

    /**
     * One try covers both decoding and parsing, so any exception, including one raised for a null
     * array, is printed. The object keeps whatever was set before the failure. optString returns
     * the value as text, so "orderNo":1001 becomes "1001".
     */
    public RechargedMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("orderNo")) {
                setOrderNo(jsonObject.optString("orderNo"));
            }
            if (jsonObject.has("eventKey")) {
                setEventKey(jsonObject.optString("eventKey"));
            }
            if (jsonObject.has("eventValue")) {
                setEventValue(jsonObject.optString("eventValue"));
            }
            if (jsonObject.has("kochavaKey")) {
                setKochavaKey(jsonObject.optString("kochavaKey"));
            }
            if (jsonObject.has("kochavaValue")) {
                setKochavaValue(jsonObject.optString("kochavaValue"));
            }
            // getJSONObject throws when "user" is not an object; the broad catch below absorbs it.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
