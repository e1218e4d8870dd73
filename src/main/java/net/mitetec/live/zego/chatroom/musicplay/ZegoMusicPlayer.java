/*
 * Drives background music over a playlist, plus a separate one-shot sound effect, using two media
 * players. Public calls such as play, playNextMusic or removeMusicFromPlaylistByIndex pick an
 * index from mPlaylist by play mode and hand that song's URL to the music player. That player
 * reports events back through the index callback methods below, which update mCurrentState and the
 * buffering flag and then post listener notifications to the main thread. A song that ends or
 * fails moves on to the next index, so playback keeps going until stop() clears mCurrentIndex.
 * mCurrentIndex links playlist edits to playback and must be kept in step whenever the list
 * changes.
 */
package net.mitetec.live.zego.chatroom.musicplay;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mitetec.live.app.live.ResultCode;
import net.mitetec.live.zego.chatroom.log.ZLog;
import net.mitetec.live.zego.chatroom.musicplay.zegoavkit2.IZegoMediaPlayerWithIndexCallback;
import net.mitetec.live.zego.chatroom.musicplay.zegoavkit2.ZegoMediaPlayer;

/**
 * 音乐播放器, 这个类不保证音乐一定能播放，所有播放结果都通过回调的方式通知使用者, 具体注册方式参考:
 *      {@link #addMusicPlayCallback(ZegoMusicPlayCallback)}
 *      {@link #removeMusicPlayCallback(ZegoMusicPlayCallback)}
 * <p>
 * 播放模式: 0 顺序播放, 1 随机播放, 2 单曲循环
 * <p>
 * 播放状态: 0 停止, 1 播放中, 2 暂停
 */
public class ZegoMusicPlayer implements IZegoMediaPlayerWithIndexCallback {

    private static final String TAG = "ZegoMusicPlayer";

    /**
     * Songs in play order. mCurrentIndex points into this list, so every edit here must shift or
     * reset that index.
     */
    private List<ZegoMusicResource> mPlaylist;
    /**
     * Plays playlist songs and is the only player whose events reach this object.
     */
    private ZegoMediaPlayer mMusicPlayer;
    /**
     * Plays sound effects independently of the music. No event callback is set on it, so effects
     * never change mCurrentState or the buffering flag.
     */
    private ZegoMediaPlayer mSoundPlayer;
    //音量
    private int mMusicVolume;//背景音乐音量
    private int mSoundEffectVolume;//音效音量
    // 播放模式
    private int mPlayMode;
    /**
     * Used by RANDOM for both next and previous, so the same song can be picked again.
     */
    private Random mRandom;
    // 当前播放歌曲索引
    private int mCurrentIndex;
    // Songs vetoed in a row
    private int mRefusedCount;
    /**
     * Listeners notified on the main thread of state changes, and asked synchronously in
     * playMusicFromIndex whether a song may play.
     */
    private List<ZegoMusicPlayCallback> mMusicPlayCallbacks;
    /**
     * Bound to the main looper, so every listener notification posted below runs on the UI thread
     * whatever thread the player event arrives on.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper());

    // 播放状态
    private int mCurrentState;
    /**
     * Last buffering state sent to listeners; setIsBuffering only notifies when it flips.
     */
    private boolean isBuffering;

    /**
     * Marks "no current song" and is returned by the index pickers when nothing can be chosen;
     * playMusicFromIndex ignores it.
     */
    private static final int INDEX_NOT_FOUND = -1;

    public ZegoMusicPlayer() {

        ZLog.i(TAG, "ZegoMusicPlayer() init");

        mPlaylist = new ArrayList<>();

        // These starting values are only stored here; the setters forward a volume to a player
        // only when it differs from the stored one.
        mMusicVolume = 50;
        mSoundEffectVolume = 50;

        // Starts in LOOP mode with no current song, so the first play() begins at index 0.
        mPlayMode = ZegoMusicPlayMode.LOOP;

        mMusicPlayCallbacks = new ArrayList<>();

        mMusicPlayer = new ZegoMediaPlayer();
        mMusicPlayer.init(1, 1);
        mMusicPlayer.setEventWithIndexCallback(this);

        mSoundPlayer = new ZegoMediaPlayer();
        mSoundPlayer.init(1, 2);

        mRandom = new Random();

        mCurrentIndex = INDEX_NOT_FOUND;
    }

    /**
     * Wraps around in LOOP and REPEAT: with 3 songs, current 2 gives 0, current 1 gives 2, and no
     * current song gives 0. Looping a single track in REPEAT comes from the flag passed to the
     * player, so an explicit next still moves on. An unknown mode or an empty list gives
     * INDEX_NOT_FOUND.
     */
    private int getNextPlayIndex() {

        if (this.mPlaylist.isEmpty()) {
            return INDEX_NOT_FOUND;
        }

        switch (mPlayMode) {
            case ZegoMusicPlayMode.REPEAT:
            case ZegoMusicPlayMode.LOOP:

                if (mCurrentIndex == INDEX_NOT_FOUND) {
                    return 0;
                }
                if (mCurrentIndex >= mPlaylist.size() - 1) {
                    return 0;
                } else {
                    return mCurrentIndex + 1;
                }

            case ZegoMusicPlayMode.RANDOM:
                return mRandom.nextInt(mPlaylist.size());

            default:
                break;
        }

        return INDEX_NOT_FOUND;
    }

    /**
     * Mirrors getNextPlayIndex: with 3 songs, current 0 or no current song gives 2, and current 2
     * gives 1.
     */
    private int getPreviousPlayIndex() {

        if (this.mPlaylist.isEmpty()) {
            return INDEX_NOT_FOUND;
        }

        switch (mPlayMode) {

            case ZegoMusicPlayMode.REPEAT:
            case ZegoMusicPlayMode.LOOP:

                if (mCurrentIndex == INDEX_NOT_FOUND) {
                    return mPlaylist.size() - 1;
                }
                if (mCurrentIndex == 0) {
                    return mPlaylist.size() - 1;
                } else {
                    return mCurrentIndex - 1;
                }

            case ZegoMusicPlayMode.RANDOM:
                return mRandom.nextInt(mPlaylist.size());

            default:
                break;
        }

        return INDEX_NOT_FOUND;
    }

    /**
     * Ends any open buffering so listeners are never left in a buffering state, then reports state
     * 0 (stopped) with success for the song still at mCurrentIndex.
     */
    private void onPlayStop() {

        mCurrentState = ZegoMusicPlayState.STOPPED;

        if (isBuffering) {
            onBufferEnd(1);
        }

        // Read now rather than inside the Runnable, so listeners get the song that was current at
        // the event even if the index moves before the post runs.
        final ZegoMusicResource resource = getCurrentResource();

        ZLog.i(TAG, "onPlayStop currentResource: %1$s", resource);
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback musicPlayCallback : mMusicPlayCallbacks) {
                    musicPlayCallback.onMusicPlayStateChange(resource, 0, ResultCode.obtainSuccess());
                }
            }
        });
    }

    /**
     * Does nothing when the value is unchanged, so onPlayStart and onPlayStop can end buffering
     * unconditionally without sending duplicate notifications.
     */
    private void setIsBuffering(final boolean pIsBuffering) {

        if (this.isBuffering != pIsBuffering) {
            this.isBuffering = pIsBuffering;
            final ZegoMusicResource resource = getCurrentResource();

            ZLog.i(TAG, "setIsBuffering currentResource: %1$s", resource);
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZegoMusicPlayCallback musicPlayCallback : mMusicPlayCallbacks) {
                        musicPlayCallback.onMusicBufferStateChange(pIsBuffering);
                    }
                }
            });
        }
    }

    /**
     * Stops the player and notifies listeners but keeps mCurrentIndex, so playMusicFromIndex can
     * use it between songs; stop() also clears the index.
     */
    private void stopInner() {

        ZLog.d(TAG, "stopInner");

        mMusicPlayer.stop();
        onPlayStop();
    }

    /**
     * 添加音乐播放回调.
     * <p>
     * 通过播放音乐方法会播放到以下方法
     * <p>
     * {@link #playPreviousMusic()}
     * {@link #playNextMusic()}
     * {@link #playMusicFromIndex(int)}
     *
     * @param musicPlayCallback {@link ZegoMusicPlayCallback}
     */
    public void addMusicPlayCallback(ZegoMusicPlayCallback musicPlayCallback) {

        ZLog.i(TAG, "addMusicPlayCallback callback: %1$s", musicPlayCallback);

        // There is no duplicate check: a listener added twice is notified twice and also votes
        // twice in playMusicFromIndex.
        mMusicPlayCallbacks.add(musicPlayCallback);
    }

    /**
     * 在当前播放列表末尾添加一首歌曲
     *
     * @param resource 要添加的歌曲
     */
    public void addMusicsToCurrentPlaylist(ZegoMusicResource resource) {

        ZLog.i(TAG, "addMusicsToCurrentPlaylist resource: %1$s", resource);

        // Appending never moves mCurrentIndex, so the current song is unaffected.
        this.mPlaylist.add(resource);
    }

    /**
     * 获取当前正在播放的音乐资源信息
     *
     * @return 当前音乐资源, 没有则返回 null
     */
    public ZegoMusicResource getCurrentResource() {

        // Also catches an index beyond the end of a list that has shrunk, returning null rather
        // than throwing.
        if (mCurrentIndex == INDEX_NOT_FOUND || mCurrentIndex >= mPlaylist.size()) {
            return null;
        }

        return mPlaylist.get(this.mCurrentIndex);
    }

    /**
     * 获取当前播放时间
     *
     * @return 当前播放时间，毫秒
     */
    public long getCurrentTime() {
        return mMusicPlayer.getCurrentDuration();
    }

    /**
     * 获取音乐播放列表
     *
     * @return 不可修改的播放列表
     */
    public List<ZegoMusicResource> getPlayList() {
        // A read-only view backed by the live list, so it reflects later edits.
        return Collections.unmodifiableList(this.mPlaylist);
    }

    /**
     * 获取播放模式
     *
     * @return 播放模式
     */
    public int getPlayMode() {
        return this.mPlayMode;
    }

    /**
     * 获取当前音乐总时间
     *
     * @return 当前音乐总时间，毫秒
     */
    public long getTotalDuration() {
        return mMusicPlayer.getDuration();
    }

    /**
     * 当前是否已经暂停
     *
     * @return true 当前已经暂停, false 当前未暂停
     */
    public boolean isPaused() {
        return mCurrentState == ZegoMusicPlayState.PAUSED;
    }

    /**
     * 当前是否已经播放
     *
     * @return true 当前正在播放, false 当前未播放
     */
    public boolean isPlaying() {
        return mCurrentState == ZegoMusicPlayState.PLAYING;
    }

    /**
     * 当前是否已经停止播放
     *
     * @return true 已经停止播放, false 当前正在播放或者暂停
     */
    public boolean isStopped() {
        return mCurrentState == ZegoMusicPlayState.STOPPED;
    }

    @Override
    public void onAudioBegin(int index) {

    }

    @Override
    public void onBufferBegin(int index) {
        setIsBuffering(true);
    }

    @Override
    public void onBufferEnd(int index) {
        setIsBuffering(false);
    }

    @Override
    public void onLoadComplete(int index) {

    }

    /**
     * Reports state 0 for the finished song, then advances by play mode. Because playNextMusic
     * goes through stopInner, listeners get a second stop notification before the next song
     * starts.
     */
    @Override
    public void onPlayEnd(final int i) {

        mCurrentState = ZegoMusicPlayState.STOPPED;

        if (isBuffering) {
            // onBufferEnd does not use its index argument; this call only clears the flag.
            onBufferEnd(1);
        }

        final ZegoMusicResource resource = getCurrentResource();

        ZLog.i(TAG, "onPlayEnd currentResource: %1$s", resource);
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback musicPlayCallback : mMusicPlayCallbacks) {
                    musicPlayCallback.onMusicPlayStateChange(resource, 0, ResultCode.obtainSuccess());
                }
            }
        });
        if (mCurrentIndex == INDEX_NOT_FOUND) {
            stop();
        } else {
            playNextMusic();
        }
    }

    /**
     * Maps the player's reason to a ResultCode and reports it with state 0, then skips ahead as
     * onPlayEnd does, so one unplayable URL does not halt the playlist.
     */
    @Override
    public void onPlayError(int reason, int index) {
        mCurrentState = ZegoMusicPlayState.STOPPED;
        final ResultCode resultCode = ZegoMusicPlayErrorHelper.createResultCodeByMediaPlayerReason(reason);

        final ZegoMusicResource resource = getCurrentResource();

        ZLog.i(TAG, "onPlayEnd currentResource: %1$s, resultCode: %2$s", resource, resultCode);

        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback musicPlayCallback : mMusicPlayCallbacks) {
                    musicPlayCallback.onMusicPlayStateChange(resource, 0, resultCode);
                }
            }
        });

        if (mCurrentIndex == INDEX_NOT_FOUND) {
            stop();
        } else {
            playNextMusic();
        }
    }

    /**
     * This is the only place the state becomes PAUSED; pause() only asks the player to pause.
     */
    @Override
    public void onPlayPause(int index) {
        mCurrentState = ZegoMusicPlayState.PAUSED;

        final ZegoMusicResource resource = getCurrentResource();

        ZLog.i(TAG, "onPlayPause currentResource: %1$s", resource);
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback musicPlayCallback : mMusicPlayCallbacks) {
                    musicPlayCallback.onMusicPlayStateChange(resource, 2, ResultCode.obtainSuccess());
                }
            }
        });
    }

    @Override
    public void onPlayResume(int index) {
        mCurrentState = ZegoMusicPlayState.PLAYING;
        final ZegoMusicResource resource = getCurrentResource();

        ZLog.i(TAG, "onPlayResume currentResource: %1$s", resource);
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback musicPlayCallback : mMusicPlayCallbacks) {
                    musicPlayCallback.onMusicPlayStateChange(resource, 1, ResultCode.obtainSuccess());
                }
            }
        });
    }

    /**
     * The player confirming the start is what sets PLAYING; play() and playMusicFromIndex never
     * set it themselves.
     */
    @Override
    public void onPlayStart(int index) {
        mCurrentState = ZegoMusicPlayState.PLAYING;
        // 保险起见，开始播放时手动结束缓冲状态
        onBufferEnd(1);
        final ZegoMusicResource resource = getCurrentResource();

        ZLog.i(TAG, "onPlayStart currentResource: %1$s", resource);
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback musicPlayCallback : mMusicPlayCallbacks) {
                    musicPlayCallback.onMusicPlayStateChange(resource, 1, ResultCode.obtainSuccess());
                }
            }
        });
    }

    @Override
    public void onPlayStop(int index) {

    }

    @Override
    public void onProcessInterval(long l, int i) {

    }

    @Override
    public void onReadEOF(int index) {

    }

    /**
     * Forwards the reached position to listeners whatever the code; the code is only logged.
     */
    @Override
    public void onSeekComplete(int code, final long millisecond, int index) {

        final ZegoMusicResource resource = getCurrentResource();

        ZLog.i(TAG, "onSeekComplete currentResource: %1$s, code: %2$d, millisecond: %3$d", resource, code, millisecond);

        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback musicPlayCallback : mMusicPlayCallbacks) {
                    musicPlayCallback.onMusicSeekTo(millisecond);
                }
            }
        });
    }

    @Override
    public void onSnapshot(Bitmap bitmap, int i) {

    }

    @Override
    public void onVideoBegin(int index) {

    }

    /**
     * 暂停音乐播放
     */
    public void pause() {

        // Does nothing unless the state is PLAYING, and the state switches to PAUSED only when
        // onPlayPause arrives.
        ZLog.i(TAG, "pause() isPlaying: %1$b", isPlaying());

        if (isPlaying()) {
            mMusicPlayer.pause();
        }
    }

    /**
     * 播放音乐，这里只有两种可能
     * - 重新播放
     * - 接着停止的地方继续播放
     */
    public void play() {

        // When stopped, playback starts fresh from getNextPlayIndex; after stop() the index is
        // cleared, so LOOP restarts at 0.
        ZLog.i(TAG, "play() isPlaying: %1$b, isPaused: %2$b", isPlaying(), isPaused());

        if (!isPlaying()) {
            if (isPaused()) {
                // 从暂停的地方继续播放
                mMusicPlayer.resume();
            } else {
                // 播放下一首歌曲
                playMusicFromIndex(getNextPlayIndex());
            }
        }
    }

    /**
     * 播放指定索引的歌曲信息.
     * <p>
     * 如果索引为 INDEX_NOT_FOUND，不作任何动作
     */
    public void playMusicFromIndex(int index) {
        if (index == INDEX_NOT_FOUND) {
            ZLog.w(TAG, "playMusicFromIndex index == INDEX_NOT_FOUND");
            return;
        }

        // The index must lie inside the playlist; any other value besides INDEX_NOT_FOUND throws
        // from List.get.
        ZegoMusicResource resource = mPlaylist.get(index);

        ZLog.i(TAG, "playMusicFromIndex resource: %1$s", resource);

        //给予控制权给外部用户, 外部可以分析当前播放的音乐，来决定是否播放指定的音乐或者跳过(例如外部用户检测到一首坏的音乐，允许播放下一首)
        boolean bShould = true;
        // A callback can veto a song. All callbacks must approve it, and with none registered the
        // song plays. A veto leaves mCurrentIndex unchanged, but the next index is computed from
        // the vetoed song; once every song of the list was vetoed in a row, nothing plays.
        for (ZegoMusicPlayCallback musicPlayCallback : mMusicPlayCallbacks) {
            // The non-short-circuit &= still asks every listener even after one has refused.
            bShould &= musicPlayCallback.shouldPlayMusicResource(resource);
        }

        if (!bShould) {
            // Example: 3 songs and a listener that refuses them all; the third refusal brings the
            // count to 3, so the method gives up and resets the counter for the next attempt.
            if (++mRefusedCount >= mPlaylist.size()) {
                mRefusedCount = 0;
                return;
            }
            // The index is set to the refused song only long enough for getNextPlayIndex to step
            // past it, then restored, so a refused song never becomes current.
            int current = mCurrentIndex;
            mCurrentIndex = index;
            int next = getNextPlayIndex();
            mCurrentIndex = current;
            playMusicFromIndex(next);
            return;
        }
        mRefusedCount = 0;

        // Stops and notifies before mCurrentIndex changes, so the stop notification names the
        // previous song.
        stopInner();

        // Marks buffering until onPlayStart clears it.
        onBufferBegin(1);

        // REPEAT is carried out by passing it to the player as its own loop flag.
        boolean repeat = mPlayMode == ZegoMusicPlayMode.REPEAT;
        // Set before start, so player events for the new song resolve to this resource.
        mCurrentIndex = index;
        mMusicPlayer.start(resource.getUrl(), repeat);
    }

    /**
     * 播放下一首
     * <p>
     * 该方法在当前正在播放的列表中播放下一首歌曲
     */
    public void playNextMusic() {
        ZLog.i(TAG, "playNextMusic");

        playMusicFromIndex(getNextPlayIndex());
    }

    /**
     * 播放前一首
     * <p>
     * 该方法在当前正在播放的列表中播放前一首歌曲
     */
    public void playPreviousMusic() {

        ZLog.i(TAG, "playPreviousMusic");

        playMusicFromIndex(getPreviousPlayIndex());
    }

    /**
     * 播放音效
     *
     * @param resource 音效资源
     */
    public void playSoundEffect(final ZegoMusicResource resource) {

        ZLog.i(TAG, "playSoundEffect resource: %1$s", resource);

        // Stopping first means a new effect replaces one still playing; the music is untouched.
        mSoundPlayer.stop();
        mSoundPlayer.start(resource.getUrl(), false);

        // Listeners hear that the effect started as soon as it is requested, not on a player
        // event.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback musicPlayCallback : mMusicPlayCallbacks) {
                    musicPlayCallback.onSoundEffectStart(resource);
                }
            }
        });
    }

    /**
     * 移除所有的播放音乐请求.
     * <p>
     * 如果正在播放，会调用 {@link #stop()}
     */
    public void removeAllMusic() {

        ZLog.i(TAG, "removeAllMusic");

        // Stops only when a song is current, so an idle player sends no stop notification.
        if (mCurrentIndex != INDEX_NOT_FOUND) {
            stop();
        }
        mCurrentIndex = INDEX_NOT_FOUND;
        this.mPlaylist.clear();
    }

    /**
     * 从当前播放列表总移除一首歌曲.
     * <p>
     * 如果当前正在播放，索引正好是当前正在播放，则接着播放该位置的歌曲，
     * 如果下标越界，播放第一首歌曲.
     *
     * @param index 要移除的索引
     * @return 被移除的元素
     */
    public ZegoMusicResource removeMusicFromPlaylistByIndex(int index) {

        // The index is checked only against the upper bound.
        if (index >= mPlaylist.size()) {
            ZLog.w(TAG, "addMusicsToCurrentPlaylist index >= mPlaylist.size()");
            return null;
        }

        ZegoMusicResource reference = mPlaylist.get(index);

        ZLog.i(TAG, "addMusicsToCurrentPlaylist resource: %1$s, index: %2$d", reference, index);

        this.mPlaylist.remove(index);

        //如果当前没有播放手动从 playlist 删除音乐的情况
        if (this.mCurrentIndex == INDEX_NOT_FOUND) {
            return reference;
        }

        // Captured before playback restarts, because playMusicFromIndex resets the state to
        // stopped.
        boolean isPaused = isPaused();

        // Removing the only remaining song stops playback and clears the index.
        if (this.mPlaylist.isEmpty()) {
            stop();
            return reference;
        }

        //移除的不是当前正在播放的音乐
        if (this.mCurrentIndex != index) {
            //当前音乐索引被刚刚删除的音乐索引往左移动, 索引也需要做相应的移动
            if (this.mCurrentIndex > index) {
                // Example: with current index 3, removing index 1 leaves the same song at index 2.
                this.mCurrentIndex = this.mCurrentIndex - 1;
            }
            return reference;
        }

        // RANDOM picks any remaining song instead of the one that slid into the removed slot.
        if (this.mPlayMode == ZegoMusicPlayMode.RANDOM) {
            //随机播放模式
            playNextMusic();
            if (isPaused) {
                pause();
            }
            return reference;
        }

        // The removed slot now holds the following song; if the last song was removed, playback
        // wraps to 0. Example: with [A,B,C] playing C, removing index 2 plays A.
        int newIndex = index < mPlaylist.size() ? index : 0;

        playMusicFromIndex(newIndex);

        // Restores the earlier paused state by pausing the newly started song.
        if (isPaused) {
            pause();
        }

        return reference;
    }

    /**
     * 移除音乐回调.
     * <p>
     * {@link #addMusicPlayCallback(ZegoMusicPlayCallback)}
     *
     * @param musicPlayCallback {@link ZegoMusicPlayCallback}
     */
    public void removeMusicPlayCallback(ZegoMusicPlayCallback musicPlayCallback) {

        // List.remove drops only the first matching entry, so a listener added twice stays
        // registered once.
        boolean ref = mMusicPlayCallbacks.remove(musicPlayCallback);

        ZLog.i(TAG, "removeMusicPlayCallback callback: %1$s, ref: %2$b", musicPlayCallback, ref);
    }

    /**
     * 指定时间点开始播放音乐
     *
     * @param time 指定的时间点
     */
    public void seekToTime(long time) {

        ZLog.i(TAG, "seekToTime isStopped: %1$b, time: %2$d", isStopped(), time);
        // Seeking is ignored when stopped. The target is clamped to [0, duration]: with 180000 ms
        // in total, 200000 becomes 180000 and -5 becomes 0.
        if (!isStopped()) {
            long total = mMusicPlayer.getDuration();

            if (time >= total) {
                time = total;
            }

            if (time < 0) {
                time = 0;
            }
            mMusicPlayer.seekTo(time);
        }
    }

    /**
     * 设置背景音乐音量
     *
     * @param volume 指定的音量，[0,100]
     */
    public void setMusicVolume(int volume) {

        ZLog.i(TAG, "setMusicVolume musicVolume: %1$d", volume);

        // Clamped to 0..100, so 150 becomes 100; the player is called only when the clamped value
        // differs from the stored one.
        if (volume > 100) {
            volume = 100;
        }
        if (volume < 0) {
            volume = 0;
        }

        if (this.mMusicVolume != volume) {
            this.mMusicVolume = volume;
            this.mMusicPlayer.setVolume(volume);
        }

    }

    /**
     * 设置播放列表.
     * <p>
     * 如果当前有播放音乐的动作, 且 {@link #getCurrentResource()} 返回的项
     * 不在新的播放列表中，则停止播放.
     * <p>
     * 当前播放索引更新为当前歌曲在新列表中的索引.
     *
     * @param playList 指定的播放列表
     */
    public void setPlayList(List<ZegoMusicResource> playList) {

        ZLog.i(TAG, "setPlayList playList.size: %1$d", playList.size());

        // Searched by URL equality in the new list, and with no current song this searches for
        // null. Example: a current song at old index 4 that sits at index 1 in the new list makes
        // mCurrentIndex 1, and playback continues.
        int index = playList.indexOf(getCurrentResource());
        // Stops only when a song was current and is missing from the new list.
        if (mCurrentIndex != INDEX_NOT_FOUND && index == INDEX_NOT_FOUND) {
            stop();
        }

        this.mCurrentIndex = index;
        this.mPlaylist.clear();
        this.mPlaylist.addAll(playList);
    }


    /**
     * 设置播放模式.
     * <p>
     * 更改重复播放时，需要同时设置播放器
     *
     * @param playMode 0 顺序播放, 1 随机播放, 2 单曲循环
     */
    public void setPlayMode(int playMode) {

        ZLog.i(TAG, "setPlayMode playMode: %1$d", playMode);

        // The player's repeat flag is updated now, not only at the next start; the other modes
        // only affect which index is chosen next.
        if (this.mPlayMode != playMode) {
            this.mPlayMode = playMode;

            boolean repeat = playMode == ZegoMusicPlayMode.REPEAT;

            this.mMusicPlayer.enableRepeatMode(repeat);
        }
    }

    /**
     * 设置音效音量
     *
     * @param volume 指定的音量，[0,100]
     */
    public void setSoundEffectVolume(int volume) {

        ZLog.i(TAG, "setSoundEffectVolume soundEffectVolume: %1$d", volume);

        // Same clamping and change check as setMusicVolume, applied to the effects player.
        if (volume > 100) {
            volume = 100;
        }
        if (volume < 0) {
            volume = 0;
        }

        if (this.mSoundEffectVolume != volume) {
            this.mSoundEffectVolume = volume;
            this.mSoundPlayer.setVolume(this.mSoundEffectVolume);
        }
    }

    /**
     * 停止音乐播放
     */
    public void stop() {

        ZLog.i(TAG, "stop()");

        // The order matters: stopInner reports the stop for the current song before the index is
        // cleared.
        stopInner();
        mCurrentIndex = INDEX_NOT_FOUND;
    }

    /**
     * 停止播放音效
     */
    public void stopSoundEffect() {

        ZLog.i(TAG, "stopSoundEffect");

        // Leaves music playback alone and sends no listener notification.
        mSoundPlayer.stop();
    }
}
