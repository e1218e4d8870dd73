/*
 * Carries the figures for the screen shown when a live broadcast ends: diamond, fan, giver and
 * people counts, a user code, avatar and nickname, and a list of room entries. Instances are
 * filled through the no-argument constructor and setters, and they pass between Android components
 * as a Parcelable. writeToParcel flattens the fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must always
 * change together.
 */
package net.mitetec.live.entity.chatroom.rtc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.mitetec.live.entity.chatroom.ListRoomInfo;

/**
 * 直播结束界面
 **/
public class LiveEndPageResp implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel; it only delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<LiveEndPageResp> CREATOR = new Creator<LiveEndPageResp>() {
        @Override
        public LiveEndPageResp createFromParcel(Parcel in) {
            return new LiveEndPageResp(in);
        }

        @Override
        public LiveEndPageResp[] newArray(int size) {
            return new LiveEndPageResp[size];
        }
    };

    private int diamond;
    private int fansNumber;
    private int giverNumber;
    private int peopleNumber;
    private int userCode;
    private String avatar;
    private String nickname;
    private List<ListRoomInfo> roomList;

    public LiveEndPageResp() {
    }

    public String getAvatar() {
        return avatar;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public int getGiverNumber() {
        return giverNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public List<ListRoomInfo> getRoomList() {
        return roomList;
    }

    public int getUserCode() {
        return userCode;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setGiverNumber(int giverNumber) {
        this.giverNumber = giverNumber;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setRoomList(List<ListRoomInfo> roomList) {
        this.roomList = roomList;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five ints, then two strings, then the room list; adding, removing or reordering a
     * write here without the same change in the Parcel constructor shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(diamond);
        parcel.writeInt(fansNumber);
        parcel.writeInt(giverNumber);
        parcel.writeInt(peopleNumber);
        parcel.writeInt(userCode);
        parcel.writeString(avatar);
        parcel.writeString(nickname);
        // writeTypedList accepts a null list and writes a marker that the reader turns back into
        // null; each element is written through its own writeToParcel.
        parcel.writeTypedList(roomList);
    }

    protected LiveEndPageResp(Parcel in) {
        diamond = in.readInt();
        fansNumber = in.readInt();
        giverNumber = in.readInt();
        peopleNumber = in.readInt();
        userCode = in.readInt();
        avatar = in.readString();
        nickname = in.readString();
        // Builds a new ArrayList through ListRoomInfo.CREATOR; a list written as null comes back
        // as null, and an empty list comes back empty.
        roomList = in.createTypedArrayList(ListRoomInfo.CREATOR);
    }

}
