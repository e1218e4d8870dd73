/*
 * Describes a gift sent in a private conversation: gift id, small and big image, name, count,
 * total price as text and the giver's name. obtain builds one from a SysChatGift and a count,
 * pricing it as gold times count and taking the giver's nickname from UserDetailCache. encode and
 * the byte[] constructor carry the fields as UTF-8 JSON with optional user info under "user".
 * writeToParcel and the private Parcel constructor, reached through CREATOR, carry the same fields
 * across a Parcel in a fixed order.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.user.AppUserInfoDetailSimple;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the type name both ends must share for incoming content to be mapped to this
 * class; renaming it breaks decoding of messages sent under the old name.
 */
@MessageTag(value = "app:priGiftMsg", flag = MessageTag.ISCOUNTED)
public class PrivateGiftMessage extends MessageContent {

    private int giftId;
    private String giftUrl;
    private String giftImageBig;
    private String giftName;
    private int giftCount;
    /**
     * Kept as text. obtain fills it from a numeric product, and neither the JSON path nor the
     * Parcel path parses it.
     */
    private String giftPrice; //金币总数
    private String giveUserName;

    public PrivateGiftMessage() {

    }

    /**
     * userId selects the cached details of the giver, and gift is dereferenced at once, so it must
     * not be null. If the cache has no entry for userId, giveUserName stays null, and encode then
     * leaves that key out.
     */
    public static PrivateGiftMessage obtain(String userId, SysChatGift gift, int giftCount) {
        PrivateGiftMessage msg = new PrivateGiftMessage();
        msg.giftId = gift.getId();
        msg.giftUrl = gift.getImage();
        msg.giftImageBig = gift.getImageBig();
        msg.giftName = gift.getName();
        msg.giftCount = giftCount;
        // For example, a gift whose gold value is 20, sent 3 times, gives a price string for 60.
        // The price is fixed here, so a later setGiftCount does not change it.
        msg.giftPrice = String.valueOf(gift.getGold() * giftCount);
        AppUserInfoDetailSimple simple = UserDetailCache.getInstance().getCachedUserDetail(userId);
        if (simple != null) {
            msg.giveUserName = simple.getNickname();
        }
        return msg;
    }


    /**
     * A put error is caught separately from the text encoding. A JSONException therefore still
     * returns the bytes of the keys added before it, and null is returned only if UTF-8 encoding
     * fails. Null string fields are dropped by put and arrive as null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("giftId", getGiftId());
            jsonObject.put("giftUrl", getGiftUrl());
            jsonObject.put("giftImageBig", getGiftImageBig());
            jsonObject.put("giftName", getGiftName());
            jsonObject.put("giftCount", getGiftCount());
            jsonObject.put("giftPrice", getGiftPrice());
            jsonObject.put("giveUserName", getGiveUserName());

            //聊天用户信息
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftImageBig() {
        return giftImageBig;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getGiveUserName() {
        return giveUserName;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftImageBig(String giftImageBig) {
        this.giftImageBig = giftImageBig;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGiveUserName(String giveUserName) {
        this.giveUserName = giveUserName;
    }

    @Override
    public String toString() {
        return "PrivateGiftMessage{" +
                "giftId=" + giftId +
                ", giftUrl='" + giftUrl + '\'' +
                ", giftImageBig='" + giftImageBig + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftCount=" + giftCount +
                ", giftPrice='" + giftPrice + '\'' +
                ", giveUserName='" + giveUserName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Positional layout: int, three strings, int, two strings, then user info. The Parcel
     * constructor must read the same types in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, giftId);
        ParcelUtils.writeToParcel(dest, giftUrl);
        ParcelUtils.writeToParcel(dest, giftImageBig);
        ParcelUtils.writeToParcel(dest, giftName);
        ParcelUtils.writeToParcel(dest, giftCount);
        ParcelUtils.writeToParcel(dest, giftPrice);
        ParcelUtils.writeToParcel(dest, giveUserName);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    /**
     * The Parcelable machinery finds this field by name to rebuild instances; it forwards to the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<PrivateGiftMessage> CREATOR = new Parcelable.Creator<PrivateGiftMessage>() {
        @Override
        public PrivateGiftMessage createFromParcel(Parcel source) {
            return new PrivateGiftMessage(source);
        }

        @Override
        public PrivateGiftMessage[] newArray(int size) {
            return new PrivateGiftMessage[size];
        }
    };

    /**
     * Each read matches the write in the same position in writeToParcel; a mismatch shifts every
     * later field.
     */
    private PrivateGiftMessage(Parcel in) {
        setGiftId(ParcelUtils.readIntFromParcel(in));
        setGiftUrl(ParcelUtils.readFromParcel(in));
        setGiftImageBig(ParcelUtils.readFromParcel(in));
        setGiftName(ParcelUtils.readFromParcel(in));
        setGiftCount(ParcelUtils.readIntFromParcel(in));
        setGiftPrice(ParcelUtils.readFromParcel(in));
        setGiveUserName(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Only keys that are present are applied, so a missing key keeps the default 0 or null. optInt
     * coerces numeric strings, so "giftCount":"3" yields 3, while a non-numeric value yields 0.
     */
    public PrivateGiftMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("giftId")) {
                setGiftId(jsonObject.optInt("giftId"));
            }
            if (jsonObject.has("giftUrl")) {
                setGiftUrl(jsonObject.optString("giftUrl"));
            }
            if (jsonObject.has("giftImageBig")) {
                setGiftImageBig(jsonObject.optString("giftImageBig"));
            }
            if (jsonObject.has("giftName")) {
                setGiftName(jsonObject.optString("giftName"));
            }
            if (jsonObject.has("giftCount")) {
                setGiftCount(jsonObject.optInt("giftCount"));
            }
            if (jsonObject.has("giftPrice")) {
                setGiftPrice(jsonObject.optString("giftPrice"));
            }
            if (jsonObject.has("giveUserName")) {
                setGiveUserName(jsonObject.optString("giveUserName"));
            }
            // getJSONObject throws if "user" is present but is not an object; the catch below then
            // leaves the fields already set in place.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
