/*
 * Carries a user's avatar, nickname, userCode, userShowCode and sex, and can be passed between
 * Android components inside a Parcel. An instance is either built empty through the public
 * constructor and filled by setters, or rebuilt by CREATOR from a Parcel written by writeToParcel.
 */
package net.mitetec.live.entity.chatroom;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAvatarNicknameResp implements Parcelable {
    /**
     * 用户头像
     */
    private String avatar;
    /**
     * 用户昵称
     */
    private String nickname;
    /**
     * 用户id
     */
    private int userCode;

    private int userShowCode;
    /**
     * 用户性别 0 男 1 女
     */
    private int sex;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserShowCode() {
        return userShowCode;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }

    /**
     * Leaves every field at its default, null strings and zero ints, until the setters run.
     */
    public UserAvatarNicknameResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in the order avatar, nickname, userCode, userShowCode, sex, and the Parcel
        // constructor reads the same order. Reordering only one side would, for instance, load
        // userCode into userShowCode.
        dest.writeString(this.avatar);
        dest.writeString(this.nickname);
        dest.writeInt(this.userCode);
        dest.writeInt(this.userShowCode);
        dest.writeInt(this.sex);
    }

    /**
     * Reads the five values back in write order, so a Parcel produced by writeToParcel restores
     * every field.
     */
    protected UserAvatarNicknameResp(Parcel in) {
        this.avatar = in.readString();
        this.nickname = in.readString();
        this.userCode = in.readInt();
        this.userShowCode = in.readInt();
        this.sex = in.readInt();
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor; newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<UserAvatarNicknameResp> CREATOR = new Creator<UserAvatarNicknameResp>() {
        @Override
        public UserAvatarNicknameResp createFromParcel(Parcel source) {
            return new UserAvatarNicknameResp(source);
        }

        @Override
        public UserAvatarNicknameResp[] newArray(int size) {
            return new UserAvatarNicknameResp[size];
        }
    };
}
