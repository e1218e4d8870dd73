/*
 * Carries two ranking pages, list1 and list2, of AppUserInfoWithRankResp, plus a myRank value and
 * a leftSeconds count. Any list never set is null, and the numbers read 0.
 */
package net.mitetec.live.entity.chatroom;

public class AppUserRankResp {
    /**
     * Held as a long, unlike the int fields.
     */
    private long leftSeconds;
    private PageInfo<AppUserInfoWithRankResp> list1;
    private PageInfo<AppUserInfoWithRankResp> list2;
    private int myRank;

    public long getLeftSeconds() {
        return leftSeconds;
    }

    public PageInfo<AppUserInfoWithRankResp> getList1() {
        return list1;
    }

    public PageInfo<AppUserInfoWithRankResp> getList2() {
        return list2;
    }

    public int getMyRank() {
        return myRank;
    }

    public void setLeftSeconds(long leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public void setList1(PageInfo<AppUserInfoWithRankResp> list1) {
        this.list1 = list1;
    }

    public void setList2(PageInfo<AppUserInfoWithRankResp> list2) {
        this.list2 = list2;
    }

    public void setMyRank(int myRank) {
        this.myRank = myRank;
    }
}
