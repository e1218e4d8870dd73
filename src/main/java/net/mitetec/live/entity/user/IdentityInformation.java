/*
 * Holds boolean flags about the user: anchor, diamondWithdrawStatus, and a second flag named
 * isAnchor. anchor and isAnchor are independent fields with their own accessors
 * (isAnchor/setAnchor and isIsAnchor/setIsAnchor), so setting one does not change the other.
 */
package net.mitetec.live.entity.user;

public class IdentityInformation {

    /**
     * 是否是主播
     */
    private boolean anchor;
    /**
     * 是否有钻提现
     */
    private boolean diamondWithdrawStatus;

    public boolean isAnchor() {
        return anchor;
    }

    public boolean isDiamondWithdrawStatus() {
        return diamondWithdrawStatus;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public void setDiamondWithdrawStatus(boolean diamondWithdrawStatus) {
        this.diamondWithdrawStatus = diamondWithdrawStatus;
    }
    /**
     * 是否是主播
     */
    private boolean isAnchor;

    /**
     * This reads the isAnchor field, not anchor.
     */
    public boolean isIsAnchor() {
        return isAnchor;
    }

    public void setIsAnchor(boolean anchor) {
        isAnchor = anchor;
    }
}
