/*
 * Stateless static facade that sends each KTV call to the player for whichever live SDK is active.
 * Every method first checks AppLiveProxy.isZegoSDK and calls the KtvPlayer singleton, and
 * otherwise checks isAgoraSDK and calls the KtvManager singleton. If both checks pass, Zego wins.
 * If neither passes, void methods do nothing and queries return false or null. The two backends
 * name their operations differently, so this class is where each router method is matched to a
 * backend method.
 */
package net.mitetec.live.ui.chatroom.ktv;

import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.entity.chatroom.SeatStatus;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;
import net.mitetec.live.ui.chatroom.ksong.bean.SongInfoSEI;

/**
 * 根据 SDK 选择调用 KtvPlayer 或 KtvManager。
 */
public final class KSongSdkRouter {

    /**
     * Zego treats the mode as a music cut and Agora as a song change request.
     */
    public static void setMode(int mode) {
        if (AppLiveProxy.isZegoSDK()) {
            KtvPlayer.getInstance().cutMusic(mode);
        } else if (AppLiveProxy.isAgoraSDK()) {
            KtvManager.getInstance().requestSongChange(mode);
        }
    }

    public static void requestPlayback(boolean allowChorus) {
        if (AppLiveProxy.isZegoSDK()) {
            KtvPlayer.getInstance().requestSong(allowChorus);
        } else if (AppLiveProxy.isAgoraSDK()) {
            KtvManager.getInstance().requestAgoraDetail(allowChorus);
        }
    }

    public static void setCurrentOrder(MusicOrderResp order) {
        if (AppLiveProxy.isZegoSDK()) {
            KtvPlayer.getInstance().setCurrentSong(order);
        } else if (AppLiveProxy.isAgoraSDK()) {
            KtvManager.getInstance().setCurrentOrder(order);
        }
    }

    public static void setHeadphoneMonitor(boolean enabled) {
        if (AppLiveProxy.isZegoSDK()) {
            KtvPlayer.getInstance().setHeadphoneMonitor(enabled);
        } else if (AppLiveProxy.isAgoraSDK()) {
            KtvManager.getInstance().setHeadphoneMonitor(enabled);
        }
    }

    /**
     * Releases the active backend's player; neither backend is asked to pause.
     */
    public static void pauseSong() {
        if (AppLiveProxy.isZegoSDK()) {
            KtvPlayer.getInstance().release();
        } else if (AppLiveProxy.isAgoraSDK()) {
            KtvManager.getInstance().release();
        }
    }

    /**
     * Zego handles this as a chorus notification and Agora as a remote sing status update.
     */
    public static void switchSong(String resourceId, String redirectUrl) {
        if (AppLiveProxy.isZegoSDK()) {
            KtvPlayer.getInstance().onChorusNotify(resourceId, redirectUrl);
        } else if (AppLiveProxy.isAgoraSDK()) {
            KtvManager.getInstance().onRemoteSingStatus(resourceId, redirectUrl);
        }
    }

    /**
     * Zego handles this as a chorus accept and Agora as a chorus join.
     */
    public static void playSong(String resourceId, String redirectUrl) {
        if (AppLiveProxy.isZegoSDK()) {
            KtvPlayer.getInstance().onChorusAccept(resourceId, redirectUrl);
        } else if (AppLiveProxy.isAgoraSDK()) {
            KtvManager.getInstance().onChorusJoined(resourceId, redirectUrl);
        }
    }

    /**
     * Zego reports whether the current user is the singer, and Agora whether this user is the
     * host.
     */
    public static boolean isPlaying() {
        if (AppLiveProxy.isZegoSDK()) {
            return KtvPlayer.getInstance().isCurrentUserSinger();
        }
        if (AppLiveProxy.isAgoraSDK()) {
            return KtvManager.getInstance().isHost();
        }
        return false;
    }

    /**
     * Zego reports whether the user is preparing to sing, and Agora whether a chorus is pending.
     */
    public static boolean isPaused() {
        if (AppLiveProxy.isZegoSDK()) {
            return KtvPlayer.getInstance().isPrepareToSing();
        }
        if (AppLiveProxy.isAgoraSDK()) {
            return KtvManager.getInstance().isChorusPending();
        }
        return false;
    }

    /**
     * Only Agora has work here: it syncs the playback position. Under Zego this call does nothing.
     */
    public static void stopSong() {
        if (AppLiveProxy.isAgoraSDK()) {
            KtvManager.getInstance().syncPlaybackPosition();
        }
    }

    public static void updateSeat(SeatStatus seatStatus) {
        if (AppLiveProxy.isZegoSDK()) {
            KtvPlayer.getInstance().onSeatStatusChanged(seatStatus);
        } else if (AppLiveProxy.isAgoraSDK()) {
            KtvManager.getInstance().onSeatStatusChanged(seatStatus);
        }
    }

    public static void setLrcId(String resourceId) {
        if (AppLiveProxy.isZegoSDK()) {
            KtvPlayer.getInstance().loadLyric(resourceId);
        } else if (AppLiveProxy.isAgoraSDK()) {
            KtvManager.getInstance().loadLyric(resourceId);
        }
    }

    /**
     * Listeners are registered only on the active backend. Call removeListener under the same SDK,
     * or the listener stays on the other backend.
     */
    public static void addListener(KSongListener listener) {
        if (AppLiveProxy.isZegoSDK()) {
            KtvPlayer.getInstance().addListener(listener);
        } else if (AppLiveProxy.isAgoraSDK()) {
            KtvManager.getInstance().addListener(listener);
        }
    }

    public static void removeListener(KSongListener listener) {
        if (AppLiveProxy.isZegoSDK()) {
            KtvPlayer.getInstance().removeListener(listener);
        } else if (AppLiveProxy.isAgoraSDK()) {
            KtvManager.getInstance().removeListener(listener);
        }
    }

    /**
     * Returns null when neither SDK is active, so callers must handle a missing order.
     */
    public static MusicOrderResp getCurrentOrder() {
        if (AppLiveProxy.isZegoSDK()) {
            return KtvPlayer.getInstance().getCurrentSong();
        }
        if (AppLiveProxy.isAgoraSDK()) {
            return KtvManager.getInstance().getCurrentOrder();
        }
        return null;
    }

    public static void dispatchSeiState(SongInfoSEI sei, boolean isSongChanged) {
        if (AppLiveProxy.isZegoSDK()) {
            KtvPlayer.getInstance().handleSongInfoSEI(sei, false);
        } else if (AppLiveProxy.isAgoraSDK()) {
            KtvManager.getInstance().dispatchSeiState(sei, false);
        }
    }
}
