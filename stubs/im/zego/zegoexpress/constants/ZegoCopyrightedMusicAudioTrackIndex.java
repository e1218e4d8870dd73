// Stand-in for Zego Express (im.zego.zegoexpress.constants.ZegoCopyrightedMusicAudioTrackIndex).
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicAudioTrackIndex {
    ORIGINAL, ACCOMPANIMENT;

    public int value() { return ordinal(); }
}
