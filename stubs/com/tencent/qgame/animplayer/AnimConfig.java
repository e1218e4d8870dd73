// Stand-in for VAP (com.tencent.qgame.animplayer.AnimConfig): video config of an animation.
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public int width, height, fps, totalFrames;
}
