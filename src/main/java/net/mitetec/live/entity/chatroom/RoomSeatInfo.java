/*
 * Holds the occupant and state of one seat: seat number, mute flag, mStatus, and the user's code,
 * name, avatar, gifAvatar, sex and dressUp string, all set through plain setters. The seat number
 * is kept in the 1-based form passed to setCurrentSeat, while getCurrentSeat returns a 0-based
 * index. compareTo orders by the stored number, so a sorted list runs from the lowest seat upward.
 */
package net.mitetec.live.entity.chatroom;

public class RoomSeatInfo implements Comparable<RoomSeatInfo> {
    private int mStatus;
    private boolean isMute;
    /**
     * Stored exactly as given to setCurrentSeat; only the getter shifts it.
     */
    private int currentSeat;
    private int userCode;
    private String userName;
    private String avatar;
    private String gifAvatar;
    private int sex;
    private String dressUp;

    public String getAvatar() {
        return avatar;
    }

    /**
     * Seat numbers are stored 1-based; this returns the 0-based index.
     */
    public int getCurrentSeat() {
        // A stored seat 1 gives index 0, and an instance whose seat was never set holds 0 and so
        // gives -1.
        return currentSeat - 1;
    }

    public String getDressUp() {
        return dressUp;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getSex() {
        return sex;
    }

    public int getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public int getmStatus() {
        return mStatus;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCurrentSeat(int currentSeat) {
        this.currentSeat = currentSeat;
    }

    public void setDressUp(String dressUp) {
        this.dressUp = dressUp;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    public String toString() {
        // Prints the stored 1-based seat, so a seat logged as 3 is index 2 from getCurrentSeat.
        return "RoomSeatInfo{" +
                "mStatus=" + mStatus +
                ", isMute=" + isMute +
                ", currentSeat=" + currentSeat +
                ", userCode=" + userCode +
                ", userName='" + userName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gifAvatar='" + gifAvatar + '\'' +
                ", sex=" + sex +
                ", dressUp='" + dressUp + '\'' +
                '}';
    }

    @Override
    public int compareTo(RoomSeatInfo o) {
        // Compares the raw stored numbers: seats 3 and 5 give -2, so seat 3 sorts first. The order
        // matches the 0-based indices because both are shifted by one.
        return this.currentSeat - o.currentSeat;
    }
}
