/*
 * Playlist controller over one Zego Express media player. It tracks the selected index, play
 * state, play mode and volume, picks next and previous tracks, and posts every state change to
 * registered ZegoMusicPlayCallback listeners on the main thread. Playback starts in playFromIndex,
 * which lets callbacks veto the track, stops the player, opens a buffering period and passes the
 * URL to the SourceLoader. The class never starts the player itself, so nothing plays without a
 * loader. Transitions arrive through the IZegoMediaPlayerWithIndexCallback methods and the engine
 * event handler, and release ends use by destroying the player.
 */
package net.mitetec.live.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mitetec.live.app.live.ResultCode;
import net.mitetec.live.zego.chatroom.log.ZLog;
import net.mitetec.live.zego.chatroom.musicplay.ZegoMusicPlayCallback;
import net.mitetec.live.zego.chatroom.musicplay.ZegoMusicResource;
import net.mitetec.live.zego.chatroom.musicplay.zegoavkit2.IZegoMediaPlayerWithIndexCallback;

public class MusicPlayer implements IZegoMediaPlayerWithIndexCallback {

    private static final String TAG = "y";

    /**
     * Marks that no track is selected, and is also what nextIndex and previousIndex return when
     * they cannot produce an index.
     */
    private static final int INDEX_NOT_FOUND = -1;

    /**
     * playFromIndex calls this after stopping the old track, passing the new track's URL and
     * whether mode 2 repeat is on. Loading and starting playback on the player are left entirely
     * to the implementation.
     */
    public interface SourceLoader {

        void loadSource(ZegoMediaPlayer player, String resource, boolean repeat);

    }

    // 0: stopped, 1: playing, 2: paused
    private int playState;

    /**
     * Open from onBufferBegin until onBufferEnd. The stop, end and start paths close it before
     * reporting state, so listeners see buffer end before the state change.
     */
    private boolean buffering;

    /**
     * Delivers every listener notification on the main thread. release sets it to null, and
     * ensureHandler recreates it on the next use.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Random random = new Random();

    private ZegoMediaPlayer player;

    /**
     * Owned copy of the list, which setPlayList refills, so later changes to the caller's list do
     * not reach it.
     */
    private List<ZegoMusicResource> playList = new ArrayList<>();

    // 0: sequential, 1: random, 2: single cycle
    private int playMode = 0;

    /**
     * Last applied volume, from 0 to 100. setVolume sends nothing to the engine when the clamped
     * request equals this value.
     */
    private int volume = 50;

    /**
     * INDEX_NOT_FOUND means no track is selected.
     */
    private int currentIndex = INDEX_NOT_FOUND;

    /**
     * Counts consecutive refusals in playFromIndex. When it reaches the list size the search gives
     * up, so a list in which callbacks refuse every track cannot recurse endlessly. It is reset on
     * success or when the search gives up.
     */
    private int refusedCount;

    /**
     * Kept free of duplicates by addCallback, and notified in the order added.
     */
    private List<ZegoMusicPlayCallback> callbacks = new ArrayList<>();

    private SourceLoader sourceLoader;

    private ZegoMediaPlayer backupPlayer;

    /**
     * Built once by initEventHandler and attached to the player in the constructor.
     */
    private IZegoMediaPlayerEventHandler eventHandler;

    /**
     * The event handler is built first, so setEventHandler gets a non-null handler. Aux is enabled
     * before any track loads.
     */
    public MusicPlayer() {
        initEventHandler();
        if (player == null) {
            player = ZegoExpressEngine.getEngine().createMediaPlayer();
            player.enableAux(true);
            player.setEventHandler(eventHandler);
        }
    }

    /**
     * Notifies only on a real change, so the extra onBufferEnd calls from the start and stop paths
     * create no duplicate events. The posted runnable uses the parameter, so listeners get the
     * value from the moment of the change.
     */
    private void setBuffering(boolean isBuffering) {
        if (buffering != isBuffering) {
            buffering = isBuffering;
            ZegoMusicResource currentResource = getCurrentResource();
            ZLog.i(TAG, "setIsBuffering currentResource: %1$s", currentResource);
            ensureHandler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ZegoMusicPlayCallback callback : callbacks) {
                        callback.onMusicBufferStateChange(isBuffering);
                    }
                }
            });
        }
    }

    /**
     * Reports the stop but leaves currentIndex alone. stop2 is the variant that also deselects the
     * track.
     */
    private void stopPlayer() {
        ZLog.d(TAG, "stopInner");
        player.stop();
        notifyPlayStop();
    }

    /**
     * Needed because release nulls the handler, so any notification after release gets a fresh
     * main-looper handler.
     */
    private void ensureHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }
    
    /**
     * 获取下一首的索引
     * @return 下一首的索引
     */
    private int nextIndex() {
        if (playList.isEmpty()) {
            return INDEX_NOT_FOUND;
        }
        
        // Modes 0 and 2 step forward and wrap, so with 3 tracks both index 2 and no selection give
        // 0, and an index past the end also wraps to 0. Mode 2 still advances here, because its
        // repetition comes from enableRepeat and the repeat flag given to the loader. Mode 1 may
        // pick the current track again. An unknown mode yields INDEX_NOT_FOUND, which
        // playFromIndex ignores.
        switch (playMode) {
            case 0:
            case 2:
                if (currentIndex == INDEX_NOT_FOUND) {
                    return 0;
                }
    
                if (currentIndex >= playList.size() - 1) {
                    return 0;
                }
                return currentIndex + 1;
            case 1:
                return random.nextInt(playList.size());
            default:
                return INDEX_NOT_FOUND;
        }
    }
    
    /**
     * 获取上一首的索引
     * @return 上一首的索引
     */
    private int previousIndex() {
        if (playList.isEmpty()) {
            return INDEX_NOT_FOUND;
        }
        
        // Mirrors nextIndex. With 3 tracks in mode 0 or 2, index 0 or no selection gives 2.
        switch (playMode) {
            case 0:
            case 2:
                if (currentIndex == INDEX_NOT_FOUND) {
                    return playList.size() - 1;
                }
                if (currentIndex == 0) {
                    return playList.size() - 1;
                }
                return currentIndex - 1;
            case 1:
                return random.nextInt(playList.size());
            default:
                return INDEX_NOT_FOUND;
        }
    }

    /**
     * 初始化EventHandler
     */
    private void initEventHandler() {
        // Keeps a single instance, so a repeat call cannot replace the handler the player already
        // holds.
        if (eventHandler != null) {
            return;
        }
        eventHandler = new IZegoMediaPlayerEventHandler() {
            @Override
            public void onMediaPlayerNetworkEvent(ZegoMediaPlayer zegoExpressMediaplayer, ZegoMediaPlayerNetworkEvent networkEvent) {
                String logContent = "onMediaPlayerNetworkEvent: networkEvent = " + networkEvent.value() + ", zegoExpressMediaplayer = " + zegoExpressMediaplayer;
                AppLogger.logDebugWithTag(TAG, logContent);
            }

            @Override
            public void onMediaPlayerPlayingProgress(ZegoMediaPlayer zegoExpressMediaplayer, long millisecond) {
                String logContent = "onMediaPlayerPlayingProgress: millisecond = " + millisecond + ", zegoExpressMediaplayer = " + zegoExpressMediaplayer;
                AppLogger.logDebugWithTag(TAG, logContent);
            }

            @Override
            public void onMediaPlayerStateUpdate(ZegoMediaPlayer zegoExpressMediaplayer, ZegoMediaPlayerState state, int errorCode) {
                String logContent = "onMediaPlayerStateUpdate: state = " + state.value() + ", errorCode = " + errorCode + ", zegoExpressMediaplayer = " + zegoExpressMediaplayer;
                AppLogger.logDebugWithTag(TAG, logContent);
                // PLAY_ENDED is the only engine state that moves the playlist, through playNext
                // and the current mode. All other events are only logged.
                if (state == ZegoMediaPlayerState.PLAY_ENDED) {
                    playNext();
                }
            }
        };
    }

    /**
     * Marks the player stopped, closes any open buffering period so its event is posted first,
     * then posts state 0 for the track that was selected.
     */
    private void notifyPlayStop() {
        playState = 0;
        if (buffering) {
            onBufferEnd(1);
        }
        // Read before stop2 clears currentIndex, so listeners learn which track stopped.
        ZegoMusicResource currentResource = getCurrentResource();
        ZLog.i(TAG, "onPlayStop currentResource: %1$s", currentResource);
        ensureHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback callback : callbacks) {
                    callback.onMusicPlayStateChange(currentResource, 0, ResultCode.obtainSuccess());
                }
            }
        });
    }

    public void setSourceLoader(SourceLoader sourceLoader) {
        this.sourceLoader = sourceLoader;
    }

    /**
     * Clamps first, so 130 becomes 100 and -5 becomes 0. The value is then applied to both the
     * play volume and the publish volume.
     */
    public void setVolume(final int musicVolume) {
        ZLog.i(TAG, "setMusicVolume musicVolume: %1$d", musicVolume);
        int realVolume = musicVolume > 100 ? 100 : musicVolume;
        realVolume = realVolume < 0 ? 0 : realVolume;
        if (volume != realVolume) {
            volume = realVolume;
            player.setPlayVolume(realVolume);
            player.setPublishVolume(realVolume);
        }
    }

    /**
     * Finds the selected resource in the new list with indexOf, so the selection survives
     * reordering: a track moved from index 1 to 3 makes currentIndex 3. If a selected track is
     * missing from the new list, playback stops first. currentIndex then takes the lookup result,
     * which is INDEX_NOT_FOUND when the track is absent.
     */
    public void setPlayList(List<ZegoMusicResource> playList) {
        ZLog.i(TAG, "setPlayList playList.size: %1$d", playList.size());
        int oldResourceIndex = playList.indexOf(getCurrentResource());
        if (currentIndex != INDEX_NOT_FOUND && oldResourceIndex == INDEX_NOT_FOUND) {
            // list changed and current resource has been removed remove from list.
            // so stop playing
            stop2();
        }
        currentIndex = oldResourceIndex;
        this.playList.clear();
        this.playList.addAll(playList);
    }

    /**
     * Only mode 2 turns engine repeat on, and any other mode turns it off. The change reaches the
     * loaded track at once, while nextIndex reads the new mode at the next track change.
     */
    public void setPlayMode(int playMode) {
        ZLog.i(TAG, "setPlayMode playMode: %1$d", playMode);
        if (this.playMode != playMode) {
            this.playMode = playMode;
            boolean enableSingleCycle = playMode == 2;
            player.enableRepeat(enableSingleCycle);
        }
    }
    
    /**
     * Also deselects the track, so a later play2 starts from nextIndex. In modes 0 and 2 that is
     * index 0.
     */
    public void stop2() {
        ZLog.i(TAG, "stop()");
        stopPlayer();
        currentIndex = INDEX_NOT_FOUND;
    }
    
    public void addCallback(ZegoMusicPlayCallback callback) {
        ZLog.i(TAG, "addMusicPlayCallback callback: %1$s", callback);
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * Returns null instead of throwing for any index outside the current list.
     */
    public ZegoMusicResource getCurrentResource() {
        if (currentIndex == INDEX_NOT_FOUND || currentIndex >= playList.size()) {
            return null;
        }
        return playList.get(currentIndex);
    }
    
    public long getDuration() {
        return player.getTotalDuration();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public ZegoMediaPlayer getPlayer() {
        return player;
    }

    public boolean isPaused() {
        return playState == 2;
    }

    public boolean isPlaying() {
        return playState == 1;
    }

    public boolean isStopped() {
        return playState == 0;
    }

    @Override
    public void onBufferBegin(int index) {
        setBuffering(true);
    }

    @Override
    public void onBufferEnd(int index) {
        setBuffering(false);
    }

    /**
     * The finished track is captured before playNext changes currentIndex. Then it advances, or
     * stops and deselects when nothing was selected.
     */
    @Override
    public void onPlayEnd(int index) {
        playState = 0;
        if (buffering) {
            onBufferEnd(1);
        }
        ZegoMusicResource currentResource = getCurrentResource();
        ZLog.i(TAG, "onPlayEnd currentResource: %1$s", currentResource);
        ensureHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback callback : callbacks) {
                    callback.onMusicPlayStateChange(currentResource, 0, ResultCode.obtainSuccess());
                }
            }
        });
        if (currentIndex == INDEX_NOT_FOUND) {
            stop2();
        } else {
            playNext();
        }
    }

    /**
     * Reports the error code against the track at playIndex, read from the list when the post
     * runs. playIndex must still be a valid list index then. Afterwards it moves on like
     * onPlayEnd, so a failing track is skipped.
     */
    @Override
    public void onPlayError(int errorCode, final int playIndex) {
        playState = 0;
        ensureHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback callback : callbacks) {
                    callback.onMusicPlayStateChange(playList.get(playIndex), 0, new ResultCode(errorCode, ""));
                }
            }
        });
        if (currentIndex == INDEX_NOT_FOUND) {
            stop2();
        } else {
            playNext();
        }
    }

    /**
     * Listeners receive state 2 with the selected track.
     */
    @Override
    public void onPlayPause(int index) {
        playState = 2;
        ZegoMusicResource currentResource = getCurrentResource();
        ZLog.i(TAG, "onPlayPause currentResource: %1$s", currentResource);
        ensureHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback callback : callbacks) {
                    callback.onMusicPlayStateChange(currentResource, 2, ResultCode.obtainSuccess());
                }
            }
        });
    }

    /**
     * Listeners receive state 1 with the selected track.
     */
    @Override
    public void onPlayResume(int index) {
        playState = 1;
        ZegoMusicResource currentResource = getCurrentResource();
        ZLog.i(TAG, "onPlayResume currentResource: %1$s", currentResource);
        ensureHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback callback : callbacks) {
                    callback.onMusicPlayStateChange(currentResource, 1, ResultCode.obtainSuccess());
                }
            }
        });
    }

    /**
     * Closes the buffering period opened by playFromIndex before posting state 1, so buffer end
     * reaches listeners first.
     */
    @Override
    public void onPlayStart(int index) {
        playState = 1;
        onBufferEnd(1);
        ZegoMusicResource currentResource = getCurrentResource();
        ZLog.i(TAG, "onPlayStart currentResource: %1$s", currentResource);
        ensureHandler();
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback callback : callbacks) {
                    callback.onMusicPlayStateChange(currentResource, 1, ResultCode.obtainSuccess());
                }
            }
        });
    }

    @Override
    public void onPlayStop(int index) {

    }

    /**
     * Listeners get only the position, and the result code is logged.
     */
    @Override
    public void onSeekComplete(int code, final long millisecond, final int playIndex) {
        final ZegoMusicResource currentResource = getCurrentResource();
        ZLog.i(TAG, "onSeekComplete currentResource: %1$s, code: %2$d, millisecond: %3$d", currentResource, code, millisecond);
        ensureHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ZegoMusicPlayCallback callback : callbacks) {
                    callback.onMusicSeekTo(millisecond);
                }
            }
        });
    }


    /**
     * The state becomes paused only when a track was playing, so a later play2 calls resume only
     * for a paused track.
     */
    public void pause2() {
        ZLog.i(TAG, "pause() isPlaying: %1$b", isPlaying());
        if (isPlaying()) {
            // Set here without waiting for onPlayPause, so a play2 made right after this sees the
            // paused state and resumes.
            player.pause();
            playState = 2;
        }
    }

    /**
     * Does nothing while playing and resumes the same track when paused. When stopped it starts
     * nextIndex: index 0 with nothing selected in modes 0 and 2, otherwise the track after the
     * selection.
     */
    public void play2() {
        ZLog.i(TAG, "play() isPlaying: %1$b, isPaused: %2$b", isPlaying(), isPaused());
        if (isPlaying()) {
            return;
        }
        if (isPaused()) {
            player.resume();
            playState = 1;
        } else {
            playFromIndex(nextIndex());
            playState = 1;
        }
    }
    

    /**
     * Every callback is asked, even after one refuses, because results combine with &=. On refusal
     * it tries the track nextIndex gives after the refused one. Example, 3 tracks in mode 0: with
     * 1 and 2 refused, it tries 1, then 2, then 0. If 0 is refused too, the count reaches 3 and it
     * returns without playing. In mode 1 random picks can repeat, so giving up does not mean every
     * track was tried.
     */
    public void playFromIndex(int index) {
        if (index == INDEX_NOT_FOUND) {
            ZLog.w(TAG, "playMusicFromIndex index == INDEX_NOT_FOUND");
            return;
        }

        // Throws if index lies outside playList.
        final ZegoMusicResource playResource = playList.get(index);
        ZLog.i(TAG, "playMusicFromIndex resource: %1$s", playResource);
        boolean allowedToPlay = true;
        for (ZegoMusicPlayCallback callback : callbacks) {
            allowedToPlay &= callback.shouldPlayMusicResource(playResource);
        }
        if (!allowedToPlay) {
            if (++refusedCount >= playList.size()) {
                refusedCount = 0;
                return;
            }
            // The next index is computed from the refused track, so the same one is not asked again.
            int current = currentIndex;
            currentIndex = index;
            int next = nextIndex();
            // Restored, so a refusal leaves the selection unchanged.
            currentIndex = current;
            playFromIndex(next);
            return;
        }
        refusedCount = 0;
        // Order matters here. stopPlayer reports the old track and clears buffering before
        // onBufferBegin opens a new period, and currentIndex changes only after that stop event
        // has captured the old track.
        stopPlayer();
        onBufferBegin(1);
        boolean shouldPlayRepeat = playMode == 2;
        currentIndex = index;
        if (sourceLoader != null) {
            sourceLoader.loadSource(player, playResource.getUrl(), shouldPlayRepeat);
        }
    }

    /**
     * An empty list makes nextIndex return INDEX_NOT_FOUND, so nothing happens. playPrevious
     * behaves the same way.
     */
    public void playNext() {
        ZLog.i(TAG, "playNextMusic");
        playFromIndex(nextIndex());
    }

    public void playPrevious() {
        ZLog.i(TAG, "playPreviousMusic");
        playFromIndex(previousIndex());
    }

    /**
     * stop2 posts a final stop event, which removeCallbacksAndMessages may then drop along with
     * any other pending post. The engine player is destroyed and nulled, so the object should not
     * be used for playback afterwards.
     */
    public void release() {
        stop2();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (player != null) {
            player.stop();
            ZegoExpressEngine.getEngine().destroyMediaPlayer(player);
            player = null;
        }
        if (backupPlayer != null) {
            backupPlayer.stop();
            ZegoExpressEngine.getEngine().destroyMediaPlayer(backupPlayer);
            backupPlayer = null;
        }
    }

    /**
     * Clears the loader only when it is the same instance passed in, so a stale owner cannot
     * remove a loader installed later.
     */
    public void removeSourceLoader(SourceLoader loader) {
        if (sourceLoader != null && sourceLoader == loader) {
            sourceLoader = null;
        }
    }


    public void removeCallback(ZegoMusicPlayCallback callback) {
        boolean remove = callbacks.remove(callback);
        ZLog.i(TAG, "removeMusicPlayCallback callback: %1$s, ref: %2$b", callback, remove);
    }

    /**
     * Ignored while stopped. The target is clamped between 0 and the total duration, in the same
     * unit as getTotalDuration. For example, with a total of 180000, a request of 200000 becomes
     * 180000 and -10 becomes 0. The seek result is only logged.
     */
    public void seekToTime(long second) {
        ZLog.i(TAG, "seekToTime isStopped: %1$b, time: %2$d", isStopped(), second);
        if (!isStopped()) {
            long totalDuration = player.getTotalDuration();
            second = (second >= totalDuration) ? totalDuration : second;
            second = (second < 0) ? 0 : second;
            player.seekTo(second, new IZegoMediaPlayerSeekToCallback() {
                @Override
                public void onSeekToCallback(int errorCode) {
                    if (errorCode == 0) {
                        AppLogger.logDebugWithTag(TAG, "onSeekToTimeCallback: success");
                    } else {
                        AppLogger.logDebugWithTag(TAG, "onSeekToTimeCallback: errorcode = " + errorCode);
                    }
                }
            });
        }
    }

    /**
     * These callbacks carry no state here. Playback state changes only through the buffer, play
     * and seek methods above.
     */
    @Override
    public void onAudioBegin(int index) {

    }

    @Override
    public void onLoadComplete(int index) {

    }

    @Override
    public void onProcessInterval(long l, int i) {

    }

    @Override
    public void onReadEOF(int index) {

    }

    @Override
    public void onSnapshot(Bitmap bitmap, int i) {

    }

    @Override
    public void onVideoBegin(int index) {

    }
}
