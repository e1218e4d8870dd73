/*
 * Describes one dress-up item the user owns. It gives the catalogue item id and the id of the
 * user's own copy, plus the type, image, worn flag, start and end times, and validity. Validity is
 * carried both as flags (forever, valid) and as a day count with display text, and none of these
 * is derived from the others here.
 */
package net.mitetec.live.entity.user;

public class ListMyDressUpResp {
    private boolean animation;

    /**装扮ID */
    private int dressUpId;

    /**是否佩戴 */
    private boolean dressed;

    /**结束时间 */
    private String endTime;

    /**是否永久有效的 */
    private boolean forever;

    /**图片url */
    private String image;

    /**装饰名称 */
    private String name;

    /**排序 */
    private int seq;

    /**开始时间 */
    private String startTime;

    /**类型 1.头像框 2.铭牌 3.坐骑 */
    private int type;

    /**用户装扮ID */
    private int userDressUpId;

    /**是否有效 */
    private boolean valid;

    /**有效天数 */
    private int validDays;

    /**有效时间文本 */
    private String validDaysText;

    /**
     * This is the catalogue item id. It is distinct from userDressUpId, which identifies the
     * user's owned copy, so the two must not be swapped when passing ids on.
     */
    public int getDressUpId() {
        return dressUpId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    /**
     * A sort key supplied with the data. Nothing in this class sorts by it.
     */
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

    public int getValidDays() {
        return validDays;
    }

    public String getValidDaysText() {
        return validDaysText;
    }

    public boolean isAnimation() {
        return animation;
    }

    /**
     * Whether the item is currently worn, as set. Nothing here clears this flag on other items of
     * the same type.
     */
    public boolean isDressed() {
        return dressed;
    }

    public boolean isForever() {
        return forever;
    }

    /**
     * The valid flag is stored, not computed from endTime or forever, so it reflects only what was
     * set.
     */
    public boolean isValid() {
        return valid;
    }

    public void setAnimation(boolean animation) {
        this.animation = animation;
    }

    public void setDressUpId(int dressUpId) {
        this.dressUpId = dressUpId;
    }

    public void setDressed(boolean dressed) {
        this.dressed = dressed;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setForever(boolean forever) {
        this.forever = forever;
    }

    public void setImage(String image) {
        this.image = image;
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
}
