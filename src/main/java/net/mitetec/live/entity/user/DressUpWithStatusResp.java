/*
 * Describes one dress-up item together with its state for a user: the item id and userDressUpId, a
 * name, two images, a sort sequence, a type, a condition with its value, a time window and four
 * booleans. Each accessor copies its field, and none of the flags, the day count or its text is
 * computed from the others, so they reflect only what was set.
 */
package net.mitetec.live.entity.user;

public class DressUpWithStatusResp {
    public int getCondition() {
        return condition;
    }

    public int getConditionValue() {
        return conditionValue;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFansGroupOwnerId() {
        return fansGroupOwnerId;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Image and imageSvg are two separate strings, and the animation flag is never checked against
     * either of them here.
     */
    public String getImageSvg() {
        return imageSvg;
    }

    public String getName() {
        return name;
    }

    public int getSeq() {
        return seq;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public int getUserDressUpId() {
        return userDressUpId;
    }

    /**
     * validDays and validDaysText are stored independently, so setting one leaves the other
     * unchanged; for example, setValidDays(7) does not touch the text.
     */
    public int getValidDays() {
        return validDays;
    }

    public String getValidDaysText() {
        return validDaysText;
    }

    public boolean isAnimation() {
        return animation;
    }

    public boolean isDressed() {
        return dressed;
    }

    /**
     * Forever, valid and dressed are plain flags: forever being true does not clear endTime, and
     * valid is not compared with startTime or endTime here.
     */
    public boolean isForever() {
        return forever;
    }

    public boolean isValid() {
        return valid;
    }

    public void setAnimation(boolean animation) {
        this.animation = animation;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setConditionValue(int conditionValue) {
        this.conditionValue = conditionValue;
    }

    public void setDressed(boolean dressed) {
        this.dressed = dressed;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFansGroupOwnerId(int fansGroupOwnerId) {
        this.fansGroupOwnerId = fansGroupOwnerId;
    }

    public void setForever(boolean forever) {
        this.forever = forever;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageSvg(String imageSvg) {
        this.imageSvg = imageSvg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserDressUpId(int userDressUpId) {
        this.userDressUpId = userDressUpId;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public void setValidDaysText(String validDaysText) {
        this.validDaysText = validDaysText;
    }

    /**
     * Booleans default to false and ints to 0, so an item built without setters reads as not
     * dressed, not valid and not forever.
     */
    private boolean animation;
    private int condition;
    private int conditionValue;
    private boolean dressed;
    private String endTime;
    private int fansGroupOwnerId;
    private boolean forever;
    private int id;
    private String image;
    private String imageSvg;
    private String name;
    private int seq;
    private String startTime;
    private int type;
    private int userDressUpId;
    private boolean valid;
    private int validDays;
    private String validDaysText;
}
