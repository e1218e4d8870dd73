/*
 * Groups reward entries into two lists, normal and rare; the setters store the given lists by
 * reference, and either list stays null if its setter is never called.
 */
package net.mitetec.live.entity.chatroom.cashcow;

import java.util.List;

public class ListJackpotRewardsResp {
    private List<CashcowRewardsResp> normal;
    private List<CashcowRewardsResp> rare;

    public List<CashcowRewardsResp> getNormal() {
        return normal;
    }

    public List<CashcowRewardsResp> getRare() {
        return rare;
    }

    public void setNormal(List<CashcowRewardsResp> normal) {
        this.normal = normal;
    }

    public void setRare(List<CashcowRewardsResp> rare) {
        this.rare = rare;
    }
}
