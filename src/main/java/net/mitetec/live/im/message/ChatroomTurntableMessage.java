/*
 * Carries a room turntable status event: an action code, game and award ids, the turntable display
 * data kept as a raw JSON string, and optional user info. encode and the byte[] constructor
 * convert it to and from UTF-8 JSON, and writeToParcel and the private Parcel constructor copy the
 * same fields in one order. getTurntableObj parses the stored string into a TurntableResp when a
 * caller asks for it.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import net.mitetec.live.entity.chatroom.draw.TurntableResp;

import org.json.JSONObject;

@MessageTag(value = "APP:ROOM_TURNTABLE_STATUS", flag = 0)
public class ChatroomTurntableMessage extends MessageContent {
    private int action;
    /**
     * 抽奖id
     */
    private int gameId;
    private int awardId;
    /**
     * 转盘展示数据
     */
    private String turntableResp;

    /**
     * 生成用于展示的转盘对象
     */
    public TurntableResp getTurntableObj() {
        // Parses the stored string on every call, so each call returns a fresh object and changes
        // made to it are not written back to turntableResp. Any parse failure is logged and gives
        // null.
        try {
            return JSON.parseObject(turntableResp,TurntableResp.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setTurntableResp(String turntableResp) {
        this.turntableResp = turntableResp;
    }

    public String getTurntableResp() {
        return turntableResp;
    }


    /**
     * Held only on this instance: encode, toSimpleJson and writeToParcel all leave it out, so a
     * copy rebuilt from bytes or from a Parcel reads false.
     */
    private boolean isShowAward;


    public boolean isShowAward() {
        return isShowAward;
    }

    public void setShowAward(boolean isShowAward) {
        this.isShowAward = isShowAward;
    }

    public static final Parcelable.Creator<ChatroomTurntableMessage> CREATOR = new Parcelable.Creator<ChatroomTurntableMessage>() {

        @Override
        public ChatroomTurntableMessage createFromParcel(Parcel parcel) {
            return new ChatroomTurntableMessage(parcel);
        }

        @Override
        public ChatroomTurntableMessage[] newArray(int size) {
            return new ChatroomTurntableMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        // The puts and the UTF-8 conversion share one try, so any failure returns null rather than
        // partial bytes.
        try {
            JSONObject jsonObj = new JSONObject();

            jsonObj.put("action", getAction());
            jsonObj.put("gameId", getGameId());
            jsonObj.put("awardId", getAwardId());
            // The display data is written as a string value, so it travels escaped inside the
            // payload, and a null string drops the key.
            jsonObj.put("turntableResp", getTurntableResp());
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

            return jsonObj.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getAction() {
        return action;
    }

    public int getAwardId() {
        return awardId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAwardId(int awardId) {
        this.awardId = awardId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }


    /**
     * Builds the same four keys as encode, but returns them as text and without user info; it
     * returns null if building fails.
     */
    public String toSimpleJson() {
        try {
            JSONObject jsonObj = new JSONObject();

            jsonObj.put("action", action);
            jsonObj.put("gameId", gameId);
            jsonObj.put("awardId", awardId);
            jsonObj.put("turntableResp", turntableResp);
            return jsonObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public String toString() {
        return "ChatroomTurntableMessage{" +
                "action=" + action +
                ", drawId=" + gameId +
                ", awardId=" + awardId +
                ", turntableResp='" + turntableResp + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order shared with the Parcel constructor: three ints, the display string, then user
        // info.
        ParcelUtils.writeToParcel(dest, action);
        ParcelUtils.writeToParcel(dest, gameId);
        ParcelUtils.writeToParcel(dest, awardId);
        ParcelUtils.writeToParcel(dest, turntableResp);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public ChatroomTurntableMessage() {
    }

    /**
     * Keys that are present overwrite their fields, and missing ones keep 0 or null. Any
     * exception, including a user value that is not an object, is logged and swallowed, and fields
     * set before it are kept.
     */
    public ChatroomTurntableMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("action")) {
                setAction(jsonObj.optInt("action"));
            }
            if (jsonObj.has("gameId")) {
                setGameId(jsonObj.optInt("gameId"));
            }
            if (jsonObj.has("awardId")) {
                setAwardId(jsonObj.optInt("awardId"));
            }
            if (jsonObj.has("turntableResp")) {
                setTurntableResp(jsonObj.optString("turntableResp"));
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo((jsonObj.getJSONObject("user"))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads in exactly the order writeToParcel wrote; a change on one side must be made on the
     * other.
     */
    private ChatroomTurntableMessage(Parcel in) {
        setAction(ParcelUtils.readIntFromParcel(in));
        setGameId(ParcelUtils.readIntFromParcel(in));
        setAwardId(ParcelUtils.readIntFromParcel(in));
        setTurntableResp(ParcelUtils.readFromParcel(in));
        setUserInfo((ParcelUtils.readFromParcel(in, UserInfo.class)));
    }
}
