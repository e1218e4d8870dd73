/*
 * Holds one invite record: the invitee's avatar and nickname, a diamond amount, and three int
 * fields for the invite reward and the second and third logins. The sample shows 1 for each.
 */
package net.mitetec.live.entity.user;

public class InviteRecordResp {

    /**
     * avatar :
     * diamond : 1
     * inviteReward : 1
     * nickname : 8406
     * secondLogin : 1
     * thirdLogin : 1
     */

    private String avatar;
    private int diamond;
    /**
     * This is an int, 1 in the sample. Any reading of its values lies outside this class.
     */
    private int inviteReward;
    private String nickname;
    /**
     * secondLogin and thirdLogin are separate ints, each 1 in the sample. Neither is derived from
     * the other or from inviteReward.
     */
    private int secondLogin;
    private int thirdLogin;

    public String getAvatar() {
        return avatar;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getInviteReward() {
        return inviteReward;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSecondLogin() {
        return secondLogin;
    }

    public int getThirdLogin() {
        return thirdLogin;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setInviteReward(int inviteReward) {
        this.inviteReward = inviteReward;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSecondLogin(int secondLogin) {
        this.secondLogin = secondLogin;
    }

    public void setThirdLogin(int thirdLogin) {
        this.thirdLogin = thirdLogin;
    }
}
