/*
 * Describes one dress-up item in the catalogue: its id, type, images, optional animation video,
 * unlock condition and threshold value, validity period and unlock status. Getters return fields
 * unchanged, and nothing here maps the type, condition or status codes to a meaning, so callers
 * compare the raw values. Unset strings stay null, ints stay 0 and booleans stay false.
 */
package net.mitetec.live.entity.user;

public class ListDressUpResp {
    /**
     * This flag is read through isAnimation. It is stored separately from videoUrl, so one does
     * not imply the other.
     */
    private boolean animation;

    /**解锁条件 1.捡蛋任务，2.关注任务，3.邀请注册，4.送礼物，5.送礼物活动 */
    private int condition;

    /**解锁条件值 */
    private int conditionValue;

    /**是否永久有效 */
    private boolean forever;

    /**装扮ID */
    private int id;

    /**头像框 */
    private String image;

    /**
     * An SVG image reference held alongside image. There is no fallback between the two.
     */
    private String imageSvg;

    /**装扮名称 */
    private String name;

    /**说明 */
    private String remark;

    /**状态 1.解锁 0.未解锁 */
    private String status;

    /**类型 1.头像框 2.铭牌 3.坐骑 */
    private int type;

    /**有效天数 */
    private int validDays;

    /**有效时长文本 */
    private String validDaysText;

    /**
     * A checksum string paired with videoUrl. It is only stored here, never computed or compared.
     */
    private String videoMd5;

    private String videoUrl;

    /**
     * Per the field note, the condition is a code from 1 to 5, and conditionValue is the amount
     * that condition needs. Nothing checks that the two are consistent.
     */
    public int getCondition() {
        return condition;
    }

    public int getConditionValue() {
        return conditionValue;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageSvg() {
        return imageSvg;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The status is a String, not an int. A caller testing for the unlocked state must compare the
     * text "1" with equals, not the number 1.
     */
    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getValidDays() {
        return validDays;
    }

    public String getValidDaysText() {
        return validDaysText;
    }

    public String getVideoMd5() {
        return videoMd5;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isAnimation() {
        return animation;
    }

    public boolean isForever() {
        return forever;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public void setValidDaysText(String validDaysText) {
        this.validDaysText = validDaysText;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
