/*
 * Holds a user-skill id, a price level and factor, a dispatch flag and two coupon flags. Each has
 * a plain getter and setter, with no validation and no derived value.
 */
package net.mitetec.live.entity.message;

public class ChangeMyUserSkillParams {

    private int userSkillId;
    private int currentPriceLevel;
    /**
     * A double stored without rounding or range check, independent of currentPriceLevel.
     */
    private double currentPriceFactor;
    /**
     * The three booleans default to false and the numbers to 0, so an instance whose setters were
     * skipped cannot be told apart from one explicitly set to those values.
     */
    private boolean canDispatch;
    private boolean supportCoupon50;
    private boolean supportCoupon80;

    public double getCurrentPriceFactor() {
        return currentPriceFactor;
    }

    public int getCurrentPriceLevel() {
        return currentPriceLevel;
    }

    public int getUserSkillId() {
        return userSkillId;
    }

    public boolean isCanDispatch() {
        return canDispatch;
    }

    public boolean isSupportCoupon50() {
        return supportCoupon50;
    }

    public boolean isSupportCoupon80() {
        return supportCoupon80;
    }

    public void setCanDispatch(boolean canDispatch) {
        this.canDispatch = canDispatch;
    }

    public void setCurrentPriceFactor(double currentPriceFactor) {
        this.currentPriceFactor = currentPriceFactor;
    }

    public void setCurrentPriceLevel(int currentPriceLevel) {
        this.currentPriceLevel = currentPriceLevel;
    }

    public void setSupportCoupon50(boolean supportCoupon50) {
        this.supportCoupon50 = supportCoupon50;
    }

    public void setSupportCoupon80(boolean supportCoupon80) {
        this.supportCoupon80 = supportCoupon80;
    }

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }
}
