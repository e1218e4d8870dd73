/*
 * Identifies a room member by userID alone. equals and hashCode ignore userName, so two instances
 * with the same id but different names are equal. ChatroomService relies on this to decide whether
 * a seat changed hands. The JSON form uses the keys "id" and "n", and userFromJsonObject reads
 * those same keys back.
 */
package net.mitetec.live.app.live;

import android.text.TextUtils;

import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A room member as the live layer knows it: id and display name, kept as strings.
 */
public class ChatRoomUser implements Cloneable {
    public String userID;
    public String userName;

    public ChatRoomUser() {
    }

    public ChatRoomUser(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }

    public static ChatRoomUser userFromJsonObject(JSONObject object) {
        if (object == null) return null;
        // optString gives an empty string for a missing key, so an object without "id" still
        // yields a user, but that user fails isValid.
        return new ChatRoomUser(object.optString("id"), object.optString("n"));
    }

    public ZegoUser toZegoUser() {
        return new ZegoUser(userID, userName);
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(userID);
    }

    public JSONObject jsonObject() {
        try {
            return new JSONObject().put("id", userID).put("n", userName);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two users whose ids are both null count as equal, because TextUtils.equals treats two
        // nulls as equal.
        return obj instanceof ChatRoomUser && TextUtils.equals(userID, ((ChatRoomUser) obj).userID);
    }

    @Override
    public int hashCode() {
        return userID == null ? 0 : userID.hashCode();
    }

    @Override
    public ChatRoomUser clone() {
        return new ChatRoomUser(userID, userName);
    }

    @Override
    public String toString() {
        return "ChatRoomUser{" + userID + "," + userName + "}";
    }
}
