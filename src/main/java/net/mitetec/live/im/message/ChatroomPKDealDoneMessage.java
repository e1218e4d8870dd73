/*
 * Carries the outcome of a chatroom PK deal as a Rong IM custom message tagged SYS:PK_DEAL_DONE.
 * It holds a PK id, a chicken id, three durations, and the PK room id and code. encode() and the
 * byte[] constructor convert the fields to and from UTF-8 JSON. writeToParcel() and the private
 * Parcel constructor, reached through CREATOR, copy them across a Parcel in one fixed order. The
 * sender's UserInfo from MessageContent rides along under the JSON key "user" and as the final
 * Parcel entry.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONObject;

@MessageTag(value = "SYS:PK_DEAL_DONE", flag = 0)
public class ChatroomPKDealDoneMessage extends MessageContent {
    /**
     * Each field maps to a JSON key spelled exactly like its name, and each keeps 0 when that key
     * is missing on decode.
     */
    private int action;          //动作
    private long pkId;           //pkid
    private int chickenId;       //鸡id
    /**
     * delayDuration travels through JSON, Parcel and toString like the other durations. No shown
     * method derives it from them or checks its range.
     */
    private int delayDuration;
    private int playDuration;    //pk的时长
    private int blockDuration;   //阻塞时间
    private int pkRoomId;          //主播房间 id
    private int pkRoomCode;        //主播间code

    /**
     * Puts all eight fields, plus the user object when present, into a JSON object and returns its
     * UTF-8 bytes. Any exception, whether from a put or from the encoding, is printed and null is
     * returned instead of partial data.
     */
    @Override
    public byte[] encode()
    {

        JSONObject JsonObject = new JSONObject();
        try {

            JsonObject.put("action",getAction());
            JsonObject.put("pkId",getPkId());
            JsonObject.put("chickenId",getChickenId());
            JsonObject.put("delayDuration",getDelayDuration());
            JsonObject.put("playDuration",getPlayDuration());
            JsonObject.put("blockDuration",getBlockDuration());
            JsonObject.put("pkRoomId",getPkRoomId());
            JsonObject.put("pkRoomCode",getPkRoomCode());

            // Skipped when MessageContent holds no sender, so no "user" key appears in the output.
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

    public int getBlockDuration() {
        return this.blockDuration;
    }

    public int getChickenId() {
        return this.chickenId;
    }

    public int getDelayDuration() {
        return this.delayDuration;
    }

    public long getPkId() {
        return this.pkId;
    }

    public int getPkRoomCode() {
        return this.pkRoomCode;
    }

    public int getPkRoomId() {
        return this.pkRoomId;
    }

    public int getPlayDuration() {
        return this.playDuration;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setBlockDuration(int blockDuration) {
        this.blockDuration = blockDuration;
    }

    public void setChickenId(int chickenId) {
        this.chickenId = chickenId;
    }

    public void setDelayDuration(int delayDuration) {
        this.delayDuration = delayDuration;
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }

    public void setPkRoomCode(int pkRoomCode) {
        this.pkRoomCode = pkRoomCode;
    }

    public void setPkRoomId(int pkRoomId) {
        this.pkRoomId = pkRoomId;
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    /**
     * Shows all eight fields but not the UserInfo.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChatroomPKDealDoneMessage{action=");
        builder.append(this.action);
        builder.append(", pkId=");
        builder.append(this.pkId);
        builder.append(", chickenId=");
        builder.append(this.chickenId);
        builder.append(", delayDuration=");
        builder.append(this.delayDuration);
        builder.append(", playDuration=");
        builder.append(this.playDuration);
        builder.append(", blockDuration=");
        builder.append(this.blockDuration);
        builder.append(", pkRoomId=");
        builder.append(this.pkRoomId);
        builder.append(", pkRoomCode=");
        builder.append(this.pkRoomCode);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads these values in the same order with matching int and long
     * readers. pkId must stay a long entry in both places, since reading it as an int would shift
     * every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeToParcel(parcel, this.action);

        ParcelUtils.writeToParcel(parcel, this.pkId);
        ParcelUtils.writeToParcel(parcel, this.chickenId);
        ParcelUtils.writeToParcel(parcel, this.delayDuration);
        ParcelUtils.writeToParcel(parcel, this.playDuration);
        ParcelUtils.writeToParcel(parcel, this.blockDuration);
        ParcelUtils.writeToParcel(parcel, this.pkRoomId);
        ParcelUtils.writeToParcel(parcel, this.pkRoomCode);

        // Written last so that it is the last value read back.
        ParcelUtils.writeToParcel(parcel, this.getUserInfo());

    }

    public ChatroomPKDealDoneMessage() {
    }

    /**
     * Parsing stops at the first exception but keeps whatever fields were already set. Null data
     * throws at new String, so every field stays at its default. Missing keys keep 0, and optInt
     * turns a numeric string such as "30" into 30.
     */
    public ChatroomPKDealDoneMessage(byte[] data) {
        String json = null;

        try {
            json = new String(data, "UTF-8");
            JSONObject object = new JSONObject(json);
            if (object.has("action")) {
                this.setAction(object.optInt("action"));
            }
            if (object.has("pkId")) {
                this.setPkId(object.optLong("pkId"));
            }
            if (object.has("chickenId")) {
                this.setChickenId(object.optInt("chickenId"));
            }
            if (object.has("delayDuration")) {
                this.setDelayDuration(object.optInt("delayDuration"));
            }
            if (object.has("playDuration")) {
                this.setPlayDuration(object.optInt("playDuration"));
            }
            if (object.has("blockDuration")) {
                this.setBlockDuration(object.optInt("blockDuration"));
            }
            if (object.has("pkRoomId")) {
                this.setPkRoomId(object.optInt("pkRoomId"));
            }
            if (object.has("pkRoomCode")) {
                this.setPkRoomCode(object.optInt("pkRoomCode"));
            }
            // getJSONObject throws when "user" is not a JSON object. Because this is the last
            // step, all other fields are already set when that happens.
            if (object.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(object.getJSONObject("user")));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirrors writeToParcel step for step. The only caller is CREATOR.
     */
    private ChatroomPKDealDoneMessage(Parcel parcel) {
        this.setAction(ParcelUtils.readIntFromParcel(parcel));
        this.setPkId(ParcelUtils.readLongFromParcel(parcel));
        this.setChickenId(ParcelUtils.readIntFromParcel(parcel));
        this.setDelayDuration(ParcelUtils.readIntFromParcel(parcel));
        this.setPlayDuration(ParcelUtils.readIntFromParcel(parcel));
        this.setBlockDuration(ParcelUtils.readIntFromParcel(parcel));
        this.setPkRoomId(ParcelUtils.readIntFromParcel(parcel));
        this.setPkRoomCode(ParcelUtils.readIntFromParcel(parcel));

        this.setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
    }

    /**
     * Required by Parcelable so Android can rebuild the message from a Parcel and allocate typed
     * arrays of it.
     */
    public static final Parcelable.Creator<ChatroomPKDealDoneMessage> CREATOR = new Parcelable.Creator<ChatroomPKDealDoneMessage>() {
        @Override
        public ChatroomPKDealDoneMessage createFromParcel(Parcel source) {
            return new ChatroomPKDealDoneMessage(source);
        }

        @Override
        public ChatroomPKDealDoneMessage[] newArray(int size) {
            return new ChatroomPKDealDoneMessage[size];
        }
    };
}
