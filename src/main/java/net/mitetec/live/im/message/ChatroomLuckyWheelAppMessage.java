/*
 * Carries the prizes from a lucky wheel draw as a counted, persisted chatroom message. It holds
 * one type, the nickname of the current user and four parallel per-prize lists of id, name, image
 * and quantity. obtain builds it from prize responses and the cached current user. encode and the
 * byte[] constructor convert it to and from UTF-8 JSON, and writeToParcel with the Parcel
 * constructor handle the Parcel form. parseMessage splits a received message into one chatroom
 * Message per prize, and each copy keeps the shared type, userName and sender UserInfo.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.entity.chatroom.lucky.ListOfPrizesResp;
import net.mitetec.live.entity.user.MyUserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼物信息
 */
@MessageTag(value = "app:LuckyWheelApp", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ChatroomLuckyWheelAppMessage extends MessageContent {
    /**
     * One type covers the whole message; obtain takes it from the last prize in its input.
     */
    private int type;
    private String userName; // 当前用户的昵称
    /**
     * giftId, giftName, giftImage and quantity are parallel lists, and index i across all four
     * describes one prize.
     */
    private List<Integer> giftId;
    private List<String> giftName; // 礼物名称
    private List<String> giftImage; // 礼物图片地址
    private List<Integer> quantity;

    /**
     * Builds the message from items in their given order. type is overwritten on each pass, so the
     * last item's type wins, and an empty list leaves type 0 with four empty lists. userName is
     * the cached current user's nickname and stays null when no user is cached.
     */
    public static ChatroomLuckyWheelAppMessage obtain(List<ListOfPrizesResp> items) {
        ChatroomLuckyWheelAppMessage model = new ChatroomLuckyWheelAppMessage();
        model.giftId = new ArrayList<>();
        model.giftName = new ArrayList<>();
        model.giftImage = new ArrayList<>();
        model.quantity = new ArrayList<>();

        for (ListOfPrizesResp item : items) {
            model.type = item.getType();
            model.giftId.add(item.getGiftId());
            model.giftName.add(item.getGiftName());
            model.giftImage.add(item.getGiftImage());
            model.quantity.add(item.getQuantity());
        }
        MyUserInfo user = CacheCenter.getCurrentUser();
        if (user != null) {
            model.userName = user.getNickname();
        }
        return model;
    }

    /**
     * Turns a JSON array into a list of Integer or String, keeping order; a null array gives an
     * empty list, and for Integer a non-numeric entry becomes 0 through optInt.
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> optJsonArray(JSONArray array, Class<T> cls) {
        List<T> data = new ArrayList<>();
        if (null != array) {
            for (int i = 0; i < array.length(); i++) {
                if (cls == Integer.class) {
                    data.add((T) Integer.valueOf(array.optInt(i)));
                } else if (cls == String.class) {
                    data.add((T) array.optString(i));
                }
            }
        }
        return data;
    }

    /**
     * 按奖品拆分成单条消息
     */
    public static LinkedList<Message> parseMessage(Message message) {
        // Stays empty unless the content is this type and holds at least one complete prize entry.
        LinkedList<Message> data = new LinkedList<>();
        MessageContent content = message.getContent();
        if (content instanceof ChatroomLuckyWheelAppMessage) {
            ChatroomLuckyWheelAppMessage model = (ChatroomLuckyWheelAppMessage) content;
            List<Integer> ids = model.getGiftId();
            List<String> names = model.getGiftName();
            List<String> images = model.getGiftImage();
            List<Integer> quantitys = model.getQuantity();
            // Splitting needs all four lists; if any is null, as after decoding JSON missing that
            // key, count stays 0. Otherwise the shortest list sets the bound: with 3 ids, 3 names,
            // 2 images and 3 quantities, only the first 2 prizes become items.
            int count = 0;
            if (ids != null && names != null && images != null && quantitys != null) {
                count = Math.min(Math.min(ids.size(), names.size()), Math.min(images.size(), quantitys.size()));
            }
            // 放入列表中
            for (int i = 0; i < count; i++) {
                ChatroomLuckyWheelAppMessage info = new ChatroomLuckyWheelAppMessage();
                info.giftId = new ArrayList<>();
                info.giftName = new ArrayList<>();
                info.giftImage = new ArrayList<>();
                info.quantity = new ArrayList<>();

                info.giftId.add(ids.get(i));
                info.giftName.add(names.get(i));
                info.giftImage.add(images.get(i));
                info.quantity.add(quantitys.get(i));

                // Each split item repeats the message's single type and userName along with the
                // sender's UserInfo.
                info.type = model.getType();
                info.userName = model.getUserName();
                info.setUserInfo(model.getUserInfo());
                // Only the target id is taken from the source Message; each prize is wrapped in a
                // new CHATROOM Message.
                data.add(Message.obtain(message.getTargetId(), Conversation.ConversationType.CHATROOM, info));
            }
        }
        return data;
    }

    private ChatroomLuckyWheelAppMessage() {
        super();
    }

    /**
     * Decodes the JSON produced by encode; absent keys leave lists null and numbers 0, which
     * parseMessage checks for, and a JSON error is printed with any field not yet set left at
     * those defaults.
     */
    public ChatroomLuckyWheelAppMessage(byte[] data) {
        super();
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("type")) {
                this.setType(jsonObj.optInt("type"));
            }
            if (jsonObj.has("userName")) {
                this.setUserName(jsonObj.optString("userName"));
            }
            if (jsonObj.has("giftId")) {
                this.setGiftId(optJsonArray(jsonObj.optJSONArray("giftId"), Integer.class));
            }
            if (jsonObj.has("giftName")) {
                this.setGiftName(optJsonArray(jsonObj.optJSONArray("giftName"), String.class));
            }
            if (jsonObj.has("giftImage")) {
                this.setGiftImage(optJsonArray(jsonObj.optJSONArray("giftImage"), String.class));
            }
            if (jsonObj.has("quantity")) {
                this.setQuantity(optJsonArray(jsonObj.optJSONArray("quantity"), Integer.class));
            }
            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static final Creator<ChatroomLuckyWheelAppMessage> CREATOR = new Creator<ChatroomLuckyWheelAppMessage>() {

        @Override
        public ChatroomLuckyWheelAppMessage createFromParcel(Parcel source) {
            return new ChatroomLuckyWheelAppMessage(source);
        }

        @Override
        public ChatroomLuckyWheelAppMessage[] newArray(int size) {
            return new ChatroomLuckyWheelAppMessage[size];
        }
    };

    /**
     * Copies the list into a JSONArray in order; data must be non-null, since size() is called on
     * it.
     */
    private <T> JSONArray parseListData(List<T> data) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            array.put(data.get(i));
        }
        return array;
    }

    /**
     * Key names must match those the byte[] constructor checks. A null userName is dropped by
     * JSONObject.put and decodes back as null. The four prize lists must be non-null for
     * parseListData.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", type);
            jsonObject.put("userName", userName);
            jsonObject.put("giftId", parseListData(giftId));
            jsonObject.put("giftName", parseListData(giftName));
            jsonObject.put("giftImage", parseListData(giftImage));
            jsonObject.put("quantity", parseListData(quantity));

            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }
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

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<Integer> getGiftId() {
        return giftId;
    }

    public void setGiftId(List<Integer> giftId) {
        this.giftId = giftId;
    }

    public List<String> getGiftName() {
        return giftName;
    }

    public void setGiftName(List<String> giftName) {
        this.giftName = giftName;
    }

    public List<String> getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(List<String> giftImage) {
        this.giftImage = giftImage;
    }

    public List<Integer> getQuantity() {
        return quantity;
    }

    public void setQuantity(List<Integer> quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return "ChatroomLuckyWheelAppMessage{" +
                "type=" + type +
                ", userName='" + userName + '\'' +
                ", giftId=" + giftId +
                ", giftName=" + giftName +
                ", giftImage=" + giftImage +
                ", quantity=" + quantity +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order type, userName, the four lists, then UserInfo must match the reads in the Parcel
     * constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, userName);
        ParcelUtils.writeListToParcel(dest, giftId);
        ParcelUtils.writeListToParcel(dest, giftName);
        ParcelUtils.writeListToParcel(dest, giftImage);
        ParcelUtils.writeListToParcel(dest, quantity);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    /**
     * Reads in exactly the order writeToParcel writes, so any change to one must be mirrored in
     * the other.
     */
    private ChatroomLuckyWheelAppMessage(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        userName = ParcelUtils.readFromParcel(in);
        giftId = ParcelUtils.readListFromParcel(in, Integer.class);
        giftName = ParcelUtils.readListFromParcel(in, String.class);
        giftImage = ParcelUtils.readListFromParcel(in, String.class);
        quantity = ParcelUtils.readListFromParcel(in, Integer.class);

        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }
}
