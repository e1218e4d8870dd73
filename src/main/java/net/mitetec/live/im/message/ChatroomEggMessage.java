/*
 * Carries a chatroom "SYS:EggFrenzy" message whose content is a JSON array of egg-draw results,
 * and splits that array into one displayable message per entry. encode writes the content text and
 * the sender's user JSON as UTF-8 bytes, and the byte-array constructor reads them back. The
 * parcel methods write and read content, then user info, in that fixed order. parseEggMessage
 * reads a received message's content and turns each array object into an EggMessage through
 * optJsonArray. It wraps each EggMessage in a new ChatroomEggMessage that holds the entry as
 * itemMessage and keeps the original sender, inside a chatroom Message with the same target id.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扭蛋
 */
@MessageTag(value = "SYS:EggFrenzy", flag = 0)
public class ChatroomEggMessage extends MessageContent {

    /**
     * Per-entry result, set by parseEggMessage or the setter; it is not written by encode or
     * writeToParcel, so instances rebuilt from bytes or a parcel have it null.
     */
    private EggMessage itemMessage;
    /**
     * Raw JSON array text, e.g. [{"nickname":"A","giftImage":"g.png","quantity":2}], which
     * parseEggMessage splits into entries.
     */
    private String content;

    /**
     * One draw result: who drew, the gift image and how many were won.
     */
    public static class EggMessage implements Parcelable{
        private String nickname;
        private String giftImage;
        private int quantity;

        /**
         * Used by optJsonArray, which then fills only the fields whose keys are present.
         */
        protected EggMessage() {
        }

        public String getGiftImage() {
            return giftImage;
        }

        public String getNickname() {
            return nickname;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setGiftImage(String giftImage) {
            this.giftImage = giftImage;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        @Override
        public String toString() {
            return "EggMessage{" +
                    "nickname='" + nickname + '\'' +
                    ", giftImage='" + giftImage + '\'' +
                    ", quantity=" + quantity +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here (giftImage, nickname, quantity) must match the Parcel constructor,
            // or the values land in the wrong fields.
            dest.writeString(giftImage);
            dest.writeString(nickname);
            dest.writeInt(quantity);
        }

        /**
         * Reads in exactly the order writeToParcel wrote them.
         */
        protected EggMessage(Parcel in) {
            giftImage = in.readString();
            nickname = in.readString();
            quantity = in.readInt();
        }

        public static final Creator<EggMessage> CREATOR = new Creator<EggMessage>() {
            @Override
            public EggMessage createFromParcel(Parcel source) {
                return new EggMessage(source);
            }

            @Override
            public EggMessage[] newArray(int size) {
                return new EggMessage[size];
            }
        };
    }


    /**
     * Builds one EggMessage per array element, in array order, and a null array gives an empty
     * list. A key missing from an object leaves that field at its default, so
     * [{"nickname":"A","quantity":3}] yields one entry with nickname A, giftImage null and
     * quantity 3.
     */
    private static List<EggMessage> optJsonArray(JSONArray array) {
        List<EggMessage> list = new ArrayList<>();
        EggMessage message;
        if (array != null) {
            for (int i = 0, size = array.length(); i < size; i++) {
                JSONObject object = array.optJSONObject(i);
                message = new EggMessage();
                if (object.has("nickname"))
                    message.setNickname(object.optString("nickname"));
                if (object.has("giftImage"))
                    message.setGiftImage(object.optString("giftImage"));
                if (object.has("quantity"))
                    message.setQuantity(object.optInt("quantity"));
                list.add(message);
            }
        }
        return list;
    }

    /**
     * Returns an empty list when the content is not a ChatroomEggMessage. Any exception is printed
     * and the entries added so far are returned. For content holding two objects, the result is
     * two chatroom Messages that share the original target id and sender.
     */
    public static LinkedList<Message> parseEggMessage(Message message){
        LinkedList<Message> messages = new LinkedList<>();
        try {
            MessageContent messageContent = message.getContent();
            if (messageContent instanceof ChatroomEggMessage){
                ChatroomEggMessage chatroomMessage = (ChatroomEggMessage) messageContent;
                String content = chatroomMessage.getContent();
                // Content that is not a JSON array text throws here, and the catch below then
                // leaves the list empty.
                List<EggMessage> eggMessages = optJsonArray(new JSONArray(content));
                ChatroomEggMessage eggMessage;
                for (int i = 0, size = eggMessages.size(); i < size; i++) {
                    eggMessage = new ChatroomEggMessage();
                    eggMessage.itemMessage = eggMessages.get(i);
                    // Copies the original sender so every split message shows the same user.
                    eggMessage.setUserInfo(chatroomMessage.getUserInfo());
                    // Each split message becomes a standalone chatroom Message aimed at the
                    // original target id.
                    messages.add(Message.obtain(message.getTargetId(), Conversation.ConversationType.CHATROOM, eggMessage));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return messages;
    }

    /**
     * Puts each list item into a new JSON array, keeping list order.
     */
    private <T> JSONArray parseListData(List<T> data) {
        JSONArray jsonArray = new JSONArray();
        for (T item : data) {
            jsonArray.put(item);
        }
        return jsonArray;
    }

    @Override
    public byte[] encode() {
        // Only the raw content and the optional user object are serialized, so a receiver must
        // call parseEggMessage to get the entries.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // When encoding fails, the exception is printed and the method falls through to return
            // null.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getContent() {
        return content;
    }

    public EggMessage getItemMessage() {
        return itemMessage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItemMessage(EggMessage itemMessage) {
        this.itemMessage = itemMessage;
    }

    @Override
    public String toString() {
        return "ChatroomEggMessage{" +
                "content=" + content +
                '}';
    }

    public ChatroomEggMessage() {
        super();
    }

    /**
     * Decodes bytes produced by encode. Absent keys leave content and user info unset, and
     * malformed JSON is printed and leaves the object empty.
     */
    public ChatroomEggMessage(byte[] data){
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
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
        // Writes content, then user info; the private Parcel constructor reads them back in the
        // same order.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Reached only through CREATOR when the messaging framework unparcels the message.
     */
    private ChatroomEggMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<ChatroomEggMessage> CREATOR = new Creator<ChatroomEggMessage>() {
        @Override
        public ChatroomEggMessage createFromParcel(Parcel source) {
            return new ChatroomEggMessage(source);
        }

        @Override
        public ChatroomEggMessage[] newArray(int size) {
            return new ChatroomEggMessage[size];
        }
    };
}
