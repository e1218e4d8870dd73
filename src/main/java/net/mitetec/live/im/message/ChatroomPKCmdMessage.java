/*
 * Carries a chatroom PK command through the Rong IM SDK as a custom message registered under the
 * tag SYS:ChatroomPKCmdMessage with flag 0. Its fields move between three forms: UTF-8 JSON bytes,
 * an Android Parcel, and a ChatroomPKResp. encode() and the byte[] constructor form the pair used
 * between clients, while writeToParcel() and the private Parcel constructor, reached through
 * CREATOR, form the pair used inside the app. getChatroomPKResp() copies the PK timing and room
 * fields into a response object. The sender's UserInfo kept by MessageContent travels under the
 * JSON key "user" and as the last Parcel entry.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import net.mitetec.live.entity.chatroom.pk.ChatroomPKResp;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "SYS:ChatroomPKCmdMessage", flag = 0)
public class ChatroomPKCmdMessage extends MessageContent {
    /**
     * Each field is stored under a JSON key spelled exactly like the field name, so renaming one
     * changes the wire format read by other clients. Fields stay at 0 or null when their key is
     * absent on decode.
     */
    private int action;
    private int roomCode;
    private int roomId;
    private int typeId;
    private int userId;
    private String name;
    private String avatar;

    /**
     * pkId is the only long field. It is written with put/optLong and the long Parcel reader, so
     * ids above Integer.MAX_VALUE survive both paths.
     */
    private long pkId;
    private int playDuration;
    private int blockDuration;
    private int pkType;



    /**
     * Builds a JSON object from the fields and returns its UTF-8 bytes. A JSONException from any
     * put is only printed, so the object built up to that point is still serialized. Null is
     * returned only when the UTF-8 conversion itself throws.
     */
    @Override
    public byte[] encode() {

        JSONObject JsonObject = new JSONObject();
        try {

            JsonObject.put("action",getAction());
            JsonObject.put("roomCode",getRoomCode());
            JsonObject.put("roomId",getRoomId());
            JsonObject.put("typeId",getTypeId());
            JsonObject.put("userId",getUserId());
            // Android's JSONObject.put removes the key when the value is null, so an unset name
            // produces no "name" key and decodes back as null.
            JsonObject.put("name",getName());

            JsonObject.put("pkId",getPkId());
            JsonObject.put("playDuration",getPlayDuration());
            JsonObject.put("blockDuration",getBlockDuration());
            JsonObject.put("pkType",getPkType());

            // The user object is added only when MessageContent supplies one, so a message without
            // sender info carries no "user" key.
            if (this.getJSONUserInfo() != null) {
                JsonObject.putOpt("user", this.getJSONUserInfo());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return JsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getAction() {
        return this.action;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public int getBlockDuration() {
        return this.blockDuration;
    }

    /**
     * Builds a fresh ChatroomPKResp from this message. roomCode and roomId become the response's
     * PK room code and id, and pkId and both durations copy over unchanged. Action, typeId,
     * userId, name, avatar and pkType are not carried, so they keep whatever the response starts
     * with.
     */
    public ChatroomPKResp getChatroomPKResp(){
        ChatroomPKResp resp = new ChatroomPKResp();
        resp.setPkId(this.pkId);
        resp.setPlayDuration(this.playDuration);
        resp.setBlockDuration(this.blockDuration);
        resp.setPkRoomCode(this.roomCode);
        resp.setPkRoomId(this.roomId);
        return resp;
    }


    public String getName() {
        return this.name;
    }

    public long getPkId() {
        return this.pkId;
    }

    public int getPkType() {
        return this.pkType;
    }

    public int getPlayDuration() {
        return this.playDuration;
    }

    public int getRoomCode() {
        return this.roomCode;
    }

    public int getRoomId() {
        return this.roomId;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlockDuration(int blockDuration) {
        this.blockDuration = blockDuration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public void setRoomCode(int roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Lists all eleven own fields, including avatar, but not the UserInfo, so log output never
     * shows the sender.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChatroomPKCmdMessage{action=");
        builder.append(this.action);
        builder.append(", roomCode=");
        builder.append(this.roomCode);
        builder.append(", roomId=");
        builder.append(this.roomId);
        builder.append(", typeId=");
        builder.append(this.typeId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", name='");
        builder.append(this.name);
        builder.append('\'');
        builder.append(", avatar='");
        builder.append(this.avatar);
        builder.append('\'');
        builder.append(", pkId=");
        builder.append(this.pkId);
        builder.append(", playDuration=");
        builder.append(this.playDuration);
        builder.append(", blockDuration=");
        builder.append(this.blockDuration);
        builder.append(", pkType=");
        builder.append(this.pkType);
        builder.append('}');
        return builder.toString();
    }

    /**
     * Returns 0, so the Parcel is flagged as holding no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes values in a fixed order that the private Parcel constructor reads back one for one.
     * Adding, removing or reordering an entry here needs the same change there, or every later
     * value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeToParcel(parcel, this.action);
        ParcelUtils.writeToParcel(parcel, this.roomCode);
        ParcelUtils.writeToParcel(parcel, this.roomId);
        ParcelUtils.writeToParcel(parcel, this.typeId);
        ParcelUtils.writeToParcel(parcel, this.userId);
        ParcelUtils.writeToParcel(parcel, this.name);
        ParcelUtils.writeToParcel(parcel, this.avatar);

        ParcelUtils.writeToParcel(parcel, this.pkId);
        ParcelUtils.writeToParcel(parcel, this.playDuration);
        ParcelUtils.writeToParcel(parcel, this.blockDuration);
        ParcelUtils.writeToParcel(parcel, this.pkType);

        // UserInfo goes last and is read back with UserInfo.class as the final step of the Parcel
        // constructor.
        ParcelUtils.writeToParcel(parcel, this.getUserInfo());


    }

    public ChatroomPKCmdMessage() {
    }

    /**
     * Decodes bytes that encode() produced on another client. Each key is applied only when
     * present, so missing keys leave 0 or null. optInt and optLong coerce numeric strings: a
     * roomId sent as "12" still yields 12, and a value that cannot be coerced yields 0.
     */
    public ChatroomPKCmdMessage(byte[] data) {
        String json = null;

        try {
            json = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject object = new JSONObject(json);
            if (object.has("action")) {
                this.setAction(object.optInt("action"));
            }

            if (object.has("roomCode")) {
                this.setRoomCode(object.optInt("roomCode"));
            }

            if (object.has("roomId")) {
                this.setRoomId(object.optInt("roomId"));
            }

            if (object.has("typeId")) {
                this.setTypeId(object.optInt("typeId"));
            }

            if (object.has("userId")) {
                this.setUserId(object.optInt("userId"));
            }

            if (object.has("name")) {
                this.setName(object.optString("name"));
            }

            if (object.has("avatar")) {
                this.setAvatar(object.optString("avatar"));
            }

            if (object.has("pkId")) {
                this.setPkId(object.optLong("pkId"));
            }

            if (object.has("playDuration")) {
                this.setPlayDuration(object.optInt("playDuration"));
            }

            if (object.has("blockDuration")) {
                this.setBlockDuration(object.optInt("blockDuration"));
            }

            if (object.has("pkType")) {
                this.setPkType(object.optInt("pkType"));
            }

            // getJSONObject throws when "user" is not a JSON object. The catch below only prints,
            // and every field set earlier in this block is kept because user is parsed last.
            if (object.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(object.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, with the int, long and String
     * readers matching each written type. The only caller is CREATOR.
     */
    private ChatroomPKCmdMessage(Parcel parcel) {
        this.setAction(ParcelUtils.readIntFromParcel(parcel));
        this.setRoomCode(ParcelUtils.readIntFromParcel(parcel));
        this.setRoomId(ParcelUtils.readIntFromParcel(parcel));

        this.setTypeId(ParcelUtils.readIntFromParcel(parcel));
        this.setUserId(ParcelUtils.readIntFromParcel(parcel));
        this.setName(ParcelUtils.readFromParcel(parcel));
        this.setAvatar(ParcelUtils.readFromParcel(parcel));

        this.setPkId(ParcelUtils.readLongFromParcel(parcel));
        this.setPlayDuration(ParcelUtils.readIntFromParcel(parcel));
        this.setBlockDuration(ParcelUtils.readIntFromParcel(parcel));
        this.setPkType(ParcelUtils.readIntFromParcel(parcel));

        this.setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
    }

    /**
     * Android uses this CREATOR to rebuild the message from a Parcel and to allocate typed arrays
     * of it. The Parcelable contract requires this exact public static field.
     */
    public static final Parcelable.Creator<ChatroomPKCmdMessage> CREATOR = new Parcelable.Creator<ChatroomPKCmdMessage>() {
        @Override
        public ChatroomPKCmdMessage createFromParcel(Parcel source) {
            return new ChatroomPKCmdMessage(source);
        }

        @Override
        public ChatroomPKCmdMessage[] newArray(int size) {
            return new ChatroomPKCmdMessage[size];
        }
    };

}
