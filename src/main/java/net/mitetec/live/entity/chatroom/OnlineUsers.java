/*
 * Represents one user in a room's online list and implements `Parcelable`, so it can be passed
 * between Android components. `getMySelf` builds an entry from the cached current user, and
 * `equalsUserCode` compares entries by user code alone. Role ids get a lazy default the first time
 * they are read. `writeToParcel` and the `Parcel` constructor must keep the same field order.
 */
package net.mitetec.live.entity.chatroom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.entity.user.MyUserInfo;

public class OnlineUsers implements Parcelable {

    private int userCode;
    private String avatar;
    private String nickname;
    private int[] roleIds;

    /**
     * Returns null when no current user is cached, or when anything in the copy throws; the stack
     * trace is printed and the exception is swallowed. It copies the
     * `getAvatarUpdate`/`getNicknameUpdate` values and leaves `roleIds` null.
     */
    public static OnlineUsers getMySelf() {
        try {
            MyUserInfo myUserInfo = CacheCenter.getCurrentUser();
            if (null == myUserInfo) return null;

            OnlineUsers onlineUsers = new OnlineUsers();
            onlineUsers.setUserCode(myUserInfo.getUserCode());
            onlineUsers.setAvatar(myUserInfo.getAvatarUpdate());
            onlineUsers.setNickname(myUserInfo.getNicknameUpdate());
            return onlineUsers;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only `userCode` is compared; avatar, nickname and roles are ignored. This does not override
     * `equals`, so collections and `hashCode` do not use it.
     */
    public boolean equalsUserCode(OnlineUsers onlineUsers) {
        if (null == onlineUsers) return false;
        return getUserCode() == onlineUsers.getUserCode();
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * The getter writes state. A null or zero-length array is replaced by the one-element array
     * {4} and stored, so later calls return that same array. Example: after `setRoleIds(new
     * int[0])`, this returns [4].
     */
    public int[] getRoleIds() {
        if (null == roleIds || roleIds.length == 0) {
            roleIds = new int[1];
            roleIds[0] = 4;
        }
        return roleIds;
    }

    public int getUserCode() {
        return userCode;
    }

    public String getUserCodeStr() {
        return String.valueOf(userCode);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRoleIds(int[] roleIds) {
        this.roleIds = roleIds;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    @Override
    public String toString() {
        // Prints the raw `roleIds` field, so it can show null where `getRoleIds` would return [4].
        return "OnlineUsers{" +
                "userCode=" + userCode +
                ", avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", roleIds=" + Arrays.toString(roleIds) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, string, string, int array, and the `Parcel` constructor must
        // read in exactly the same order. A null `roleIds` comes back as null.
        dest.writeInt(this.userCode);
        dest.writeString(this.avatar);
        dest.writeString(this.nickname);
        dest.writeIntArray(this.roleIds);
    }

    /**
     * An explicit no-arg constructor is needed because declaring the `Parcel` constructor removes
     * Java's implicit default one, and `getMySelf` calls it.
     */
    public OnlineUsers() {
    }

    protected OnlineUsers(Parcel in) {
        this.userCode = in.readInt();
        this.avatar = in.readString();
        this.nickname = in.readString();
        this.roleIds = in.createIntArray();
    }

    /**
     * `Parcelable` requires a public static field named `CREATOR`. `newArray` returns an array of
     * nulls of the requested size.
     */
    public static final Creator<OnlineUsers> CREATOR = new Creator<OnlineUsers>() {
        @Override
        public OnlineUsers createFromParcel(Parcel source) {
            return new OnlineUsers(source);
        }

        @Override
        public OnlineUsers[] newArray(int size) {
            return new OnlineUsers[size];
        }
    };
}
