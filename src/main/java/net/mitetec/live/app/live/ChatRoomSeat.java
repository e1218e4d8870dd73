/*
 * Value object for one chat room seat: its status, seat index, occupying ChatRoomUser and an
 * extra-info string. jsonObject and seatFromJsonObject turn it into compact JSON and back using
 * single-letter keys. businessCase maps status and user to a seat state code. deepCopySeats and
 * isTheSameSeats let callers snapshot a seat list and compare it later through equals, which
 * ignores index.
 */
package net.mitetec.live.app.live;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.util.AppLogger;
import net.mitetec.live.zego.chatroom.log.ZLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRoomSeat implements Cloneable {
    private static final String TAG = ChatRoomSeat.class.getSimpleName();
    /**
     * jsonObject and seatFromJsonObject must use these same keys, or encoded seats will not
     * decode.
     */
    private static final String STATUS_KEY = "s"; // value int
    private static final String INDEX_KEY = "i"; // value int
    private static final String ZEGO_USER_KEY = "u"; // value json
    private static final String EXTRA_INFO_KEY = "e"; // value string

    public int mStatus;
    /**
     * Stays -1 until parsing or a caller sets a real seat index.
     */
    public int index = -1;
    public ChatRoomUser chatRoomUser;
    public String mExtraInfo;

    /**
     * Returns null for a null list. Each seat is copied through clone, which also clones its user,
     * so changing a copy's user leaves the original untouched.
     */
    public static List<ChatRoomSeat> deepCopySeats(List<ChatRoomSeat> list) {
        if (list == null) return null;
        List<ChatRoomSeat> ret = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            ret.add(list.get(i).clone());
        }
        return ret;
    }

    /**
     * A null list on either side counts as different. The lists are compared position by position
     * with equals, so seats with the same content but different index values still match.
     */
    public static boolean isTheSameSeats(List<ChatRoomSeat> one, List<ChatRoomSeat> other) {
        if (one == null || other == null) return false;
        if (one.size() != other.size()) return false;
        for (int i = 0; i < one.size(); i++) {
            if (!one.get(i).equals(other.get(i))) return false;
        }
        return true;
    }

    /**
     * @return ChatRoomSeat object，字符串为空或无法解析时返回 null
     */
    public static ChatRoomSeat seatFromJsonObject(final String seatJsonString) {
        if (TextUtils.isEmpty(seatJsonString)) return null;
        JSONObject object = null;
        try {
            object = new JSONObject(seatJsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (object == null) return null;
        ChatRoomSeat seat = new ChatRoomSeat();
        // Missing keys fall back to 0 from optInt and the empty string from optString, so a string
        // with no status key decodes as status 0. A missing or non-object user key gives
        // optJSONObject's null.
        seat.mStatus = object.optInt(STATUS_KEY);
        seat.index = object.optInt(INDEX_KEY);
        seat.chatRoomUser = ChatRoomUser.userFromJsonObject(object.optJSONObject(ZEGO_USER_KEY));
        seat.mExtraInfo = object.optString(EXTRA_INFO_KEY);
        return seat;
    }

    /**
     * Leaves out businessCase so the error log inside businessCase can print the seat without
     * calling itself again through toString.
     */
    private String toStringWithOutBusinessCass() {
        return "ChatRoomSeat{" +
                "mStatus=" + mStatus +
                ", mZegoUser=" + chatRoomUser +
                ", mExtraInfo=" + mExtraInfo +
                '}';
    }

    /**
     * Returns 1 for status 0 with no user, 3 for status 1 with a valid user, and 2 for status 2
     * with no user. Any other mix, such as status 1 with a null user or status 0 with a user, is
     * logged and yields 0.
     */
    public int businessCase() {
        if (mStatus == 0
                && chatRoomUser == null) {
            //空闲状态
            return 1;
        } else if (mStatus == 1
                && (chatRoomUser != null && chatRoomUser.isValid())
        ) {
            //占用状态
            return 3;
        } else if (mStatus == 2
                && chatRoomUser == null) {
            //锁定状态
            return 2;
        } else {
            AppLogger.logInfoWithTag(TAG,  "businessCase Error=>" + this.toStringWithOutBusinessCass());
            return 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ChatRoomSeat)) return false;
        // Equality compares status, user and extra info field by field. index is not compared, so
        // the same seat content at two indices compares equal.
        ChatRoomSeat other = (ChatRoomSeat) obj;
        if (mStatus != other.mStatus) return false;
        // A null extra info and an empty one compare equal.
        if (!TextUtils.equals(mExtraInfo == null ? "" : mExtraInfo,
                other.mExtraInfo == null ? "" : other.mExtraInfo)) return false;
        return chatRoomUser == null ? other.chatRoomUser == null : chatRoomUser.equals(other.chatRoomUser);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals and leaves out index. A null extra info adds 0, the
        // same as the empty string's hash, which keeps equal seats hashing alike. Status is
        // shifted 12 bits and the user hash 4 bits before the XOR.
        int hash = mStatus << 12;
        hash ^= chatRoomUser == null ? 0 : (chatRoomUser.hashCode() << 4);
        hash ^= mExtraInfo == null ? 0 : mExtraInfo.hashCode();
        return hash;
    }

    public JSONObject jsonObject() {
        try {
            JSONObject object = new JSONObject();
            object.put(STATUS_KEY, mStatus);
            object.put(INDEX_KEY, index);
            // org.json's put with a null value removes the key, so a null user or extra info is
            // left out of the output.
            object.put(ZEGO_USER_KEY, chatRoomUser == null ? null : chatRoomUser.jsonObject());
            object.put(EXTRA_INFO_KEY, mExtraInfo);
            return object;
        } catch (JSONException e) {
            // A JSONException is logged and the method returns null.
            ZLog.e(TAG, "jsonObject " + e.getMessage());
        }
        return null;
    }

    @Override
    public String toString() {
        return "ChatRoomSeat{" +
                "mStatus=" + mStatus +
                ", index=" + index +
                ", mZegoUser=" + chatRoomUser +
                ", mCustomField=" + mExtraInfo +
                ", mBusinessCase=" + businessCase() +
                '}';
    }

    @Override
    public ChatRoomSeat clone() {
        try {
            // super.clone copies the fields shallowly, then the user is cloned on its own so the
            // copy does not share it.
            ChatRoomSeat clone = (ChatRoomSeat) super.clone();
            clone.chatRoomUser = chatRoomUser == null ? null : chatRoomUser.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("CloneNotSupportedException ??");
        }
    }
}
