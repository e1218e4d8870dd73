/*
 * Holds the user's invite data: their invitation code, the number of successful invites, and the
 * total income from them. All three values are stored and returned without checks.
 */
package net.mitetec.live.entity.user;

public class MyInviteInfoResp {
    /**我的邀请码 */
    private String invitationCode;

    /**邀请成功人数 */
    private int inviteCount;

    /**总收益含满级爵位 */
    private int inviteIncome;

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    /**
     * The income is an int with no unit fixed in this class.
     */
    public int getInviteIncome() {
        return inviteIncome;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setInviteIncome(int inviteIncome) {
        this.inviteIncome = inviteIncome;
    }
}
