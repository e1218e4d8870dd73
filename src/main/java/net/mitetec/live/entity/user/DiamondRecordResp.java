/*
 * Represents one diamond record row: the created time and a description as text, the diamond
 * amount as a string, the user id, transferUserId and a user type code. Accessors copy values with
 * no checks.
 */
package net.mitetec.live.entity.user;

public class DiamondRecordResp {
    public String getCreatedTime() {
        return createdTime;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getRecDesc() {
        return recDesc;
    }

    public int getTransferUserId() {
        return transferUserId;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setRecDesc(String recDesc) {
        this.recDesc = recDesc;
    }

    public void setTransferUserId(int transferUserId) {
        this.transferUserId = transferUserId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    private String createdTime;
    /**
     * Kept as text, so it must be parsed before any comparison or sum, and an unset value reads as
     * null.
     */
    private String diamond;
    private String recDesc;
    private int transferUserId;
    private int userId;
    private int userType;
}
