/*
 * Holds the consecutive-login reward state: the number of days logged in so far, whether today's
 * reward was already claimed, a coin amount, and a list of per-day reward entries. The coin amount
 * is a long while the day count is an int.
 */
package net.mitetec.live.entity.user;

import java.util.List;

public class LoginPerDayTaskResp {
    /**当前连续登录天数 */
    private int currentLoginDays;

    /**当前连续登录，是否已领取当日奖励 */
    private boolean currentLoginHasReward;

    /**狐桃币 */
    private long hutaoCoin;

    /**
     * The per-day reward entries, null until set. No entry is looked up by currentLoginDays here,
     * so matching a day to its reward is up to the caller.
     */
    private List<LoginPerDayTaskRewardInfo> list;

    public int getCurrentLoginDays() {
        return currentLoginDays;
    }

    public long getHutaoCoin() {
        return hutaoCoin;
    }

    public List<LoginPerDayTaskRewardInfo> getList() {
        return list;
    }

    public boolean isCurrentLoginHasReward() {
        return currentLoginHasReward;
    }

    public void setCurrentLoginDays(int currentLoginDays) {
        this.currentLoginDays = currentLoginDays;
    }

    public void setCurrentLoginHasReward(boolean currentLoginHasReward) {
        this.currentLoginHasReward = currentLoginHasReward;
    }

    public void setHutaoCoin(long hutaoCoin) {
        this.hutaoCoin = hutaoCoin;
    }

    public void setList(List<LoginPerDayTaskRewardInfo> list) {
        this.list = list;
    }
}
