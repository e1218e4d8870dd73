/*
 * Room-info update message used for two separate updates: the room's display number, and up to
 * three avatar values taken from a rank list. Each factory fills only its own field, yet encode
 * always writes both, so a receiver gets roomShowCode 0 with a ranking-only update and an empty
 * avatar list with a show-code update. The two private helpers turn the avatar list into a JSON
 * array and back, and the Parcel form keeps the order show code, avatars, user info.
 */
package net.mitetec.live.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(
    value = "RM:RoomInfoUpdateMessage",
    flag = 3
)
public class RoomInfoUpdateMessage extends MessageContent {
    /**
     * 房间显示号
     */
    private int roomShowCode;

    /**
     * 前三名头像
     */
    private List<String> rankingAvatar;

    /**
     * Copies getAvatar from each entry in list order and stops at three. Example: five entries
     * give the first three avatars, two entries give two, and a null or empty list gives an empty,
     * non-null list.
     */
    public static RoomInfoUpdateMessage obtainRoomRanking(List<AppUserInfoWithRankResp> list) {
        RoomInfoUpdateMessage messageContent = new RoomInfoUpdateMessage();
        messageContent.rankingAvatar = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (AppUserInfoWithRankResp resp : list) {
                messageContent.rankingAvatar.add(resp.getAvatar());
                if (messageContent.rankingAvatar.size() == 3) {
                    return messageContent;
                }
            }
        }
        return messageContent;
    }

    /**
     * rankingAvatar stays null here; encode still writes it as an empty array.
     */
    public static RoomInfoUpdateMessage obtainRoomShowCode(int roomShowCode) {
        RoomInfoUpdateMessage messageContent = new RoomInfoUpdateMessage();
        messageContent.roomShowCode = roomShowCode;
        return messageContent;
    }

    public int getRoomShowCode() {
        return roomShowCode;
    }

    public void setRoomShowCode(int roomShowCode) {
        this.roomShowCode = roomShowCode;
    }

    public List<String> getRankingAvatar() {
        return rankingAvatar;
    }

    public void setRankingAvatar(List<String> rankingAvatar) {
        this.rankingAvatar = rankingAvatar;
    }

    /**
     * Only Integer and String element types are handled; any other class, or a null array, yields
     * an empty list. Integer elements use optInt, so non-numeric entries become 0.
     */
    private <T> List<T> optJsonArray(JSONArray jsArray, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (jsArray != null) {
            for (int i = 0; i < jsArray.length(); i++) {
                if (cls == Integer.class) {
                    list.add((T) Integer.valueOf(jsArray.optInt(i)));
                } else if (cls == String.class) {
                    list.add((T) jsArray.optString(i));
                }
            }
        }
        return list;
    }

    /**
     * A null list produces an empty array, so encode always emits the rankingAvatar key.
     */
    private <T> JSONArray parseListData(List<T> list) {
        JSONArray jsonArray = new JSONArray();
        if (list != null) {
            for (T t : list) {
                jsonArray.put(t);
            }
        }
        return jsonArray;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Both fields are written whichever factory built the message.
            jsonObj.put(EXTRA_ROOM_SHOW_CODE, roomShowCode);
            jsonObj.put(EXTRA_RANKING_AVATAR, parseListData(rankingAvatar));

            if (getJSONUserInfo() != null) {
                jsonObj.putOpt(USER, getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public RoomInfoUpdateMessage() {
    }

    public RoomInfoUpdateMessage(byte[] data) {
        String contentdata = null;

        try {
            contentdata = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(contentdata);

            if (jsonObj.has(EXTRA_ROOM_SHOW_CODE)) {
                this.setRoomShowCode(jsonObj.optInt(EXTRA_ROOM_SHOW_CODE));
            }
            if (jsonObj.has(EXTRA_RANKING_AVATAR)) {
                // optJSONArray returns null when the value is not an array, which optJsonArray
                // turns into an empty list.
                this.setRankingAvatar(optJsonArray(jsonObj.optJSONArray(EXTRA_RANKING_AVATAR), String.class));
            }
            if (jsonObj.has(USER)) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject(USER)));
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
        ParcelUtils.writeToParcel(dest, this.roomShowCode);
        // The list sits between the show code and user info; the Parcel constructor reads it back
        // as String elements in the same slot.
        ParcelUtils.writeToParcel(dest, this.rankingAvatar);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    private RoomInfoUpdateMessage(Parcel in) {
        setRoomShowCode(ParcelUtils.readIntFromParcel(in));
        setRankingAvatar(ParcelUtils.readListFromParcel(in, String.class));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public String toString() {
        return "RoomInfoUpdateMessage{" +
                "roomShowCode=" + roomShowCode +
                ", rankingAvatar=" + rankingAvatar +
                '}';
    }

    public static final Parcelable.Creator<RoomInfoUpdateMessage> CREATOR = new Parcelable.Creator<RoomInfoUpdateMessage>() {
        @Override
        public RoomInfoUpdateMessage createFromParcel(Parcel source) {
            return new RoomInfoUpdateMessage(source);
        }

        @Override
        public RoomInfoUpdateMessage[] newArray(int size) {
            return new RoomInfoUpdateMessage[size];
        }
    };

    private static final String EXTRA_ROOM_SHOW_CODE = "roomShowCode";
    private static final String EXTRA_RANKING_AVATAR = "rankingAvatar";
    private static final String USER = "user";

}
