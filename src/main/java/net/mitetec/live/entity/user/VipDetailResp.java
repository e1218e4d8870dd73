/*
 * Holds a user's VIP status: the current and next level, the experience of the level above, two
 * gold amounts tied to the next level, an honor medal level and a set of boolean privilege flags.
 * Each field is read and written only through its own accessor. No field is derived from another
 * or checked against another, so nextLevel, for example, is never computed from currLevel here.
 */
package net.mitetec.live.entity.user;

/**
 * Booleans start false and ints 0, so an object whose setters were never called reports no
 * privileges at level 0.
 */
public class VipDetailResp {

    /**
     * 头像链接
     */
    private String avatar;

    /**
     * 当前等级
     */
    private int currLevel;

    /**
     * 用户是否有vip'头像
     */
    private boolean hasAvatar;

    /**
     * 是否拥有VIP生日特权
     */
    private boolean hasBirthJoy;

    /**
     * 是否存在vip'字体颜色权限
     */
    private boolean hasColor;

    /**
     * 是否点亮V标徽章
     */
    private boolean hasHonorMedal;

    /**
     * 是否有隐身入场特权
     */
    private boolean hasInvisibleAccess;

    /**
     * 是否有隐身上麦特权
     */
    private boolean hasInvisibleBoard;

    /**
     * 是否有隐身上线特权
     */
    private boolean hasInvisibleOnline;

    /**
     * 是否有信息聚合特权
     */
    private boolean hasMsgAggregate;

    /**
     * 是否有vip'靓号展示栏'权限
     */
    private boolean hasVipNameplateSlot;

    /**
     * 荣誉勋章等级
     */
    private int honorMedalLevel;

    /**
     * 下一等级t2c
     */
    private int nextConsumeGold;

    /**
     * 下一等级t2g
     */
    private int nextGold;

    /**
     * 下一等级
     */
    private int nextLevel;

    /**
     * 上级经验
     */
    private int upperLevelExp;

    public String getAvatar() {
        return avatar;
    }

    public int getCurrLevel() {
        return currLevel;
    }

    public int getHonorMedalLevel() {
        return honorMedalLevel;
    }

    /**
     * Returns the stored amount as set. Nothing in this class subtracts current spending, so any
     * remaining-to-next-level figure has to be worked out by the caller.
     */
    public int getNextConsumeGold() {
        return nextConsumeGold;
    }

    public int getNextGold() {
        return nextGold;
    }

    public int getNextLevel() {
        return nextLevel;
    }

    /**
     * Only stored here and never compared with currLevel or nextLevel.
     */
    public int getUpperLevelExp() {
        return upperLevelExp;
    }

    /**
     * Boolean accessors take the isHas form, so bean-style tools see the property names hasAvatar,
     * hasColor and so on.
     */
    public boolean isHasAvatar() {
        return hasAvatar;
    }

    public boolean isHasBirthJoy() {
        return hasBirthJoy;
    }

    public boolean isHasColor() {
        return hasColor;
    }

    public boolean isHasHonorMedal() {
        return hasHonorMedal;
    }

    public boolean isHasInvisibleAccess() {
        return hasInvisibleAccess;
    }

    public boolean isHasInvisibleBoard() {
        return hasInvisibleBoard;
    }

    public boolean isHasInvisibleOnline() {
        return hasInvisibleOnline;
    }

    public boolean isHasMsgAggregate() {
        return hasMsgAggregate;
    }

    public boolean isHasVipNameplateSlot() {
        return hasVipNameplateSlot;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCurrLevel(int currLevel) {
        this.currLevel = currLevel;
    }

    /**
     * Each setter overwrites exactly one flag and touches no other, so granting one privilege
     * never implies another.
     */
    public void setHasAvatar(boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
    }

    public void setHasBirthJoy(boolean hasBirthJoy) {
        this.hasBirthJoy = hasBirthJoy;
    }

    public void setHasColor(boolean hasColor) {
        this.hasColor = hasColor;
    }

    public void setHasHonorMedal(boolean hasHonorMedal) {
        this.hasHonorMedal = hasHonorMedal;
    }

    public void setHasInvisibleAccess(boolean hasInvisibleAccess) {
        this.hasInvisibleAccess = hasInvisibleAccess;
    }

    public void setHasInvisibleBoard(boolean hasInvisibleBoard) {
        this.hasInvisibleBoard = hasInvisibleBoard;
    }

    public void setHasInvisibleOnline(boolean hasInvisibleOnline) {
        this.hasInvisibleOnline = hasInvisibleOnline;
    }

    public void setHasMsgAggregate(boolean hasMsgAggregate) {
        this.hasMsgAggregate = hasMsgAggregate;
    }

    public void setHasVipNameplateSlot(boolean hasVipNameplateSlot) {
        this.hasVipNameplateSlot = hasVipNameplateSlot;
    }

    /**
     * Any int is accepted, negatives included, because no range is enforced.
     */
    public void setHonorMedalLevel(int honorMedalLevel) {
        this.honorMedalLevel = honorMedalLevel;
    }

    public void setNextConsumeGold(int nextConsumeGold) {
        this.nextConsumeGold = nextConsumeGold;
    }

    public void setNextGold(int nextGold) {
        this.nextGold = nextGold;
    }

    public void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setUpperLevelExp(int upperLevelExp) {
        this.upperLevelExp = upperLevelExp;
    }
}
