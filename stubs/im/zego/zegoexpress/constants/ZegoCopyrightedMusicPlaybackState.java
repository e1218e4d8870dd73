// Stand-in for Zego Express (im.zego.zegoexpress.constants.ZegoCopyrightedMusicPlaybackState).
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicPlaybackState {
    NO_PLAY, PLAYING, PAUSING, PLAY_ENDED;

    public int value() { return ordinal(); }
}
