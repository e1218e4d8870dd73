package net.mitetec.live.ui.chatroom.ktv;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicLoadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSeekToCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicAudioTrackIndex;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicPlaybackState;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.SeatStatus;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.im.message.RoomInfoMessage;
import net.mitetec.live.model_contract.model.KSongModel;
import net.mitetec.live.ui.chatroom.ksong.bean.MusicAdjuster;
import net.mitetec.live.ui.chatroom.ksong.bean.SongInfoSEI;
import net.mitetec.live.ui.chatroom.ksong.bean.SongLyric;
import net.mitetec.live.ui.chatroom.ksong.bean.ZegoSongInfo;

import org.litepal.LitePalApplication;

/**
 * Shared through getInstance; release() nulls the instance, so the next getInstance builds a fresh
 * object that needs init again.
 */
public final class KtvPlayer {

    /**
     * Tag used for the init result log line.
     */
    private static final String TAG = "o";

    /**
     * Created lazily by getInstance with a double check under the class lock.
     */
    private static KtvPlayer instance;

    /**
     * Created once in initCopyrightedMusic; while it is null, loading, playing, requesting and
     * lyric calls all return early.
     */
    private ZegoCopyrightedMusic copyrightedMusic;

    private ZegoMediaPlayer mediaPlayer;

    /**
     * Room id from JoinChatroomInfo, passed to every KSongModel request; release resets it to 0.
     */
    private int roomId;

    private Gson gson;

    private KSongModel kSongModel;

    private CompositeDisposable compositeDisposable;

    /**
     * Head of the room's song order; its user code decides isCurrentUserSinger, and its song id
     * and share token drive the requests.
     */
    private MusicOrderResp currentSong;

    /**
     * Progress snapshot built by the ordering user on each tick and broadcast as SEI; null between
     * songs, and loadMusic clears it so the next tick reads the duration again.
     */
    private SongInfoSEI songInfoSEI;

    /**
     * Id of the loaded track; when it is empty, play, seekTo, stop and setAudioTrack do nothing.
     * stop clears it.
     */
    private String resourceId;

    /**
     * Lyric tagged with the song id it was loaded for; loadLyric and sendSongProgressSEI compare
     * that id to decide whether to reload.
     */
    private SongLyric songLyric;

    /**
     * True while this user's part is active, either a host segment of their own SEI or a partner
     * segment with local playback; each change is pushed through onMicStateChanged.
     */
    private boolean chorusing;

    /**
     * Set when this user's next part starts within 7000 progress units; cleared once the part
     * begins or when no part is assigned.
     */
    private boolean prepareToSing;

    private MusicAdjuster musicAdjuster;

    /**
     * Null when empty; removeListener sets it back to null, so every loop checks for null first.
     */
    private ArrayList<KSongListener> listeners = null;

    /**
     * Event handler attached to the music object; release detaches and nulls it.
     */
    private IZegoCopyrightedMusicEventHandler eventHandler = new IZegoCopyrightedMusicEventHandler() {
        @Override
        public void onPlaybackProgressUpdate(ZegoCopyrightedMusic zegoCopyrightedMusic, ZegoMediaPlayer zegoMediaPlayer, long progress) {
            // Ticks arrive at the 100 progress interval set in initCopyrightedMusic; only the user
            // who ordered the song broadcasts SEI.
            if (KtvPlayer.this.isCurrentUserSinger()) {
                KtvPlayer.this.sendSongProgressSEI(zegoCopyrightedMusic, KtvPlayer.this.resourceId, progress);
            }
        }

        @Override
        public void onPlaybackStateUpdate(ZegoCopyrightedMusic zegoCopyrightedMusic, ZegoMediaPlayer zegoMediaPlayer, ZegoCopyrightedMusicPlaybackState zegoCopyrightedMusicPlaybackState, int errorCode) {
            // At the end of the track, the ordering user asks the server to cut to the next song
            // with reason 3, but only after at least one SEI was built; everyone else stops a
            // running chorus and clears song state.
            if (zegoCopyrightedMusicPlaybackState != ZegoCopyrightedMusicPlaybackState.PLAYING && zegoCopyrightedMusicPlaybackState == ZegoCopyrightedMusicPlaybackState.PLAY_ENDED) {
                if (KtvPlayer.this.isCurrentUserSinger()) {
                    if (KtvPlayer.this.songInfoSEI != null) {
                        KtvPlayer.this.cutMusic(3);
                    }
                } else {
                    KtvPlayer.this.stopChorus();
                    KtvPlayer.this.resetSongState();
                }
            }
        }

        @Override
        public void onLoadProgressUpdate(ZegoCopyrightedMusic music, String resourceId, float progress) {
        }
    };

    /**
     * Only reachable through getInstance.
     */
    private KtvPlayer() {
    }

    private void initCopyrightedMusic() {
        // KTV mode is switched on for every init call, even when the objects already exist.
        AppLiveProxy.getInstance().setKTVMode(true);
        // Guarded so repeated init calls reuse the same objects; the song order is fetched only
        // when the music object is first created.
        if (this.copyrightedMusic == null) {
            this.copyrightedMusic = ZegoExpressEngine.getEngine().createCopyrightedMusic();
            this.copyrightedMusic.setEventHandler(this.eventHandler);
            ZegoCopyrightedMusicConfig zegoCopyrightedMusicConfig = new ZegoCopyrightedMusicConfig();
            zegoCopyrightedMusicConfig.user = LiveDataCenter.MY_INFO.toZegoUser();
            // This interval sets how often onPlaybackProgressUpdate fires, and therefore how often
            // SEI is sent.
            zegoCopyrightedMusicConfig.progressInterval = 100;
            this.copyrightedMusic.initCopyrightedMusic(zegoCopyrightedMusicConfig, new IZegoCopyrightedMusicInitCallback() {
                @Override
                public void onInitCallback(int errorCode) {
                    AppLogger.logInfoWithTag(TAG, "initCopyrightedMusic==>" + errorCode);
                }
            });
            // Fetches the order right away so currentSong is known; the result is handled on the
            // main thread by handleMusicOrderList.
            loadMusicOrder();
        }
        if (this.mediaPlayer == null) {
            this.mediaPlayer = ZegoExpressEngine.getEngine().createMediaPlayer();
            // Created once and reused for every song; aux is switched off right after creation.
            this.mediaPlayer.enableAux(false);
        }
    }

    /**
     * Callers change chorusing before calling, so listeners receive the new value.
     */
    private void notifyChorusStateChanged() {
        ArrayList<KSongListener> arrayList = this.listeners;
        if (arrayList != null) {
            for (KSongListener listener : arrayList) {
                listener.onMicStateChanged(this.chorusing);
            }
        }
    }

    /**
     * The cutMusic response carries the next order entry, which is broadcast to the room before it
     * is applied locally; on failure only a toast is shown, and currentSong is left as it was.
     */
    private void handleCutMusicResult(BaseMessageWrapper baseMessageWrapper) throws Exception {
        if (baseMessageWrapper.getSuccess()) {
            MusicOrderResp musicOrderResp = (MusicOrderResp) baseMessageWrapper.getData();
            ChatroomService.getInstance().sendKTVCurrentSongInfo(musicOrderResp);
            setCurrentSong(musicOrderResp);
        } else {
            ToastUtils.showToastText(LitePalApplication.getContext(), baseMessageWrapper.getErrorMessage());
        }
    }

    /**
     * Used when requestSongShare had no token. The first order entry is taken, and an empty token
     * becomes the literal "1", so the follow-up requestSongShare takes the token branch and does
     * not fetch the order list again.
     */
    private void handleShareSongResult(BaseMessageWrapper baseMessageWrapper) throws Exception {
        if (baseMessageWrapper.getSuccess() && baseMessageWrapper.getData() != null && !((List) baseMessageWrapper.getData()).isEmpty()) {
            MusicOrderResp musicOrderResp = (MusicOrderResp) ((List) baseMessageWrapper.getData()).get(0);
            if (TextUtils.isEmpty(musicOrderResp.getShareToken())) {
                musicOrderResp.setShareToken("1");
            }
            setCurrentSong(musicOrderResp);
            requestSongShare();
        }
    }

    /**
     * Success with a non-empty list makes the first entry current. Success with null or empty
     * data, or failure after its toast, falls through to setCurrentSong(null), which also stops a
     * loaded track.
     */
    private void handleMusicOrderList(BaseMessageWrapper baseMessageWrapper) throws Exception {
        if (baseMessageWrapper.getSuccess()) {
            if (baseMessageWrapper.getData() != null && !((List) baseMessageWrapper.getData()).isEmpty()) {
                setCurrentSong((MusicOrderResp) ((List) baseMessageWrapper.getData()).get(0));
                return;
            }
        } else {
            ToastUtils.showToastText(LitePalApplication.getContext(), baseMessageWrapper.getErrorMessage());
        }
        setCurrentSong(null);
    }

    /**
     * Sends the current lyric, possibly null, with the flag set to true.
     */
    private void notifyLyricLoaded() {
        ArrayList<KSongListener> arrayList = this.listeners;
        if (arrayList != null) {
            for (KSongListener listener : arrayList) {
                listener.onLyricLoaded(this.songLyric, true);
            }
        }
    }

    /**
     * Builds the ordering user's SEI for one tick. The total is read once, when the SEI is
     * created. kPointTime stamps network time so receivers can project progress forward. Role 1
     * marks the user who ordered the song, and role 2 anyone else who plays it. Any exception is
     * printed and the tick sends nothing.
     */
    private void sendSongProgressSEI(ZegoCopyrightedMusic zegoCopyrightedMusic, String resourceId, long progress) {
        try {
            if (this.songInfoSEI == null) {
                this.songInfoSEI = new SongInfoSEI();
                this.songInfoSEI.setkTotal(this.copyrightedMusic.getDuration(resourceId));
            }
            this.songInfoSEI.setkState(ZegoMediaPlayerState.PLAYING.value());
            this.songInfoSEI.setkPointTime(getNetworkTime());
            MyUserInfo currentUser = ChatroomService.getInstance().getCurrentUser();
            if (currentUser.getUserCode() == this.currentSong.getUserCode()) {
                this.songInfoSEI.setkRole(1);
                this.songInfoSEI.setkHostCode(currentUser.getUserCode());
            } else {
                this.songInfoSEI.setkRole(2);
            }
            this.songInfoSEI.setkSongID(this.currentSong.getSongId());
            this.songInfoSEI.setkProgress(progress);
            // A matching lyric updates the segment plan. A lyric for another song triggers a
            // reload and skips planning for this tick. With no lyric at all, role 1 gets zeroed
            // host times and accept code -1, which means no chorus partner.
            SongLyric lyric = this.songLyric;
            if (lyric != null) {
                try {
                    if (lyric.getSongID().equals(this.songInfoSEI.getkSongID())) {
                        updateChorusSchedule(progress);
                    } else {
                        loadLyric(this.songInfoSEI.getkSongID());
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
            } else if (this.songInfoSEI.getkRole() == 1) {
                this.songInfoSEI.setkHostBTime(0L);
                this.songInfoSEI.setkHostETime(0L);
                this.songInfoSEI.setkAcceptCode(-1);
            }
            // Local listeners get the same data as remote viewers, with fromSinger true.
            handleSongInfoSEI(this.songInfoSEI, true);
            // Receivers read the SEI under the key "ktv_sei_host_info"; Gson serialises it to JSON
            // and sends the bytes.
            Map hashMap = new HashMap<>();
            hashMap.put("ktv_sei_host_info", this.songInfoSEI);
            ZegoExpressEngine.getEngine().sendSEI(getGson().toJson(hashMap).getBytes());
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    /**
     * Tells the server the song started, with its duration, resource id and share token; a null
     * order is skipped, and a failed reply only shows a toast.
     */
    private void reportSongResource(MusicOrderResp musicOrderResp, int duration, String resourceId, String shareToken) {
        if (musicOrderResp == null) {
            return;
        }
        addDisposable(getKSongModel().startSing(musicOrderResp.getMusicId(), this.roomId, duration, resourceId, shareToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(baseMessageWrapper -> {
                    if (!baseMessageWrapper.getSuccess()) {
                        ToastUtils.showToastText(LitePalApplication.getContext(), baseMessageWrapper.getErrorMessage());
                    }
                }, throwable -> onRequestError(throwable)));
    }

    /**
     * A nonzero code shows the payload's message, but the song is still used if the payload
     * carries data. Only the first resource is taken.
     */
    private void handleSongRequestResult(MusicOrderResp musicOrderResp, int errorCode, String result) {
        ZegoSongInfo zegoSongInfo = JSON.parseObject(result, ZegoSongInfo.class);
        if (zegoSongInfo != null && errorCode != 0) {
            ToastUtils.showToastText(LitePalApplication.getContext(), zegoSongInfo.getMessage());
        }
        if (zegoSongInfo != null && zegoSongInfo.getData() != null) {
            ZegoSongInfo.DataBean data = zegoSongInfo.getData();
            if (data.getResources_size() > 0 && musicOrderResp != null) {
                ZegoSongInfo.DataBean.ResourcesBean resourcesBean = data.getResources().get(0);
                // loadMusic stores the resource id right away; once loading completes, publishing
                // starts and playback begins at 0 on the accompaniment track, whatever load code
                // came back.
                loadMusic(resourcesBean.getResource_id(), new IZegoCopyrightedMusicLoadCallback() {
                    @Override
                    public void onLoadCallback(int loadCode) {
                        if (musicOrderResp != null) {
                            AppLiveProxy.getInstance().startPublishKTVStream(musicOrderResp.getSongId());
                        }
                        KtvPlayer.this.play(0L);
                        KtvPlayer.this.setAudioTrack(ZegoCopyrightedMusicAudioTrackIndex.ACCOMPANIMENT);
                    }
                });
                // Status 1 keeps setCurrentSong from stopping the track just loaded, since it
                // stops only for null, 0 or 3. The share token is broadcast and reported so a
                // chorus partner can fetch the same song.
                musicOrderResp.setStatus(1);
                musicOrderResp.setShareToken(resourcesBean.getShare_token());
                setCurrentSong(musicOrderResp);
                ChatroomService.getInstance().sendKTVCurrentSongInfo(musicOrderResp);
                reportSongResource(musicOrderResp, data.getDuration(), resourcesBean.getResource_id(), resourcesBean.getShare_token());
            }
        }
    }

    /**
     * Same order request as requestSongShare, handled by handleMusicOrderList instead.
     */
    private void loadMusicOrder() {
        addDisposable(getKSongModel().getMusicOrderList(this.roomId, 1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(baseMessageWrapper -> handleMusicOrderList(baseMessageWrapper), throwable -> onRequestError(throwable)));
    }

    /**
     * Stops the KTV stream and clears per-song state, but not the player itself or currentSong;
     * callers that need playback stopped call stop() first.
     */
    private void resetSongState() {
        AppLiveProxy.getInstance().stopPublishKTVStream();
        this.songInfoSEI = null;
        this.resourceId = null;
        this.songLyric = null;
        this.chorusing = false;
        this.prepareToSing = false;
    }

    /**
     * Splits the lyric lines into alternating singer and chorus segments of six lines
     * and keeps the segment times in the SEI up to date with the playback progress.
     */
    private void updateChorusSchedule(long progress) {
        // Only role 1 plans segments; the role 2 branch at the end does nothing.
        if (this.songInfoSEI.getkRole() == 1) {
            List<SongLyric.LinesBean> lines = this.songLyric.getLines();
            // A last line with no end time is given the track total, so later end-time searches
            // can find it.
            if (!lines.isEmpty() && lines.get(lines.size() - 1).getEnd_time() == 0L) {
                lines.get(lines.size() - 1).setEnd_time(this.songInfoSEI.getkTotal());
            }
            long hostBTime = this.songInfoSEI.getkHostBTime();
            int index = 0;
            // Both host times are zero only before the first plan, so the initial split runs once
            // per SEI.
            if (hostBTime == 0L && this.songInfoSEI.getkHostETime() == 0L) {
                Iterator<SongLyric.LinesBean> iterator = lines.iterator();
                int leadingCount = 0;
                // Counts leading lines whose begin time is 0; the loop also consumes the first
                // nonzero line without counting it.
                while (iterator.hasNext() && iterator.next().getBegin_time() == 0L) {
                    leadingCount++;
                }
                // Example: 40 lines with 2 leading gives 33, so segmentCount is 5 and remainder is
                // 3. The numerator is at least -5 and Java division truncates toward zero, so
                // segmentCount is never negative, and fewer than leadingCount + 11 lines gives 0.
                int segmentCount = (lines.size() - leadingCount - 5) / 6;
                int remainder = (lines.size() - leadingCount - 5) % 6;
                this.songInfoSEI.setkHostBTime(0L);
                // With no full segment, this user hosts the whole song and the accept code -1
                // rules out a partner.
                if (segmentCount == 0) {
                    this.songInfoSEI.setkHostETime(this.songInfoSEI.getkTotal());
                    this.songInfoSEI.setkAcceptCode(-1);
                } else {
                    // In the 40-line example this reads index 2 + 5 + 5 + 3 - 1 = 14, and that
                    // line's end becomes the first host end.
                    SongLyric.LinesBean linesBean = lines.get(leadingCount + segmentCount + 5 + remainder - 1);
                    // A partner is invited with code 0 only when segmentCount is above 1, which
                    // takes at least leadingCount + 17 lines, and the line has an end time;
                    // otherwise this user hosts to the end.
                    if (linesBean.getEnd_time() != 0L && segmentCount > 1) {
                        this.songInfoSEI.setkHostETime(linesBean.getEnd_time());
                        this.songInfoSEI.setkAcceptCode(0);
                        ChatroomService.getInstance().sendKTVPrepareChorus(this.songInfoSEI.getkSongID());
                    } else {
                        this.songInfoSEI.setkHostETime(this.songInfoSEI.getkTotal());
                        this.songInfoSEI.setkAcceptCode(-1);
                    }
                }
            }
            // Once a partner has accepted (code above 0) and their window is unset, the line
            // ending at the host end is found. The partner then sings the next six lines: the
            // window starts at line i+1's begin and ends at line i+6's end, or at the total if
            // fewer lines remain.
            if (this.songInfoSEI.getkAcceptCode() > 0 && this.songInfoSEI.getkHostETime() > 0L && this.songInfoSEI.getkAcceptBTime() == 0L
                    && this.songInfoSEI.getkAcceptETime() == 0L) {
                for (int lineIndex = 0; lineIndex < lines.size() - 1; lineIndex++) {
                    if (lines.get(lineIndex).getEnd_time() == this.songInfoSEI.getkHostETime()) {
                        this.songInfoSEI.setkAcceptBTime(lines.get(lineIndex + 1).getBegin_time());
                        lineIndex += 6;
                        if (lines.size() > lineIndex) {
                            this.songInfoSEI.setkAcceptETime(lines.get(lineIndex).getEnd_time());
                        } else {
                            this.songInfoSEI.setkAcceptETime(this.songInfoSEI.getkTotal());
                        }
                        reportChorusInfo(this.songInfoSEI);
                        break;
                    }
                }
            }
            // When the partner window has passed, a new invitation (code 0) goes out if more than
            // six lines follow the host end line. Otherwise the chorus ends with code -1, and this
            // user hosts to the total.
            if (this.songInfoSEI.getkAcceptCode() > 0 && progress >= this.songInfoSEI.getkAcceptETime()) {
                for (int lineIndex = 0; lineIndex < lines.size() - 1; lineIndex++) {
                    if (lines.get(lineIndex).getEnd_time() == this.songInfoSEI.getkHostETime() && lines.size() > lineIndex + 6) {
                        this.songInfoSEI.setkAcceptCode(0);
                        ChatroomService.getInstance().sendKTVPrepareChorus(this.songInfoSEI.getkSongID());
                        break;
                    }
                }
                if (this.songInfoSEI.getkAcceptCode() > 0) {
                    this.songInfoSEI.setkAcceptCode(-1);
                    this.songInfoSEI.setkHostETime(this.songInfoSEI.getkTotal());
                }
            }
            if (progress > this.songInfoSEI.getkHostETime()) {
                if (this.songInfoSEI.getkAcceptCode() <= 0 || this.songInfoSEI.getkAcceptETime() <= 0L) {
                    for (int lineIndex = 0; lineIndex < lines.size(); lineIndex++) {
                        SongLyric.LinesBean linesBean = lines.get(lineIndex);
                        if (linesBean.getBegin_time() >= progress) {
                            this.songInfoSEI.setkHostBTime(linesBean.getBegin_time());
                            lineIndex += 6;
                            if (lines.size() > lineIndex + 3) {
                                this.songInfoSEI.setkHostETime(lines.get(lineIndex).getEnd_time());
                                this.songInfoSEI.setkAcceptCode(0);
                                ChatroomService.getInstance().sendKTVPrepareChorus(this.songInfoSEI.getkSongID());
                                return;
                            }
                            this.songInfoSEI.setkHostETime(this.songInfoSEI.getkTotal());
                            this.songInfoSEI.setkAcceptCode(-1);
                            return;
                        }
                    }
                    return;
                }
                // With a partner window ending before the total, this user resumes at the line
                // after the partner's last line for six lines, or to the total.
                if (this.songInfoSEI.getkTotal() > this.songInfoSEI.getkAcceptETime()) {
                    for (; index < lines.size() - 1; index++) {
                        if (lines.get(index).getEnd_time() == this.songInfoSEI.getkAcceptETime()) {
                            this.songInfoSEI.setkHostBTime(lines.get(index + 1).getBegin_time());
                            index += 6;
                            if (lines.size() > index) {
                                this.songInfoSEI.setkHostETime(lines.get(index).getEnd_time());
                                return;
                            }
                            this.songInfoSEI.setkHostETime(this.songInfoSEI.getkTotal());
                            return;
                        }
                    }
                    return;
                }
            }
        } else {
            this.songInfoSEI.getkRole();
        }
    }

    /**
     * Starts the local accompaniment for the chorus singer and seeks when it drifts
     * more than 30 ms from the singer's progress.
     */
    private void syncChorusProgress(SongInfoSEI sei) {
        SongInfoSEI songInfoSEI = this.songInfoSEI;
        // The user who ordered the song never aligns to their own SEI.
        if (songInfoSEI != null && songInfoSEI.getkRole() == 1) {
            return;
        }
        // The first sync starts playback at the singer's reported progress on the accompaniment
        // track; it needs a resource id set earlier by loadMusicByToken through requestSongShare.
        if (!this.chorusing && !TextUtils.isEmpty(this.resourceId)) {
            this.chorusing = true;
            notifyChorusStateChanged();
            play(sei.getkProgress());
            setAudioTrack(ZegoCopyrightedMusicAudioTrackIndex.ACCOMPANIMENT);
            AppLiveProxy.getInstance().ktvChorusChange(this.chorusing);
        }
        if (!TextUtils.isEmpty(this.resourceId)) {
            // Expected local progress is now - (pointTime - progress). Example: pointTime 100000,
            // progress 30000, now 100500 and local progress 30400 give an offset of 100, so the
            // player seeks to 30500. Drift of 30 or less is left alone.
            long offset = getNetworkTime() - this.copyrightedMusic.getCurrentProgress(this.mediaPlayer) - (sei.getkPointTime() - sei.getkProgress());
            if (Math.abs(offset) > 30L) {
                seekTo(this.copyrightedMusic.getCurrentProgress(this.mediaPlayer) + offset);
            }
        }
    }

    private void setAudioTrack(ZegoCopyrightedMusicAudioTrackIndex zegoCopyrightedMusicAudioTrackIndex) {
        if (this.copyrightedMusic != null && !TextUtils.isEmpty(this.resourceId)) {
            this.copyrightedMusic.setAudioTrackIndex(this.mediaPlayer, zegoCopyrightedMusicAudioTrackIndex);
        }
    }

    /**
     * Does nothing unless chorusing; stop() also clears resourceId, so a later chorus has to load
     * the song again.
     */
    private void stopChorus() {
        if (this.chorusing) {
            this.chorusing = false;
            notifyChorusStateChanged();
            AppLiveProxy.getInstance().ktvChorusChange(this.chorusing);
            stop();
        }
    }

    /**
     * Reports the accepted partner's code and window to the server; a failed reply only shows a
     * toast.
     */
    private void reportChorusInfo(SongInfoSEI sei) {
        if (this.currentSong != null && sei != null) {
            addDisposable(getKSongModel().chorusSong(this.currentSong.getMusicId(), this.roomId, sei.getkAcceptCode(), sei.getkAcceptBTime(), sei.getkAcceptETime())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(baseMessageWrapper -> {
                        if (!baseMessageWrapper.getSuccess()) {
                            ToastUtils.showToastText(LitePalApplication.getContext(), baseMessageWrapper.getErrorMessage());
                        }
                    }, throwable -> onRequestError(throwable)));
        }
    }

    /**
     * A toast is shown only when there is a throwable and a current activity.
     */
    private void onRequestError(Throwable throwable) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (throwable != null && activity != null) {
            ToastUtils.showToastText(activity, throwable.getMessage());
        }
    }

    private Gson getGson() {
        if (this.gson == null) {
            this.gson = new Gson();
        }
        return this.gson;
    }

    /**
     * Double-checked creation under the class lock; later calls return the same object until
     * release.
     */
    public static KtvPlayer getInstance() {
        if (instance == null) {
            synchronized (KtvPlayer.class) {
                if (instance == null) {
                    instance = new KtvPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Built from the app component on first use and reused afterwards.
     */
    private KSongModel getKSongModel() {
        if (this.kSongModel == null) {
            com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(LitePalApplication.getContext());
            this.kSongModel = new KSongModel(appComponent.repositoryManager());
        }
        return this.kSongModel;
    }

    /**
     * Created on first call; setHeadphoneMonitor reads the field directly and does nothing until
     * this has run.
     */
    public MusicAdjuster getMusicAdjuster() {
        if (this.musicAdjuster == null) {
            this.musicAdjuster = MusicAdjuster.obtain();
        }
        return this.musicAdjuster;
    }

    /**
     * resourceId is cleared before the async lookup, so play, seek and sync do nothing until
     * loadMusic sets the new id. No load callback is passed, so playback is started later by
     * syncChorusProgress.
     */
    public void loadMusicByToken(String shareToken) {
        ZegoCopyrightedMusic zegoCopyrightedMusic = this.copyrightedMusic;
        if (zegoCopyrightedMusic == null) {
            return;
        }
        this.resourceId = null;
        zegoCopyrightedMusic.getMusicByToken(shareToken, new IZegoCopyrightedMusicGetMusicByTokenCallback() {
            @Override
            public void onGetMusicByTokenCallback(int errorCode, String result) {
                ZegoSongInfo zegoSongInfo = JSON.parseObject(result, ZegoSongInfo.class);
                if (zegoSongInfo != null && errorCode != 0) {
                    ToastUtils.showToastText(LitePalApplication.getContext(), zegoSongInfo.getMessage());
                }
                if (zegoSongInfo != null && zegoSongInfo.getData() != null) {
                    ZegoSongInfo.DataBean data = zegoSongInfo.getData();
                    if (data.getResources_size() > 0) {
                        ZegoSongInfo.DataBean.ResourcesBean resourcesBean = data.getResources().get(0);
                        KtvPlayer.this.loadMusic(resourcesBean.getResource_id(), null);
                    }
                }
            }
        });
    }

    /**
     * Network time is the clock shared with other users through SEI; it falls back to 0 when the
     * engine reports no info.
     */
    public long getNetworkTime() {
        ZegoNetworkTimeInfo networkTimeInfo = ZegoExpressEngine.getEngine().getNetworkTimeInfo();
        if (networkTimeInfo != null) {
            return networkTimeInfo.timestamp;
        }
        return 0L;
    }

    /**
     * roomId is set before initCopyrightedMusic so that the first order request uses it.
     */
    public void init(JoinChatroomInfo joinChatroomInfo) {
        this.roomId = joinChatroomInfo.getId();
        initCopyrightedMusic();
    }

    /**
     * False with no current song; otherwise true when the current user's code equals the orderer's
     * code.
     */
    public boolean isCurrentUserSinger() {
        MusicOrderResp musicOrderResp = this.currentSong;
        if (musicOrderResp == null) {
            return false;
        }
        return musicOrderResp.getUserCode() == ChatroomService.getInstance().getCurrentUser().getUserCode();
    }

    public boolean isPrepareToSing() {
        return this.prepareToSing;
    }

    /**
     * Stops playback while the objects still exist, detaches the handler before destroying the
     * music object, then drops subscriptions, listeners and state, and finally clears the shared
     * instance. Exceptions are printed and swallowed.
     */
    public void release() {
        try {
            stop();
            if (this.copyrightedMusic != null) {
                this.copyrightedMusic.setEventHandler(null);
                ZegoExpressEngine.getEngine().destroyCopyrightedMusic(this.copyrightedMusic);
            }
            if (this.mediaPlayer != null) {
                ZegoExpressEngine.getEngine().destroyMediaPlayer(this.mediaPlayer);
            }
            clearDisposables();
            ArrayList<KSongListener> arrayList = this.listeners;
            if (arrayList != null) {
                arrayList.clear();
            }
            this.listeners = null;
            this.copyrightedMusic = null;
            this.mediaPlayer = null;
            this.currentSong = null;
            this.songInfoSEI = null;
            this.resourceId = null;
            this.songLyric = null;
            this.eventHandler = null;
            this.roomId = 0;
            instance = null;
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    /**
     * Handles a partner's acceptance. On the ordering user's side it applies only while waiting
     * (code 0) for the same song. The first acceptor's parsed code is stored, so later acceptances
     * fail the code check.
     */
    public void onChorusAccept(String userId, String songId) {
        SongInfoSEI sei = this.songInfoSEI;
        sendTip:
        {
            if (sei != null && sei.getkRole() == 1 && this.songInfoSEI.getkAcceptCode() == 0 && this.songInfoSEI.getkSongID().equals(songId)) {
                this.songInfoSEI.setkAcceptCode(CommonUtils.parseIntSafe(userId));
                Iterator<ChatRoomSeatInfo> iterator = ChatroomService.getSeatsList().iterator();
                ChatRoomSeatInfo seatInfo;
                ChatRoomUser chatRoomUser;
                // Scans seats until one holds this user; if none does, the labelled break skips
                // the room tip.
                do {
                    if (!iterator.hasNext()) {
                        break sendTip;
                    }
                    seatInfo = iterator.next();
                    chatRoomUser = seatInfo.mUser;
                } while (chatRoomUser == null || !chatRoomUser.userID.equals(userId));
                // The tip joins the seat user's name and a string resource with a tab.
                RoomInfoMessage message = RoomInfoMessage.obtain(1, seatInfo.mUser.userName + "\t" + CommonUtils.getStringRes(LitePalApplication.getContext(), R.string.chorus_tip));
                String roomID = ChatroomService.getInstance().getRoomID();
                ImManager.getInstance().sendChatroomContent(roomID, message);
            }
        }
        // Listeners hear about every acceptance for the current song, including ones the plan
        // ignored.
        if (this.listeners != null) {
            MusicOrderResp musicOrderResp = this.currentSong;
            if (musicOrderResp != null && musicOrderResp.getSongId().equals(songId)) {
                for (KSongListener listener : this.listeners) {
                    listener.onMessage(userId);
                }
            }
        }
    }

    /**
     * Forwards the notice only for the current song; an empty id, no current song or another song
     * is ignored.
     */
    public void onChorusNotify(String userId, String songId) {
        if (!TextUtils.isEmpty(songId)) {
            MusicOrderResp musicOrderResp = this.currentSong;
            if (musicOrderResp != null) {
                if (!musicOrderResp.getSongId().equals(songId)) {
                    return;
                }
                ArrayList<KSongListener> arrayList = this.listeners;
                if (arrayList != null) {
                    for (KSongListener listener : arrayList) {
                        listener.onSongChanged(userId);
                    }
                }
            }
        }
    }

    /**
     * Only leaving a seat matters. The ordering user stops and clears song state; a chorus partner
     * stops the chorus and drops the prepare flag.
     */
    public void onSeatStatusChanged(SeatStatus seatStatus) {
        if (seatStatus == null) {
            return;
        }
        if (!seatStatus.isTakeSeat()) {
            SongInfoSEI sei = this.songInfoSEI;
            if (sei != null && sei.getkRole() == 1) {
                stop();
                resetSongState();
            } else if (this.chorusing) {
                stopChorus();
                this.prepareToSing = false;
            }
        }
    }

    /**
     * The position is in the same units as the SDK progress values; nothing happens before a
     * resource is loaded.
     */
    public void play(long startPosition) {
        if (this.copyrightedMusic != null && !TextUtils.isEmpty(this.resourceId)) {
            this.copyrightedMusic.play(this.resourceId, startPosition, this.mediaPlayer);
        }
    }

    /**
     * With a share token the song is fetched by token; otherwise the order list is fetched again
     * and handleShareSongResult supplies a token.
     */
    public void requestSongShare() {
        MusicOrderResp musicOrderResp = this.currentSong;
        if (musicOrderResp != null && !TextUtils.isEmpty(musicOrderResp.getShareToken())) {
            loadMusicByToken(this.currentSong.getShareToken());
        } else {
            addDisposable(getKSongModel().getMusicOrderList(this.roomId, 1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(baseMessageWrapper -> handleShareSongResult(baseMessageWrapper), throwable -> onRequestError(throwable)));
        }
    }

    /**
     * resourceId is set and the SEI cleared before loading finishes, so the next tick rebuilds the
     * SEI with the new duration. The callback runs for every result, and any nonzero code also
     * shows a fixed failure toast.
     */
    public void loadMusic(String resourceId, IZegoCopyrightedMusicLoadCallback callback) {
        ZegoCopyrightedMusic zegoCopyrightedMusic = this.copyrightedMusic;
        if (zegoCopyrightedMusic == null) {
            return;
        }
        this.resourceId = resourceId;
        this.songInfoSEI = null;
        zegoCopyrightedMusic.load(resourceId, errorCode -> {
            if (callback != null) {
                callback.onLoadCallback(errorCode);
            }
            if (errorCode != 0) {
                ToastUtils.showToastText(LitePalApplication.getContext(), "\u64ad\u653e\u5931\u8d25");
            }
        });
    }

    /**
     * An emptied list is replaced by null, which the notify loops check for.
     */
    public void removeListener(KSongListener kSongListener) {
        ArrayList<KSongListener> arrayList = this.listeners;
        if (arrayList == null) {
            return;
        }
        arrayList.remove(kSongListener);
        if (this.listeners.size() == 0) {
            this.listeners = null;
        }
    }

    /**
     * Requests the current song with user billing, either the accompaniment or the full track.
     * Both replies go to handleSongRequestResult with currentSong as it is when the callback runs.
     */
    public void requestSong(boolean accompaniment) {
        if (this.copyrightedMusic == null) {
            return;
        }
        ZegoCopyrightedMusicRequestConfig zegoCopyrightedMusicRequestConfig = new ZegoCopyrightedMusicRequestConfig();
        zegoCopyrightedMusicRequestConfig.songID = this.currentSong.getSongId();
        zegoCopyrightedMusicRequestConfig.mode = ZegoCopyrightedMusicBillingMode.USER;
        if (accompaniment) {
            this.copyrightedMusic.requestAccompaniment(zegoCopyrightedMusicRequestConfig, new IZegoCopyrightedMusicRequestAccompanimentCallback() {
                @Override
                public void onRequestAccompanimentCallback(int errorCode, String result) {
                    KtvPlayer.this.handleSongRequestResult(KtvPlayer.this.currentSong, errorCode, result);
                }
            });
        } else {
            this.copyrightedMusic.requestSong(zegoCopyrightedMusicRequestConfig, new IZegoCopyrightedMusicRequestSongCallback() {
                @Override
                public void onRequestSongCallback(int errorCode, String result) {
                    KtvPlayer.this.handleSongRequestResult(KtvPlayer.this.currentSong, errorCode, result);
                }
            });
        }
    }

    /**
     * The seek result code is ignored.
     */
    public void seekTo(long position) {
        if (this.copyrightedMusic != null && !TextUtils.isEmpty(this.resourceId)) {
            this.copyrightedMusic.seekTo(this.mediaPlayer, position, new IZegoCopyrightedMusicSeekToCallback() {
                @Override
                public void onSeekToCallback(int errorCode) {
                }
            });
        }
    }

    /**
     * Playback is stopped and reset only when a track is loaded and the new order is null or has
     * status 0 or 3. Listeners are notified on every call, even when the song is unchanged.
     */
    public void setCurrentSong(MusicOrderResp musicOrderResp) {
        if (!TextUtils.isEmpty(this.resourceId) && (musicOrderResp == null || musicOrderResp.getStatus() == 0 || musicOrderResp.getStatus() == 3)) {
            stop();
            resetSongState();
        }
        this.currentSong = musicOrderResp;
        ArrayList<KSongListener> arrayList = this.listeners;
        if (arrayList != null) {
            for (KSongListener listener : arrayList) {
                listener.onOrderUpdated(this.currentSong);
            }
        }
    }

    /**
     * Stores the volume in the adjuster, then applies it to the player; does nothing before init.
     */
    public void setVolume(int volume) {
        if (this.mediaPlayer == null) {
            return;
        }
        getMusicAdjuster().setVolume(volume);
        this.mediaPlayer.setVolume(volume);
    }

    /**
     * Clearing resourceId makes a second stop a no-op, and play does nothing until loadMusic runs
     * again.
     */
    public void stop() {
        if (this.copyrightedMusic != null && !TextUtils.isEmpty(this.resourceId)) {
            this.copyrightedMusic.stop(this.mediaPlayer);
            this.resourceId = null;
        }
    }

    /**
     * Disposes every pending request; the next addDisposable creates a new container.
     */
    public void clearDisposables() {
        CompositeDisposable disposables = this.compositeDisposable;
        if (disposables != null) {
            disposables.clear();
        }
        this.compositeDisposable = null;
    }

    public void addDisposable(Disposable disposable) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(disposable);
    }

    /**
     * The adjuster's -1 state turns toggling off; otherwise the engine is called only on a change,
     * with 1 meaning on and 0 meaning off.
     */
    public void setHeadphoneMonitor(boolean enable) {
        MusicAdjuster adjuster = this.musicAdjuster;
        if (adjuster != null && adjuster.getEnableHeadphone() != -1) {
            if (enable) {
                if (this.musicAdjuster.getEnableHeadphone() != 1) {
                    this.musicAdjuster.setEnableHeadphone((byte) 1);
                    ZegoExpressEngine.getEngine().enableHeadphoneMonitor(true);
                }
            } else if (this.musicAdjuster.getEnableHeadphone() == 1) {
                this.musicAdjuster.setEnableHeadphone((byte) 0);
                ZegoExpressEngine.getEngine().enableHeadphoneMonitor(false);
            }
        }
    }

    /**
     * Duplicates are not filtered, so a listener added twice is called twice.
     */
    public void addListener(KSongListener kSongListener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(kSongListener);
    }

    /**
     * Listeners are notified first, then local mic state is updated.
     */
    public void handleSongInfoSEI(SongInfoSEI songInfoSEI, boolean fromSinger) {
        ArrayList<KSongListener> arrayList = this.listeners;
        if (arrayList != null) {
            for (KSongListener listener : arrayList) {
                listener.onSongInfo(songInfoSEI, fromSinger);
            }
        }
        long kProgress = songInfoSEI.getkProgress();
        // For the user's own SEI, a host window with exclusive bounds sets chorusing when the
        // current user is the host. Example: host begin 80000 and progress 74000 gives 81000 >=
        // 80000, so prepareToSing becomes true.
        if (fromSinger) {
            int isSelf;
            if (ChatroomService.getInstance().getCurrentUser().getUserCode() == songInfoSEI.getkHostCode()) {
                isSelf = 1;
            } else {
                isSelf = 0;
            }
            if (kProgress > songInfoSEI.getkHostBTime() && songInfoSEI.getkHostETime() > kProgress) {
                if (!this.chorusing && isSelf != 0) {
                    this.chorusing = true;
                    notifyChorusStateChanged();
                }
                this.prepareToSing = false;
            } else {
                if (this.chorusing) {
                    this.chorusing = false;
                    notifyChorusStateChanged();
                }
                if (!this.prepareToSing && isSelf != 0 && kProgress + 7000L >= songInfoSEI.getkHostBTime()) {
                    this.prepareToSing = true;
                }
            }
        } else {
            // For received SEI, the lyric is reloaded whenever it is missing or belongs to another
            // song.
            if (this.songLyric == null || !TextUtils.equals(songInfoSEI.getkSongID(), this.songLyric.getSongID())) {
                loadLyric(songInfoSEI.getkSongID());
            }
            int kAcceptCode = songInfoSEI.getkAcceptCode();
            int isSelf;
            if (ChatroomService.getInstance().getCurrentUser().getUserCode() == kAcceptCode) {
                isSelf = 1;
            } else {
                isSelf = 0;
            }
            // A chosen partner who is not on mic is skipped, and none of the steps below run.
            if (isSelf != 0 && !ChatroomService.isOnMic()) {
                return;
            }
            if (isSelf != 0 && kProgress > songInfoSEI.getkAcceptBTime() && songInfoSEI.getkAcceptETime() > kProgress) {
                syncChorusProgress(songInfoSEI);
            }
            // When a partner window is assigned to this user, the share fetch starts once, within
            // 7000 of its begin, so the track is loaded before syncChorusProgress needs it; with
            // no window the flag is cleared.
            if (isSelf != 0 && songInfoSEI.getkAcceptBTime() > 0L) {
                if (!this.prepareToSing && kProgress + 7000L >= songInfoSEI.getkAcceptBTime()) {
                    this.prepareToSing = true;
                    requestSongShare();
                }
            } else {
                this.prepareToSing = false;
            }
            // A code of 0 or below means no partner any more, so a running chorus is stopped.
            if (this.chorusing && kAcceptCode <= 0) {
                stopChorus();
            }
        }
    }

    /**
     * Local playback is stopped and reset before the request, so it stays stopped even if the
     * server call fails; the reason is passed through unchanged.
     */
    public void cutMusic(int reason) {
        stop();
        resetSongState();
        if (this.currentSong == null) {
            return;
        }
        addDisposable(getKSongModel().cutMusic(this.currentSong.getMusicId(), this.roomId, reason).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(baseMessageWrapper -> handleCutMusicResult(baseMessageWrapper), throwable -> onRequestError(throwable)));
    }

    public MusicOrderResp getCurrentSong() {
        return this.currentSong;
    }

    /**
     * The same song's lyric only triggers a fresh notification. Otherwise the lyric is cleared,
     * listeners get onSongEnded, and the lyric is fetched.
     */
    public void loadLyric(String songId) {
        if (this.copyrightedMusic == null) {
            return;
        }
        SongLyric lyric = this.songLyric;
        if (lyric != null && songId.equals(lyric.getSongID())) {
            notifyLyricLoaded();
            return;
        }
        this.songLyric = null;
        ArrayList<KSongListener> arrayList = this.listeners;
        if (arrayList != null) {
            for (KSongListener listener : arrayList) {
                listener.onSongEnded();
            }
        }
        this.copyrightedMusic.getLrcLyric(songId, new IZegoCopyrightedMusicGetLrcLyricCallback() {
            @Override
            public void onGetLrcLyricCallback(int errorCode, String result) {
                // For this one error code the callback returns without touching state, leaving
                // songLyric null and skipping the notification.
                if (errorCode == 1017096) {
                    return;
                }
                SongLyric loadedLyric = null;
                try {
                    // An empty or failed result shows a fixed failure toast, and listeners are
                    // then notified with a null lyric.
                    if (!TextUtils.isEmpty(result) && errorCode == 0) {
                        loadedLyric = JSON.parseObject(result, SongLyric.class);
                    } else {
                        ToastUtils.showToastText(LitePalApplication.getContext(), "\u6b4c\u66f2\u52a0\u8f7d\u5931\u8d25");
                    }
                    KtvPlayer.this.songLyric = loadedLyric;
                    if (KtvPlayer.this.songLyric != null) {
                        // The requested song id is stamped on the lyric so later comparisons
                        // against SEI song ids match.
                        KtvPlayer.this.songLyric.setSongID(songId);
                    }
                    KtvPlayer.this.notifyLyricLoaded();
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
            }
        });
    }
}
