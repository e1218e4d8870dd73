/*
 * Holds a channel name, a token and an int uid, and implements Android Parcelable so instances can
 * travel inside a Parcel. writeToParcel writes channelName, then token, then uid, and the Parcel
 * constructor reads them back in that same order. Reordering either side, or adding a field to
 * only one side, shifts every later read and corrupts the values. ChatroomPKResp keeps one
 * instance for the source channel and one for the destination channel.
 */
package net.mitetec.live.entity.chatroom.pk;

import android.os.Parcel;
import android.os.Parcelable;

public class AgoraChannelMediaInfo implements Parcelable {
    /**
     * The Parcelable contract requires this CREATOR. createFromParcel rebuilds an instance through
     * the Parcel constructor, and newArray returns a typed array of the requested size.
     */
    public static final Creator<AgoraChannelMediaInfo> CREATOR = new Creator<AgoraChannelMediaInfo>() {

        @Override // android.os.Parcelable.Creator
        public AgoraChannelMediaInfo createFromParcel(Parcel parcel) {
            return new AgoraChannelMediaInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public AgoraChannelMediaInfo[] newArray(int size) {
            return new AgoraChannelMediaInfo[size];
        }
    };
    private String channelName;
    private String token;
    private int uid;

    public AgoraChannelMediaInfo() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getToken() {
        return this.token;
    }

    public int getUid() {
        return this.uid;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String toString() {
        return "AgoraChannelMediaInfo{channelName='" + this.channelName + '\'' + ", token='" + this.token + '\'' + ", uid=" + this.uid + '}';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.channelName);
        parcel.writeString(this.token);
        parcel.writeInt(this.uid);
    }

    public AgoraChannelMediaInfo(Parcel parcel) {
        this.channelName = parcel.readString();
        this.token = parcel.readString();
        this.uid = parcel.readInt();
    }
}
