/*
 * Holds a music URL and display name. Equality and hash code use only the URL, so resources with
 * the same URL but different names are equal, which lets the player find its current song in a new
 * playlist with indexOf.
 */
package net.mitetec.live.zego.chatroom.musicplay;

/**
 * 音乐资源信息类，用于提供播放器初始化
 * <p>
 * 两个资源的 URL 相同即视为相等
 */
public class ZegoMusicResource {

    /**
     * 音乐资源的 URL
     */
    private String mUrl;
    /**
     * 音乐资源的名称
     */
    private String mName;

    public ZegoMusicResource(String url, String name) {
        mUrl = url;
        mName = name;
    }

    @Override
    public boolean equals(Object o) {

        if (o instanceof ZegoMusicResource) {
            ZegoMusicResource musicInfo = (ZegoMusicResource) o;
            return this.mUrl.equals(musicInfo.mUrl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return mUrl == null ? 0 : mUrl.hashCode();
    }

    public String getName() {
        return mName;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public String toString() {
        return "ZegoMusicResource{" + "mUrl='" + mUrl + '\'' + ", mName='" + mName + '\'' + '}';
    }
}
