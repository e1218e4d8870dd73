/*
 * Read-only feedback item with an id, its text and a creation time. The time stays a raw string
 * and is never parsed here.
 */
package net.mitetec.live.entity.user;

/**
 * One feedback the user sent.
 */
public class IdeaResp {
    private int id;
    private String content;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }
}
