/*
 * Carries a chatroom box-opening notice whose content is a JSON array of box results, and expands
 * it into per-box chatroom messages. Received bytes pass through the byte[] constructor, which
 * keeps the raw content string and the sender. parseBoxMessage then decodes that string with Gson
 * and wraps each box in its own instance and Message. encode, writeToParcel and the Parcel
 * constructor carry only content and user info, so itemMessage and the two played flags exist only
 * in memory.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.mitetec.live.entity.chatroom.OpenBoxPresentResp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "SYS:OpenBox", flag = 0)
public class ChatroomBoxMessage extends MessageContent implements OpenBoxItemMessage{
    /**
     * Raw JSON text of the box list, as received or set; parseBoxMessage reads it, and the
     * instances that method builds leave it null.
     */
    private String content;


    /**
     * One box result, set only by parseBoxMessage or setItemMessage and returned through
     * getItemMessage.
     */
    private OpenBoxPresentResp itemMessage;
    /**
     * The defaults differ: isPlayedBig starts true and isPlayedSmall false. Neither is encoded or
     * parcelled, so a rebuilt instance goes back to these defaults.
     */
    private boolean isPlayedBig = true;
    private boolean isPlayedSmall = false;


    /**
     * Builds box results from a JSONArray field by field. A value is copied only when its key
     * exists, so absent keys keep the object's defaults, and a null array gives an empty list.
     * Gifts are set only when a "gifts" key exists; if its value is not an array, the box gets an
     * empty gift list.
     */
    public static List<OpenBoxPresentResp> optJsonArray(JSONArray array) {
        List<OpenBoxPresentResp> result = new ArrayList<OpenBoxPresentResp>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                OpenBoxPresentResp box = new OpenBoxPresentResp();

                if (json.has("anchorNickname")) {
                    box.setAnchorNickname(json.optString("anchorNickname"));
                }
                if (json.has("boxName")) {
                    box.setBoxName(json.optString("boxName"));
                }
                if (json.has("boxQuantity")) {
                    box.setBoxQuantity(json.optInt("boxQuantity"));
                }
                if (json.has("nickname")) {
                    box.setNickname(json.optString("nickname"));
                }
                if (json.has("roomName")) {
                    box.setRoomName(json.optString("roomName"));
                }

                if (json.has("gifts")){
                    List<OpenBoxPresentResp.SimpleGiftResp> list = new ArrayList<>();
                    JSONArray gifts = json.optJSONArray("gifts");
                    if (gifts != null) {
                        for (int i1 = 0; i1 < gifts.length(); i1++) {
                            JSONObject jsonObject = gifts.optJSONObject(i1);
                            OpenBoxPresentResp.SimpleGiftResp gift = new OpenBoxPresentResp.SimpleGiftResp();
                            if (jsonObject.has("id")) {
                                gift.setId(jsonObject.optInt("id"));
                            }
                            if (jsonObject.has("image")) {
                                gift.setImage(jsonObject.optString("image"));
                            }
                            if (jsonObject.has("name")){
                                gift.setName(jsonObject.optString("name"));
                            }
                            if (jsonObject.has("quantity")){
                                gift.setQuantity(jsonObject.optInt("quantity"));
                            }
                            list.add(gift);
                        }
                    }
                    box.setGifts(list);
                }
                result.add(box);
            }
        }
        return result;
    }

    // Splits the box message content into one chatroom message per opened box.
    public static LinkedList<Message> parseBoxMessage(Message message) {
        LinkedList<Message> list = new LinkedList<>();
        try {
            MessageContent messageContent = message.getContent();
            // Only ChatroomBoxMessage content is expanded; any other content returns an empty
            // list.
            if (messageContent instanceof ChatroomBoxMessage) {
                ChatroomBoxMessage chatroomBoxMessage = (ChatroomBoxMessage) messageContent;

                String content = chatroomBoxMessage.getContent();

                Type type = new TypeToken<List<OpenBoxPresentResp>>(){}.getType();

                // Gson maps the content array to result objects in order, so content holding three
                // boxes yields three Messages. A null content makes fromJson return null, the size
                // call then throws, and the catch returns the empty list.
                List<OpenBoxPresentResp> items = new Gson().fromJson(content,type);
                for (int i = 0; i < items.size(); i++) {
                    ChatroomBoxMessage chatroomBoxMessages = new ChatroomBoxMessage();
                    // The new instance gets the box and the sender's user info but no content, so
                    // encoding it would not carry the box.
                    chatroomBoxMessages.itemMessage = items.get(i);
                    chatroomBoxMessages.setUserInfo(chatroomBoxMessage.getUserInfo());
                    // Each split message targets the same chatroom id as the source message.
                    Message message1 =
                            Message.obtain(message.getTargetId(), Conversation.ConversationType.CHATROOM, chatroomBoxMessages);
                    list.add(message1);
                }
            }
        } catch (Exception e) {
            // Any failure is printed, and the messages built before it are still returned.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Copies each element into a new JSONArray in list order.
     */
    private <T> JSONArray parseListData(List<T> data) {
        JSONArray array = new JSONArray();
        for (T t : data) {
            array.put(t);
        }
        return array;
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's JSONObject drops a key put with a null value, so a null content is left
            // out of the payload.
            jsonObject.put("content",content);
            // Sender info goes under "user" only when the base class supplies it, which matches
            // the byte[] constructor's has("user") check.
            if (getJSONUserInfo()!=null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jsonstr = jsonObject.toString();
        try {
            // UTF-8 is a standard charset, so the null return below is reached only if getBytes
            // throws.
            return jsonstr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public OpenBoxPresentResp getItemMessage() {
        return itemMessage;
    }

    public boolean isPlayedBig() {
        return isPlayedBig;
    }

    public boolean isPlayedSmall() {
        return isPlayedSmall;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItemMessage(OpenBoxPresentResp itemMessage) {
        this.itemMessage = itemMessage;
    }

    public void setPlayedBig(boolean playedBig) {
        isPlayedBig = playedBig;
    }

    public void setPlayedSmall(boolean playedSmall) {
        isPlayedSmall = playedSmall;
    }

    @Override
    public String toString() {
        return "ChatroomBoxMessage{" +
                "content='" + content + '\'' +
                ", itemMessage=" + itemMessage +
                '}';
    }

    public ChatroomBoxMessage() {
    }

    /**
     * Decodes the payload encode writes, reading each key only when present. Malformed JSON is
     * printed and leaves content null and no user info.
     */
    public ChatroomBoxMessage(byte[] data) {
        String jsonstr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonstr);
            if (jsonObject.has("content")) {
                setContent(jsonObject.optString("content"));
            }
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads content and then user info, the same order writeToParcel writes them; changing one
     * without the other misreads the parcel.
     */
    private ChatroomBoxMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in,UserInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the private
     * constructor.
     */
    public static final Creator<ChatroomBoxMessage> CREATOR = new Creator<ChatroomBoxMessage>() {
        @Override
        public ChatroomBoxMessage createFromParcel(Parcel in) {
            return new ChatroomBoxMessage(in);
        }

        @Override
        public ChatroomBoxMessage[] newArray(int size) {
            return new ChatroomBoxMessage[size];
        }
    };
}
