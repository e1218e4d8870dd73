/*
 * Read-only pair of a display name and an image string for one dress-up item.
 */
package net.mitetec.live.entity.user;

/**
 * A named image (dress-up item).
 */
public class NameImageResp {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
