/*
 * Carries the rewards from one egg-frenzy round as four index-aligned lists (gift id, name, image,
 * quantity), plus a shared type and the sender's nickname. obtain fills an outgoing instance from
 * reward responses and the cached current user. encode and the byte[] constructor map it to and
 * from UTF-8 JSON, and writeToParcel with the private Parcel constructor carry it through a
 * Parcel. parseEggMessage splits a received instance into one chatroom Message per gift, pairing
 * entries by index, so all four lists must keep the same order.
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
import net.mitetec.live.entity.egg.FrenzyEggRewardsResp;
import net.mitetec.live.entity.user.MyUserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:EggFrenzyApp", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ChatroomEggAppMessage extends MessageContent {
    /**
     * A single type per message; obtain ends with the value of the last reward it reads.
     */
    private int type;
    private String userName;
    /**
     * Entry i of each of these lists describes the same gift.
     */
    private List<Integer> giftId;
    private List<String> giftName;
    private List<String> giftImage;
    private List<Integer> quantity;



    /**
     * Every reward adds one entry to each list, keeping them equal in length. type is replaced on
     * each pass: rewards of types 3 and 5 leave 5. No rewards gives empty lists and type 0, and
     * userName stays null when no current user is cached.
     */
    public static ChatroomEggAppMessage obtain(List<FrenzyEggRewardsResp> items) {
        ChatroomEggAppMessage message = new ChatroomEggAppMessage();
        message.giftId  = new ArrayList<>();
        message.giftName  = new ArrayList<>();
        message.giftImage  = new ArrayList<>();
        message.quantity  = new ArrayList<>();

        for (FrenzyEggRewardsResp item : items) {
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
     * Builds a typed list from a JSONArray. Integer elements pass through optInt, which gives 0
     * for a non-numeric element, and String elements through optString. Other classes add nothing,
     * and a null array returns an empty list.
     */
    private <T> List<T> optJsonArray(JSONArray array, Class<T> clazz) {
        List<T> result = new ArrayList<T>();

        if (array!=null) {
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
        // Any other content type returns the empty list.
        if (messageContent instanceof ChatroomEggAppMessage) {
            ChatroomEggAppMessage chatroomEggAppMessage = (ChatroomEggAppMessage) messageContent;


            List<Integer> giftIds = chatroomEggAppMessage.getGiftId();
            List<String> giftNames = chatroomEggAppMessage.getGiftName();
            List<String> giftImages = chatroomEggAppMessage.getGiftImage();
            List<Integer> quantitys = chatroomEggAppMessage.getQuantity();
            // A list missing from the decoded payload is null here, and no message is built.
            if (giftIds == null || giftNames == null || giftImages == null || quantitys == null) {
                return list;
            }
            // The count is the shortest list's size, so no get runs past an end: sizes 4, 4, 4 and
            // 1 give one message, for index 0.
            int count = Math.min(Math.min(giftIds.size(), giftNames.size()),
                    Math.min(giftImages.size(), quantitys.size()));
            for (int i = 0; i < count; i++) {
                // Each new instance gets single-element lists plus the source's type, userName and
                // user info, so it encodes and parcels as a one-gift message.
                ChatroomEggAppMessage egg = new ChatroomEggAppMessage();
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
                // Each split message keeps the source's chatroom target id.
                Message message1 =
                        Message.obtain(message.getTargetId(), Conversation.ConversationType.CHATROOM, egg);
                list.add(message1);
            }
        }
        return list;
    }

    /**
     * Turns the list into a JSONArray in order. data must be non-null, since the loop would throw
     * and encode catches only JSONException.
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
            // A null userName is dropped, because Android's JSONObject removes a key put with
            // null; the byte[] constructor then leaves the field null.
            jsonObject.put("userName", userName);
            jsonObject.put("giftId", parseListData(giftId));
            jsonObject.put("giftName", parseListData(giftName));
            jsonObject.put("giftImage", parseListData(giftImage));
            jsonObject.put("quantity", parseListData(quantity));
            // User info is written only when present, matching the has("user") check on decode.
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user",this.getJSONUserInfo());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jsonstr = jsonObject.toString();
        try {
            // UTF-8 is a standard charset, so the null below is only reached if getBytes throws.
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
        return "ChatroomEggAppMessage{" +
                "type=" + type +
                ", userName='" + userName + '\'' +
                ", giftId=" + giftId +
                ", giftName=" + giftName +
                ", giftImage=" + giftImage +
                ", quantity=" + quantity +
                '}';
    }

    /**
     * Private, so instances are made only by obtain, parseEggMessage, the byte[] constructor or a
     * Parcel.
     */
    private ChatroomEggAppMessage() {}

    /**
     * Decodes what encode writes, setting a field only when its key is present. A value that is
     * not an array yields an empty list. A JSON error is printed and ends reading, so fields set
     * before it are kept.
     */
    public ChatroomEggAppMessage(byte[] data) {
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
                setGiftId(optJsonArray(jsonObject.optJSONArray("giftId"),Integer.class));
            }
            if (jsonObject.has("giftName")) {
                setGiftName(optJsonArray(jsonObject.optJSONArray("giftName"),String.class));
            }
            if (jsonObject.has("giftImage")) {
                setGiftImage(optJsonArray(jsonObject.optJSONArray("giftImage"),String.class));
            }
            if (jsonObject.has("quantity")) {
                setQuantity(optJsonArray(jsonObject.optJSONArray("quantity"),Integer.class));
            }

            if (jsonObject.has("user")){
                setUserInfo(this.parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads type, userName, the four lists and then user info, the same order writeToParcel uses.
     */
    private ChatroomEggAppMessage(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        userName = ParcelUtils.readFromParcel(in);

        giftId = ParcelUtils.readListFromParcel(in,Integer.class);
        giftName = ParcelUtils.readListFromParcel(in,String.class);
        giftImage = ParcelUtils.readListFromParcel(in,String.class);
        quantity = ParcelUtils.readListFromParcel(in,Integer.class);


        setUserInfo(ParcelUtils.readFromParcel(in,UserInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this order, so any added field belongs at the same place
        // in both.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, userName);

        ParcelUtils.writeListToParcel(dest,giftId);
        ParcelUtils.writeListToParcel(dest,giftName);
        ParcelUtils.writeListToParcel(dest,giftImage);
        ParcelUtils.writeListToParcel(dest,quantity);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    /**
     * Android calls this creator to rebuild instances from a Parcel via the private constructor.
     */
    public static final Creator<ChatroomEggAppMessage> CREATOR = new Creator<ChatroomEggAppMessage>() {
        @Override
        public ChatroomEggAppMessage createFromParcel(Parcel in) {
            return new ChatroomEggAppMessage(in);
        }

        @Override
        public ChatroomEggAppMessage[] newArray(int size) {
            return new ChatroomEggAppMessage[size];
        }
    };
}
