/*
 * Holds one set of values as a mutable bean: one String, six int values and eleven boolean flags,
 * each read through a getter and replaced through a setter. No method computes anything or checks
 * one field against another, so currLevel and nextLevel, for instance, are never compared here.
 * Until a setter runs, the String is null, the ints are 0 and the flags are false. Equality is
 * Object identity because equals is not overridden.
 */
package net.mitetec.live.entity.user;

public class NobilityDetailResp {

    private String avatar;
    private int currLevel;
    /**
     * Each has flag is independent. Nothing here makes one flag imply another, and a flag that was
     * never set reads as false, not as unknown.
     */
    private boolean hasAvatar;
    private boolean hasHonorMedal;
    private boolean hasHonorUpdBoard;
    private boolean hasInvisibleBoard;
    private boolean hasInvisibleChat;
    private boolean hasMicroColor;
    private boolean hasSpecCar;
    private boolean hasSpecFace;
    private boolean hasSpecGift;
    private boolean hasStopKicked;
    private boolean hasSvip;
    /**
     * These counts are plain ints with no lower bound enforced, so a negative value passed to a
     * setter is kept as given. Adding them in int arithmetic wraps past 2147483647.
     */
    private int keepConsumeGold;
    private int keepDays;
    private int nextConsumeGold;
    private int nextGold;
    private int nextLevel;

    public String getAvatar() {
        return avatar;
    }

    public int getCurrLevel() {
        return currLevel;
    }

    public int getKeepConsumeGold() {
        return keepConsumeGold;
    }

    public int getKeepDays() {
        return keepDays;
    }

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
     * The boolean getters take the form isHasX because the fields are named hasX, so the bean
     * property name stays hasX.
     */
    public boolean isHasAvatar() {
        return hasAvatar;
    }

    public boolean isHasHonorMedal() {
        return hasHonorMedal;
    }

    public boolean isHasHonorUpdBoard() {
        return hasHonorUpdBoard;
    }

    public boolean isHasInvisibleBoard() {
        return hasInvisibleBoard;
    }

    public boolean isHasInvisibleChat() {
        return hasInvisibleChat;
    }

    public boolean isHasMicroColor() {
        return hasMicroColor;
    }

    public boolean isHasSpecCar() {
        return hasSpecCar;
    }

    public boolean isHasSpecFace() {
        return hasSpecFace;
    }

    public boolean isHasSpecGift() {
        return hasSpecGift;
    }

    public boolean isHasStopKicked() {
        return hasStopKicked;
    }

    public boolean isHasSvip() {
        return hasSvip;
    }

    /**
     * Setters overwrite without validation, and a null avatar is stored and returned as null.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCurrLevel(int currLevel) {
        this.currLevel = currLevel;
    }

    public void setHasAvatar(boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
    }

    public void setHasHonorMedal(boolean hasHonorMedal) {
        this.hasHonorMedal = hasHonorMedal;
    }

    public void setHasHonorUpdBoard(boolean hasHonorUpdBoard) {
        this.hasHonorUpdBoard = hasHonorUpdBoard;
    }

    public void setHasInvisibleBoard(boolean hasInvisibleBoard) {
        this.hasInvisibleBoard = hasInvisibleBoard;
    }

    public void setHasInvisibleChat(boolean hasInvisibleChat) {
        this.hasInvisibleChat = hasInvisibleChat;
    }

    public void setHasMicroColor(boolean hasMicroColor) {
        this.hasMicroColor = hasMicroColor;
    }

    public void setHasSpecCar(boolean hasSpecCar) {
        this.hasSpecCar = hasSpecCar;
    }

    public void setHasSpecFace(boolean hasSpecFace) {
        this.hasSpecFace = hasSpecFace;
    }

    public void setHasSpecGift(boolean hasSpecGift) {
        this.hasSpecGift = hasSpecGift;
    }

    public void setHasStopKicked(boolean hasStopKicked) {
        this.hasStopKicked = hasStopKicked;
    }

    public void setHasSvip(boolean hasSvip) {
        this.hasSvip = hasSvip;
    }

    public void setKeepConsumeGold(int keepConsumeGold) {
        this.keepConsumeGold = keepConsumeGold;
    }

    public void setKeepDays(int keepDays) {
        this.keepDays = keepDays;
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
}
