/*
 * Runs one one-to-one video call as a singleton on the Agora RTC engine, from joining the channel
 * to settling the call and tearing everything down. initData must supply the call data first,
 * because the channel, token, room code, target id and heartbeat interval all come from it.
 * initEngineAndJoinChannel builds the engine, opens local video (through the beauty camera pushing
 * external frames, or the engine's own renderer) and joins the channel. A remote view is built
 * when the peer joins. While the call waits to be answered, a one-second timer ends it after 50
 * seconds; once the call is connected, a one-second heartbeat drives the call clock and the server
 * polls. Chat messages from the event bus are buffered and forwarded to the current listener, and
 * onDestroy tears everything down and clears the singleton.
 */
package net.mitetec.live.app.service;

import android.app.Activity;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.R;
import net.mitetec.live.preview.PreviewRenderer;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.ChatOTOMsg;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.live.call.ISingleCallListener;
import net.mitetec.live.beauty_mm.camera.BeautyCameraPreview;
import net.mitetec.live.common.FixSizeLinkedList;
import net.mitetec.live.entity.call.CurrentIncomeResp;
import net.mitetec.live.entity.call.ReqConversationResp;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.im.message.CallChatMessage;
import net.mitetec.live.im.message.PrivateGiftMessage;
import net.mitetec.live.im.message.RtcRoomRemindMessage;
import net.mitetec.live.im.message.SingleCallEmojiMessage;
import net.mitetec.live.model_contract.model.SingleCallModel;
import net.mitetec.live.ui.call.CallSettleActivity;
import net.mitetec.live.ui.call.helper.CallDispatcher;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SingleCallService extends ServiceTemplate {
    /**
     * Cleared at the end of onDestroy, so the next getInstance call builds a fresh service for the
     * next call.
     */
    private static SingleCallService instance;
    /**
     * Set by initData; most server calls and timers dereference it, so it must be set before
     * initEngineAndJoinChannel, startCallWait or the heartbeat start.
     */
    private ReqConversationResp callData;
    private ISingleCallListener singleCallListener;
    private boolean isConnectedCall, mAudioMuted, mVideoMuted;
    /**
     * Chooses the income poll over the conversation heartbeat on each heartbeat, and which
     * settlement path onDestroy takes.
     */
    public boolean isIncoming;
    private VideoCanvas mLocalVideo, mRemoteVideo;
    private RtcEngine mRtcEngine;
    /**
     * Beauty-path preview target, created once; it is set to null when the beauty SDK fails to
     * start, so it is never handed to the listener then.
     */
    private TextureView textureView;
    /**
     * Non-null means the heartbeat is running; startHeatBeat uses this to avoid starting a second
     * timer.
     */
    private Disposable heartBeat;
    /**
     * Latest heartbeat tick, which is roughly the seconds since the call connected; onDestroy
     * compares it with the heartbeat interval to decide on settlement.
     */
    private long callTime;
    private SingleCallModel callModel;
    /**
     * Non-null means the wait timer was started; it is disposed on accept and on destroy.
     */
    private Disposable waitingCall;
    private boolean showRecharge;
    /**
     * Keeps the most recent 100 chat, gift and emoji messages for the call UI; it is set to null
     * in onDestroy.
     */
    private FixSizeLinkedList<MessageContent> mCallMsgData = new FixSizeLinkedList<>(100);

    private PreviewRenderer faceLib;
    private BeautyCameraPreview faceMMLive;

    /**
     * Engine callbacks; the work that touches views is posted through getHandler rather than done
     * here.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Join events for any channel other than the one in callData are ignored.
            if (isCurrentRoom(channel)) {
                ISingleCallListener currentIM = getSingleCallListener();
                if (currentIM != null) {
                    currentIM.onRoomStateUpdate(2);
                }
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            // Only schedules the remote view; setupRemoteView does the work on a handler thread.
            updateRemoteVideo(uid);
        }

        @Override
        public void onUserOffline(final int uid, int reason) {

        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            mRtcEngine.renewToken("");
        }

        @Override
        public void onRequestToken() {
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            // On reason code 3 the call is ended on a handler thread; if neither the listener nor
            // a MainActivity supplies a handler, the event is dropped.
            if (reason == 3) {
                Handler h = getHandler();

                if (null == h) {
                    return;
                }

                h.post(() -> exitVideoChatOnUi());
            }
        }

        private void exitVideoChatOnUi() {
            exitVideoChat();
        }
    };

    private SingleCallService() {
    }

    /**
     * Must run before initEngineAndJoinChannel, because joining reads the token and channel from
     * this data.
     */
    public void initData(ReqConversationResp data) {
        this.callData = data;
    }

    /**
     * Idempotent while a heartbeat exists. interval(0, 1s) emits 0 at once, so the first server
     * poll fires immediately because 0 % n == 0.
     */
    private void startHeatBeat() {
        if (heartBeat != null) {
            return;
        }
        heartBeat = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHeartBeatTick, this::onHeartBeatError);
    }

    /**
     * Built lazily from the top activity's app component and cached until onDestroy clears it.
     */
    private SingleCallModel getCallModel() {
        if (callModel == null) {
            Activity activity = AppManager.getAppManager().getTopActivity();
            callModel = new SingleCallModel(ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager());
        }
        return callModel;
    }

    /**
     * Asks for this room's running income; a successful reply goes to the listener as a diamond
     * count, and errors are ignored.
     */
    private void getCurrentIncome() {
        getCallModel().getCurrentIncome(callData.getRoomCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleIncomeResponse, this::onCurrentIncomeError);
    }

    private void conversationHeart() {
        getCallModel().conversationHeart(callData.getRoomCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConversationHeartResponse, this::onConversationHeartError);
    }

    /**
     * Lazily creates the singleton with a locked second check; after onDestroy it returns a new
     * object.
     */
    public static SingleCallService getInstance() {
        if (instance == null) {
            synchronized (SingleCallService.class) {
                if (instance == null) {
                    instance = new SingleCallService();
                }
            }
        }
        return instance;
    }

    public ISingleCallListener getSingleCallListener() {
        return singleCallListener;
    }

    public FixSizeLinkedList<MessageContent> getCallMsgData() {
        return mCallMsgData;
    }

    public void setSingleCallListener(ISingleCallListener singleCallListener) {
        this.singleCallListener = singleCallListener;
    }

    /**
     * Forwards only when the reply is successful and carries data, which is cast to
     * CurrentIncomeResp.
     */
    private void handleIncomeResponse(BaseMessageWrapper data) throws Exception {
        if (data.getSuccess() && data.getData() != null) {
            ISingleCallListener currentIM = getSingleCallListener();
            if (currentIM != null) {
                currentIM.updateIncomeDiamond(((CurrentIncomeResp) data.getData()).getDiamond());
            }
        }
    }

    /**
     * Ticks count seconds from 0, so the first tick above 50 is tick 51, about 51 seconds after
     * startCallWait. It then posts a ChatOTOMsg for the target on the one-to-one chat tag and ends
     * the call.
     */
    private void onWaitingTick(Long aLong) throws Exception {
        if (aLong > 50) {
            ChatOTOMsg msg = new ChatOTOMsg(3, 3, callData.getTargetId());
            EventBus.getDefault().post(msg, "tag_o_to_o_chat");
            exitVideoChat();
        }
    }

    /**
     * With heartBeatSeconds 5, ticks 0, 5, 10… each send a server poll, and every tick updates the
     * displayed call time. With no callData the interval is 5. A zero interval makes the modulo
     * throw ArithmeticException, which is caught, so that tick also skips updateCallTime.
     */
    private void onHeartBeatTick(Long aLong) throws Exception {
        try {
            callTime = aLong;
            long heatTime = callData == null ? 5 : callData.getHeartBeatSeconds();
            if (aLong % heatTime == 0) {
                if (isIncoming) {
                    getCurrentIncome();
                } else {
                    conversationHeart();
                }
            }
            ISingleCallListener currentIM = getSingleCallListener();
            if (currentIM != null) {
                currentIM.updateCallTime(aLong);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHeartBeatError(Throwable throwable) throws Exception {

    }

    private void onWaitingCallError(Throwable throwable) throws Exception {

    }

    private void onCurrentIncomeError(Throwable throwable) throws Exception {

    }

    /**
     * Runs on a handler thread. It builds a new SurfaceView on the top activity for the peer's
     * uid, replacing any earlier remote canvas, and hands it to the listener.
     */
    private void setupRemoteView(int uid) {
        SurfaceView sView = RtcEngine.CreateRendererView(AppManager.getAppManager().getTopActivity());
        mRemoteVideo = new VideoCanvas(sView, Constants.RENDER_MODE_HIDDEN, uid);
        mRtcEngine.setupRemoteVideo(mRemoteVideo);
        mRtcEngine.setRemoteRenderMode(uid, Constants.RENDER_MODE_HIDDEN, Constants.VIDEO_MIRROR_MODE_AUTO);
        ISingleCallListener currentIM = getSingleCallListener();
        if (currentIM != null) {
            currentIM.onRemoteVideoView(mRemoteVideo);
        }
    }

    private void onConversationHeartResponse(BaseMessageWrapper data) throws Exception {

    }

    private void onConversationHeartError(Throwable throwable) throws Exception {

    }

    /**
     * Fixed portrait 960x720 at 24 fps, applied once when the engine is created.
     */
    private VideoEncoderConfiguration createVideoEncoderConfig() {
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_960x720
                , VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24
                , 0
                , VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        return configuration;
    }

    /**
     * Stops the 50-second wait timer before marking the call connected, so the wait can no longer
     * end an answered call.
     */
    public void receiveAcceptConversation() {
        if (waitingCall != null) {
            waitingCall.dispose();
        }
        setConnectedCall(true);
    }

    /**
     * true refreshes the listener's UI and starts the heartbeat; false only clears the flag and
     * leaves any running heartbeat alone.
     */
    public void setConnectedCall(boolean connectedCall) {
        isConnectedCall = connectedCall;
        if (isConnectedCall) {
            ISingleCallListener singleCallListener = getSingleCallListener();
            if (singleCallListener != null) {
                singleCallListener.updateConversationUI();
            }
            startHeatBeat();
        }
    }

    /**
     * Chat, gift and emoji messages are buffered for the call screen. A remind message with code
     * 101 raises the recharge dialog. Every non-null message, buffered or not, is then passed on
     * to the listener.
     */
    @Subscriber(tag = "tag_show_call_chat_msg")
    public void receiveCallChatMessage(Message msg) {
        if (msg == null || msg.getContent() == null) {
            return;
        }
        MessageContent content = msg.getContent();
        if (content instanceof CallChatMessage || content instanceof PrivateGiftMessage || content instanceof SingleCallEmojiMessage) {
            mCallMsgData.add(content);
        } else if (content instanceof RtcRoomRemindMessage) {
            RtcRoomRemindMessage remindMessage = (RtcRoomRemindMessage) content;
            switch (remindMessage.getCode()) {
                case 101:
                    Activity activity = AppManager.getAppManager().getCurrentActivity();
                    // The dialog shows at most once per service object, and not at all without a
                    // current activity or call data.
                    if (showRecharge || activity == null || callData == null) return;
                    showRecharge = true;
                    DialogUtils.showConfirmMessageDialog(activity, null
                            , CommonUtils.getStringRes(activity, R.string.balance_not_enough)
                            , CommonUtils.getStringRes(activity, R.string.cancel)
                            , CommonUtils.getStringRes(activity, R.string.go_to_recharge)
                            , new DialogUtils.DialogCallbackAdapter() {
                                @Override
                                public void onDialogConfirm(View view) {
                                    // Uses whichever activity is current when the user taps
                                    // confirm, not the one that showed the dialog.
                                    InvestMoneyNewActivity.start(AppManager.getAppManager().getCurrentActivity(), null);
                                }
                            });
                    break;
            }
        }
        ISingleCallListener currentIM = getSingleCallListener();
        if (currentIM != null) {
            currentIM.receiveCallChatMessage(msg);
        }
    }

    /**
     * Prefers the call screen's handler and otherwise uses the first MainActivity found in the
     * activity stack. It can return null, and callers then drop their work.
     */
    private Handler getHandler() {
        Handler handler = null;
        ISingleCallListener currentIM = getSingleCallListener();
        if (currentIM != null) {
            handler = currentIM.getHandler();
        }
        if (handler == null) {// fall back to the main activity's handler
            Iterator<Activity> iterator = AppManager.getAppManager().getActivityList().iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity instanceof MainActivity) {
                    handler = ((MainActivity) activity).getHandler();
                    break;
                }
            }
        }
        return handler;
    }

    @Override
    public void init() {

    }

    /**
     * Makes this client a broadcaster with local video on, then gives the listener a local view.
     * With beauty enabled, camera frames come from BeautyCameraPreview and are pushed into the
     * engine as an external source; the preview object is created only on the first call.
     * Otherwise the engine renders its own camera into a SurfaceView canvas.
     */
    public void openLocalVideo() {
        mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        mRtcEngine.enableLocalVideo(true);
        if (CacheCenter.enableMMBeauty) {
            if (textureView == null) {
                textureView = new TextureView(AppManager.getAppManager().getCurrentActivity());
            }
            if (faceMMLive == null) {
                faceMMLive = new BeautyCameraPreview(textureView);
                // The engine must be switched to an external source before frames are pushed from
                // onAgoraVideoFrame.
                mRtcEngine.setExternalVideoSource(true, true, true);
                faceMMLive.setCallback(new BeautyCameraPreview.FrameCallback() {
                    @Override
                    public void onSDKResult(boolean isSuccess) {
                        // The SDK result arrives off the UI thread and is moved to the current
                        // activity's UI thread before the view and engine are changed.
                        AppManager.getAppManager().getCurrentActivity().runOnUiThread(() -> handleFaceInitResult(isSuccess));
                    }

                    @Override
                    public void onAgoraVideoFrame(AgoraVideoFrame videoFrame) {
                        // Frames that arrive after onDestroy has cleared the engine are dropped.
                        if (mRtcEngine == null) return;
                        mRtcEngine.pushExternalVideoFrame(videoFrame);
                    }

                    private void handleFaceInitResult(boolean isSuccess) {
                        if (!isSuccess) {
                            // beauty SDK failed: fall back to the engine's own camera capture
                            textureView = null;
                            mRtcEngine.setExternalVideoSource(false, false, false);
                            // The retry goes back through openLocalVideo, so the listener is given
                            // a local view again on the new path.
                            openLocalVideo();
                        }
                        // Runs after both success and failure.
                        faceMMLive.refreshBeauty();
                    }
                });
                faceMMLive.initBeautyEngine(AppManager.getAppManager().getCurrentActivity());
            }
            ISingleCallListener singleCallListener = getSingleCallListener();
            if (singleCallListener != null && textureView != null) {
                singleCallListener.onLocalVideoView(textureView);
            }
        } else {
            ISingleCallListener singleCallListener = getSingleCallListener();
            // An existing canvas is reused only when a listener is there to take it; otherwise a
            // new canvas with uid 0 (the local user) is built and registered.
            if (singleCallListener != null && mLocalVideo != null) {
                singleCallListener.onLocalVideoView(mLocalVideo);
            } else {
                mRtcEngine.setBeautyEffectOptions(true, new BeautyOptions());
                SurfaceView sView = RtcEngine.CreateRendererView(AppManager.getAppManager().getTopActivity());
                mLocalVideo = new VideoCanvas(sView, Constants.RENDER_MODE_HIDDEN, 0);
                mRtcEngine.setupLocalVideo(mLocalVideo);
                mRtcEngine.setLocalRenderMode(Constants.RENDER_MODE_HIDDEN, Constants.VIDEO_MIRROR_MODE_AUTO);
                if (singleCallListener != null) {
                    singleCallListener.onLocalVideoView(mLocalVideo);
                }
            }
        }

    }

    public TextureView getFaceUnityLocalVideo() {
        return textureView;
    }

    public VideoCanvas getLocalVideo() {
        return mLocalVideo;
    }

    public VideoCanvas getRemoteVideo() {
        return mRemoteVideo;
    }

    /**
     * Called from the engine's callback thread. The view must be created on a handler thread, and
     * without a handler the remote view is never set up.
     */
    public void updateRemoteVideo(int uid) {
        Handler handler = getHandler();
        if (handler == null) {
            return;
        }
        handler.post(() -> setupRemoteView(uid));
    }

    public boolean isMutedAudio() {
        return mAudioMuted;
    }

    public boolean isMutedVideo() {
        return mVideoMuted;
    }

    public void onResume() {
        if (faceLib != null) {
            if (textureView != null) {
                faceLib.setTextureView(textureView);
            }
            faceLib.pause();
        }
    }

    public void onPause() {

    }

    /**
     * Teardown order: release the beauty camera and reset the dispatcher, then settle the call.
     * Next the engine leaves the channel and is destroyed, the timers stop, the texture view is
     * detached, and all state and the singleton are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (faceMMLive != null) {
            faceMMLive.release();
        }
        CallDispatcher.resetLastCall();
        // Settlement happens only if the call ran past one heartbeat interval. With an interval of
        // 5, a 6-second call settles and a 5-second call does not. Incoming calls hand callData to
        // MainActivity; outgoing calls open CallSettleActivity.
        if (callTime > (callData == null ? 5 : callData.getHeartBeatSeconds())) {
            if (isIncoming) {
                Iterator<Activity> iterator = AppManager.getAppManager().getActivityList().iterator();
                while (iterator.hasNext()) {
                    Activity activity = iterator.next();
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).sendConversationResp(callData);
                        break;
                    }
                }
            } else {
                CallSettleActivity.launch(AppManager.getAppManager().getTopActivity(), callData, null);
            }
            callTime = 0;
        }

        if (faceLib != null) {
            faceLib.stop();
            throw null;
        }
        if (mRtcEngine != null) {
            // Leaves the channel while the engine still exists, before the static destroy.
            mRtcEngine.leaveChannel();
        }
        RtcEngine.destroy();
        if (heartBeat != null) {
            heartBeat.dispose();
        }
        if (waitingCall != null) waitingCall.dispose();
        heartBeat = null;
        waitingCall = null;
        singleCallListener = null;
        // After this, getCallMsgData on this object returns null.
        mCallMsgData = null;
        mLocalVideo = null;
        if (textureView != null) {
            // Removes the texture view from its parent layout so the view is not left attached
            // after the call.
            ViewParent parent = textureView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(textureView);
            }
            textureView = null;
        }
        mRemoteVideo = null;
        isConnectedCall = false;
        mAudioMuted = false;
        mVideoMuted = false;
        mRtcEngine = null;
        callModel = null;
        instance = null;
    }

    /**
     * Toggles the local audio publish state; the engine must exist.
     */
    public void onSwitchAudio() {
        mAudioMuted = !mAudioMuted;
        mRtcEngine.muteLocalAudioStream(mAudioMuted);
    }

    /**
     * Without faceLib, this asks the engine to switch between cameras, if the engine exists.
     */
    public void onSwitchCamera() {
        if (faceLib != null) {
            faceLib.release();
        } else if (mRtcEngine != null) {
            mRtcEngine.switchCamera();
        }
    }

    /**
     * Toggles the local video publish state; the engine must exist.
     */
    public void onSwitchVideo() {
        mVideoMuted = !mVideoMuted;
        mRtcEngine.muteLocalVideoStream(mVideoMuted);
    }

    public boolean isConnectedCall() {
        return isConnectedCall;
    }

    /**
     * Starts the unanswered-call timeout only once; receiveAcceptConversation or onDestroy stops
     * it.
     */
    public void startCallWait() {
        if (waitingCall != null) return;
        waitingCall = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWaitingTick, this::onWaitingCallError);

    }

    /**
     * Compares against the channel from callData; it is false when there is no call data or no
     * channel.
     */
    public boolean isCurrentRoom(String channelName) {
        return callData != null && callData.getAgoraChannel() != null && callData.getAgoraChannel().equals(channelName);
    }

    /**
     * Lets the call screen run its own exit when it is attached; otherwise the service tears
     * itself down directly.
     */
    public void exitVideoChat() {
        ISingleCallListener singleCallListener = getSingleCallListener();
        if (singleCallListener != null) {
            singleCallListener.exitVideoChat();
        } else {
            onDestroy();
        }
    }

    /**
     * The engine is created and configured once for live broadcasting with video, and local video
     * is opened before joining. Joining uses the token and channel from callData, the info string
     * "Call" and the user code from LiveDataCenter. Any exception, such as missing call data, is
     * printed and swallowed, so the call is not joined.
     */
    public void initEngineAndJoinChannel() {
        try {
            if (mRtcEngine == null) {
                mRtcEngine = RtcEngine.create(AppManager.getAppManager().getTopActivity(),
                        "YOUR_AGORA_APP_ID", mRtcEventHandler);
                mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);

                mRtcEngine.enableVideo();

                mRtcEngine.setVideoEncoderConfiguration(createVideoEncoderConfig());
            }
            openLocalVideo();

            mRtcEngine.joinChannel(callData.getCustomToken(), callData.getAgoraChannel(), "Call", LiveDataCenter.getMyUserCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
