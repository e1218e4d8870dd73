/*
 * Plain data holder for one room entry: ids, owner details, a popularity count and three boolean
 * flags, each with a getter and a setter and no logic. Unset fields keep Java defaults of 0, false
 * or null.
 */
package net.mitetec.live.entity.plaza;

public class HotRoomTop3Bean {

    /**
     * avatar : string
     * clubId : 0
     * clubRoom : true
     * followed : true
     * hasPwd : true
     * id : 0
     * name : string
     * ownerCode : 2147483647
     * ownerId : 2147483647
     * ownerName : string
     * popularity : 2147483647
     * roomCode : 0
     * tagId : 0
     */

    private String avatar;
    private int clubId;
    private boolean clubRoom;
    private boolean followed;
    /**
     * Boolean getters use the is prefix, so this flag is read through isHasPwd and not getHasPwd.
     */
    private boolean hasPwd;
    private int id;
    private String name;
    /**
     * ownerCode and ownerId are separate ints and nothing here checks that they match. The sample
     * value 2147483647 in the key list is Integer.MAX_VALUE, the top of the int range.
     */
    private int ownerCode;
    private int ownerId;
    private String ownerName;
    /**
     * popularity is stored as given; no sorting or ranking happens here, so list order comes from
     * whoever fills the list.
     */
    private int popularity;
    private int roomCode;
    private int tagId;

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

    public int getTagId() {
        return tagId;
    }

    /**
     * isClubRoom, isFollowed and isHasPwd return false when their value was never set.
     */
    public boolean isClubRoom() {
        return clubRoom;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setClubRoom(boolean clubRoom) {
        this.clubRoom = clubRoom;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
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

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }
}
