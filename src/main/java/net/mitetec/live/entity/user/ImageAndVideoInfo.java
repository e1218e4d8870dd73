/*
 * Describes one picture or video of a post. The file, order, width and height have setters, but
 * only the file and cover can be read back through getters.
 */
package net.mitetec.live.entity.user;

/**
 * One picture or video of a post.
 */
public class ImageAndVideoInfo {
    private String file;
    private String cover;
    /**
     * This is the item's position within the post; it stays 0 until setSeq is called.
     */
    private int seq;
    private int w;
    private int h;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getCover() {
        return cover;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setH(int h) {
        this.h = h;
    }
}
