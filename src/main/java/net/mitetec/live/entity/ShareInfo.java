/*
 * Holds the link, icon and description that the share dialog uses. obtain fixes the icon at
 * creation, while setLink and setDesc can still change the link and description afterwards.
 */
package net.mitetec.live.entity;

/**
 * What the share dialog shares: a link, an icon and a text.
 */
public class ShareInfo {
    private String link;
    private final String icon;
    /**
     * This stays null until setDesc is called, because obtain does not set it.
     */
    private String desc;

    private ShareInfo(String link, String icon) {
        this.link = link;
        this.icon = icon;
    }

    public static ShareInfo obtain(String link, String icon) {
        return new ShareInfo(link, icon);
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
