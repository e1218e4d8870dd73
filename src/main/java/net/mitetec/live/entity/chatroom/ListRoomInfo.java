/*
 * Holds one room's list entry: ids and codes, owner details, flags such as password, follow, hot,
 * recommended and live, status values, song strings, ticket settings and two user lists. It
 * implements Android's Parcelable so it can be written to a Parcel and rebuilt from one:
 * writeToParcel writes fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Booleans travel as one byte each. The two user
 * lists are not parceled, and getOwnerAvatar is the only getter that computes a result rather than
 * returning a field.
 */
package net.mitetec.live.entity.chatroom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;

public class ListRoomInfo implements Parcelable {

    /**
     * Required by Parcelable, the platform uses this static field to rebuild instances;
     * createFromParcel hands the whole Parcel to the protected constructor, and newArray returns
     * an array of the given size whose slots are all null.
     */
    public static final Creator<ListRoomInfo> CREATOR = new Creator<ListRoomInfo>() {
        @Override
        public ListRoomInfo createFromParcel(Parcel in) {
            return new ListRoomInfo(in);
        }

        @Override
        public ListRoomInfo[] newArray(int size) {
            return new ListRoomInfo[size];
        }
    };

    private String avatar;
    private int clubId;

    public boolean isClubRoom() {
        return clubRoom;
    }

    private boolean clubRoom;
    private boolean followed;
    private boolean hasPwd;
    private int id;
    private String name;
    private int ownerCode;
    private int ownerId;
    private String ownerName;
    private int popularity;
    private int roomCode;
    private int roomShowCode;

    public int getTypeId() {
        return typeId;
    }

    private int tagId;
    private String ownerAvatar;
    private String ownerGifAvatar;
    private int source;
    private int sourceId;
    private int typeId;
    private int userCount;
    /**
     * Neither this list nor inSeatUsers is written in writeToParcel, so a copy rebuilt from a
     * Parcel has both as null even when the original held users.
     */
    private List<UserAvatarNicknameResp> onlineUsers;
    private List<UserAvatarNicknameResp> inSeatUsers;//在麦

    public boolean isHotRoom() {
        return hotRoom;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public boolean isLiving() {
        return living;
    }

    /**
     * redPacketStatus and prizeDrawStatus are plain ints with no checks; they are parceled back to
     * back after userCount.
     */
    private int redPacketStatus;
    private int prizeDrawStatus;
    /**
     * The only long field; it must be written with writeLong and read with readLong, since mixing
     * it with the int calls would misalign every later value.
     */
    private long pkId;
    private boolean hotRoom;
    private boolean recommended;
    private boolean living;
    private int ownerSex;
    private String welcome;
    private String songInAction;
    private String songsInLine;
    private boolean inSeat;
    private int type;
    private int roomType;

    public int getTicketPrice() {
        return ticketPrice;
    }

    public boolean isTicketPriceSetStatus() {
        return ticketPriceSetStatus;
    }

    /**
     * ticketPrice, ticketPriceSetStatus and ticketSwitch are stored separately; no method here
     * ties the price to either flag.
     */
    private int ticketPrice;

    private boolean ticketPriceSetStatus;

    public boolean isTicketSwitch() {
        return ticketSwitch;
    }

    private boolean ticketSwitch;

    public void setClubRoom(boolean clubRoom) {
        this.clubRoom = clubRoom;
    }

    public boolean isInSeat() {
        return inSeat;
    }

    public void setInSeat(boolean inSeat) {
        this.inSeat = inSeat;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHotRoom(boolean hotRoom) {
        this.hotRoom = hotRoom;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public List<UserAvatarNicknameResp> getInSeatUsers() {
        return inSeatUsers;
    }

    public void setInSeatUsers(List<UserAvatarNicknameResp> inSeatUsers) {
        this.inSeatUsers = inSeatUsers;
    }

    public String getSongInAction() {
        return songInAction;
    }

    public void setSongInAction(String songInAction) {
        this.songInAction = songInAction;
    }

    public String getSongsInLine() {
        return songsInLine;
    }

    public void setSongsInLine(String songsInLine) {
        this.songsInLine = songsInLine;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public int getOwnerSex() {
        return ownerSex;
    }

    public void setOwnerSex(int ownerSex) {
        this.ownerSex = ownerSex;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getPrizeDrawStatus() {
        return prizeDrawStatus;
    }

    public void setPrizeDrawStatus(int prizeDrawStatus) {
        this.prizeDrawStatus = prizeDrawStatus;
    }

    public List<UserAvatarNicknameResp> getOnlineUsers() {
        return onlineUsers;
    }

    public void setOnlineUsers(List<UserAvatarNicknameResp> onlineUsers) {
        this.onlineUsers = onlineUsers;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public long getPkId() {
        return pkId;
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getClubId() {
        return clubId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOwnerCode() {
        return ownerCode;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public int getPopularity() {
        return popularity;
    }

    public int getRoomCode() {
        return roomCode;
    }

    public int getRoomShowCode() {
        return roomShowCode;
    }

    public int getTagId() {
        return tagId;
    }

    /**
     * Prefers the animated owner image: with ownerGifAvatar "o.gif" and ownerAvatar "o.png" it
     * returns ImageUrlConfig.getGlobalUrl("o.gif"), and with ownerGifAvatar null or "" it returns
     * "o.png" as stored.
     */
    public String getOwnerAvatar() {
        if (!TextUtils.isEmpty(ownerGifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(ownerGifAvatar);
        }
        return ownerAvatar;
    }

    /**
     * Raw path, without the getGlobalUrl step that getOwnerAvatar applies.
     */
    public String getOwnerGifAvatar() {
        return ownerGifAvatar;
    }

    public int getSource() {
        return source;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerCode(int ownerCode) {
        this.ownerCode = ownerCode;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setRoomCode(int roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomShowCode(int roomShowCode) {
        this.roomShowCode = roomShowCode;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    /**
     * Sets only the fallback; getOwnerAvatar keeps returning the animated path while
     * ownerGifAvatar is non-empty.
     */
    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public void setOwnerGifAvatar(String ownerGifAvatar) {
        this.ownerGifAvatar = ownerGifAvatar;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setTicketPrice(int ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setTicketPriceSetStatus(boolean ticketPriceSetStatus) {
        this.ticketPriceSetStatus = ticketPriceSetStatus;
    }

    public void setTicketSwitch(boolean ticketSwitch) {
        this.ticketSwitch = ticketSwitch;
    }

    /**
     * Leaves all ints and pkId at 0, booleans false, and strings and lists null until setters fill
     * them.
     */
    public ListRoomInfo() {
    }

    /**
     * Covers only a subset of fields and prints the raw ownerAvatar field rather than the
     * getOwnerAvatar result; it does not show typeId, roomShowCode, the statuses, songs, seat,
     * type or ticket values.
     */
    @Override
    public String toString() {
        return "ListRoomInfo{" +
                "avatar='" + avatar + '\'' +
                ", clubId=" + clubId +
                ", clubRoom=" + clubRoom +
                ", followed=" + followed +
                ", hasPwd=" + hasPwd +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", ownerCode=" + ownerCode +
                ", ownerId=" + ownerId +
                ", ownerName='" + ownerName + '\'' +
                ", popularity=" + popularity +
                ", roomCode=" + roomCode +
                ", tagId=" + tagId +
                ", ownerAvatar='" + ownerAvatar + '\'' +
                ", source=" + source +
                ", sourceId=" + sourceId +
                ", userCount=" + userCount +
                ", pkId=" + pkId +
                '}';
    }

    /**
     * Returns 0, the Parcelable value for contents that hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order and types here form a contract with the Parcel constructor: each write must match
     * the read at the same position, so a new field has to be added at the same place in both, or
     * every value after it is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeInt(this.clubId);
        // A boolean goes out as byte 1 for true and 0 for false; the reader maps any nonzero byte
        // back to true.
        dest.writeByte(this.clubRoom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPwd ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.ownerCode);
        dest.writeInt(this.ownerId);
        dest.writeString(this.ownerName);
        dest.writeInt(this.popularity);
        dest.writeInt(this.roomCode);
        dest.writeInt(this.roomShowCode);
        dest.writeInt(this.tagId);
        // typeId sits between tagId and ownerAvatar in the stream; the reader expects this int
        // here, before the two owner image strings.
        dest.writeInt(this.typeId);
        // Writes the stored fallback field, not the getOwnerAvatar result, so both image fields
        // survive the trip and the fallback is worked out again on the rebuilt copy.
        dest.writeString(this.ownerAvatar);
        dest.writeString(this.ownerGifAvatar);
        dest.writeInt(this.source);
        dest.writeInt(this.sourceId);
        dest.writeInt(this.userCount);
        dest.writeInt(this.redPacketStatus);
        dest.writeInt(this.prizeDrawStatus);
        dest.writeLong(this.pkId);
        dest.writeByte(this.hotRoom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.recommended ? (byte) 1 : (byte) 0);
        dest.writeByte(this.living ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ownerSex);
        dest.writeString(this.welcome);
        dest.writeString(this.songInAction);
        dest.writeString(this.songsInLine);
        dest.writeByte(this.inSeat ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeInt(this.roomType);
        dest.writeInt(this.ticketPrice);
        dest.writeByte(this.ticketPriceSetStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ticketSwitch ? (byte) 1 : (byte) 0);
    }

    /**
     * Reached through CREATOR.createFromParcel, it reads values in exactly the order writeToParcel
     * wrote them and has no other source of data, so the fields it does not read, the two user
     * lists, stay null.
     */
    protected ListRoomInfo(Parcel in) {
        this.avatar = in.readString();
        this.clubId = in.readInt();
        // readByte() != 0 reverses the 1/0 encoding, so byte 1 gives true and 0 gives false.
        this.clubRoom = in.readByte() != 0;
        this.followed = in.readByte() != 0;
        this.hasPwd = in.readByte() != 0;
        this.id = in.readInt();
        this.name = in.readString();
        this.ownerCode = in.readInt();
        this.ownerId = in.readInt();
        this.ownerName = in.readString();
        this.popularity = in.readInt();
        this.roomCode = in.readInt();
        this.roomShowCode = in.readInt();
        this.tagId = in.readInt();
        this.typeId = in.readInt();
        this.ownerAvatar = in.readString();
        this.ownerGifAvatar = in.readString();
        this.source = in.readInt();
        this.sourceId = in.readInt();
        this.userCount = in.readInt();
        this.redPacketStatus = in.readInt();
        this.prizeDrawStatus = in.readInt();
        // Read with readLong to match writeLong; reading it as an int would leave every following
        // read misaligned.
        this.pkId = in.readLong();
        this.hotRoom = in.readByte() != 0;
        this.recommended = in.readByte() != 0;
        this.living = in.readByte() != 0;
        this.ownerSex = in.readInt();
        this.welcome = in.readString();
        this.songInAction = in.readString();
        this.songsInLine = in.readString();
        this.inSeat = in.readByte() != 0;
        this.type = in.readInt();
        this.roomType = in.readInt();
        this.ticketPrice = in.readInt();
        this.ticketPriceSetStatus = in.readByte() != 0;
        // Last value in the stream; a field added after ticketSwitch must be written after it in
        // writeToParcel and read after this line.
        this.ticketSwitch = in.readByte() != 0;
    }
}
