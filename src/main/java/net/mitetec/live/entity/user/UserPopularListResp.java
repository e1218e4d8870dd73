/*
 * Combines one user's own rank figures with a paged list of AppUserInfoWithRankResp entries and
 * holds both as a mutable bean.
 */
package net.mitetec.live.entity.user;

import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.chatroom.PageInfo;

public class UserPopularListResp {

    /**
     * leftTime is text, not a number, so any arithmetic on it needs a parse first.
     */
    private String leftTime;
    private int myIntegral;
    private int myPopularity;
    /**
     * myRank is stored as given and is not looked up in userPopularList.
     */
    private int myRank;
    /**
     * The page object is held and returned by reference, and it is null until setUserPopularList
     * runs.
     */
    private PageInfo<AppUserInfoWithRankResp> userPopularList;

    public String getLeftTime() {
        return leftTime;
    }

    public int getMyIntegral() {
        return myIntegral;
    }

    public int getMyPopularity() {
        return myPopularity;
    }

    public int getMyRank() {
        return myRank;
    }

    public PageInfo<AppUserInfoWithRankResp> getUserPopularList() {
        return userPopularList;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public void setMyIntegral(int myIntegral) {
        this.myIntegral = myIntegral;
    }

    public void setMyPopularity(int myPopularity) {
        this.myPopularity = myPopularity;
    }

    public void setMyRank(int myRank) {
        this.myRank = myRank;
    }

    public void setUserPopularList(PageInfo<AppUserInfoWithRankResp> userPopularList) {
        this.userPopularList = userPopularList;
    }
}
