/*
 * Flattens one balance-change record into a single bean whose fields span gifts, skills, chats,
 * fans groups, boxes, orders and transfers, so for any one record many fields may stay at their
 * defaults. All accessors copy values unchanged, and no field is derived from another. Amounts
 * come in mixed forms: changeNumber is a double while diamond and gold are strings, so code that
 * compares or sums them must convert first.
 */
package net.mitetec.live.entity.user;

public class CoinsDiamondHutaoDetail {
    public int getBoxType() {
        return boxType;
    }

    public String getChangeDescription() {
        return changeDescription;
    }

    /**
     * Stored as a double, so fractional amounts survive, but sums can show binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double getChangeNumber() {
        return changeNumber;
    }

    public int getChangeSource() {
        return changeSource;
    }

    public String getChatName() {
        return chatName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * Returned as the stored text, so any formatting it arrived with is kept, and an unset value
     * reads as null, not 0.
     */
    public String getDiamond() {
        return diamond;
    }

    public String getFansGroupName() {
        return fansGroupName;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGold() {
        return gold;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public int getProfitType() {
        return profitType;
    }

    public String getRecDesc() {
        return recDesc;
    }

    public String getSkillName() {
        return skillName;
    }

    /**
     * Kept separate from createdTime, and the class never fills one from the other, so a reader
     * must pick whichever the source filled.
     */
    public String getTime() {
        return time;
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

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public void setChangeDescription(String changeDescription) {
        this.changeDescription = changeDescription;
    }

    public void setChangeNumber(double changeNumber) {
        this.changeNumber = changeNumber;
    }

    public void setChangeSource(int changeSource) {
        this.changeSource = changeSource;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setFansGroupName(String fansGroupName) {
        this.fansGroupName = fansGroupName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public void setProfitType(int profitType) {
        this.profitType = profitType;
    }

    public void setRecDesc(String recDesc) {
        this.recDesc = recDesc;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setTime(String time) {
        this.time = time;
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

    /**
     * The int code fields, boxType, changeSource, orderId, profitType, transferUserId, userId and
     * userType, read 0 when never set, which cannot be told apart from a real 0.
     */
    private int boxType;
    private String changeDescription;
    private double changeNumber;
    private int changeSource;
    private String chatName;
    private String createdTime;
    private String diamond;
    private String fansGroupName;
    private String giftName;
    private String gold;
    private int orderId;
    private String orderNo;
    private String payDesc;
    private int profitType;
    private String recDesc;
    private String skillName;
    private String time;
    private int transferUserId;
    private int userId;
    private int userType;
}
