/*
 * Carries one gift's id, price in gold, name and three image strings, together with the caller's
 * own rank, gift count, avatar and nickname and a list of users for that gift. Every method only
 * reads or writes one field, with no checks or derived values.
 */
package net.mitetec.live.entity.chatroom;

import java.util.List;

public class ListGiftAndTopNUsersResp {

    private int giftId;
    private int gold;
    private String image;
    private String imageBig;
    private String imageSmall;
    private int leftSeconds;
    private String myAvatar;
    /**
     * myGiftCount and myRank default to 0 when unset, which reads the same as a real zero.
     */
    private int myGiftCount;
    private String myNickname;
    private int myRank;
    private String name;
    /**
     * Stored by reference as given; no ordering or size limit is applied here, so any ranking
     * order comes from whoever fills the list, and it is null until setUsers is called.
     */
    private List<UserInfoForGift> users;

    public int getGiftId() {
        return giftId;
    }

    public int getGold() {
        return gold;
    }

    public String getImage() {
        return image;
    }

    public String getImageBig() {
        return imageBig;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public int getLeftSeconds() {
        return leftSeconds;
    }

    public String getMyAvatar() {
        return myAvatar;
    }

    public int getMyGiftCount() {
        return myGiftCount;
    }

    public String getMyNickname() {
        return myNickname;
    }

    public int getMyRank() {
        return myRank;
    }

    public String getName() {
        return name;
    }

    public List<UserInfoForGift> getUsers() {
        return users;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public void setMyAvatar(String myAvatar) {
        this.myAvatar = myAvatar;
    }

    public void setMyGiftCount(int myGiftCount) {
        this.myGiftCount = myGiftCount;
    }

    public void setMyNickname(String myNickname) {
        this.myNickname = myNickname;
    }

    public void setMyRank(int myRank) {
        this.myRank = myRank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsers(List<UserInfoForGift> users) {
        this.users = users;
    }
}
