/*
 * Holds one invite-income entry: the invited user's avatar and nickname, a diamond amount and a
 * description.
 */
package net.mitetec.live.entity.user;

public class InviteIncomeResp {


    private String avatar;

    /**
     * This is an int amount. The description text is separate and not built from it here.
     */
    private int diamond;
    private String incomeDesc;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getIncomeDesc() {
        return incomeDesc;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setIncomeDesc(String incomeDesc) {
        this.incomeDesc = incomeDesc;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
