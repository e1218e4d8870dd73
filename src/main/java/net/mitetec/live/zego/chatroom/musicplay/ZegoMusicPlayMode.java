package net.mitetec.live.zego.chatroom.musicplay;

// 音乐播放模式
public class ZegoMusicPlayMode {
    // 播放列表循环
    public static final int LOOP = 0;

    // 随机循环
    public static final int RANDOM = 1;

    // 单曲循环
    public static final int REPEAT = 2;
}
