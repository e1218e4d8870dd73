/*
 * Carries a chatroom PK deal offer as a Rong IM custom message tagged SYS:ChickenPKMessage. It
 * holds an action code, a wait duration, the PK and chicken ids, the previous opponent's name and
 * avatar, four text strings for the prompt and its buttons, and a room id. encode() and the byte[]
 * constructor turn these into and out of UTF-8 JSON. writeToParcel() and the private Parcel
 * constructor, used by CREATOR, copy them through a Parcel in one shared order. The sender's
 * UserInfo from MessageContent is carried under the JSON key "user" and as the last Parcel value.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONObject;

@MessageTag(value = "SYS:ChickenPKMessage", flag = 0)
public class ChatroomPKDealMessage extends MessageContent {
    /**
     * Each field is stored under a JSON key spelled exactly like the field, so renaming one
     * changes the wire format shared with other clients. Ints default to 0 and strings to null
     * when their key is absent on decode.
     */
    private int action;          //动作
    private int waitDuration;    //等待时间
    private long pkId;           //pkid
    private int chickenId;       //鸡id
    private String prePKName;    //上次pk人名字
    private String prePKAvatar;  //上次pk人头像
    private String chickenTitle; //鸡标题
    private String chickenContent; //鸡信息
    private String chickenCancelMsg; //鸡取消按钮
    private String chickenConfirmMsg; //鸡同意按钮
    /**
     * Handled last among the fields in JSON, Parcel and toString. It is parsed with optInt, so a
     * non-numeric value decodes as 0.
     */
    private int roomId;


    /**
     * Writes all eleven fields, and the user object when present, to JSON and returns the UTF-8
     * bytes. Any exception is printed and yields null rather than partial bytes.
     */
    @Override
    public byte[] encode()
    {

        JSONObject JsonObject = new JSONObject();
        try {

            JsonObject.put("action",getAction());
            JsonObject.put("waitDuration",getWaitDuration());
            JsonObject.put("pkId",getPkId());
            JsonObject.put("chickenId",getChickenId());
            // JSONObject.put removes the key for a null value, so an unset prePKName, prePKAvatar
            // or any of the four chicken texts is simply absent from the JSON and decodes back as
            // null.
            JsonObject.put("prePKName",getPrePKName());
            JsonObject.put("prePKAvatar",getPrePKAvatar());
            JsonObject.put("chickenTitle",getChickenTitle());
            JsonObject.put("chickenContent",getChickenContent());
            JsonObject.put("chickenCancelMsg",getChickenCancelMsg());
            JsonObject.put("chickenConfirmMsg",getChickenConfirmMsg());
            JsonObject.put("roomId",getRoomId());

            // Added only when MessageContent holds a sender, so messages without one carry no
            // "user" key.
            if (this.getJSONUserInfo() != null) {
                JsonObject.putOpt("user", this.getJSONUserInfo());
            }
            return JsonObject.toString().getBytes("UTF-8");

        }catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    public int getAction() {
        return this.action;
    }

    public String getChickenCancelMsg() {
        return this.chickenCancelMsg;
    }

    public String getChickenConfirmMsg() {
        return this.chickenConfirmMsg;
    }

    public String getChickenContent() {
        return this.chickenContent;
    }

    public int getChickenId() {
        return this.chickenId;
    }

    public String getChickenTitle() {
        return this.chickenTitle;
    }

    public long getPkId() {
        return this.pkId;
    }

    public String getPrePKAvatar() {
        return this.prePKAvatar;
    }

    public String getPrePKName() {
        return this.prePKName;
    }

    public int getRoomId() {
        return this.roomId;
    }

    public int getWaitDuration() {
        return this.waitDuration;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setChickenCancelMsg(String chickenCancelMsg) {
        this.chickenCancelMsg = chickenCancelMsg;
    }

    public void setChickenConfirmMsg(String chickenConfirmMsg) {
        this.chickenConfirmMsg = chickenConfirmMsg;
    }

    public void setChickenContent(String chickenContent) {
        this.chickenContent = chickenContent;
    }

    public void setChickenId(int chickenId) {
        this.chickenId = chickenId;
    }

    public void setChickenTitle(String chickenTitle) {
        this.chickenTitle = chickenTitle;
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }

    public void setPrePKAvatar(String prePKAvatar) {
        this.prePKAvatar = prePKAvatar;
    }

    public void setPrePKName(String prePKName) {
        this.prePKName = prePKName;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setWaitDuration(int waitDuration) {
        this.waitDuration = waitDuration;
    }

    /**
     * Lists all eleven fields, quoting each string and also the int roomId, and leaves out the
     * UserInfo.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChatroomPKDealMessage{action=");
        builder.append(this.action);
        builder.append(", waitDuration=");
        builder.append(this.waitDuration);
        builder.append(", pkId=");
        builder.append(this.pkId);
        builder.append(", chickenId=");
        builder.append(this.chickenId);
        builder.append(", prePKName='");
        builder.append(this.prePKName);
        builder.append('\'');
        builder.append(", prePKAvatar='");
        builder.append(this.prePKAvatar);
        builder.append('\'');
        builder.append(", chickenTitle='");
        builder.append(this.chickenTitle);
        builder.append('\'');
        builder.append(", chickenContent='");
        builder.append(this.chickenContent);
        builder.append('\'');
        builder.append(", chickenCancelMsg='");
        builder.append(this.chickenCancelMsg);
        builder.append('\'');
        builder.append(", chickenConfirmMsg='");
        builder.append(this.chickenConfirmMsg);
        builder.append('\'');
        builder.append(", roomId='");
        builder.append(this.roomId);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here is a contract with the Parcel constructor: two ints, the long pkId, chickenId,
     * six strings, roomId, then UserInfo. Inserting a field means inserting its read at the same
     * position there, or later values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeToParcel(parcel, this.action);
        ParcelUtils.writeToParcel(parcel, this.waitDuration);
        ParcelUtils.writeToParcel(parcel, this.pkId);
        ParcelUtils.writeToParcel(parcel, this.chickenId);
        ParcelUtils.writeToParcel(parcel, this.prePKName);
        ParcelUtils.writeToParcel(parcel, this.prePKAvatar);
        ParcelUtils.writeToParcel(parcel, this.chickenTitle);
        ParcelUtils.writeToParcel(parcel, this.chickenContent);
        ParcelUtils.writeToParcel(parcel, this.chickenCancelMsg);
        ParcelUtils.writeToParcel(parcel, this.chickenConfirmMsg);
        ParcelUtils.writeToParcel(parcel, this.roomId);

        ParcelUtils.writeToParcel(parcel, this.getUserInfo());

    }

    public ChatroomPKDealMessage() {
    }

    /**
     * Fills fields from JSON produced by encode(). Absent keys leave 0 or null. String keys use
     * optString, which renders a non-string value such as 5 as "5". The first exception ends
     * parsing but keeps every field already set, and null data fails at new String, so nothing is
     * set.
     */
    public ChatroomPKDealMessage(byte[] data) {
        String json = null;

        try {
            json = new String(data, "UTF-8");
            JSONObject object = new JSONObject(json);
            if (object.has("action")) {
                this.setAction(object.optInt("action"));
            }
            if (object.has("waitDuration")) {
                this.setWaitDuration(object.optInt("waitDuration"));
            }
            if (object.has("pkId")) {
                this.setPkId(object.optLong("pkId"));
            }
            if (object.has("chickenId")) {
                this.setChickenId(object.optInt("chickenId"));
            }
            if (object.has("prePKName")) {
                this.setPrePKName(object.optString("prePKName"));
            }
            if (object.has("prePKAvatar")) {
                this.setPrePKAvatar(object.optString("prePKAvatar"));
            }
            if (object.has("chickenTitle")) {
                this.setChickenTitle(object.optString("chickenTitle"));
            }
            if (object.has("chickenContent")) {
                this.setChickenContent(object.optString("chickenContent"));
            }
            if (object.has("chickenCancelMsg")) {
                this.setChickenCancelMsg(object.optString("chickenCancelMsg"));
            }
            if (object.has("chickenConfirmMsg")) {
                this.setChickenConfirmMsg(object.optString("chickenConfirmMsg"));
            }
            if (object.has("roomId")) {
                this.setRoomId(object.optInt("roomId"));
            }

            // Parsed last, so a "user" value that is not a JSON object throws only after all other
            // fields have been set.
            if (object.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(object.getJSONObject("user")));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirrors writeToParcel read for read, with readLongFromParcel for pkId and the String reader
     * for the six texts. The only caller is CREATOR.
     */
    private ChatroomPKDealMessage(Parcel parcel) {
        this.setAction(ParcelUtils.readIntFromParcel(parcel));
        this.setWaitDuration(ParcelUtils.readIntFromParcel(parcel));
        this.setPkId(ParcelUtils.readLongFromParcel(parcel));
        this.setChickenId(ParcelUtils.readIntFromParcel(parcel));
        this.setPrePKName(ParcelUtils.readFromParcel(parcel));
        this.setPrePKAvatar(ParcelUtils.readFromParcel(parcel));
        this.setChickenTitle(ParcelUtils.readFromParcel(parcel));
        this.setChickenContent(ParcelUtils.readFromParcel(parcel));
        this.setChickenCancelMsg(ParcelUtils.readFromParcel(parcel));
        this.setChickenConfirmMsg(ParcelUtils.readFromParcel(parcel));
        this.setRoomId(ParcelUtils.readIntFromParcel(parcel));

        this.setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
    }

    /**
     * Lets Android recreate the message from a Parcel and build typed arrays of it, as the
     * Parcelable contract requires.
     */
    public static final Parcelable.Creator<ChatroomPKDealMessage> CREATOR = new Parcelable.Creator<ChatroomPKDealMessage>() {
        @Override
        public ChatroomPKDealMessage createFromParcel(Parcel source) {
            return new ChatroomPKDealMessage(source);
        }

        @Override
        public ChatroomPKDealMessage[] newArray(int size) {
            return new ChatroomPKDealMessage[size];
        }
    };
}
