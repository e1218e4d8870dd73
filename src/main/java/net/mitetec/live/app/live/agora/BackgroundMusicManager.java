/*
 * Plays a background-music playlist through an Agora RtcEngine's audio mixing and keeps registered
 * listeners told of play-state codes and new tracks. play, pause and stop drive the engine and
 * notify listeners. The engine's own state reports come back through onAudioMixingStateChanged,
 * which sets the state that isPlaying reads and, when a timed track ends, moves to the next track.
 * Track choice depends on mPlayMode: 1 picks a random index and 2 keeps the same one. Nothing
 * plays until setRtcEngine has supplied an engine and a playlist is set.
 */
package net.mitetec.live.app.live.agora;

import android.text.TextUtils;

import com.jess.arms.integration.AppManager;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mitetec.live.R;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.zego.chatroom.musicplay.ZegoMusicResource;

/**
 *   背景音乐管理者
 */
public class BackgroundMusicManager {
    private static final String TAG = "BackgroundMusicManager";
    private static BackgroundMusicManager instance;

    /**
     * Created lazily on first use; onDestroy clears it, so the next call builds a fresh manager.
     */
    public static BackgroundMusicManager getInstance() {
        if (null == instance) {
            synchronized (BackgroundMusicManager.class) {
                if (null == instance) {
                    instance = new BackgroundMusicManager();
                }
            }
        }
        return instance;
    }

    private BackgroundMusicManager() {

    }

    /**
     * Stays null until setRtcEngine is called; play returns early without it, while pause and stop
     * still notify listeners.
     */
    private RtcEngine mRtcEngine;
    /**
     *   当前播放的音乐索引
     */
    private int mCurrentIndex = 0;
    /**
     *   播放音乐列表
     */
    private List<ZegoMusicResource> mPlaylist;
    /**
     *   当前播放状态
     */
    private int state;
    /**
     *   当前播放中的音乐URL
     */
    private String currentMusic;
    /**
     *   播放类型，1: 列表随机播放，2：单曲循环
     */
    private int mPlayMode = 1;
    /**
     *   音乐播放监听回调
     */
    private List<IMusicPlayCallback> musicPlayCallbacks;
    /**
     *   当前音乐时长
     */
    private int durationMs;
    /**
     *   当前音乐是否已上报开始播放
     */
    private boolean mixingStarted;

    /**
     *   更新音乐播放状态并通知监听者
     */
    private void updatePlayState(int state) {
        // Only listeners are told; the state field is set solely by onAudioMixingStateChanged.
        if (null!=musicPlayCallbacks){
            for (IMusicPlayCallback musicPlayCallback : musicPlayCallbacks){
                musicPlayCallback.onMusicPlayStateChange(state);
            }
        }
    }

    /**
     *   添加音乐监听
     */
    public void addMusicPlayCallback(IMusicPlayCallback musicPlayCallback) {
        if (null==musicPlayCallbacks){
            musicPlayCallbacks = new ArrayList<>();
        }
        // There is no duplicate check, so a listener added twice is notified twice and needs two
        // removals.
        musicPlayCallbacks.add(musicPlayCallback);
    }

    /**
     *   获取当前播放的音乐资源
     */
    public ZegoMusicResource getCurrentResource() {
        // An index of -1 or past the list end, or a null or empty list, gives null, which play
        // reports with a toast.
        if (null == mPlaylist || mPlaylist.isEmpty() || -1 == mCurrentIndex || mCurrentIndex >= mPlaylist.size()) {
            return null;
        }
        return mPlaylist.get(mCurrentIndex);
    }

    /**
     *   获取音乐播放模式
     */
    public int getPlayMode() {
        return mPlayMode;
    }

    /**
     *   获取当前的音乐播放列表
     */
    public List<ZegoMusicResource> getPlaylist() {
        // Returns the stored list itself, so a caller's edits change the playlist directly.
        if (mPlaylist == null) {
            mPlaylist = new ArrayList<>();
        }
        return mPlaylist;
    }

    /**
     *   当前音乐是否在播放中
     */
    public boolean isPlaying() {
        // Reflects the engine's last report, not the codes sent to listeners by play or pause.
        return state == Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_PLAY;
    }

    /**
     *   音乐播放状态变化
     */
    public void onAudioMixingStateChanged(int state, int errorCode) {
        // The stored state is updated before the branches below, so isPlaying is correct even for
        // codes not handled here.
        this.state = state;
        if (state == Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_PLAY) {
            // start
            mixingStarted = true;
            //设置伴奏音量
            if (null != mRtcEngine) {
                // The saved mixing volume is reapplied each time a track starts, so a volume set
                // while stopped takes effect on the next track.
                mRtcEngine.adjustAudioMixingVolume(VoiceAdjuster.getInstance().getAdjustAudioMixingVolume());
            }
        } else if (state == Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_PAUSED) {
            // pause
        } else if (state == Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_STOPPED) {
            // end
            if (!mixingStarted) {
                // Reported for a mix that was stopped by stop(), not for the current track
            } else if (durationMs > 0) {
                // 上一首结束，如果没有时长，不会自动播放下一首
                playNextMusic();
            } else {
                // With no known duration the track is not advanced, and clearing the URL makes the
                // next play() start the current resource again instead of resuming.
                currentMusic = null;
            }
        }
    }

    public void onDestroy() {
        stop();
        mRtcEngine = null;
        // Dropping the instance also drops the playlist, listeners and play mode; the next
        // getInstance starts from the defaults.
        instance = null;
    }

    /**
     *   暂停播放音乐
     */
    public void pause() {
        if (null != mRtcEngine) {
            mRtcEngine.pauseAudioMixing();
        }
        // Listeners get 2 even when there is no engine to pause.
        updatePlayState(2);
    }

    /**
     *   播放音乐
     */
    public void play() {
        if (null == mRtcEngine) {
            return;
        }
        // A non-empty currentMusic means a track was started and not stopped, so this resumes it
        // instead of restarting from the beginning.
        if (!TextUtils.isEmpty(currentMusic)) {
            mRtcEngine.resumeAudioMixing();
            updatePlayState(1);
            return;
        }
        ZegoMusicResource zegoMusicResource = getCurrentResource();
        if (null == zegoMusicResource) {
            ToastUtils.showToast(AppManager.getAppManager().getCurrentActivity(), R.string.chatroom_no_music);
            return;
        }
        // The URL is stored before it is checked, so an empty URL leaves currentMusic empty and
        // the next play() tries this resource again.
        currentMusic = zegoMusicResource.getUrl();
        if (TextUtils.isEmpty(currentMusic)) {
            ToastUtils.showToast(AppManager.getAppManager().getCurrentActivity(), R.string.chatroom_no_url);
            return;
        }
        // Starts mixing the URL for one cycle from position 0, with the two false flags passed for
        // the engine's loopback and replace options.
        mRtcEngine.startAudioMixing(currentMusic, false, false, 1, 0);
        // The engine reports the file's duration at once; an error (negative) counts as none.
        durationMs = mRtcEngine.getAudioMixingDuration(currentMusic);
        updatePlayState(1);
        // playCallback fires only when a track is newly started, not on the resume path above.
        if (null!=musicPlayCallbacks){
            for (IMusicPlayCallback musicPlayCallback : musicPlayCallbacks){
                musicPlayCallback.playCallback(currentMusic);
            }
        }
    }

    /**
     *   播放第index首
     */
    public void playMusicFromIndex(int index) {
        // The index is not range-checked; if it falls outside the playlist, play shows the
        // no-music toast and nothing starts.
        stop();
        mCurrentIndex = index;
        play();
    }

    /**
     *   播放下一首
     */
    public void playNextMusic() {
        // Stopping first clears currentMusic, so the play() at the end starts the chosen track
        // instead of resuming the old one.
        stop();
        switch (mPlayMode) {
            case 1:
                // 随机播放
                if (null != mPlaylist && !mPlaylist.isEmpty()) {
                    // Any index may come up, including the current one; for example, with 3 tracks
                    // nextInt(3) returns 0, 1 or 2.
                    mCurrentIndex = new Random().nextInt(mPlaylist.size());
                }
                break;
            case 2:
                // 单曲循环 经过指针确实可以不动。这样就可以持续播放
                break;
            default:
                break;
        }
        play();
    }

    /**
     *   播放上一首
     */
    public void playPreviousMusic() {
        // Moves the same way as next: a random track in mode 1, the same track in mode 2.
        playNextMusic();
    }

    /**
     *   删除音乐监听
     */
    public void removeMusicPlayCallback(IMusicPlayCallback musicPlayCallback) {
        if (null==musicPlayCallbacks){
            return;
        }
        musicPlayCallbacks.remove(musicPlayCallback);
    }

    /**
     *   设置背景音乐播放的音量
     */
    public void setMusicVolume(int volume) {
        // The volume is saved in VoiceAdjuster first, so it is still applied on later tracks even
        // if no engine is set now.
        VoiceAdjuster.getInstance().setAdjustAudioMixingVolume(volume);
        if (null != mRtcEngine) {
            mRtcEngine.adjustAudioMixingVolume(volume);
        }
    }

    /**
     *   设置并更新本地音乐播放列表
     */
    public void setPlayList(List<ZegoMusicResource> musicResources) {
        // The list reference is stored as given, and mCurrentIndex is not reset, so it may now
        // point past the end.
        this.mPlaylist = musicResources;
    }

    /**
     *   设置音乐播放方式：2 = 单曲循环, 1 = 列表随机播放
     */
    public void setPlayMode(int playType) {
        this.mPlayMode = playType;
    }

    public void setRtcEngine(RtcEngine RtcEngine) {
        mRtcEngine = RtcEngine;
    }

    /**
     *   结束播放
     */
    public void stop() {
        if (null != mRtcEngine) {
            mRtcEngine.stopAudioMixing();
        }
        // Clearing these makes the engine's later STOPPED report skip auto-advance, and makes
        // play() start a fresh track.
        currentMusic = null;
        durationMs = 0;
        mixingStarted = false;
        updatePlayState(0);
    }
}
