// Stand-in for Zego Express (im.zego.zegoexpress.constants.ZegoReverbPreset).
package im.zego.zegoexpress.constants;

public enum ZegoReverbPreset {
    NONE, SOFT_ROOM, LARGE_ROOM, CONCERT_HALL, VALLEY, RECORDING_STUDIO, BASEMENT, KTV, POPULAR, ROCK, VOCAL_CONCERT;

    public int value() { return ordinal(); }
}
