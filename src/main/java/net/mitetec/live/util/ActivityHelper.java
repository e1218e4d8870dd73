/*
 * Reads and sets the music stream volume through the AudioManager obtained in the constructor. It
 * converts between the raw volume steps the system uses and a whole-number percentage.
 */
package net.mitetec.live.util;

import android.content.Context;
import android.media.AudioManager;

public class ActivityHelper {
    private AudioManager audioManager;
    private int streamType = AudioManager.STREAM_MUSIC;

    public ActivityHelper(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }


    /**
     * 获取音量百分比（不带%）
     */
    public int getVolumePercent() {
        // Integer division truncates the percentage: current 7 of max 15 gives 700 / 15 = 46.
        return getCurrentVolume() * 100 / getMaxVolume();
    }

    /**
     * 获取当前音量
     */
    public int getCurrentVolume() {
        return audioManager.getStreamVolume(streamType);
    }

    /**
     * 获取最大音量
     */
    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(streamType);
    }

    /**
     * 设置音量百分比（不带%），返回设置后的音量百分比
     */
    public int setVolumePercent(int percent) {
        //向上取整
        double result = Math.ceil(getMaxVolume() * percent * 0.01);
        // The step count is rounded up. With max 15 and percent 50, 15 * 50 * 0.01 = 7.5 becomes
        // 8, and the readback is then 8 * 100 / 15 = 53.
        int cvolume = (int) result;
        // A negative percent gives a negative step count here, which is raised to 0.
        cvolume = cvolume <= 0 ? 0 : cvolume;
        cvolume = cvolume >= 100 ? 100 : cvolume;
        audioManager.setStreamVolume(streamType, cvolume, 0);
        // Returns the percentage recomputed from the volume actually applied, which can differ
        // from the one requested.
        return getVolumePercent();
    }
}
