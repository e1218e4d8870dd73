/*
 * Holds two int amounts from an exchange, diamond and hutaoCoin. The sample shows 2 and 1, and
 * nothing here derives one from the other.
 */
package net.mitetec.live.entity.user;

public class HutaoCoinExchangeResp {

    /**
     * diamond : 2
     * hutaoCoin : 1
     */

    private int diamond;
    private int hutaoCoin;

    public int getDiamond() {
        return diamond;
    }

    public int getHutaoCoin() {
        return hutaoCoin;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setHutaoCoin(int hutaoCoin) {
        this.hutaoCoin = hutaoCoin;
    }
}
