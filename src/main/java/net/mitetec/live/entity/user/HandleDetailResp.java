/*
 * Read-only reply to one feedback item, holding an avatar, a creation time and the reply text.
 */
package net.mitetec.live.entity.user;

/**
 * One reply to a feedback.
 */
public class HandleDetailResp {
    private String avatar;
    /**
     * This is kept exactly as the string the reply sends; no date parsing happens here.
     */
    private String createTime;
    private String content;

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
