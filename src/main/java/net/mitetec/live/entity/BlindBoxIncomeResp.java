/*
 * Groups invite data for a blind box: a paged list of award entries, a paged list of user product
 * entries, and a share code string, each set and read independently.
 */
package net.mitetec.live.entity;

import net.mitetec.live.entity.chatroom.PageInfo;

/**
 * @Description:盲盒的返回
 */
public class BlindBoxIncomeResp {

    /**
     * Both lists are wrapped in PageInfo with different element types, so the two pages are never
     * merged.
     */
    private PageInfo<BlindBoxAwardResp> inviteAwardInfo;
    private PageInfo<UserProductInfo> inviteUserInfo;
    private String shareCode;

    public PageInfo<BlindBoxAwardResp> getInviteAwardInfo() {
        return inviteAwardInfo;
    }

    public PageInfo<UserProductInfo> getInviteUserInfo() {
        return inviteUserInfo;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setInviteAwardInfo(PageInfo<BlindBoxAwardResp> inviteAwardInfo) {
        this.inviteAwardInfo = inviteAwardInfo;
    }

    public void setInviteUserInfo(PageInfo<UserProductInfo> inviteUserInfo) {
        this.inviteUserInfo = inviteUserInfo;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }


}
