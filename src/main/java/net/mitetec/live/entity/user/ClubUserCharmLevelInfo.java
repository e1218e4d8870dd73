/*
 * Holds one charm-level reading for a club user as six plain properties: a big level with its
 * display text, a small level, the current gold, the gold still needed for the next level, and the
 * exceedMax flag. Each getter returns its field and each setter overwrites it, with no check or
 * derivation, so nothing keeps goldNeedToNextLevel consistent with currentGold.
 */
package net.mitetec.live.entity.user;

public class ClubUserCharmLevelInfo {
    public int getCurrentBigLevel() {
        return currentBigLevel;
    }

    public String getCurrentBigLevelText() {
        return currentBigLevelText;
    }

    public int getCurrentGold() {
        return currentGold;
    }

    public int getCurrentSmallLevel() {
        return currentSmallLevel;
    }

    public int getGoldNeedToNextLevel() {
        return goldNeedToNextLevel;
    }

    public boolean isExceedMax() {
        return exceedMax;
    }

    public void setCurrentBigLevel(int currentBigLevel) {
        this.currentBigLevel = currentBigLevel;
    }

    public void setCurrentBigLevelText(String currentBigLevelText) {
        this.currentBigLevelText = currentBigLevelText;
    }

    public void setCurrentGold(int currentGold) {
        this.currentGold = currentGold;
    }

    public void setCurrentSmallLevel(int currentSmallLevel) {
        this.currentSmallLevel = currentSmallLevel;
    }

    public void setExceedMax(boolean exceedMax) {
        this.exceedMax = exceedMax;
    }

    public void setGoldNeedToNextLevel(int goldNeedToNextLevel) {
        this.goldNeedToNextLevel = goldNeedToNextLevel;
    }

    private int currentBigLevel;
    private String currentBigLevelText;
    private int currentGold;
    private int currentSmallLevel;
    /**
     * Stays false until it is set, and no other setter here changes it when the levels or the gold
     * change.
     */
    private boolean exceedMax;
    private int goldNeedToNextLevel;
}
