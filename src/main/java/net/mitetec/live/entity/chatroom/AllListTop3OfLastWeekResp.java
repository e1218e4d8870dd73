/*
 * Bundles six ranking boards, each a PageInfo of AppUserInfoWithRankResp, so one item type, with
 * its rank and value, serves every board. Each board has its own getter and setter. A board never
 * set stays null, so a caller needs a null check before reading it.
 */
package net.mitetec.live.entity.chatroom;

//用户榜
public class AllListTop3OfLastWeekResp {
    private PageInfo<AppUserInfoWithRankResp> listCharm; // 魅力
    private PageInfo<AppUserInfoWithRankResp> listFansGroup; // 粉钻
    private PageInfo<AppUserInfoWithRankResp> listFollow; //关注
    private PageInfo<AppUserInfoWithRankResp> listPopular; // 人气
    private PageInfo<AppUserInfoWithRankResp> listRich; //富豪
    private PageInfo<AppUserInfoWithRankResp> listWeekly; //周星

    /**
     * Every getter returns the stored PageInfo itself, so changes made through the result show in
     * this object.
     */
    public PageInfo<AppUserInfoWithRankResp> getListCharm() {
        return listCharm;
    }

    public PageInfo<AppUserInfoWithRankResp> getListFansGroup() {
        return listFansGroup;
    }

    public PageInfo<AppUserInfoWithRankResp> getListFollow() {
        return listFollow;
    }

    public PageInfo<AppUserInfoWithRankResp> getListPopular() {
        return listPopular;
    }

    public PageInfo<AppUserInfoWithRankResp> getListRich() {
        return listRich;
    }

    public PageInfo<AppUserInfoWithRankResp> getListWeekly() {
        return listWeekly;
    }

    /**
     * Setters store the given PageInfo as is, with no copy and no null check.
     */
    public void setListCharm(PageInfo<AppUserInfoWithRankResp> listCharm) {
        this.listCharm = listCharm;
    }

    public void setListFansGroup(PageInfo<AppUserInfoWithRankResp> listFansGroup) {
        this.listFansGroup = listFansGroup;
    }

    public void setListFollow(PageInfo<AppUserInfoWithRankResp> listFollow) {
        this.listFollow = listFollow;
    }

    public void setListPopular(PageInfo<AppUserInfoWithRankResp> listPopular) {
        this.listPopular = listPopular;
    }

    public void setListRich(PageInfo<AppUserInfoWithRankResp> listRich) {
        this.listRich = listRich;
    }

    public void setListWeekly(PageInfo<AppUserInfoWithRankResp> listWeekly) {
        this.listWeekly = listWeekly;
    }
}
