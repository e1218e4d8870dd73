/*
 * Holds the fields of one order request as a plain mutable bean. Each private field has a matching
 * getter and setter that read or assign it directly, with no validation, conversion or cross-field
 * checks. Fields left unset keep Java defaults, 0 for ints and null for strings, except orderType,
 * which starts at "00".
 */
package net.mitetec.live.entity.plaza;

public class OrderReq {
    private int id;
    private int skillId;
    private int feeScale;
    private int orderSource;
    private int userId;
    private String timeScale;
    /**
     * Starts as "00" rather than null, so getOrderType returns that value until setOrderType
     * replaces it. Passing null or an empty string to the setter replaces it just the same.
     */
    private String orderType ="00";
    /**
     * quantity, gold and giveGold are independent ints. No setter here recomputes another field,
     * so a caller changing quantity or gold must update any related field itself.
     */
    private int quantity;
    private int gold;
    private String remark;
    private int giveGold;//送出金币
    private String orderNo;//订单编号
    private int userTicketId;//套餐券id

    public int getFeeScale() {
        return feeScale;
    }

    public int getGiveGold() {
        return giveGold;
    }

    public int getGold() {
        return gold;
    }

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public int getSkillId() {
        return skillId;
    }

    public String getTimeScale() {
        return timeScale;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserTicketId() {
        return userTicketId;
    }

    public void setFeeScale(int feeScale) {
        this.feeScale = feeScale;
    }

    public void setGiveGold(int giveGold) {
        this.giveGold = giveGold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setTimeScale(String timeScale) {
        this.timeScale = timeScale;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserTicketId(int userTicketId) {
        this.userTicketId = userTicketId;
    }
}
