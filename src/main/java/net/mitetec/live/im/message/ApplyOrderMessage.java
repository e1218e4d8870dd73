/*
 * Defines a RongCloud message content that carries one order text plus optional sender user info.
 * It uses the same JSON encode and decode pair and the same ordered Parcel write and read as the
 * other message classes. With flag 0 on its MessageTag, it sets neither the persisted nor the
 * counted bit.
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

@MessageTag(value = "SYS:ApplyOrder", flag = 0)
public class ApplyOrderMessage extends MessageContent {

    /**
     * Creator used by Android to rebuild parcelled instances through the private Parcel
     * constructor.
     */
    public static final Creator<ApplyOrderMessage> CREATOR = new Creator<ApplyOrderMessage>()
    {
        public ApplyOrderMessage createFromParcel(Parcel source)
        {
            return new ApplyOrderMessage(source);
        }

        public ApplyOrderMessage[] newArray(int size)
        {
            return new ApplyOrderMessage[size];
        }
    };

    /**
     * Builds an outgoing message holding only the order text; user info stays unset.
     */
    public static ApplyOrderMessage obtain(String orderContent)
    {
        ApplyOrderMessage msg = new ApplyOrderMessage();
        msg.orderContent = orderContent;

        return msg;
    }

    private String orderContent;

    @Override
    public byte[] encode() {
        JSONObject data = new JSONObject();

        try
        {
            // A null orderContent adds no key, because JSONObject.put with a null value removes
            // the name, so the receiver then keeps its null default.
            data.put("orderContent", getOrderContent());

            if (this.getJSONUserInfo() != null)
            {
                data.putOpt("user", this.getJSONUserInfo());
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        try
        {
            return data.toString().getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        // Reached only when UTF-8 encoding is unavailable.
        return null;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public ApplyOrderMessage() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Only orderContent is shown; the attached user info is left out.
        return "ApplyOrderMessage{" +
                "orderContent='" + orderContent + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order text first, then user info, matching the reads in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, orderContent);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    /**
     * Missing keys leave fields unset, and a malformed "user" value stops parsing after
     * orderContent has already been set.
     */
    public ApplyOrderMessage(byte[] data) {
        JSONObject jsonObject;
        String jsonStr = null;

        try
        {
            jsonStr = new String(data, "UTF-8");
        }
        catch (UnsupportedEncodingException e1)
        {
            e1.printStackTrace();
        }

        try
        {
            jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("orderContent"))
            {
                setOrderContent(jsonObject.optString("orderContent"));
            }

            if (jsonObject.has("user"))
            {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

    private ApplyOrderMessage(Parcel in)
    {

        setOrderContent(ParcelUtils.readFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }
}
