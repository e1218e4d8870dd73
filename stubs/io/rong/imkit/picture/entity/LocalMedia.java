// Stand-in for RongCloud IMKit picture picker (io.rong.imkit.picture.entity.LocalMedia): one picked file.
package io.rong.imkit.picture.entity;

public class LocalMedia {
    private String path, mimeType;
    private long duration;
    private boolean original;

    public LocalMedia(String path, String mimeType, long duration) { this.path = path; this.mimeType = mimeType; this.duration = duration; }

    public String getPath() { return path; }
    public String getMimeType() { return mimeType; }
    public long getDuration() { return duration; }
    /**
     * Always false in this stub, since nothing sets original; the kit's picker sets it when the
     * user picks the original file.
     */
    public boolean isOriginal() { return original; }
}
