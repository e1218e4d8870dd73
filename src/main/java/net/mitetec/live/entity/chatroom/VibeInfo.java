/*
 * Holds a tag id with an image value and a separate image path, and extends LitePalSupport so
 * LitePal can store it locally. obtain fills only the tag and image, leaving vibeImagePath null
 * until its setter runs.
 */
package net.mitetec.live.entity.chatroom;

import org.litepal.crud.LitePalSupport;

public class VibeInfo extends LitePalSupport {
    private int tagId;
    private String vibeImage;
    private String vibeImagePath;

    public static VibeInfo obtain(int tagId, String vibeImage) {
        VibeInfo vibeInfo = new VibeInfo();
        vibeInfo.setTagId(tagId);
        vibeInfo.setVibeImage(vibeImage);
        return vibeInfo;
    }

    public int getTagId() {
        return tagId;
    }

    public String getVibeImage() {
        return vibeImage;
    }

    public String getVibeImagePath() {
        return vibeImagePath;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setVibeImage(String vibeImage) {
        this.vibeImage = vibeImage;
    }

    public void setVibeImagePath(String vibeImagePath) {
        this.vibeImagePath = vibeImagePath;
    }

    /**
     * Prints all three fields, so a null image or path shows as the text null.
     */
    @Override
    public String toString() {
        return "VibeInfo{" +
                "tagId=" + tagId +
                ", vibeImage='" + vibeImage + '\'' +
                ", vibeImagePath='" + vibeImagePath + '\'' +
                '}';
    }
}
