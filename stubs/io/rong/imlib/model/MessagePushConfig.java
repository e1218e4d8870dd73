// Stand-in for RongCloud IMLib (io.rong.imlib.model.MessagePushConfig): push title/content of a message.
package io.rong.imlib.model;

public class MessagePushConfig {
    private String pushTitle, pushContent;

    public String getPushTitle() { return pushTitle; }
    public void setPushTitle(String t) { pushTitle = t; }
    public String getPushContent() { return pushContent; }
    public void setPushContent(String c) { pushContent = c; }
}
