package net.mitetec.live.entity.message;

/**
 * Holds one push record: ids, a platform and target, transaction and push numbers, status and type
 * codes, title, content, extras, creation and update metadata, and two business type codes. Each
 * accessor reads or writes one field, and nothing is parsed, validated or derived. equals and
 * hashCode are not overridden, so two records with identical fields are still unequal under
 * equals.
 */
public class MobPushRecord {
    /**
     * id, userId and createdBy are independent ints; no relation among them is enforced.
     */
    private int id;
    private int userId;
    private int platform;
    /**
     * target, transId and pushNo are free-form Strings stored without checks and null until set.
     */
    private String target;
    private String transId;
    private String pushNo;
    /**
     * status, messageType, pushType, platform, busiType and busiSubType are bare int codes with no
     * constants or range checks here, so unset ones read as 0.
     */
    private int status;
    private int messageType;
    private int pushType;
    private String title;
    private String content;
    /**
     * Kept as a single raw String; this class does not split or parse it.
     */
    private String extras;
    /**
     * createdTime and updatedTime are unparsed Strings. No ordering between them is checked, and
     * updatedTime stays null until set.
     */
    private String createdTime;
    private int createdBy;
    private String updatedTime;
    private int busiType;
    private int busiSubType;

    public int getBusiSubType() {
        return busiSubType;
    }

    public int getBusiType() {
        return busiType;
    }

    public String getContent() {
        return content;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getExtras() {
        return extras;
    }

    public int getId() {
        return id;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getPlatform() {
        return platform;
    }

    public String getPushNo() {
        return pushNo;
    }

    public int getPushType() {
        return pushType;
    }

    public int getStatus() {
        return status;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public String getTransId() {
        return transId;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setBusiSubType(int busiSubType) {
        this.busiSubType = busiSubType;
    }

    public void setBusiType(int busiType) {
        this.busiType = busiType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setPushNo(String pushNo) {
        this.pushNo = pushNo;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
