/*
 * Holds a paged popularity ranking: one page of users with their ranks, plus the viewer's own
 * integral and rank, and the remaining time kept as text. It is data only, with no logic.
 */
package net.mitetec.live.entity.user;

import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.chatroom.PageInfo;

public class FansGroupListResp {

    /**
     * This is kept as a preformatted string. Nothing here parses it into a duration.
     */
    private String leftTime;
    private int myIntegral;
    private int myRank;
    /**
     * This is a generic PageInfo of ranked user entries. Paging fields and items come from that
     * class.
     */
    private PageInfo<AppUserInfoWithRankResp> userPopularList;

    public String getLeftTime() {
        return leftTime;
    }

    public int getMyIntegral() {
        return myIntegral;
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

    public void setMyRank(int myRank) {
        this.myRank = myRank;
    }

    public void setUserPopularList(PageInfo<AppUserInfoWithRankResp> userPopularList) {
        this.userPopularList = userPopularList;
    }

}
