// Stand-in for RongCloud IMKit picture picker (io.rong.imkit.picture.config.PictureMimeType): media kinds.
package io.rong.imkit.picture.config;

public final class PictureMimeType {
    public static int ofAll() { return 0; }
    public static int ofImage() { return 1; }
}
