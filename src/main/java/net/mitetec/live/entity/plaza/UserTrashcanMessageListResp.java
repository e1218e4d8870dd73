/*
 * Holds one entry of a trashcan message list as plain mutable fields. Every field has one getter
 * and one setter, with no defaults, conversion or checks, so a string that is never set stays null
 * and an int that is never set stays 0.
 */
package net.mitetec.live.entity.plaza;

/**
 * 垃圾桶列表
 */
public class UserTrashcanMessageListResp {
    /**
     * Stays 0 when never set. Nothing here ties it to replyId, so an entry may carry both, either,
     * or neither.
     */
    private int commentId;  //评论id
    private String content; //数据
    private String contentTarget;   //评论发给谁
    /**
     * Kept as the raw string it arrives in. Nothing parses it to a date, so callers that sort or
     * compare by time must parse it themselves.
     */
    private String createdTime; //评论时间
    /**
     * Stands apart from commentId, replyId, trashcanId and userId. The class does not relate these
     * ids, so swapping two of them compiles but mixes up the entry.
     */
    private int id;
    private int level;
    private int replyId;    //回复id
    /**
     * A plain int stored as given, with no range check on set or get.
     */
    private int sex;    //发言者性别
    /**
     * Like type below, a raw int code that is neither checked nor mapped here.
     */
    private int status;
    private int trashcanId; //垃圾桶id
    private int type;   //类型
    private int userCode;
    private int userId; //用户id

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getContentTarget() {
        return contentTarget;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getReplyId() {
        return replyId;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public int getTrashcanId() {
        return trashcanId;
    }

    public int getType() {
        return type;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentTarget(String contentTarget) {
        this.contentTarget = contentTarget;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrashcanId(int trashcanId) {
        this.trashcanId = trashcanId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
