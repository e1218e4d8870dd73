/*
 * Carries a PK score update between two sides kept as g1 and g2: each side's room id, value,
 * avatar list and prop id, plus the other room's seat values, the winner, the finish type and
 * chickenId. generateBean seeds a message from the data received when joining a room. encode and
 * the byte[] constructor map the message to and from UTF-8 JSON, using parseListData and
 * optJsonArray for the list fields. writeToParcel and the private Parcel constructor, reached
 * through CREATOR, copy every field plus user info in one fixed order.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.SeatValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "SYS:PK_VALUE_CHANGED", flag = 0)
public class ChatroomPKValueChangedMessage extends MessageContent {
    private long pkId;
    private int g1RoomId;
    private int g1Value;
    private List<String> g1UserAvatars;
    private int g2RoomId;
    private int g2Value;
    private List<String> g2UserAvatars;
    private List<SeatValue> anotherRoomSeatHeartbeats;// 返回另一个房间的麦位和心动值

    private int winner;
    private int finishType;
    private int g1Prop;//g1本场PK道具id
    private int g2Prop;//g2本场PK道具id
    private int chickenId;

    /**
     * Copies only pkId, both sides' room ids, values and avatar lists, and the seat values.
     * winner, finishType, both props and chickenId stay 0, and no user info is set. The lists
     * returned by joinChatroomInfo's getters are stored as they are, not copied.
     */
    public static ChatroomPKValueChangedMessage generateBean(JoinChatroomInfo joinChatroomInfo) {
        ChatroomPKValueChangedMessage chatroomPKValueChangedMessage = new ChatroomPKValueChangedMessage();
        chatroomPKValueChangedMessage.setPkId(joinChatroomInfo.getPkId());
        chatroomPKValueChangedMessage.setG1RoomId(joinChatroomInfo.getG1RoomId());
        chatroomPKValueChangedMessage.setG1Value(joinChatroomInfo.getG1Value());
        chatroomPKValueChangedMessage.setG1UserAvatars(joinChatroomInfo.getG1UserAvatars());
        chatroomPKValueChangedMessage.setG2RoomId(joinChatroomInfo.getG2RoomId());
        chatroomPKValueChangedMessage.setG2Value(joinChatroomInfo.getG2Value());
        chatroomPKValueChangedMessage.setG2UserAvatars(joinChatroomInfo.getG2UserAvatars());
        chatroomPKValueChangedMessage.setAnotherRoomSeatHeartbeats(joinChatroomInfo.getAnotherRoomSeatHeartbeats());

        return chatroomPKValueChangedMessage;
    }

    public static final Parcelable.Creator<ChatroomPKValueChangedMessage> CREATOR = new Parcelable.Creator<ChatroomPKValueChangedMessage>() {

        @Override
        public ChatroomPKValueChangedMessage createFromParcel(Parcel parcel) {
            return new ChatroomPKValueChangedMessage(parcel);
        }

        @Override
        public ChatroomPKValueChangedMessage[] newArray(int size) {
            return new ChatroomPKValueChangedMessage[size];
        }
    };

    /**
     * Turns a JSON array into a list of clazz and handles only Integer, String and SeatValue. Any
     * other class adds nothing, so the result is empty whatever the array length, and a null array
     * also gives an empty list. For example, ["a","b"] with String.class gives [a, b], and [1,"x"]
     * with Integer.class gives [1, 0] because optInt falls back to 0.
     */
    private <T> List<T> optJsonArray(JSONArray jsonArr, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (jsonArr != null) {
            for (int i = 0; i < jsonArr.length(); i++) {
                if (clazz == Integer.class) {
                    list.add((T) Integer.valueOf(jsonArr.optInt(i)));
                } else if (clazz == String.class) {
                    list.add((T) jsonArr.optString(i));
                } else if (clazz == SeatValue.class) {
                    // Each SeatValue element is passed as its JSON text to fastjson, which builds
                    // the bean from that object's keys.
                    list.add((T) JSON.parseObject(jsonArr.optJSONObject(i).toString(), SeatValue.class));
                }
            }
        }
        return list;
    }

    /**
     * The inverse of optJsonArray, used by encode. A null list becomes an empty array, so the key
     * is still written. SeatValue items are serialized by fastjson and re-read as org.json
     * objects, and any other item, such as an avatar string, is put as it is.
     */
    private <T> JSONArray parseListData(List<T> list) {
        JSONArray jsonArray = new JSONArray();
        if (list == null) {
            return jsonArray;
        }
        for (T item : list) {
            if (item instanceof SeatValue) {
                try {
                    jsonArray.put(new JSONObject(JSON.toJSONString(item)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                jsonArray.put(item);
            }
        }
        return jsonArray;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        // The three list keys are always present as arrays, even when empty. If a put throws, the
        // remaining puts are skipped, but whatever was already added is still encoded below.
        try {
            jsonObj.put("pkId", getPkId());
            jsonObj.put("g1RoomId", getG1RoomId());
            jsonObj.put("g1Value", getG1Value());
            jsonObj.put("g1UserAvatars", parseListData(getG1UserAvatars()));
            jsonObj.put("g2RoomId", getG2RoomId());
            jsonObj.put("g2Value", getG2Value());
            jsonObj.put("g2UserAvatars", parseListData(getG2UserAvatars()));
            jsonObj.put("anotherRoomSeatHeartbeats", parseListData(getAnotherRoomSeatHeartbeats()));
            jsonObj.put("winner", getWinner());
            jsonObj.put("finishType", getFinishType());
            jsonObj.put("g1Prop", getG1Prop());
            jsonObj.put("g2Prop", getG2Prop());
            jsonObj.put("chickenId", getChickenId());

            // The user key is added only when the base class yields user JSON.
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when the UTF-8 conversion throws, so callers get null instead of bytes.
        return null;
    }

    public List<SeatValue> getAnotherRoomSeatHeartbeats() {
        return anotherRoomSeatHeartbeats;
    }

    public int getChickenId() {
        return chickenId;
    }

    public int getFinishType() {
        return finishType;
    }

    public int getG1Prop() {
        return g1Prop;
    }

    public int getG1RoomId() {
        return g1RoomId;
    }

    public List<String> getG1UserAvatars() {
        return g1UserAvatars;
    }

    public int getG1Value() {
        return g1Value;
    }

    public int getG2Prop() {
        return g2Prop;
    }

    public int getG2RoomId() {
        return g2RoomId;
    }

    public List<String> getG2UserAvatars() {
        return g2UserAvatars;
    }

    public int getG2Value() {
        return g2Value;
    }

    public long getPkId() {
        return pkId;
    }

    public int getWinner() {
        return winner;
    }

    public void setAnotherRoomSeatHeartbeats(List<SeatValue> anotherRoomSeatHeartbeats) {
        this.anotherRoomSeatHeartbeats = anotherRoomSeatHeartbeats;
    }

    public void setChickenId(int chickenId) {
        this.chickenId = chickenId;
    }

    public void setFinishType(int finishType) {
        this.finishType = finishType;
    }

    public void setG1Prop(int g1Prop) {
        this.g1Prop = g1Prop;
    }

    public void setG1RoomId(int g1RoomId) {
        this.g1RoomId = g1RoomId;
    }

    public void setG1UserAvatars(List<String> g1UserAvatars) {
        this.g1UserAvatars = g1UserAvatars;
    }

    public void setG1Value(int g1Value) {
        this.g1Value = g1Value;
    }

    public void setG2Prop(int g2Prop) {
        this.g2Prop = g2Prop;
    }

    public void setG2RoomId(int g2RoomId) {
        this.g2RoomId = g2RoomId;
    }

    public void setG2UserAvatars(List<String> g2UserAvatars) {
        this.g2UserAvatars = g2UserAvatars;
    }

    public void setG2Value(int g2Value) {
        this.g2Value = g2Value;
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }

    public void setWinner(int winner) {
        this.winner = winner;
    }

    @Override
    public String toString() {
        return "ChatroomPKValueChangedMessage{" +
                "pkId=" + pkId +
                ", g1RoomId=" + g1RoomId +
                ", g1Value=" + g1Value +
                ", g1UserAvatars=" + g1UserAvatars +
                ", g2RoomId=" + g2RoomId +
                ", g2Value=" + g2Value +
                ", g2UserAvatars=" + g2UserAvatars +
                ", anotherRoomSeatHeartbeats=" + anotherRoomSeatHeartbeats +
                ", winner=" + winner +
                ", finishType=" + finishType +
                ", g1Prop=" + g1Prop +
                ", g2Prop=" + g2Prop +
                ", chickenId=" + chickenId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is mirrored by the Parcel constructor: pkId goes as a long, the three lists
        // go through writeListToParcel, and user info goes last.
        ParcelUtils.writeToParcel(dest, pkId);
        ParcelUtils.writeToParcel(dest, g1RoomId);
        ParcelUtils.writeToParcel(dest, g1Value);
        ParcelUtils.writeListToParcel(dest, g1UserAvatars);
        ParcelUtils.writeToParcel(dest, g2RoomId);
        ParcelUtils.writeToParcel(dest, g2Value);
        ParcelUtils.writeListToParcel(dest, g2UserAvatars);
        ParcelUtils.writeListToParcel(dest, anotherRoomSeatHeartbeats);
        ParcelUtils.writeToParcel(dest, winner);
        ParcelUtils.writeToParcel(dest, finishType);
        ParcelUtils.writeToParcel(dest, g1Prop);
        ParcelUtils.writeToParcel(dest, g2Prop);
        ParcelUtils.writeToParcel(dest, chickenId);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public ChatroomPKValueChangedMessage() {
    }

    /**
     * Each key that is present overwrites its field, and missing keys keep 0 or null. For example,
     * {"pkId":7,"g1Value":3} sets only those two fields and leaves the g2 side, the lists, winner
     * and the props unset.
     */
    public ChatroomPKValueChangedMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            // Only JSONException is caught here. getJSONObject throws it when user is not an
            // object, and because user is read last, every other field has already been set by
            // then.
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("pkId")) {
                setPkId(jsonObj.optLong("pkId"));
            }
            if (jsonObj.has("g1RoomId")) {
                setG1RoomId(jsonObj.optInt("g1RoomId"));
            }
            if (jsonObj.has("g1Value")) {
                setG1Value(jsonObj.optInt("g1Value"));
            }
            // optJSONArray yields null when the value is not an array, and optJsonArray turns that
            // into an empty list, so a present but non-array key sets an empty list rather than
            // null.
            if (jsonObj.has("g1UserAvatars")) {
                setG1UserAvatars(
                        optJsonArray(jsonObj.optJSONArray("g1UserAvatars"), String.class)
                );
            }
            if (jsonObj.has("g2RoomId")) {
                setG2RoomId(jsonObj.optInt("g2RoomId"));
            }
            if (jsonObj.has("g2Value")) {
                setG2Value(jsonObj.optInt("g2Value"));
            }
            if (jsonObj.has("g2UserAvatars")) {
                setG2UserAvatars(
                        optJsonArray(jsonObj.optJSONArray("g2UserAvatars"), String.class)
                );
            }
            if (jsonObj.has("anotherRoomSeatHeartbeats")) {
                setAnotherRoomSeatHeartbeats(
                        optJsonArray(jsonObj.optJSONArray("anotherRoomSeatHeartbeats"), SeatValue.class)
                );
            }
            if (jsonObj.has("winner")) {
                setWinner(jsonObj.optInt("winner"));
            }
            if (jsonObj.has("finishType")) {
                setFinishType(jsonObj.optInt("finishType"));
            }
            if (jsonObj.has("g1Prop")) {
                setG1Prop(jsonObj.optInt("g1Prop"));
            }
            if (jsonObj.has("g2Prop")) {
                setG2Prop(jsonObj.optInt("g2Prop"));
            }
            if (jsonObj.has("chickenId")) {
                setChickenId(jsonObj.optInt("chickenId"));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo((jsonObj.getJSONObject("user"))));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Must read the same types in the same order as writeToParcel. Reading pkId as an int, or
     * swapping two of the lists, would misalign every value after it.
     */
    private ChatroomPKValueChangedMessage(Parcel in) {

        setPkId(ParcelUtils.readLongFromParcel(in));
        setG1RoomId(ParcelUtils.readIntFromParcel(in));
        setG1Value(ParcelUtils.readIntFromParcel(in));
        setG1UserAvatars(ParcelUtils.readListFromParcel(in, String.class));
        setG2RoomId(ParcelUtils.readIntFromParcel(in));
        setG2Value(ParcelUtils.readIntFromParcel(in));
        setG2UserAvatars(ParcelUtils.readListFromParcel(in, String.class));
        setAnotherRoomSeatHeartbeats(ParcelUtils.readListFromParcel(in, SeatValue.class));
        setWinner(ParcelUtils.readIntFromParcel(in));
        setFinishType(ParcelUtils.readIntFromParcel(in));
        setG1Prop(ParcelUtils.readIntFromParcel(in));
        setG2Prop(ParcelUtils.readIntFromParcel(in));
        setChickenId(ParcelUtils.readIntFromParcel(in));
        setUserInfo((ParcelUtils.readFromParcel(in, UserInfo.class)));

    }
}
