/*
 * Pairs a count with a list of FrenzyEggRewardsResp rewards. The count is stored on its own and is
 * not kept equal to the list size.
 */
package net.mitetec.live.entity.egg;

import java.util.List;

public class HammarRewards {

    private int count;
    private List<FrenzyEggRewardsResp> rewards;


    public int getCount() {
        return count;
    }

    public List<FrenzyEggRewardsResp> getRewards() {
        return rewards;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRewards(List<FrenzyEggRewardsResp> rewards) {
        this.rewards = rewards;
    }
}
