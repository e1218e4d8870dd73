/*
 * Runs the karaoke song and two-singer chorus for the local user in a chat room. It fetches the
 * room's current order from the server, plays the downloaded track through the RTC engine's audio
 * mixing, and on each tick the ordering user sends a SongInfoSEI with progress, duration and the
 * host and partner time windows as JSON over an RTC data stream. Receivers pass that state to
 * dispatchSeiState, which loads lyrics and starts or stops their chorus as progress enters or
 * leaves their window. All state lives in one lazily created singleton. setRtcEngine must come
 * before playAudioMixing, enableInEarMonitor and syncPlaybackPosition, which use the engine
 * without a null check. Server calls run on the io scheduler, answer on the main thread and are
 * held in one CompositeDisposable.
 */
package net.mitetec.live.ui.chatroom.ktv;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;

import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

import io.agora.lrcview.LrcLoadUtils;
import io.agora.lrcview.bean.LrcData;
import io.agora.lrcview.bean.LrcEntryData;
import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.DataStreamConfig;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.agora.VoiceAdjuster;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.service.MusicService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.SeatStatus;
import net.mitetec.live.entity.chatroom.song.AgoraSongDetailResp;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.im.message.RoomInfoMessage;
import net.mitetec.live.model_contract.model.KSongModel;
import net.mitetec.live.ui.chatroom.ksong.bean.AMusicInfo;
import net.mitetec.live.ui.chatroom.ksong.bean.SongInfoSEI;

import org.litepal.LitePalApplication;

/**
 * Registers itself with MusicService in enterKtvMode, so finished song and lyric downloads come
 * back through onMusicComplete and onLyricComplete.
 */
public final class KtvManager implements MusicService.DownLoadListener {
    private Gson gson;
    /**
     * Singleton holder; release sets it back to null, so the next getInstance call builds a
     * manager with empty state.
     */
    private static KtvManager instance = null;
    /**
     * Null until the first addDisposable call; clearDisposables disposes everything and sets it
     * back to null.
     */
    private CompositeDisposable disposables;

    private RtcEngine rtcEngine;
    private KSongModel kSongModel;
    /**
     * Outgoing sync state, created on the first progress tick and reused across ticks so the
     * computed windows persist; null means nothing is being broadcast. Role 1 here marks this
     * client as the ordering user.
     */
    private SongInfoSEI songInfo;
    /**
     * Changed through setCurrentOrder, which also notifies listeners; its user code decides isHost
     * and the role that is sent.
     */
    private MusicOrderResp currentOrder;

    /**
     * Parsed lyrics, tagged with their song id in onLyricComplete so callers can check that they
     * belong to the song being played.
     */
    private LrcData lrcData;
    /**
     * Recorded by playAudioMixing so sendSeiProgress can ask the engine for this file's duration.
     */
    private String playFilePath;
    // 当前房间id
    private int chatroomId;

    // 当前是否处于合唱中
    private boolean chorusActive;
    // 是否有合唱回调 最多触发一次
    private boolean chorusPending;

    /**
     * -1 means no data stream exists yet; the first send creates one and later sends reuse its id.
     */
    private int dataStreamId = -1;

    /**
     * Null whenever no listener is registered, so every notify loop checks for null first.
     */
    private ArrayList<KSongListener> listeners = null;

    private KtvManager() {
    }


    /**
     * A successful reply with a non-empty list makes its first element the current order. A
     * successful empty or null list clears the order. A failed reply shows the error and then also
     * clears it.
     */
    private void handleOrderResponse(BaseMessageWrapper<List<MusicOrderResp>> wrapper) throws Exception {
        MusicOrderResp order;
        if (wrapper.getSuccess()) {
            if (wrapper.getData() != null && !wrapper.getData().isEmpty()) {
                order = wrapper.getData().get(0);
                setCurrentOrder(order);
                return;
            }
        } else {
            ToastUtils.showToastText(LitePalApplication.getContext() , wrapper.getErrorMessage());
        }
        setCurrentOrder(null);
    }

    /**
     * Passes lrcData as it stands, which is null when parsing failed, so listeners must handle a
     * null lyric set.
     */
    private void notifyLyricReady() {
        if (this.listeners != null) {
            Iterator<KSongListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                KSongListener next = it.next();
                next.onLrcLoaded(this.lrcData, true);
            }
        }
    }


    /**
     * Builds one tick of sync state and broadcasts it; currentOrder must be set, or the outer
     * catch swallows the failure and nothing is sent. Example: if the current user's code equals
     * the order's user code, the role is 1 and the host code is filled in; otherwise the role is 2
     * and the host code is left unset.
     */
    private void sendSeiProgress(long progress) {
        try {
            if (songInfo == null) {
                songInfo = new SongInfoSEI();
            }
            // The duration is read from the engine on each tick until kTotal is positive.
            if (songInfo.getkTotal() <= 0) {
                // Asking every tick covers the case where the engine cannot report a length yet
                // and returns 0 or less.
                songInfo.setkTotal(rtcEngine.getAudioMixingDuration(playFilePath));
            }
            songInfo.setkState(ZegoMediaPlayerState.PLAYING.value());
            MyUserInfo currentUser = ChatroomService.getInstance().getCurrentUser();

            if (currentUser.getUserCode() == currentOrder.getUserCode()) {
                // 当前用户设置为发起人
                songInfo.setkRole(1);
                songInfo.setkHostCode(currentUser.getUserCode());
            } else {
                songInfo.setkRole(2);
            }

            songInfo.setkSongID(currentOrder.getSongId());
            songInfo.setkProgress(progress);
            // Lyrics for this song drive the chorus schedule; lyrics for another song trigger
            // loading the right ones, and the schedule waits until they arrive.
            if (lrcData != null) {
                try {
                    String lrcSongId = lrcData.getSongId();
                    if (lrcSongId.equals(songInfo.getkSongID())) {
                        updateChorusSchedule(progress);
                    } else {
                        loadLyric(songInfo.getkSongID());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (songInfo.getkRole() == 1) {
                songInfo.setkHostBTime(0);
                songInfo.setkHostETime(0);
                songInfo.setkAcceptCode(-1);
            }
            // Local listeners get the state first with toMine set to true, before the same object
            // is sent to other users.
            dispatchSeiState(this.songInfo, true);
            Map map = new HashMap();
            map.put("ktv_sei_host_info", this.songInfo);
            // Data stream is created lazily on the first send and kept for the rest of the
            // session.
            if (dataStreamId == -1) {
                DataStreamConfig dataStreamConfig = new DataStreamConfig();
                dataStreamId = rtcEngine.createDataStream(dataStreamConfig);
            }
            // The map is serialized to JSON under the key "ktv_sei_host_info", and its bytes use
            // the platform default charset.
            rtcEngine.sendStreamMessage(dataStreamId, getGson().toJson(map).getBytes());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Tells the server the current song has started, passing the order's duration multiplied by
     * 1000 and its share token. Failures are only shown as a toast.
     */
    private void reportSongPlayed() {
        if (currentOrder == null) {
            return;
        }
        addDisposable(getKSongModel().startSing(currentOrder.getMusicId(), chatroomId,
                        currentOrder.getDuration() * 1000, "", currentOrder.getShareToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(playResult -> {
                    if (!playResult.getSuccess()) {
                        ToastUtils.showToastText(LitePalApplication.getContext(), playResult.getErrorMessage());
                    }
                }, this::showError));
    }

    /**
     * Fetches the room's order list with the argument 1; the reply goes to handleOrderResponse.
     */
    private void loadSongOrder() {
        addDisposable(getKSongModel().getMusicOrderList(chatroomId, 1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleOrderResponse, this::showError));
    }

    /**
     * Cancels the current song's download, stops publishing the KTV stream and clears song, lyric
     * and chorus state. It does not stop audio mixing, so callers that need silence call
     * stopAudioMixing first.
     */
    private void resetSongState() {
        if (currentOrder != null) {
            MusicService.getInstance().removeDownloadTask(currentOrder.getSongId());
        }
        AppLiveProxy.getInstance().stopPublishKTVStream();
        songInfo = null;
        lrcData = null;
        chorusActive = false;
        chorusPending = false;
    }

    /**
     * Ignores results that are stale: no order, a different song code or an empty file path. A
     * null result shows a load failure toast.
     */
    private void playDownloadedSong(AMusicInfo localMusic) {
        if (localMusic == null) {
            ToastUtils.showToastText(LitePalApplication.getContext(), "歌曲加载失败");
            return;
        }
        if (currentOrder == null) {
            return;
        }
        if (!currentOrder.getSongId().equals(localMusic.getSongCode())) {
            return;
        }
        if (TextUtils.isEmpty(localMusic.getPlayUrlFile())) {
            return;
        }
        File musicFile = new File(localMusic.getPlayUrlFile());
        // Loop count 0 is passed straight to the engine as the mixing loop value.
        playAudioMixing(musicFile.getAbsolutePath(), 0);
        // Status 1 is not one of the values (0, 3, null) that make setCurrentOrder end a chorus,
        // so setting it here keeps chorus state.
        currentOrder.setStatus(1);
        // Setting the same order again tells listeners about the changed status. The song is then
        // announced to the room and reported to the server.
        setCurrentOrder(currentOrder);
        ChatroomService.getInstance().sendKTVCurrentSongInfo(currentOrder);
        reportSongPlayed();
    }


    /**
     * 更新合唱进度
     */
    private void updateChorusSchedule(long progress) {
        // Only the host computes windows. Callers must make sure songInfo and lrcData are not
        // null.
        if (songInfo.getkRole() == 1) {
            List<LrcEntryData> entrys = lrcData.entrys;
            // 结束时间
            if (!entrys.isEmpty() && entrys.get(entrys.size() - 1).getEndTime() == 0) {
                // A last line with no end time gets the song's duration, so window lookups on that
                // line can match kTotal.
                entrys.get(entrys.size() - 1).setEndTime(songInfo.getkTotal());
            }
            // The first split runs only while both host times are zero, which means once per song
            // until songInfo is reset.
            if (songInfo.getkHostBTime() == 0 && songInfo.getkHostETime() == 0) {
                // 歌词开始下标
                int startIndex = 0;
                // Leading lines that start at 0 are skipped when counting lines that can be sung.
                for (LrcEntryData data : entrys) {
                    if (data.getStartTime() == 0) {
                        startIndex++;
                    } else {
                        break;
                    }
                }
                // Example: 40 lines with 2 leading zero-start lines gives totalLine 33,
                // chorusCount 5 and residue 3. With 12 lines and none skipped, totalLine is 7 and
                // chorusCount is 1, so the host keeps the whole song. A song with fewer than 5
                // countable lines gives a negative total, and integer division still gives
                // chorusCount 0.
                int totalLine = entrys.size() - startIndex - 5;
                int chorusCount = totalLine / 6;
                int residue = totalLine % 6;

                // 推算主唱结束录音时间
                songInfo.setkHostBTime(0);
                if (chorusCount == 0) {
                    songInfo.setkHostETime(songInfo.getkTotal());
                    songInfo.setkAcceptCode(-1);
                } else {
                    LrcEntryData endEntry = entrys.get(startIndex + chorusCount + 5 + residue - 1);
                    if (endEntry.getEndTime() != 0 && chorusCount > 1) {
                        songInfo.setkHostETime(endEntry.getEndTime());
                        // Accept code 0 opens the offer; onChorusJoined replaces it with the first
                        // joiner's user code.
                        songInfo.setkAcceptCode(0);
                        ChatroomService.getInstance().sendKTVPrepareChorus(songInfo.getkSongID());
                    } else {
                        songInfo.setkHostETime(songInfo.getkTotal());
                        songInfo.setkAcceptCode(-1);
                    }
                }
            }
            // 推算合唱者的开始和结束时间
            if (songInfo.getkAcceptCode() > 0
                    && songInfo.getkHostETime() > 0
                    && songInfo.getkAcceptBTime() == 0
                    && songInfo.getkAcceptETime() == 0) {
                for (int i = 0; i < entrys.size() - 1; i++) {
                    LrcEntryData entry = entrys.get(i);
                    if (entry.isEmpty()) {
                        continue;
                    }
                    if (entry.getEndTime() != songInfo.getkHostETime()) {
                        continue;
                    }
                    songInfo.setkAcceptBTime(entrys.get(i + 1).getStartTime());
                    if (entrys.size() > i + 6) {
                        songInfo.setkAcceptETime(entrys.get(i + 6).getEndTime());
                    } else {
                        songInfo.setkAcceptETime(songInfo.getkTotal());
                    }
                    reportChorusSchedule(songInfo);
                    break;
                }
            }
            // When progress passes the partner's end, the host looks for more room after its own
            // boundary. At least six more lines reopen the offer with code 0 and cleared partner
            // times.
            if (songInfo.getkAcceptCode() > 0
                    && progress >= songInfo.getkAcceptETime()) {
                for (int i = 0; i < entrys.size() - 1; i++) {
                    LrcEntryData entry = entrys.get(i);
                    if (entry.isEmpty()) {
                        continue;
                    }
                    if (entry.getEndTime() != songInfo.getkHostETime()) {
                        continue;
                    }
                    if (entrys.size() > i + 6) {
                        songInfo.setkAcceptCode(0);
                        songInfo.setkAcceptBTime(0);
                        songInfo.setkAcceptETime(0);
                        ChatroomService.getInstance().sendKTVPrepareChorus(songInfo.getkSongID());
                        break;
                    }
                }
                // If nothing reopened, the code is still positive, so the chorus closes with -1
                // and the host keeps the rest of the song.
                if (songInfo.getkAcceptCode() > 0) {
                    songInfo.setkAcceptCode(-1);
                    songInfo.setkHostETime(songInfo.getkTotal());
                }
            }
            if (progress > songInfo.getkHostETime()) {
                // While a partner window ends before the song does, the host's next turn starts on
                // the line after the partner's end and runs six lines. The method returns without
                // changing anything else.
                if (songInfo.getkAcceptCode() > 0 && songInfo.getkAcceptETime() > 0) {
                    if (songInfo.getkTotal() > songInfo.getkAcceptETime()) {
                        for (int i = 0; i < entrys.size() - 1; i++) {
                            LrcEntryData entry = entrys.get(i);
                            if (entry.isEmpty()) {
                                continue;
                            }
                            if (entry.getEndTime() != songInfo.getkAcceptETime()) {
                                continue;
                            }
                            songInfo.setkHostBTime(entrys.get(i + 1).getStartTime());
                            if (entrys.size() > i + 6) {
                                songInfo.setkHostETime(entrys.get(i + 6).getEndTime());
                            } else {
                                songInfo.setkHostETime(songInfo.getkTotal());
                            }
                            break;
                        }
                    }
                    return;
                }
                // Without a partner, the host's next turn starts at the first line whose start
                // time is at or after the current progress.
                for (int i = 0; i < entrys.size(); i++) {
                    LrcEntryData entry = entrys.get(i);
                    if (entry.isEmpty()) {
                        continue;
                    }
                    if (entry.getStartTime() < progress) {
                        continue;
                    }
                    songInfo.setkHostBTime(entry.getStartTime());
                    if (entrys.size() > i + 6 + 3) {
                        songInfo.setkHostETime(entrys.get(i + 6).getEndTime());
                        songInfo.setkAcceptCode(0);
                        ChatroomService.getInstance().sendKTVPrepareChorus(songInfo.getkSongID());
                    } else {
                        songInfo.setkHostETime(songInfo.getkTotal());
                        songInfo.setkAcceptCode(-1);
                    }
                    return;
                }
                return;
            }
            return;
        }
        songInfo.getkRole();
    }

    /**
     * The host never joins as a partner. For anyone else, chorusActive flips once, and listeners
     * and the live proxy are told.
     */
    private void startChorus(SongInfoSEI songInfo) {
        if (this.songInfo != null && this.songInfo.getkRole() == 1) {
            return;
        }
        if (!this.chorusActive) {
            this.chorusActive = true;
            notifyChorusChanged();
            AppLiveProxy.getInstance().ktvChorusChange(this.chorusActive);
        }
    }

    /**
     * Leaving the chorus also stops this client's audio mixing, and runs only if a chorus was
     * active.
     */
    private void stopChorus() {
        if (this.chorusActive) {
            this.chorusActive = false;
            notifyChorusChanged();
            AppLiveProxy.getInstance().ktvChorusChange(this.chorusActive);
            stopAudioMixing();
        }
    }

    /**
     * Sends the accept code and partner window to the server for the current order; failures only
     * show a toast.
     */
    private void reportChorusSchedule(SongInfoSEI song) {
        if (currentOrder == null || song == null) {
            return;
        }
        addDisposable(getKSongModel().chorusSong(currentOrder.getMusicId(), chatroomId, song.getkAcceptCode(), song.getkAcceptBTime(), song.getkAcceptETime())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(eventInfo -> {
                    if (!eventInfo.getSuccess()) {
                        ToastUtils.showToastText(LitePalApplication.getContext(), eventInfo.getErrorMessage());
                    }
                }, this::showError));
    }


    /**
     * Shown on the current activity; the error is dropped when there is none.
     */
    private void showError(Throwable throwable) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (throwable == null || activity == null) {
            return;
        }
        ToastUtils.showToastText(activity, throwable.getMessage());
    }

    private Gson getGson() {
        if (this.gson == null) {
            this.gson = new Gson();
        }
        return this.gson;
    }

    /**
     * Double-checked lazy creation. After release, a later call builds a new manager with no
     * engine, room or listeners.
     */
    public static KtvManager getInstance() {
        if (instance == null) {
            synchronized (KtvManager.class) {
                if (instance == null) {
                    instance = new KtvManager();
                }
            }
        }
        return instance;
    }

    /**
     * Built on first use from the application component's repository manager.
     */
    private KSongModel getKSongModel() {
        if (kSongModel == null) {
            com.jess.arms.di.component.AppComponent appComponent =
                    com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(LitePalApplication.getContext());
            kSongModel = new KSongModel(appComponent.repositoryManager());
        }
        return kSongModel;
    }

    /**
     * Registers for download callbacks, switches the live proxy into KTV mode, then fetches the
     * room's current order.
     */
    private void enterKtvMode() {
        MusicService.getInstance().addDownLoadListener(this);
        AppLiveProxy.getInstance().setKTVMode(true);
        loadSongOrder();
    }

    private void notifyChorusChanged() {
        ArrayList<KSongListener> arrayList = this.listeners;
        if (arrayList != null) {
            Iterator<KSongListener> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().onMicStateChanged(this.chorusActive);
            }
        }
    }

    /**
     * On success, the new order is announced to the room before it is adopted locally; on failure
     * only the error is shown.
     */
    private void handleChangeResponse(BaseMessageWrapper<MusicOrderResp> changeResult) throws Exception {
        if (changeResult.getSuccess()) {
            MusicOrderResp data = changeResult.getData();
            ChatroomService.getInstance().sendKTVCurrentSongInfo(data);
            setCurrentOrder(data);
            return;
        }
        ToastUtils.showToastText(LitePalApplication.getContext(), changeResult.getErrorMessage());
    }

    /**
     * Stores the detail's lyric field as the order's share token, which loadLyric later passes to
     * the lyric download. A cached file is reused only if it exists and the file name from its URL
     * matches the one from the new play URL. Otherwise a download starts, which ends in
     * onMusicComplete. currentOrder must still be set when the reply arrives.
     */
    private void handleSongDetail(BaseMessageWrapper<AgoraSongDetailResp> songDetailResult) throws Exception {
        if (songDetailResult.getSuccess()) {
            AgoraSongDetailResp agoraSongDetailResp = songDetailResult.getData();
            currentOrder.setShareToken(agoraSongDetailResp.getLyric());
            AMusicInfo aMusicInfoBySongId = LitePalUtil.getAMusicInfoBySongId(currentOrder.getSongId());
            if (aMusicInfoBySongId != null && !TextUtils.isEmpty(aMusicInfoBySongId.getPlayUrlFile())) {
                File musicFile = new File(aMusicInfoBySongId.getPlayUrlFile());
                String defaultTag = zlc.season.rxdownload4.utils.HttpUtil.getFileNameFromUrl(agoraSongDetailResp.getPlayUrl());
                String hashTag = zlc.season.rxdownload4.utils.HttpUtil.getFileNameFromUrl(aMusicInfoBySongId.getPlayUrl());
                if (musicFile.exists() && defaultTag.equals(hashTag)) {
                    playDownloadedSong(aMusicInfoBySongId);
                    return;
                }
            }
            MusicService.getInstance().startDownloadMusic(currentOrder.getSongId(), agoraSongDetailResp.getPlayUrl());
            return;
        }
        ToastUtils.showToastText(LitePalApplication.getContext(), songDetailResult.getErrorMessage());
    }

    /**
     * On 710 the speaker and mixing volume are reapplied, then the host
     * sends progress 0 at once. 711 is ignored. On 713 a host with an active song requests change
     * type 3; everyone else leaves the chorus and resets.
     */
    public void onEngineEvent(int status, int reason) {
        if (status == 710) {
            AppLiveProxy.getInstance().updateSpeaker(AppLiveProxy.getInstance().isMuteSpeaker());
            adjustMixingVolume(VoiceAdjuster.getInstance().getAdjustAudioMixingVolume());
            if (isHost()) {
                sendSeiProgress(0L);
            }
        } else if (status == 711) {
        } else if (status == 713) {
            if (isHost()) {
                if (songInfo != null) {
                    requestSongChange(3);
                }
            } else {
                stopChorus();
                resetSongState();
            }
        }
    }

    /**
     * Mixing stops while the engine reference is still held, and pending requests are disposed so
     * their callbacks do not run against cleared state. An exception part way through is only
     * printed, which can leave instance set.
     */
    public void release() {
        try {
            stopAudioMixing();
            clearDisposables();
            MusicService.getInstance().removeDownLoadListener(this);
            MusicService.getInstance().onDestroy();
            if (this.listeners != null) {
                this.listeners.clear();
            }
            this.listeners = null;
            this.currentOrder = null;
            this.songInfo = null;
            lrcData = null;
            chatroomId = 0;
            rtcEngine = null;
            instance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the host with an open offer (code 0) for the same song takes the joiner. Because the
     * code becomes that user's parsed id, later joiners no longer match. A room message with the
     * joiner's seat name follows. Listeners hear about any join for the current song, whatever the
     * role.
     */
    public void onChorusJoined(String userId, String songId) {
        if (songInfo != null
                && songInfo.getkRole() == 1
                && songInfo.getkAcceptCode() == 0 && songInfo.getkSongID().equals(songId)) {
            songInfo.setkAcceptCode(CommonUtils.parseIntSafe(userId));
            List<ChatRoomSeatInfo> seatList = ChatroomService.getSeatsList();
            for (ChatRoomSeatInfo info : seatList) {
                if (info.mUser == null) {
                    continue;
                }
                if (info.mUser.userID.equals(userId)) {
                    RoomInfoMessage message = RoomInfoMessage.obtain(
                            1,
                            info.mUser.userName + "\t抢到了合唱");
                    String roomID = ChatroomService.getInstance().getRoomID();
                    ImManager.getInstance().sendChatroomContent(roomID, message);
                    break;
                }
            }
        }
        if (listeners != null && currentOrder != null && currentOrder.getSongId().equals(songId)) {
            for (KSongListener listener : listeners) {
                listener.onMessage(userId);
            }
        }
    }

    /**
     * Forwards a partner's status to listeners only when it names the current order's song; an
     * empty id or no order is ignored.
     */
    public void onRemoteSingStatus(String partnerId, String songId) {
        if (TextUtils.isEmpty(songId)) {
            return;
        }
        if (currentOrder == null) {
            return;
        }
        if (!currentOrder.getSongId().equals(songId)) {
            return;
        }
        if (listeners != null) {
            for (KSongListener listener : listeners) {
                listener.onSongChanged(partnerId);
            }
        }
    }

    /**
     * Only leaving a seat matters. A host stops mixing and resets the song; an active partner
     * leaves the chorus and clears the pending flag.
     */
    public void onSeatStatusChanged(SeatStatus seatStatus) {
        if (seatStatus == null) {
            return;
        }
        if (!seatStatus.isTakeSeat()) {
            if (songInfo != null && songInfo.getkRole() == 1) {
                stopAudioMixing();
                resetSongState();
            } else if (chorusActive) {
                stopChorus();
                chorusPending = false;
            }
        }
    }

    /**
     * The path is stored first so the progress tick can read its duration. Cycle 1 plays the file once;
     * loopback false sends it to the channel, and replace false keeps the mic mixed in.
     */
    public void playAudioMixing(String path, int loop) {
        playFilePath = path;
        rtcEngine.startAudioMixing(path, false
                , false, 1, loop);
    }

    /**
     * Drops the whole outgoing songInfo, so the next host tick builds a new one with zero windows
     * and reads the duration again.
     */
    public void resetAcceptTime() {
        songInfo = null;
    }

    /**
     * The list is set back to null once it is empty, matching the null checks in the notify loops.
     */
    public void removeListener(KSongListener listener) {
        if (this.listeners == null) {
            return;
        }
        this.listeners.remove(listener);
        if (this.listeners.size() == 0) {
            this.listeners = null;
        }
    }

    /**
     * Fetches details for the current song; handleSongDetail then plays a cached file or starts a
     * download.
     */
    public void requestAgoraDetail(boolean needChange) {
        if (currentOrder == null) {
            return;
        }
        addDisposable(getKSongModel().getAgoraSongDetail(chatroomId, currentOrder.getSongId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleSongDetail, this::showError));
    }

    /**
     * Example: with a chorus active, an order with status 0 or 3, or a null order, stops the
     * chorus and resets song state before the swap; status 1 keeps it. Listeners are told even
     * when the new order is null.
     */
    public void setCurrentOrder(MusicOrderResp result) {
        if (chorusActive && (result == null || result.getStatus() == 0 || result.getStatus() == 3)) {
            stopChorus();
            resetSongState();
        }
        currentOrder = result;
        if (listeners != null) {
            for (KSongListener listener : listeners) {
                listener.onOrderUpdated(currentOrder);
            }
        }
    }

    /**
     * rtcEngine must already be set.
     */
    public void enableInEarMonitor(boolean open) {
        rtcEngine.enableInEarMonitoring(open);
    }

    public void setRtcEngine(RtcEngine rtcEngine) {
        this.rtcEngine = rtcEngine;
    }

    /**
     * Has a null check, so release and the seat handler can call it after the engine is gone.
     */
    public void stopAudioMixing() {
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.stopAudioMixing();
    }

    /**
     * clear disposes every held request; the next addDisposable makes a new composite.
     */
    public void clearDisposables() {
        if (this.disposables != null) {
            this.disposables.clear();
        }
        this.disposables = null;
    }

    /**
     * The VoiceAdjuster flag -1 blocks any change. Otherwise the engine is called only when the
     * flag changes between 0 and 1. Example: flag 1 with enabled true, or flag 0 with enabled
     * false, returns without a call.
     */
    public void setHeadphoneMonitor(boolean enabled) {
        if(VoiceAdjuster.getInstance() != null) {
            if (VoiceAdjuster.getInstance().getEnableHeadphone() == -1) {
                return;
            }
            if (enabled) {
                if (VoiceAdjuster.getInstance().getEnableHeadphone() == 1) {
                    return;
                }
                VoiceAdjuster.getInstance().setEnableHeadphone((byte) 1);
                enableInEarMonitor(enabled);
                return;
            } else if (VoiceAdjuster.getInstance().getEnableHeadphone() != 1) {
                return;
            } else {
                VoiceAdjuster.getInstance().setEnableHeadphone((byte) 0);
                enableInEarMonitor(enabled);
            }
        }
    }


    /**
     * With toMine true, the state is this client's own tick. The user whose code equals kHostCode
     * is in the chorus while progress lies strictly between the host start and end. Example: start
     * 0, end 30000 and progress 12000 means active.
     */
    public void dispatchSeiState(SongInfoSEI songInfo, boolean toMine) {
        if (listeners != null) {
            for (KSongListener callback : listeners) {
                callback.onSongInfo(songInfo, toMine);
            }
        }
        final long progress = songInfo.getkProgress();
        if (toMine) {
            int isLogin = ChatroomService.getInstance().getCurrentUser().getUserCode() == songInfo.getkHostCode() ? 1 : 0;
            if (progress > songInfo.getkHostBTime() && songInfo.getkHostETime() > progress) {
                // 开始合唱
                if (!chorusActive && isLogin == 1) {
                    chorusActive = true;
                    notifyChorusChanged();
                }
                chorusPending = false;
            } else {
                if (chorusActive) {
                    chorusActive = false;
                    notifyChorusChanged();
                }
                // Pending is set from 7000 before the host start time onward; once set, it stays
                // until the next in-window tick clears it.
                if (!chorusPending && isLogin == 1 && progress + 7000 >= songInfo.getkHostBTime()) {
                    chorusPending = true;
                }
            }
            return;
        }
        // Remote state reloads lyrics whenever the sent song differs from the loaded one.
        if (lrcData == null || !TextUtils.equals(songInfo.getkSongID(), lrcData.getSongId())) {
            loadLyric(songInfo.getkSongID());
        }
        int acceptCode = songInfo.getkAcceptCode();
        int onCurrentUser = ChatroomService.getInstance().getCurrentUser().getUserCode() == acceptCode ? 1 : 0;
        // A chosen partner who is off the mic ignores the state completely.
        if (onCurrentUser == 1 && !ChatroomService.isOnMic()) {
            return;
        }
        if (onCurrentUser == 1 && progress > songInfo.getkAcceptBTime() && songInfo.getkAcceptETime() > progress) {
            // 开始合唱
            startChorus(songInfo);
        }
        // Example: partner start 45000 and progress 38500 gives 45500 ≥ 45000, so pending is set
        // and this client's own outgoing songInfo is discarded. Users who are not the partner, or
        // have no window, get pending cleared.
        if (onCurrentUser == 1 && songInfo.getkAcceptBTime() > 0) {
            if (!chorusPending && progress + 7000 >= songInfo.getkAcceptBTime()) {
                chorusPending = true;
                resetAcceptTime();
            }
        } else {
            chorusPending = false;
        }
        // An active chorus ends once the host's state shows no partner, meaning a code of 0 or
        // less.
        if (chorusActive && acceptCode <= 0) {
            stopChorus();
        }
    }

    /**
     * Creates the composite lazily, so this also works after clearDisposables.
     */
    public void addDisposable(Disposable d) {
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        this.disposables.add(d);
    }

    /**
     * Duplicates are not checked; a listener added twice is called twice.
     */
    public void addListener(KSongListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
    }

    /**
     * Does nothing until an engine is set.
     */
    public void adjustMixingVolume(int index) {
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.adjustAudioMixingVolume(index);
    }

    /**
     * Local playback is stopped and reset before the server is asked, even when there is no order.
     * The reply goes through handleChangeResponse.
     */
    public void requestSongChange(int type) {
        stopAudioMixing();
        resetSongState();
        if (currentOrder == null) {
            return;
        }
        this.addDisposable(getKSongModel().cutMusic(currentOrder.getMusicId(), chatroomId, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleChangeResponse, this::showError));
    }

    public MusicOrderResp getCurrentOrder() {
        return currentOrder;
    }

    /**
     * songId must not be null. Lyrics already loaded for this song are just announced again.
     * Otherwise they are cleared and listeners get onSongEnded before the new lyrics are loaded.
     */
    public void loadLyric(String songId) {
        if (lrcData != null && songId.equals(lrcData.getSongId())) {
            notifyLyricReady();
            return;
        } else {
            lrcData = null;
            if (listeners != null) {
                for (KSongListener listener : listeners) {
                    listener.onSongEnded();
                }
            }
        }

        AMusicInfo mMusicInfo = LitePalUtil.getAMusicInfoBySongId(songId);
        if (mMusicInfo == null
                || TextUtils.isEmpty(mMusicInfo.getLyricFile())
                || !new File(mMusicInfo.getLyricFile()).exists()) {
            // The download waits until currentOrder is set, because its share token is passed to
            // the lyric download.
            if (currentOrder == null) {
                return;
            }
            MusicService.getInstance().startDownloadMusicLrc(songId, currentOrder.getShareToken());
            return;
        }
        // A lyric file on disk is parsed through MusicService instead of being downloaded.
        MusicService.getInstance().parseLrc(mMusicInfo, songId);
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onLyricComplete(AMusicInfo localMusic) {
        try {
            if (localMusic == null) {
                ToastUtils.showToastText(LitePalApplication.getContext(), "歌词加载失败");
                return;
            }
            if (currentOrder == null) {
                return;
            }
            if (!currentOrder.getSongId().equals(localMusic.getSongCode())) {
                return;
            }

            try {
                lrcData = LrcLoadUtils.parse(new File(localMusic.getLyricFile()));
                if (lrcData != null && lrcData.entrys != null) {
                    Iterator<LrcEntryData> iterator = lrcData.entrys.iterator();
                    while (iterator.hasNext()) {
                        LrcEntryData stringLrcEntry = iterator.next();
                        if (stringLrcEntry == null || stringLrcEntry.isEmpty()) {
                            iterator.remove();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (lrcData != null) {
                lrcData.setSongId(currentOrder.getSongId());
            }
            notifyLyricReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMusicComplete(AMusicInfo localMusic) {
        playDownloadedSong(localMusic);
    }


    /**
     * The room id stored here is sent with every later server request.
     */
    public void onChatroomJoined(JoinChatroomInfo result) {
        chatroomId = result.getId();
        enterKtvMode();
    }

    /**
     * False without an order; otherwise compares the order's user code with the current user's
     * code.
     */
    public boolean isHost() {
        if (currentOrder == null) {
            return false;
        }
        return currentOrder.getUserCode() == ChatroomService.getInstance().getCurrentUser().getUserCode();
    }

    /**
     * True from shortly before this user's window starts until the window begins or the state
     * changes.
     */
    public boolean isChorusPending() {
        return chorusPending;
    }

    /**
     * Only the host broadcasts. The engine's current mixing position becomes the tick's progress,
     * and the caller decides how often ticks run.
     */
    public void syncPlaybackPosition() {
        if (songInfo != null) {
            if (songInfo.getkRole() == 1) {
                sendSeiProgress(rtcEngine.getAudioMixingCurrentPosition());
            }
        }
    }


}
