/*
 * Groups one day's reward records, keyed by the day string, into three HammarRewards buckets:
 * copper, silver and gold. It only stores them and has no logic.
 */
package net.mitetec.live.entity.egg;

public class FrenzyEggRecordsResp {

    /**
     * Each of the three buckets is null until set, so reading count or rewards from an unset
     * bucket throws.
     */
    private HammarRewards copperRewards;

    private String day;

    private HammarRewards goldRewards;

    private HammarRewards silverRewards;

    public HammarRewards getCopperRewards() {
        return copperRewards;
    }

    public String getDay() {
        return day;
    }

    public HammarRewards getGoldRewards() {
        return goldRewards;
    }

    public HammarRewards getSilverRewards() {
        return silverRewards;
    }

    public void setCopperRewards(HammarRewards copperRewards) {
        this.copperRewards = copperRewards;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setGoldRewards(HammarRewards goldRewards) {
        this.goldRewards = goldRewards;
    }

    public void setSilverRewards(HammarRewards silverRewards) {
        this.silverRewards = silverRewards;
    }
}
