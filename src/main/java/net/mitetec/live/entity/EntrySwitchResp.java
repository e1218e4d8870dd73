/*
 * Holds four on/off switches in one LitePal row, for gifts, recharge, recharge packages and games,
 * keyed by a unique configId. Each switch defaults to false when never set, so an unset switch
 * reads as off.
 */
package net.mitetec.live.entity;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class EntrySwitchResp extends LitePalSupport {
    /**
     * Unique with a column default of 1, so the table holds at most one row per configId value.
     */
    @Column(defaultValue = "1",unique = true)
    private int configId;
    /*
    礼物开关
     */
    private boolean giftSwitch;
    /*
    充值开关
     */
    private boolean rechargeSwitch;
    /*
    充值礼包开关
     */
    private boolean rechargePackageSwitch;
    /*
    游戏开关
     */
    private boolean gameSwitch;

    public boolean isGameSwitch() {
        return gameSwitch;
    }

    public boolean isGiftSwitch() {
        return giftSwitch;
    }

    public boolean isRechargePackageSwitch() {
        return rechargePackageSwitch;
    }

    public boolean isRechargeSwitch() {
        return rechargeSwitch;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setGameSwitch(boolean gameSwitch) {
        this.gameSwitch = gameSwitch;
    }

    public void setGiftSwitch(boolean giftSwitch) {
        this.giftSwitch = giftSwitch;
    }

    public void setRechargePackageSwitch(boolean rechargePackageSwitch) {
        this.rechargePackageSwitch = rechargePackageSwitch;
    }

    public void setRechargeSwitch(boolean rechargeSwitch) {
        this.rechargeSwitch = rechargeSwitch;
    }
}
