/*
 * Wraps one Agora RtcEngine for a chat room, so the page can join the room's channel, move between
 * audience and broadcaster as the user takes or leaves a seat, mute audio, exchange small
 * data-stream messages and, in mall-live rooms, show local, host and PK-opponent video. The
 * constructor creates the engine for the room code, and loginRoom then joins the channel.
 * takeSeatAtIndex, muteMic and openVideo change the role and media state, and onDestroy destroys
 * the engine. The engine event handler turns engine callbacks into page updates, posting them to
 * the page callback's Handler. roomID, userRole, joinUidSet and the video views are shared between
 * these public calls and the engine callbacks. PK support adds a second "multi room" id, a media
 * relay to another channel, and per-user muting of opponent seats.
 */
package net.mitetec.live.app.live.agora;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jess.arms.integration.AppManager;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.DataStreamConfig;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.ChannelMediaInfo;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.preview.PreviewRenderer;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.live.IChatRoomPageCallback;
import net.mitetec.live.app.live.ISendMessageCallBack;
import net.mitetec.live.app.live.LiveConfig;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.beauty_mm.camera.BeautyCameraPreview;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.pk.AgoraChannelMediaInfo;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.im.message.RoomCmdSeatAction;
import net.mitetec.live.im.message.RoomCmdSeatExtra;
import net.mitetec.live.ui.chatroom.ksong.bean.SongInfoSEI;
import net.mitetec.live.ui.chatroom.ktv.KtvManager;
import net.mitetec.live.ui.chatroom.ktv.KSongSdkRouter;
import net.mitetec.live.ui.mian.MainActivity;

import org.simple.eventbus.EventBus;

public class AgoraLive {

    public static final String AGORA_APP_ID = "YOUR_AGORA_APP_ID";

    private final String TAG = "AgoraLive";

    /**
     * Set once in init from the room code. It is the Agora channel name, the Rong chatroom target,
     * and part of the mixer and stream ids.
     */
    private String roomID;
    /**
     * Built in takeSeatAtIndex and cleared in preLeaveSeat; e.g. room 1001, seat 3, user "abc"
     * gives "s_1001_3_abc".
     */
    private String streamId;
    private RtcEngine mRtcEngine;
    /**
     * Mirrors the last role that setUserRole passed to setClientRole. Audience blocks
     * sendDataStreamMessage and updateVideoEncoderConfiguration, and makes exitMultiRoom skip
     * stopping the relay.
     */
    private byte userRole = Constants.CLIENT_ROLE_AUDIENCE;
    /**
     * -1 means the user holds no seat; preLeaveSeat resets it to this value.
     */
    private int mySeatIndex = -1;
    private String mixerTaskId;
    private boolean isKTVMode = false;

    /**
     * Renderer for the PK opponent's host, created lazily in setupRemotePkVideo. logoutRoom with a
     * room code sets it to null so the next PK update builds a new one.
     */
    private SurfaceView pkRemote;

    private BeautyCameraPreview faceMMLive;
    /**
     * Main video view. It is a TextureView on the beauty path, an Agora renderer view otherwise,
     * or the remote host's view when renderRemoteUser creates it first.
     */
    private View videoView;

    private PreviewRenderer faceLib;
    /**
     * Uids of remote users currently in the channel, kept by onUserJoined and onUserOffline.
     * updateRemotePKVideo uses it to check that the opponent host is present.
     */
    private HashSet<Integer> joinUidSet;
    private boolean muteMicrophone;
    private boolean muteSpeaker;
    private boolean muteTaRoom;
    private String multiRoomId;
    /**
     * Set by initMultiRoom and cleared by exitMultiRoom; while it is empty, enableOtherRoomMixer
     * does nothing.
     */
    private String multiMixerTaskId;

    /**
     * Sends a custom command from the current user, addressed to one user through the to-user
     * fields, as a chatroom message with no send callback. It declares Exception so it can serve
     * as the RxJava consumer in sendCmdToUser.
     */
    private void sendCmdToSingleUser(String actionCmd, ChatRoomUser chatRoomUser) throws Exception {
        RoomCmdSeatAction action = RoomCmdSeatAction.obtainCustomCommand(
                LiveDataCenter.MY_INFO.userID,
                LiveDataCenter.MY_INFO.userName,
                actionCmd);
        action.setToUserId(chatRoomUser.userID);
        action.setToUserName(chatRoomUser.userName);
        Message message = Message.obtain(roomID, Conversation.ConversationType.CHATROOM, action);
        RongIM.getInstance().sendMessage(message, null, null, null);
    }

    public void sendCmdToUserOnOtherRoom(String cmd, String roomId, ArrayList<ChatRoomUser> chatRoomUsers) {
        if (!TextUtils.isEmpty(cmd) && TextUtils.isEmpty(roomId)) {

        }
    }

    /**
     * Does nothing without a PK response or an engine. Stopping any running relay first means the
     * new configuration replaces it rather than stacking on it.
     */
    public void startChannelMediaRelay(ChatroomPKResp pkResp) {
        if (pkResp == null || mRtcEngine == null) {return;}

        mRtcEngine.stopChannelMediaRelay();

        ChannelMediaRelayConfiguration channelMediaRelayConfiguration = new ChannelMediaRelayConfiguration();

        //Set the information of the source channel.
        AgoraChannelMediaInfo srcChannelInfo = pkResp.getSrcChannelInfo();
        channelMediaRelayConfiguration.setSrcChannelInfo(new ChannelMediaInfo(
                srcChannelInfo.getChannelName(), srcChannelInfo.getToken(), srcChannelInfo.getUid()));

        //Set the information of the destination channel.

        AgoraChannelMediaInfo destChannelInfo = pkResp.getDestChannelInfo();
        ChannelMediaInfo toChannel = new ChannelMediaInfo(destChannelInfo.getChannelName(), destChannelInfo.getToken(), destChannelInfo.getUid());
        // The destination is keyed by its channel name, taken from the same server response as the
        // source.
        channelMediaRelayConfiguration.setDestChannelInfo(toChannel.channelName, toChannel);

        //Start relay the media
        mRtcEngine.startChannelMediaRelay(channelMediaRelayConfiguration);

        // Leaves a Crashlytics breadcrumb; e.g. source uid 5 in "a" and destination uid 7 in "b"
        // gives "src:5_a,dest:7_b".
        String cmdInfo = "src:" + srcChannelInfo.getUid() + "_" + srcChannelInfo.getChannelName()
                + "," + "dest:" + destChannelInfo.getUid() + "_" + destChannelInfo.getChannelName();
        FirebaseCrashlytics.getInstance().log(cmdInfo);
    }

    /**
     * The engine is created right away. If creation fails, the RuntimeException from init aborts
     * construction.
     */
    public AgoraLive(JoinChatroomInfo agoraRTCInfo) {

        init(agoraRTCInfo);
    }

    /**
     * Re-sends the existing views to the page, then reapplies only the encoder settings; true
     * skips opening the camera.
     */
    private void resetVideoState() {
        onRestart();
        updateVideoEncoderConfiguration(true);
    }
    private void init(JoinChatroomInfo agoraRTCInfo) {
        try {
            // Guards against a second engine. Later passes only rebind the music manager to the
            // engine already created.
            if (mRtcEngine == null) {
                roomID = String.valueOf(agoraRTCInfo.getRoomCode());
                streamId = null;

                // e.g. room 1001 gives "mix_1001".
                mixerTaskId = "mix_" + roomID;

                // mRtcEventHandler is declared below, but field initializers run before the
                // constructor body, so it is already set when this runs. The top activity serves
                // as the context.
                mRtcEngine = RtcEngine.create(AppManager.getAppManager().getTopActivity(), AGORA_APP_ID, mRtcEventHandler);
                mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
                // Asks for volume reports every 200 ms with smoothing 3 and no local
                // voice-activity flag; onAudioVolumeIndication receives them.
                mRtcEngine.enableAudioVolumeIndication(200, 3, false);
                if (ChatroomTypeData.isKTVRoom(agoraRTCInfo)) {
                    mRtcEngine.setAudioProfile(4, 3);
                }

                // Mall-live rooms turn on the video module so remote video can be received, but
                // local capture stays off until openVideo enables it.
                if (ChatroomTypeData.isMallLive(agoraRTCInfo.getTypeId())) {
                    mRtcEngine.enableVideo();
                    mRtcEngine.enableLocalVideo(false);
                }
            }

            BackgroundMusicManager.getInstance().setRtcEngine(mRtcEngine);

        } catch (Exception e) {
            AppLogger.logInfoWithTag(TAG, e.toString());
            // Logs the cause, then rethrows it unchecked so the constructor fails.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + e.getMessage());
        }
    }

    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onConnectionStateChanged(int state, int reason) {
        }

        @Override
        public void onRequestToken() {
            AgoraLive.this.loginRoom(null);
        }

        @Override
        public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            AgoraLive.this.mRtcEngine.renewToken("");
        }

        @Override
        public void onJoinChannelSuccess(String channelID, int userID, int elapsed) {
            // The join came from this room's channel: the page gets state 2 and a join event, and
            // a running remote PK reconnects the multi room with the stored PK response.
            if (isCurrentRoom(channelID)) {
                IChatRoomPageCallback chatRoomPageCallback = getChatRoomPageCallback();
                if (chatRoomPageCallback != null) {
                    chatRoomPageCallback.onRoomStateUpdate(2);
                }
                EventBus.getDefault().post(channelID, "tag_chatroom_join_complete");
                if (ChatroomService.getInstance().isRemotePking()) {
                    ChatroomPKResp resp = ChatroomService.getInstance().getChatroomPKResp();
                    ChatroomService.getInstance().startConnectMultiRoom(resp, false);
                }
            } else {
                // Any other channel counts as the PK multi room. loginMultiRoom also reaches this
                // branch by calling the handler directly.
                AppLogger.logErrorWithTag("AgoraLive", "🚩 🚪 Login multi room success");
                initMultiRoom(channelID);
                EventBus.getDefault().post(channelID, "tag_chatroom_join_complete");
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {

        }

        @Override
        public void onRtcStats(RtcStats stats) {

        }

        @Override
        public void onUserOffline(int uid, int reason) {
            // Created lazily, because either callback may arrive first. Removing an unknown uid
            // has no effect.
            if (joinUidSet == null) {joinUidSet = new HashSet<>();}
            joinUidSet.remove(uid);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            if (joinUidSet == null) {joinUidSet = new HashSet<>();}
            joinUidSet.add(uid);
            JoinChatroomInfo joinChatroomInfo = ChatroomService.getInstance().getJoinChatRoomInfo();
            // Only mall-live rooms render video. The owner's uid becomes the host view on the UI
            // handler; any other uid may be the PK opponent host.
            if (joinChatroomInfo != null && ChatroomTypeData.isMallLive(joinChatroomInfo.getTypeId())) {
                if (joinChatroomInfo.getOwnerCode() == uid) {
                    getHandler().post(() -> renderRemoteUser(uid));
                } else {
                    updateRemotePKVideo();
                }
            }
        }

        // isLocal carries "belongs to this room", which is decided in onAudioVolumeIndication, not
        // whether the speaker is the device user.
        private void notifyAudioVolume(boolean isLocal, AudioVolumeInfo speaker) {
            IChatRoomPageCallback chatRoomPageCallback = getChatRoomPageCallback();
            if (chatRoomPageCallback != null) {
                chatRoomPageCallback.onAudioVolumeIndication(isLocal, speaker.uid, speaker.volume);
            }
        }

        @Override
        public void onAudioVolumeIndication(final AudioVolumeInfo[] speakers, int totalVolume) {
            // A batch with total volume 0 is dropped whole; below, speakers at volume 0 are
            // skipped one by one.
            if (speakers == null || speakers.length == 0 || totalVolume == 0) {return;}
            IChatRoomPageCallback chatRoomPageCallback = getChatRoomPageCallback();
            if (chatRoomPageCallback == null) {return;}
            for (AudioVolumeInfo speaker : speakers) {
                if (speaker.volume < 1) {continue;}
                // Agora reports the local user as uid 0. Replacing it with the user's code and
                // this room's id lets isCurrentRoom match it.
                if (speaker.uid == 0) {
                    speaker.uid = ChatroomService.getInstance().getCurrentUser().getUserCode();
                    speaker.channelId = roomID;
                }
                Handler handler = chatRoomPageCallback.getHandler();
                // Returns from the whole loop, so later speakers in this batch are not reported
                // either.
                if (handler == null) {return;}

                boolean isCurrentRoom = isCurrentRoom(speaker.channelId);

                // During a remote PK, a speaker whose code matches an opponent seat is marked as
                // the other room, even though the audio arrives in this channel. Seat codes of 0
                // or less mean an empty seat and are skipped.
                if (ChatroomService.getInstance().isRemotePking()) {
                    List<ChatRoomSeatInfo> chatRoomSeatInfos = ChatroomService.getInstance().getOpponentSeats();
                    for (ChatRoomSeatInfo seat : chatRoomSeatInfos) {
                        if (seat.getUserCode() <= 0) {continue;}
                        if (seat.getUserCode() == speaker.uid) {
                            isCurrentRoom = false;
                            break;
                        }
                    }
                }

                boolean finalIsCurrentRoom = isCurrentRoom;
                handler.post(() -> notifyAudioVolume(finalIsCurrentRoom, speaker));
            }

        }

        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            // In KTV mode, mixing state goes to KtvManager on the page handler; otherwise
            // BackgroundMusicManager gets it directly on the callback thread.
            if (isKTVMode) {
                IChatRoomPageCallback chatRoomPageCallback = getChatRoomPageCallback();
                if (chatRoomPageCallback == null) {return;}
                Handler handler = chatRoomPageCallback.getHandler();
                if (handler == null) {return;}
                handler.post(()-> KtvManager.getInstance().onEngineEvent(state, errorCode));
            } else {
                BackgroundMusicManager.getInstance().onAudioMixingStateChanged(state, errorCode);
            }

        }

        @Override
        public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {

        }

        @Override
        public void onChannelMediaRelayEvent(int code) {
            AppLogger.logInfo("onChannelMediaRelayEvent==>" + code);
        }

        @Override
        public void onChannelMediaRelayStateChanged(int state, int code) {
            if (state == io.agora.rtc.Constants.RELAY_STATE_CONNECTING) {
                AppLogger.logInfo("channel media relay is connecting");
            } else if (state == io.agora.rtc.Constants.RELAY_STATE_RUNNING ) {
                AppLogger.logInfo("channel media relay is running==>源频道开始向目标频道传输数据");
            } else if (state == io.agora.rtc.Constants.RELAY_STATE_FAILURE) {
                AppLogger.logInfo("channel media relay fails==>跨频道媒体流转发出现异常。可以参考 error 参数中报告的出错原因进行问题排查:" + code);
                String errorCode = "relay_fails_code:" + code;
                Exception exception = new Exception(errorCode);
                CacheCenter.postCatchedException(exception);
            }
        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            try {
                IChatRoomPageCallback chatRoomPageCallback = getChatRoomPageCallback();
                if (chatRoomPageCallback == null) {return;}
                Handler handler = chatRoomPageCallback.getHandler();
                if (handler == null) {return;}
                // Decoded with the platform charset, which matches the plain getBytes() that
                // sendDataStreamMessage uses on the sending side.
                String dataStr = new String(data);
                JSONObject jsonObject = JSONObject.parseObject(dataStr);
                if (jsonObject.containsKey("ktv_sei_host_info")) {
                    String songInfoStr = jsonObject.getString("ktv_sei_host_info");
                    SongInfoSEI currentInfo = JSONObject.parseObject(songInfoStr, SongInfoSEI.class);
                    handler.post(()->KSongSdkRouter.dispatchSeiState(currentInfo, false));
                } else if (jsonObject.containsKey("seat_release")) {
                    String seatRelease = jsonObject.getString("seat_release");
                    JSONObject info = JSONObject.parseObject(seatRelease);
                    Map<String, Object> map = info.getInnerMap();
                    // The values may arrive as numbers or as strings, so both are turned into text
                    // before parsing.
                    String seatStr = String.valueOf(map.get("seat"));
                    String timeStr = String.valueOf(map.get("time"));

                    int seat = CommonUtils.parseIntSafe(seatStr);
                    int time = CommonUtils.parseIntSafe(timeStr);

                    IChatRoomPageCallback roomPageCallback = getChatRoomPageCallback();
                    if (roomPageCallback != null) {
                        handler.post(() -> roomPageCallback.onSeatLeave(seat, time));
                    }
                } else if (jsonObject.containsKey("r_e")) {
                    String extraStr = jsonObject.getString("r_e");
                    RoomCmdSeatExtra extra = JSONObject.parseObject(extraStr, RoomCmdSeatExtra.class);

                    handler.post(() -> ChatroomService.getInstance().updateLiveExtra(extra));
                } else if (jsonObject.containsKey("r_a")) {
                    String actionStr = jsonObject.getString("r_a");
                    RoomCmdSeatAction action = JSONObject.parseObject(actionStr, RoomCmdSeatAction.class);
                    handler.post(() -> handleSeatAction(action));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Passes a data-stream seat action to ChatroomService as if it were a room message for
        // this room.
        private void handleSeatAction(RoomCmdSeatAction action) {
            ChatroomService.getInstance().onReceiveRoomMessage(roomID, action);
        }

        // Creates or reuses videoView, so the host's video takes the same field that openVideo
        // fills for local video. The media overlay z-order keeps it drawn above the page's other
        // surfaces.
        private void renderRemoteUser(int uid) {
            Activity currentActivity = AppManager.getAppManager().getTopActivity();
            if (videoView == null) {
                videoView = RtcEngine.CreateRendererView(currentActivity);
            }
            if (mRtcEngine != null && videoView != null) {
                if (videoView instanceof SurfaceView) {
                    ((SurfaceView) videoView).setZOrderMediaOverlay(true);
                }
                mRtcEngine.setupRemoteVideo(new VideoCanvas(videoView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                mRtcEngine.setRemoteRenderMode(uid, VideoCanvas.RENDER_MODE_HIDDEN, 0);

                IChatRoomPageCallback pageCallback = getChatRoomPageCallback();
                if (pageCallback != null) {
                    pageCallback.updateLocalHostVideo(videoView);
                }
            }
        }

    };

    public BeautyCameraPreview getFaceMMLive() {
        return faceMMLive;
    }

    public int getMySeatIndex() {
        return mySeatIndex;
    }

    /**
     * e.g. "2002" gives the mixer id "mix_2002", which turns on enableOtherRoomMixer.
     */
    public void initMultiRoom(String multiRoomId) {
        multiMixerTaskId = "mix_" + multiRoomId;
        this.multiRoomId = multiRoomId;
    }
    /**
     * Does not call joinChannel. It replays the join-success callback with the user's code, which
     * takes the multi-room branch, tries to attach the opponent's video, and after 200 ms re-sends
     * the views and encoder settings.
     */
    public void loginMultiRoom(JoinChatroomInfo roomInfo, String channelName) {
        mRtcEventHandler.onJoinChannelSuccess(channelName, LiveDataCenter.getMyUserCode(), 0);
        updateRemotePKVideo();

        getHandler().postDelayed(() -> resetVideoState(), 200);
    }

    /**
     * Clearing the mixer id turns enableOtherRoomMixer into a no-op. Only a broadcaster stops the
     * relay, and the encoder config is reapplied without touching the camera.
     */
    public void exitMultiRoom() {
        this.multiMixerTaskId = null;

        if (this.mRtcEngine != null && this.userRole == io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER) {
            this.mRtcEngine.stopChannelMediaRelay();
        }
        updateVideoEncoderConfiguration(true);
    }

    /**
     * Returns false until init has set roomID, so early callbacks count as another room.
     */
    public boolean isCurrentRoom(String roomID) {
        if (this.roomID == null) {return false;}
        return this.roomID.equals(roomID);
    }

    /**
     * Joins the channel named by this.roomID, not by roomInfo, using roomInfo's token and the
     * user's code as uid. KTV rooms then tell KtvManager about the join and give it the engine.
     */
    public void loginRoom(JoinChatroomInfo roomInfo) {
        if (roomInfo == null) {return;}

        mRtcEngine.joinChannel(roomInfo.getAgoraToken(), this.roomID, "Extra Optional Data", LiveDataCenter.getMyUserCode());

        if (ChatroomTypeData.isKTVRoom(roomInfo)) {
            KtvManager.getInstance().onChatroomJoined(roomInfo);
            KtvManager.getInstance().setRtcEngine(mRtcEngine);
        }
    }

    /**
     * An empty code leaves the channel. A non-empty code keeps the channel joined and only drops
     * the PK view, then re-sends the remaining views on the handler.
     */
    public void logoutRoom(String roomCode) {
        if (this.mRtcEngine == null) {return;}
        if (TextUtils.isEmpty(roomCode)) {
            if (mRtcEngine != null) {
                mRtcEngine.leaveChannel();
            }
        } else {
            this.pkRemote = null;
            getHandler().post(this::onRestart);
        }
    }


    // Only the second flag decides whether the microphone is muted.
    public void muteMic(final boolean mute, boolean kickMute) {
        // A kick mute only zeroes capture volume and keeps the current role.
        if (kickMute) {
            mRtcEngine.adjustRecordingSignalVolume(0);
        } else {
            ChatRoomSeatInfo chatRoomSeatInfo = ChatroomService.getMyChatRoomSeatInfo();
            // A seat muted by the host returns here, so the volume, role and muteMicrophone flag
            // stay as they were.
            if (chatRoomSeatInfo != null && chatRoomSeatInfo.isMute) {
                return;
            }
            // Unmuting as audience first promotes the user to broadcaster so that captured audio
            // is published.
            if (userRole == Constants.CLIENT_ROLE_AUDIENCE) {
                setUserRole(Constants.CLIENT_ROLE_BROADCASTER);
            }

            VoiceAdjuster adjuster = VoiceAdjuster.getInstance();
            int volume = adjuster.getAdjustRecordingSignalVolume();
            mRtcEngine.adjustRecordingSignalVolume(volume);
        }

        // Stores kickMute, not mute; e.g. muteMic(true, false) restores the volume and records
        // false.
        muteMicrophone = kickMute;
    }

    /**
     * Silences all remote streams and sets mixing playout to 0. Unmuting restores the mixing
     * volume stored in VoiceAdjuster.
     */
    public void muteSpeaker(final boolean mute) {
        muteSpeaker = mute;
        mRtcEngine.muteAllRemoteAudioStreams(mute);

        int volume = 0;
        if (!mute) {
            VoiceAdjuster adjuster = VoiceAdjuster.getInstance();
            volume = adjuster.getAdjustAudioMixingVolume();
        }
        mRtcEngine.adjustAudioMixingPlayoutVolume(volume);
    }

    /**
     * Stores the preference, then mutes or unmutes each opponent seat user through
     * enableOtherRoomMixer.
     */
    public void muteTaRoom(boolean mute) {
        muteTaRoom = mute;

        enableOtherRoomMixer(!mute);
    }

    public boolean isMuteMic() {
        return muteMicrophone;
    }

    public boolean isMuteSpeaker() {
        return muteSpeaker;
    }

    public boolean isMuteTaRoom() {
        return muteTaRoom;
    }

    /**
     * Skipped when PKType is 1 or no multi room is set. Each opponent seat with a positive user
     * code has its remote audio muted when enable is false and unmuted when it is true.
     */
    public void enableOtherRoomMixer(boolean enable) {
        if (CacheCenter.PKType == 1) {return;}
        if (TextUtils.isEmpty(multiMixerTaskId)) {return;}

        List<ChatRoomSeatInfo> seats = ChatroomService.getInstance().getOpponentSeats();
        for (ChatRoomSeatInfo seatInfo : seats) {
            int userCode = seatInfo.getUserCode();
            if (userCode <= 0) {continue;}
            mRtcEngine.muteRemoteAudioStream(userCode, !enable);
        }
    }

    /**
     * Any value other than the two roles is ignored. The role is also recorded as a Crashlytics
     * key.
     */
    private void setUserRole(int role) {
        if (role == Constants.CLIENT_ROLE_BROADCASTER || role == Constants.CLIENT_ROLE_AUDIENCE) {
            userRole = (byte) role;
            mRtcEngine.setClientRole(role);
            FirebaseCrashlytics.getInstance().setCustomKey("userRole", role);
        }
    }

    /**
     * Only broadcasters with an engine and a non-empty map send. The map goes out as Gson JSON,
     * which peers read in onStreamMessage by its top-level key.
     */
    public void sendDataStreamMessage( Map<String, Object> msgMap) {
        if (userRole == Constants.CLIENT_ROLE_AUDIENCE) {
            return;
        }
        if (mRtcEngine == null) {
            return;
        }
        if (msgMap == null || msgMap.isEmpty()) {
            return;
        }

        // The stream is created on first use and reused for every later message.
        if (dataStreamId == -1) {
            DataStreamConfig config = new DataStreamConfig();
            dataStreamId = mRtcEngine.createDataStream(config);
        }

        String jsonObject = ChatroomService.getInstance().getGson().toJson(msgMap);
        mRtcEngine.sendStreamMessage(dataStreamId, jsonObject.getBytes());
    }
    /**
     * -1 means no data stream has been created yet.
     */
    private int dataStreamId = -1;

    /**
     * Returning to audience stops publishing. The seat index and stream id are cleared to match.
     */
    public void preLeaveSeat() {
        setUserRole(Constants.CLIENT_ROLE_AUDIENCE);

        mySeatIndex = -1;
        streamId = null;
    }

    /**
     * Records the seat and builds the stream id. In KTV mode muteMicrophone is forced true, so the
     * user sits as audience with zero capture volume; an unmuted seat outside KTV makes the user a
     * broadcaster. The result is always true.
     */
    public boolean takeSeatAtIndex(int index) {
        ChatRoomSeatInfo seat = ChatroomService.getSeats().get(index);
        boolean seatMute = false;
        if (seat != null) {
            seatMute = seat.isMute;
        }
        mySeatIndex = index;
        streamId = "s_" + roomID + "_" + mySeatIndex + "_" + LiveDataCenter.MY_INFO.userID;
        if (isKTVMode) {
            muteMicrophone = true;
        }
        if (seatMute || muteMicrophone) {
            setUserRole(Constants.CLIENT_ROLE_AUDIENCE);
            muteMic(true, true);
            if (isKTVMode) {
            }
        } else {
            setUserRole(Constants.CLIENT_ROLE_BROADCASTER);
        }
        return true;
    }

    public void setKTVMode(boolean isKTVMode) {
        this.isKTVMode = isKTVMode;
    }

    /**
     * Only re-hands views that already exist to the page, e.g. after the page is rebuilt; it never
     * creates them.
     */
    public void onRestart() {
        IChatRoomPageCallback chatRoomPageCallback = getChatRoomPageCallback();
        if (chatRoomPageCallback != null) {
            if (videoView != null) {
                chatRoomPageCallback.updateLocalHostVideo(videoView);
            }
            if (pkRemote != null) {
                chatRoomPageCallback.updateRemotePKVideo(pkRemote);
            }
        }
    }

    /**
     * Binds faceLib to the current view by its type. With no view, the page's local TextureView is
     * made visible and used instead.
     */
    public void onResume() {
        if (faceLib != null) {
            if (videoView != null) {
                if (videoView instanceof SurfaceView) {
                    faceLib.setSurfaceView((SurfaceView) videoView);
                } else if (videoView instanceof TextureView) {
                    faceLib.setTextureView((TextureView) videoView);
                } else {
                    faceLib.pause();
                }
            } else {
                TextureView textureView = getChatRoomPageCallback().getLocalVideo();
                if (textureView != null){
                    textureView.setVisibility(View.VISIBLE);
                    faceLib.setTextureView(textureView);
                }
            }
        }
    }

    public void onPause() {

    }

    /**
     * Becomes a broadcaster and loads the video config. It then applies the encoder settings
     * including the camera step, because justVideo is false, before local video is enabled.
     */
    public void openVideo(Activity context) {
        setUserRole(Constants.CLIENT_ROLE_BROADCASTER);

        LiveConfig.initVideoConfig(context);
        updateVideoEncoderConfiguration(false);

        mRtcEngine.enableLocalVideo(true);
        // Beauty path: BeautyCameraPreview captures and processes frames, and the engine receives
        // them as an external source instead of using its own camera.
        if (CacheCenter.enableMMBeauty) {

            if (videoView == null) {
                videoView = new TextureView(context);
            }

            if (faceMMLive == null) {
                faceMMLive = new BeautyCameraPreview((TextureView) videoView);
                mRtcEngine.setExternalVideoSource(true, true, true);
                mRtcEngine.setLocalRenderMode(Constants.RENDER_MODE_HIDDEN, 0);
                // Each processed frame is pushed to the engine; once onDestroy has nulled it,
                // frames are dropped.
                faceMMLive.setCallback(new BeautyCameraPreview.FrameCallback() {
                    @Override
                    public void onAgoraVideoFrame(AgoraVideoFrame csdVideoFrame) {
                        // 视频帧的回调函数
                        if (mRtcEngine == null) {return;}
                        mRtcEngine.pushExternalVideoFrame(csdVideoFrame);
                    }

                    @Override
                    public void onSDKResult(boolean ret) {
                        // 初始化SDK 之后的返回回调，注意不是主线程
                        context.runOnUiThread(() -> {
                            // On failure, the view and beauty preview are dropped and the engine
                            // goes back to its own capture before openVideo runs again to rebuild
                            // them.
                            if (!ret) {
                                videoView = null;
                                mRtcEngine.setExternalVideoSource(false,false, false);
                                faceMMLive.release();
                                faceMMLive = null;
                                openVideo(context);
                                return;
                            }
                            faceMMLive.refreshBeauty();
                        });
                    }
                });
                faceMMLive.initBeautyEngine(context);
            }
            onRestart();
        } else {
            // Default path: Agora's built-in beauty with default options, drawn into an Agora
            // renderer view.
            mRtcEngine.setBeautyEffectOptions(true, new BeautyOptions());

            if (videoView == null) {
                videoView = RtcEngine.CreateRendererView(context);
            }
            // CreateRendererView may return null; without a view, local video setup is skipped.
            if (videoView == null) {return;}
            mRtcEngine.setupLocalVideo(new VideoCanvas(videoView, VideoCanvas.RENDER_MODE_HIDDEN,0));
            mRtcEngine.setLocalRenderMode(Constants.RENDER_MODE_HIDDEN, 0);
            onRestart();
        }
    }

    /**
     * Attaches the opponent host's video once per pkRemote, and only during a remote PK in a
     * mall-live room. The uid comes from the first opponent seat equal to mallHostSeat, and only
     * if that user has joined; e.g. host seat user 7 in joinUidSet gives 7. The stored mute
     * preference is applied before the view is posted.
     */
    public void updateRemotePKVideo() {
        if (!ChatroomService.getInstance().isRemotePking()) {return;}
        if (pkRemote != null) {return;}
        JoinChatroomInfo roomInfo = ChatroomService.getInstance().getJoinChatRoomInfo();
        if (roomInfo == null || !ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {return;}

        if (joinUidSet == null || joinUidSet.isEmpty()) {return;}
        int usedUid = 0;
        List<ChatRoomSeatInfo> roomSeatInfos = ChatroomService.getInstance().getOpponentSeats();
        for (ChatRoomSeatInfo seatInfo : roomSeatInfos) {
            if (seatInfo.getCurrentSeat() != CacheCenter.mallHostSeat) {continue;}

            if (joinUidSet.contains(seatInfo.getUserCode())) {
                usedUid = seatInfo.getUserCode();
            }
            break;
        }

        if (usedUid <= 0) {return;}

        ChatroomPKResp pkInfo = ChatroomService.getInstance().getChatroomPKResp();
        if (pkInfo != null) {
            muteTaRoom(pkInfo.isMuteTaRoom());
        } else {
            enableOtherRoomMixer(true);
        }

        int finalUsedUid = usedUid;
        getHandler().post(() -> setupRemotePkVideo(finalUsedUid));
    }

    public void updateVideoEncoderConfiguration(boolean justVideo) {
        JoinChatroomInfo roomInfo = ChatroomService.getInstance().getJoinChatRoomInfo();
        if (userRole == Constants.CLIENT_ROLE_AUDIENCE) {return;}
        if (roomInfo == null || !ChatroomTypeData.isMallLive(roomInfo.getTypeId())) {return;}

        // Defaults to 24 fps and switches to the enum whose value equals CAPTURE_FRAME_RATE; e.g.
        // 15 selects FPS_15.
        VideoEncoderConfiguration.FRAME_RATE frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24;
        for (VideoEncoderConfiguration.FRAME_RATE frameRate1 : VideoEncoderConfiguration.FRAME_RATE.values()) {
            if (frameRate1.getValue() == LiveConfig.CAPTURE_FRAME_RATE) {
                frameRate = frameRate1;
            }
        }
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(
                new VideoEncoderConfiguration.VideoDimensions(LiveConfig.getVideoWidth(), LiveConfig.getVideoHeight()),
                frameRate,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        );
        if (mRtcEngine != null) {
            mRtcEngine.setVideoEncoderConfiguration(configuration);
        }
        // Callers refreshing after a view change stop here. Otherwise faceLib gets the new frame
        // size, or the beauty camera is opened.
        if (justVideo) {return;}
        if (faceLib != null) {
            faceLib.setFrameSize(LiveConfig.getVideoWidth(), LiveConfig.getVideoHeight(), LiveConfig.CAPTURE_FRAME_RATE);
        } else if (faceMMLive != null) {
            faceMMLive.openCamera();

            // Joined without separators; e.g. 720, 1280 and 15 give "720128015".
            String info = "" + LiveConfig.getVideoWidth() + LiveConfig.getVideoHeight() + LiveConfig.CAPTURE_FRAME_RATE;
            FirebaseCrashlytics.getInstance().setCustomKey("LiveConfig", info);
        }
    }

    /**
     * Runs on the handler. The view and remote canvas are built only the first time; later calls
     * just hand the existing view to the page.
     */
    private void setupRemotePkVideo(int uid) {
        if (pkRemote == null) {
            Activity currentActivity = AppManager.getAppManager().getTopActivity();
            if (pkRemote == null) {
                pkRemote = RtcEngine.CreateRendererView(currentActivity);
            }
            if (pkRemote == null) {return;}
            pkRemote.setZOrderMediaOverlay(true);
            mRtcEngine.setupRemoteVideo(new VideoCanvas(pkRemote, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            mRtcEngine.setRemoteRenderMode(uid, VideoCanvas.RENDER_MODE_HIDDEN, 0);
        }
        IChatRoomPageCallback pageCallback = getChatRoomPageCallback();
        if (pageCallback != null) {
            pageCallback.updateRemotePKVideo(pkRemote);
        }
    }

    /**
     * With no recipients, one message goes from the current user to the whole room, and the
     * callback gets 0 on success or the Rong error code. With recipients, there is no callback.
     */
    public void sendCmdToUser(final String cmd, List<ChatRoomUser> chatRoomUsers, ISendMessageCallBack callBack) {
        if (TextUtils.isEmpty(roomID)|| TextUtils.isEmpty(cmd)) {return;}

        if (chatRoomUsers == null || chatRoomUsers.isEmpty()) {
            ChatRoomUser chatRoomUser = LiveDataCenter.MY_INFO;
            RoomCmdSeatAction action = RoomCmdSeatAction.obtainCustomCommand(chatRoomUser.userID, chatRoomUser.userName, cmd);

            Message message = Message.obtain(roomID, Conversation.ConversationType.CHATROOM, action);
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    if (callBack != null) {callBack.onSendCallBack(0);}
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    if (callBack != null) {callBack.onSendCallBack(errorCode.getValue());}
                }
            });

        } else {
            // Send to one user every 300 ms.
            Observable.zip(
                    Observable.fromIterable(chatRoomUsers),
                    Observable.interval(0L, 300L, TimeUnit.MILLISECONDS),
                    (chatRoomUser, time) -> chatRoomUser)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterNext(chatRoomUser -> sendCmdToSingleUser(cmd, chatRoomUser))
                    .subscribe();
        }
    }

    /**
     * Null when no chatroom page is registered, so every caller checks the result.
     */
    private IChatRoomPageCallback getChatRoomPageCallback() {
        return ChatroomService.getInstance().getChatRoomPageCallback();
    }

    /**
     * Prefers the page's handler and falls back to MainActivity's. It returns null if neither
     * exists.
     */
    private Handler getHandler() {
        IChatRoomPageCallback pageCallback = getChatRoomPageCallback();
        Handler handler = null;
        if (pageCallback != null) {
            handler = pageCallback.getHandler();
        }

        if (handler == null) {
            for (Activity activity : AppManager.getAppManager().getActivityList()) {
                if (activity instanceof MainActivity) {
                    handler = ((MainActivity) activity).getHandler();
                    break;
                }
            }
        }
        return handler;
    }

    /**
     * Releases whichever camera pipeline is in use and the music manager before destroying the
     * engine. Nulling the field makes later guarded calls skip the engine.
     */
    public void onDestroy() {
        if (faceLib != null) {
            faceLib.stop();
        } else if (faceMMLive !=null) {
            faceMMLive.release();
        }

        BackgroundMusicManager.getInstance().onDestroy();

        RtcEngine.destroy();
        mRtcEngine = null;
    }

    /**
     * voiceId 2 selects one voice conversion preset, and any other id selects the other.
     */
    public void updateVoice(int voiceId) {
        if (voiceId == 2) {
            this.mRtcEngine.setVoiceConversionPreset(50397696);
        } else {
            this.mRtcEngine.setVoiceConversionPreset(50397952);
        }
    }

    /**
     * Flips the stored preference and applies it; e.g. false becomes true and mutes all opponent
     * seat users.
     */
    public void toggleMuteTaRoom() {
        muteTaRoom = !muteTaRoom;

        enableOtherRoomMixer(!muteTaRoom);
    }
}
