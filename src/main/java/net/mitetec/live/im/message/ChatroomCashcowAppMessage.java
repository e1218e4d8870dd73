/*
 * Carries the rewards from one cashcow draw as four parallel lists (gift id, name, image,
 * quantity), plus one type and the sender's nickname. obtain builds the outgoing instance from
 * reward responses and the cached current user. encode and the byte[] constructor convert it to
 * and from UTF-8 JSON, and writeToParcel with the Parcel constructor move it through a Parcel.
 * parseEggMessage takes a received message and fans its lists out index by index into one chatroom
 * message per gift. Index i of every list describes the same gift, so the lists must stay aligned.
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
import net.mitetec.live.entity.chatroom.cashcow.CashcowRewardsResp;
import net.mitetec.live.entity.user.MyUserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:CashcowApp", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ChatroomCashcowAppMessage extends MessageContent {
    /**
     * One type for the whole message; obtain keeps the last reward's value.
     */
    private int type;
    private String userName;
    /**
     * Parallel lists, paired by index in parseEggMessage, which stops at the shortest one.
     */
    private List<Integer> giftId;
    private List<String> giftName;
    private List<String> giftImage;
    private List<Integer> quantity;

    /**
     * Each reward appends one entry to every list, so the lists grow together. type is overwritten
     * per reward, so rewards of types 1 then 2 leave 2. An empty list gives empty lists and type
     * 0, and userName stays null when no current user is cached.
     */
    public static ChatroomCashcowAppMessage obtain(List<CashcowRewardsResp> items) {
        ChatroomCashcowAppMessage message = new ChatroomCashcowAppMessage();
        message.giftId = new ArrayList<>();
        message.giftName = new ArrayList<>();
        message.giftImage = new ArrayList<>();
        message.quantity = new ArrayList<>();

        for (CashcowRewardsResp item : items) {
            message.type = item.getType();
            message.giftId.add(item.getGiftId());
            message.giftName.add(item.getGiftName());
            message.giftImage.add(item.getGiftImage());
            message.quantity.add(item.getQuantity());
        }

        MyUserInfo info = CacheCenter.getCurrentUser();
        if (info != null) {
            message.userName = info.getNickname();
        }
        return message;
    }

    /**
     * Converts a JSONArray to a typed list. Integer uses optInt, which yields 0 for a non-numeric
     * element, and String uses optString. Any other class adds nothing, and a null array gives an
     * empty list.
     */
    private <T> List<T> optJsonArray(JSONArray array, Class<T> clazz) {
        List<T> result = new ArrayList<T>();

        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                if (clazz == Integer.class) {
                    result.add((T) Integer.valueOf(array.optInt(i)));
                }else if (clazz == String.class){
                    result.add((T) array.optString(i));
                }
            }
        }
        return result;
    }

    // Splits the reward message into one chatroom message per gift.
    public static LinkedList<Message> parseEggMessage(Message message) {
        LinkedList<Message> list = new LinkedList<>();
        MessageContent messageContent = message.getContent();
        // Content of any other type yields an empty list.
        if (messageContent instanceof ChatroomCashcowAppMessage) {
            ChatroomCashcowAppMessage chatroomEggAppMessage = (ChatroomCashcowAppMessage) messageContent;


            List<Integer> giftIds = chatroomEggAppMessage.getGiftId();
            List<String> giftNames = chatroomEggAppMessage.getGiftName();
            List<String> giftImages = chatroomEggAppMessage.getGiftImage();
            List<Integer> quantitys = chatroomEggAppMessage.getQuantity();
            // A list absent from the received payload leaves its field null, and then no message
            // is built.
            if (giftIds == null || giftNames == null || giftImages == null || quantitys == null) {
                return list;
            }
            // Taking the shortest list keeps every get in range: sizes 3, 3, 2 and 3 give two
            // messages, for indexes 0 and 1.
            int count = Math.min(Math.min(giftIds.size(), giftNames.size()),
                    Math.min(giftImages.size(), quantitys.size()));
            for (int i = 0; i < count; i++) {
                // Each split instance holds one-element lists plus the source's type, userName and
                // user info, so it encodes and parcels as a single-gift message.
                ChatroomCashcowAppMessage egg = new ChatroomCashcowAppMessage();
                egg.giftId = new ArrayList<>();
                egg.giftName = new ArrayList<>();
                egg.giftImage = new ArrayList<>();
                egg.quantity = new ArrayList<>();

                egg.giftId.add(giftIds.get(i));
                egg.giftName.add(giftNames.get(i));
                egg.giftImage.add(giftImages.get(i));
                egg.quantity.add(quantitys.get(i));
                egg.type = chatroomEggAppMessage.getType();
                egg.userName = chatroomEggAppMessage.getUserName();
                egg.setUserInfo(chatroomEggAppMessage.getUserInfo());
                // Split messages target the source message's chatroom id.
                Message message1 =
                        Message.obtain(message.getTargetId(), Conversation.ConversationType.CHATROOM, egg);
                list.add(message1);
            }
        }
        return list;
    }

    /**
     * Copies the list into a JSONArray in order. data must be non-null, because the loop would
     * throw and encode catches only JSONException.
     */
    private <T> JSONArray parseListData(List<T> data) {
        JSONArray array = new JSONArray();
        for (T t : data) {
            array.put(t);
        }
        return array;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            // Android's JSONObject removes a key put with a null value, so a null userName is left
            // out, and the byte[] constructor then leaves it null.
            jsonObject.put("userName", userName);
            jsonObject.put("giftId", parseListData(giftId));
            jsonObject.put("giftName", parseListData(giftName));
            jsonObject.put("giftImage", parseListData(giftImage));
            jsonObject.put("quantity", parseListData(quantity));
            // Sender info is added only when the base class supplies it, matching the
            // constructor's has("user") check.
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jsonstr = jsonObject.toString();
        try {
            // UTF-8 is a standard charset, so the null below is returned only if getBytes throws.
            return jsonstr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<Integer> getGiftId() {
        return giftId;
    }

    public List<String> getGiftImage() {
        return giftImage;
    }

    public List<String> getGiftName() {
        return giftName;
    }

    public List<Integer> getQuantity() {
        return quantity;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setGiftId(List<Integer> giftId) {
        this.giftId = giftId;
    }

    public void setGiftImage(List<String> giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftName(List<String> giftName) {
        this.giftName = giftName;
    }

    public void setQuantity(List<Integer> quantity) {
        this.quantity = quantity;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "ChatroomCashcowAppMessage{" +
                "type=" + type +
                ", userName='" + userName + '\'' +
                ", giftId=" + giftId +
                ", giftName=" + giftName +
                ", giftImage=" + giftImage +
                ", quantity=" + quantity +
                '}';
    }

    /**
     * Private, so instances come only from obtain, parseEggMessage, the byte[] constructor or a
     * Parcel.
     */
    private ChatroomCashcowAppMessage() {
    }

    /**
     * Reads the payload encode writes, setting each field only if its key exists. A key whose
     * value is not an array becomes an empty list through optJsonArray's null check. A JSON error
     * is printed and stops reading, keeping the fields already set.
     */
    public ChatroomCashcowAppMessage(byte[] data) {
        String jsonstr = null;
        try {
            jsonstr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonstr);
            if (jsonObject.has("type")) {
                setType(jsonObject.optInt("type"));
            }
            if (jsonObject.has("userName")) {
                setUserName(jsonObject.optString("userName"));
            }
            if (jsonObject.has("giftId")) {
                setGiftId(optJsonArray(jsonObject.optJSONArray("giftId"), Integer.class));
            }
            if (jsonObject.has("giftName")) {
                setGiftName(optJsonArray(jsonObject.optJSONArray("giftName"), String.class));
            }
            if (jsonObject.has("giftImage")) {
                setGiftImage(optJsonArray(jsonObject.optJSONArray("giftImage"), String.class));
            }
            if (jsonObject.has("quantity")) {
                setQuantity(optJsonArray(jsonObject.optJSONArray("quantity"), Integer.class));
            }

            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads type, userName, the four lists and user info in exactly the order writeToParcel writes
     * them.
     */
    private ChatroomCashcowAppMessage(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        userName = ParcelUtils.readFromParcel(in);

        giftId = ParcelUtils.readListFromParcel(in, Integer.class);
        giftName = ParcelUtils.readListFromParcel(in, String.class);
        giftImage = ParcelUtils.readListFromParcel(in, String.class);
        quantity = ParcelUtils.readListFromParcel(in, Integer.class);


        setUserInfo(ParcelUtils.readFromParcel(in,UserInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the Parcel constructor; a new field has to go in at the same
        // position in both.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, userName);

        ParcelUtils.writeListToParcel(dest, giftId);
        ParcelUtils.writeListToParcel(dest, giftName);
        ParcelUtils.writeListToParcel(dest, giftImage);
        ParcelUtils.writeListToParcel(dest, quantity);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the private
     * constructor.
     */
    public static final Creator<ChatroomCashcowAppMessage> CREATOR = new Creator<ChatroomCashcowAppMessage>() {
        @Override
        public ChatroomCashcowAppMessage createFromParcel(Parcel in) {
            return new ChatroomCashcowAppMessage(in);
        }

        @Override
        public ChatroomCashcowAppMessage[] newArray(int size) {
            return new ChatroomCashcowAppMessage[size];
        }
    };
}
