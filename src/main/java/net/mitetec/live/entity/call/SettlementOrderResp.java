/*
 * Carries three int results: diamond, durationSeconds and gold. Each reads 0 when never set. Here
 * diamond is an int, while CurrentIncomeResp keeps diamond as a double.
 */
package net.mitetec.live.entity.call;

public class SettlementOrderResp {
    private int diamond;
    private int durationSeconds;
    private int gold;

    public int getDiamond() {
        return diamond;
    }

    public int getDurationSeconds() {
        return durationSeconds;
    }

    public int getGold() {
        return gold;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setDurationSeconds(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
