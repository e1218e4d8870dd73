/*
 * Runs the client side of a chat room session: it sends seat, leave, follow and PK requests
 * through ChatroomModel and ChatroomPKModel, and it keeps RxJava timers for seat liveness, time
 * spent in the room, PK and seat countdowns, the PK tip dialog and releasing the seat after the
 * network drops. The room id and the local seat index are static, so other code reads them through
 * static getters, and init and onDestroy reset both to -1. Construction starts a one-second seat
 * heartbeat and registers for network changes; onDestroy disposes every timer and unregisters.
 * Timer callbacks report back to ChatroomService, AppLiveProxy and EventBus, which update seats,
 * PK state and the UI.
 */
package net.mitetec.live.app.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.mob.tools.utils.SharePrefrenceHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListNotFollowedInRoomResp;
import net.mitetec.live.entity.chatroom.RoomSeatInfo;
import net.mitetec.live.entity.chatroom.TaskReportingResp;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.im.message.ChatroomPKDealMessage;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.model_contract.model.ChatroomPKModel;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.utils.network.NetWorkState;
import net.mitetec.live.utils.network.NetWorkStateManager;
import net.mitetec.live.widget.dialog.FollowDialog;

import org.litepal.LitePalApplication;
import org.simple.eventbus.EventBus;

/******************************************************************
 * Description:聊天室服务(包含Api请求)
 ******************************************************************/
public class ChatroomApi extends ServiceTemplate {
    // room_id
    private static int roomIdApi;
    /**
     * Starts true and changes only in onNetWorkStateChange; while false, the seat heartbeat skips
     * seat syncing.
     */
    private boolean hasNetWork = true;
    // 当前麦位 从0开始
    private static int mySeatPosition = -1;
    // api心跳
    private Disposable apiHeartBeat;
    // 本地心跳
    private Disposable seatHeartBeat;
    /**
     * Each of these holds one running timer, and each has a release method that disposes it and
     * sets the field to null. Starting a timer always releases the previous one first, so at most
     * one of each kind runs. leaveRoom being non-null is also what isLeaveRoom reports.
     */
    private Disposable pkCountDownCall;
    private Disposable seatCountDownCall;
    private Disposable chickenConfirm;
    private Disposable disConnect;
    private Disposable leaveRoom;
    /**
     * Set in the constructor and set to null in onDestroy; the seat and leave calls check it for
     * null so they do nothing after destroy.
     */
    private ChatroomModel mModel;
    // 是否关注
    private boolean isFollowed;
    /**
     * When true, leaveChatroom may also ask the server which users in the room are not followed
     * and show the follow dialog.
     */
    private boolean isShowFollow;
    // 房间停留开始时间(秒)
    private int staySecondStart;
    /**
     * Maps a local seat index to its remaining seconds; startBackgroundCountdown lowers the value
     * by one each second.
     */
    private Map<Integer, Integer> seatCountDown;
    /**
     * Current PK state. The PK countdown lowers its play and block durations in place, and the
     * relay caches channel info on it.
     */
    private ChatroomPKResp chatroomPKResp;
    /**
     * Counts seat heartbeat ticks, one per second after a 3 second delay, so it roughly tracks the
     * seconds since construction. It is capped in onSeatHeartBeatTick and set to 0 in onDestroy.
     */
    private int inRoomTime;
    /**
     * Maps a gift id to the value of inRoomTime when that gift was last recorded.
     */
    private HashMap<Integer, Integer> giveGiftInTime;

    /**
     * mModel is always null at this point, so a new model is built from the app component's
     * repository manager.
     */
    public ChatroomApi(Context context) {
        mModel = mModel == null ? new ChatroomModel(ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()) : mModel;
        // 房间停留开始时间
        staySecondStart = (int) (SystemClock.elapsedRealtime() / 1000);
        // The seat heartbeat runs for the whole life of the object, not only while in a room; its
        // tick checks the join state itself.
        startSeatHeatBeat();
        NetWorkStateManager.getInstance().register(this);
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        // Both fields are static, so a reset here affects every reader of getRoomId and
        // getMySeatPosition.
        roomIdApi = -1;
        mySeatPosition = -1;
    }

    //---------------------getter/setter------------------------

    public static int getMySeatPosition() {
        return mySeatPosition;
    }

    public void setMySeatPosition(int seatIndex) {
        mySeatPosition = seatIndex;
    }

    public static int getRoomId() {
        return roomIdApi;
    }

    public boolean isHasNetWork() {
        return hasNetWork;
    }

    public boolean isShowFollow() {
        return isShowFollow;
    }

    public void setShowFollow(boolean showFollow) {
        this.isShowFollow = showFollow;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public void setRoomId(int roomIdApiStr) {
        roomIdApi = roomIdApiStr;
    }

    /**
     * 网络变化
     */
    public void onNetWorkStateChange(NetWorkState netWorkState) {
        // The event reaches ChatroomService before the null check, so the service also gets null
        // states while a room is joined.
        if (ChatroomService.isJoinRoom) {
            ChatroomService.getInstance().onNetWorkStateChange(netWorkState);
        }
        if (netWorkState == null) {
            return;
        }
        // Any state other than NONE counts as connected.
        hasNetWork = netWorkState != NetWorkState.NONE;

        if (!hasNetWork) {
            Activity activity = AppManager.getAppManager().getCurrentActivity();
            if (activity != null) {
                ToastUtils.showToast(activity, R.string.has_disactivity_internet);
            }
            // Starts a 110 second timer that gives up the seat if the network does not come back;
            // a reconnect before then cancels it in releaseDisConnect.
            startDisConnectAction();
        } else {
            releaseDisConnect();
        }
    }

    public Map<Integer, Integer> getSeatCountDown() {
        return seatCountDown;
    }

    public ChatroomPKResp getChatroomPKResp() {
        return chatroomPKResp;
    }

    public boolean isLeaveRoom() {
        return leaveRoom != null;
    }

    /**
     * Stores the current stay time, so a later getInRoomTime minus getGiveGiftInTime gives the
     * seconds since this gift was recorded. A repeated gift id overwrites the earlier value.
     */
    public void setGiveGiftInTime(int giftId) {
        if (giveGiftInTime == null) {
            giveGiftInTime = new HashMap<>();
        }
        giveGiftInTime.put(giftId, inRoomTime);
    }

    public int getGiveGiftInTime(int giftId) {
        if (giveGiftInTime == null) {
            giveGiftInTime = new HashMap<>();
        }
        // Returns 0 for a gift that was never recorded.
        return giveGiftInTime.containsKey(giftId) ? giveGiftInTime.get(giftId) : 0;
    }

    public int getInRoomTime() {
        return inRoomTime;
    }

    /**
     * 启动倒计时
     *
     * @param seatIndex
     */
    public void startBackgroundCountdown(int seatIndex, int seconds) {
        // Only one seat countdown runs at a time; starting one for any seat stops the one before
        // it, although its map entry stays in place.
        releaseSeatCountDownCall();

        if (seatCountDownCall != null) {
            seatCountDownCall.dispose();
        }

        if (seatCountDown == null) {
            seatCountDown = new HashMap<>();
        }

        // A zero or negative length only removes the seat's entry and starts no timer.
        if (seconds <= 0) {
            seatCountDown.remove(seatIndex);
            return;
        }

        seatCountDown.put(seatIndex, seconds);

        // take(seconds) allows exactly that many ticks, with the first at time 0. For seconds = 3
        // the entry goes 3, 2, 1, 0 by about 2 seconds, and then completion calls
        // onSeatCountDownCompleted.
        seatCountDownCall = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (seatCountDown != null && seatCountDown.containsKey(seatIndex)) {
                            int temp = seatCountDown.get(seatIndex);
                            temp--;
                            seatCountDown.put(seatIndex, temp);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppLogger.logInfo(throwable.toString());
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        AppLogger.logInfoWithTag(TAG, "定时任务结束===");
                        ChatroomService.getInstance().onSeatCountDownCompleted(7, seatIndex);
                    }
                });
    }

    /**
     * 获取房间麦位
     *
     * @param roomId
     */
    public void getRoomSeatList(int roomId) {

        // Retries the seat request up to 3 times, 2 seconds apart, before logging the error.
        addDispose(mModel.getRoomSeatInfo(roomId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(defaultRespResponse -> updateOpponentSeats(roomId, defaultRespResponse)
                        , throwable -> AppLogger.logInfo("getRoomSeatInfo=>" + throwable.getMessage())));
    }

    private void updateOpponentSeats(int roomId, BaseMessageWrapper defaultRespResponse) throws Exception {
        List<RoomSeatInfo> opponentSeats = (List<RoomSeatInfo>) defaultRespResponse.getData();
        // Does nothing if the list is empty or no room is set, for example after onDestroy has
        // reset the room id to -1.
        if (opponentSeats == null || opponentSeats.isEmpty() || ChatroomApi.roomIdApi == -1) {
            return;
        }
        Collections.sort(opponentSeats);
        // Seats are applied only when the request was for a room other than the current one, that
        // is the opponent's room during a PK. A result for the local room is sorted and then
        // dropped.
        if (ChatroomApi.roomIdApi != roomId) {
            // 更新对战方麦位信息
            List<ChatRoomSeatInfo> chatRoomOpponentSeat = ChatroomService.getInstance().getOpponentSeats();
            // Pairs seats by seat number; the break stops at the first match, so each local
            // opponent seat takes at most one entry.
            for (ChatRoomSeatInfo seatInfo : chatRoomOpponentSeat) {
                for (RoomSeatInfo roomSeatInfo : opponentSeats) {
                    if (seatInfo.getCurrentSeat() == roomSeatInfo.getCurrentSeat()) {
                        seatInfo.setUserInfo(roomSeatInfo);
                        break;
                    }
                }
            }
            AppLiveProxy.getInstance().updateRemotePKVideo();
            EventBus.getDefault().post(chatroomPKResp, "tag_chatroom_pk_time_data");
        }
    }

    /**
     * 开启房间心跳
     */
    public void roomHeartBeat() {
        releaseApiHeartBeat();

        // One-element array so the lambda below can read the interval. The value saved by a
        // previous server response takes the place of the default 10 seconds.
        final int[] interval = {10};
        SharePrefrenceHelper helper = new SharePrefrenceHelper(LitePalApplication.getContext());
        helper.open("mitetec");
        interval[0] = helper.getInt("report_service_interval", 10);

        // The first report goes out after 2 seconds and then once per interval. Each tick sends
        // its own request, whose subscription is added to the same dispose list.
        addDispose(apiHeartBeat = Observable.interval(2, interval[0], TimeUnit.SECONDS)
                .doOnNext(aLong -> sendRoomHeartBeat(interval[0], aLong))
                .subscribe(aLong -> onRoomHeartBeatTick(aLong), throwable -> onRoomHeartBeatError(throwable)));

    }

    /**
     * 发送心跳
     *
     * @param aLong
     */
    private void sendRoomHeartBeat(int interval, Long aLong) throws Exception {
        int roomId = ChatroomApi.roomIdApi;
        // Without a positive room id nothing is reported on that tick, but the heartbeat keeps
        // running.
        if (roomId <= 0) {
            return;
        }
        addDispose(mModel.taskReporting(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(defaultRespResponse -> onHeartBeatReported(interval, defaultRespResponse)
                        , throwable -> onHeartBeatReportError(throwable)));
    }

    private void onHeartBeatReportError(Throwable throwable) throws Exception {
        AppLogger.logInfoWithTag(TAG, "refreshTokenByBody->error-->" + throwable.toString());
    }

    private void onHeartBeatReported(int interval, BaseMessageWrapper resp) throws Exception {
        TaskReportingResp taskReportingResp = (TaskReportingResp) resp.getData();
        // A result code of 1 stops further reports from this heartbeat.
        if (taskReportingResp != null && taskReportingResp.getResultCode() == 1 && apiHeartBeat != null && !apiHeartBeat.isDisposed()) {
            apiHeartBeat.dispose();
        }
        // If the server asks for a different positive interval, it is saved and roomHeartBeat
        // restarts the timer with it. For example, with 10 in use and 30 returned, later reports
        // come every 30 seconds, also in later sessions.
        if (taskReportingResp != null && taskReportingResp.getInterval() > 0 && interval != taskReportingResp.getInterval()) {
            SharePrefrenceHelper helper = new SharePrefrenceHelper(LitePalApplication.getContext());
            helper.open("mitetec");
            helper.putInt("report_service_interval", taskReportingResp.getInterval());
            roomHeartBeat();
        }
        AppLogger.logInfoWithTag(TAG, "refreshTokenByBody->" + resp.toString());
    }

    private void onRoomHeartBeatError(Throwable throwable) throws Exception {
        AppLogger.logInfoWithTag(TAG, "roomHeartBeat->error");
    }

    private void onRoomHeartBeatTick(Long aLong) throws Exception {
        AppLogger.logInfoWithTag(TAG, "roomHeartBeat->onNext->" + aLong);
    }

    /**
     * 启动麦位倒计时任务
     */
    private void startSeatHeatBeat() {
        releaseSeatHeartBeat();

        // Ticks every second after 3 seconds. The tick index aLong starts at 0 and drives both the
        // stay counter and the two-second seat sync.
        seatHeartBeat = Observable.interval(3, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(aLong -> onSeatHeartBeatTick(aLong)
                        , throwable -> onSeatHeartBeatError(throwable));

    }

    private void onSeatHeartBeatError(Throwable throwable) throws Exception {
        // An error restarts the heartbeat, and its tick index starts again from 0.
        startSeatHeatBeat();
    }

    private void onSeatHeartBeatTick(Long aLong) throws Exception {
        // 驻留房间时间
        if (inRoomTime < 86400 * 100) {
            inRoomTime++;
        }

        // 同步数据
        if (aLong % 2 != 0) {
            return;
        }
        // 是否已经加入房间
        if (!ChatroomService.isJoinRoom) {
            return;
        }

        if (!hasNetWork) {
            return;
        }

        // 更新麦位
        updateSeatInfo(ChatroomService.getSeats());
        // During a remote PK the opponent's seats age in the same way as the local ones.
        if (ChatroomService.getInstance().isRemotePking()) {
            updateSeatInfo(ChatroomService.getInstance().getOpponentSeats());
        }
    }

    /**
     * 更新麦位信息
     *
     * @param seats
     */
    private void updateSeatInfo(List<ChatRoomSeatInfo> seats) {
        if (seats == null) {
            return;
        }
        for (ChatRoomSeatInfo seat : seats) {
            if (seat == null) {
                continue;
            }
            // Only seats with a non-zero status and a user are aged; empty seats are left alone.
            if (seat.mStatus == 0) {
                continue;
            }
            if (seat.mUser == null) {
                continue;
            }
            // The local user's own seat is never aged, but remote seats are aged even at the same
            // index. Each sync removes 2 from beatCount, so a seat at 6 reaches 0 after three
            // syncs (about 6 seconds) unless something refreshes it.
            if (seat.isRemote() || seat.getCurrentSeat() != mySeatPosition) {
                seat.beatCount = seat.beatCount - 2;
                // 超过阈值
                if (seat.beatCount <= 0) {
                    // Resets the seat and tells listeners that this seat changed.
                    seat.resetSeatInfo();
                    EventBus.getDefault().post(seat, "tag_chatroom_seat_change_index");
                }
            }
        }
    }

    public void leaveSeat() {
        if (mModel == null) {
            return;
        }
        int roomId = ChatroomApi.roomIdApi;
        if (roomId <= 0) {
            return;
        }
        if (mySeatPosition == -1) {
            return;
        }
        // The server numbers seats from 1 and the local index from 0, so index 0 is sent as seat
        // 1. The call is fire-and-forget, and its result is only logged on error.
        mModel.leaveSeat(roomId, mySeatPosition + 1)
                .subscribeOn(Schedulers.io())
                .subscribe(defaultRespResponse -> {
                }, throwable -> AppLogger.logInfo("leaveSeat=>" + throwable.getMessage()));

        // Reads mySeatPosition again, so the reset to -1 has to wait until after this call.
        if (ScreenshareServcie.getInstance().isDesktopSharing()) {
            mModel.stopLiveStreaming(ChatroomApi.roomIdApi, ChatroomApi.mySeatPosition + 1)
                    .subscribeOn(Schedulers.io())
                    .subscribe(defaultRespResponse -> {
                    }, throwable -> {
                        AppLogger.logInfo("stopLiveStreaming=>" + throwable.getMessage());
                    });
        }
        mySeatPosition = -1;
    }

    public void takeSeat(int seatIndex) {
        if (mModel == null) {
            return;
        }
        if (roomIdApi <= 0) {
            return;
        }
        // The index is stored before the request is sent and is not rolled back if the request
        // fails.
        mySeatPosition = seatIndex;
        mModel.takeSeat(roomIdApi, mySeatPosition + 1)
                .subscribeOn(Schedulers.io())
                .subscribe(defaultRespResponse -> {
                }, throwable -> AppLogger.logInfo("takeSeat=>" + throwable.getMessage()));
    }

    public void leaveChatroom(List<ChatRoomSeatInfo> seatInfos) {
        if (mModel != null && roomIdApi > 0) {
            // Stay time is the whole seconds since construction. For example, a start of 1000 and
            // a current 1250 gives 250.
            long ct = SystemClock.elapsedRealtime() / 1000;
            int dt = (int) (ct - staySecondStart);
            mModel.leaveChatroom(roomIdApi, dt)
                    .subscribeOn(Schedulers.io())
                    .subscribe(defaultRespResponse -> {
                    }, throwable -> AppLogger.logInfo("leaveChatroom_数据回调=>" + throwable.getMessage()));

            if (isShowFollow) {
                List<Integer> users = new ArrayList<>();
                for (ChatRoomSeatInfo seatInfo : seatInfos) {
                    // Collects occupied seats with a user. Ids that parseIntSafe returns as -1 are
                    // skipped.
                    if (seatInfo.mStatus == 1 && seatInfo.mUser != null) {
                        int userId = CommonUtils.parseIntSafe(seatInfo.mUser.userID);
                        if (userId != -1) {
                            users.add(userId);
                        }
                    }
                }
                // 麦上无用户 且 已关注 直接返回
                if (users.isEmpty() && isFollowed == true) {
                    return;
                }
                mModel.listNotFollowedInRoom(roomIdApi, users)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(defaultRespResponse -> {
                            ListNotFollowedInRoomResp mListNotFollowedInRoomResp = defaultRespResponse.getData();
                            if (mListNotFollowedInRoomResp == null) {
                                return;
                            }
                            // The server can also report nothing to suggest: the room is followed
                            // and no users are listed.
                            if (mListNotFollowedInRoomResp.isFollowed() && (mListNotFollowedInRoomResp.getUsers() == null || mListNotFollowedInRoomResp.getUsers().isEmpty())) {
                                return;
                            }
                            List<Activity> activityList = AppManager.getAppManager().getActivityList();
                            if (activityList.isEmpty()) {
                                return;
                            }
                            // Walks from the newest activity back to the oldest and skips chat
                            // room screens and finishing activities. The follow dialog opens on
                            // the first one left, and only one dialog is shown.
                            for (int i = activityList.size() - 1; i >= 0; i--) {
                                Activity activity = activityList.get(i);
                                if (activity instanceof ChatroomView) {
                                    continue;
                                }
                                if (activity == null || activity.isFinishing()) {
                                    continue;
                                }
                                FollowDialog chatFollowDialog = new FollowDialog(activity);
                                chatFollowDialog.show();
                                chatFollowDialog.showRoom(mListNotFollowedInRoomResp);
                                break;
                            }
                        }, throwable -> AppLogger.logInfo("listNotFollowed_数据回调=>" + throwable.getMessage()));
            }
        }
    }


    /**
     * 处理PK邀请反馈
     */
    public void onDealPKFeedBack(ChatroomPKDealMessage mPKDealMessage, boolean isAgree) {
        // Needs a current activity, since its application context supplies the repository manager.
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        ChatroomPKModel mChatroomPKModel = new ChatroomPKModel(ArmsUtils.obtainAppComponentFromContext(activity.getApplicationContext()).repositoryManager());
        Observable<BaseMessageWrapper> observable = isAgree ? mChatroomPKModel.agreeChickenPk(roomIdApi, mPKDealMessage.getPkId(), mPKDealMessage.getChickenId()) : mChatroomPKModel.rejectChickenPk(roomIdApi, mPKDealMessage.getPkId(), mPKDealMessage.getChickenId());
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(respResponse -> {
                            if (respResponse.getSuccess()) {
                                AppLogger.logInfo("--------onDealPKFeedBack------------>success");
                            }
                            // The server's message is shown whether or not the call succeeded.
                            ToastUtils.showToastText(LitePalApplication.getContext(), respResponse.getErrorMessage());
                        },
                        throwable -> AppLogger.logInfo("onDealPKFeedBack=>" + throwable.getMessage()));
    }

    public void controlLeaveRoomStatus(boolean leave, int leaveReturnTime) {
        // Records whether a leave ticker was running, so cancelling one can send a single
        // "returned" signal.
        boolean isLeave = false;
        if (leaveRoom != null) {
            leaveRoom.dispose();
            isLeave = true;
        }
        leaveRoom = null;
        if (leave) {
            // If there is no seat, the method returns without starting a ticker, although any
            // earlier ticker has already been cancelled.
            int seat = ChatroomService.getMySeatIndex();
            if (seat == -1) {
                return;
            }
            // Sends a seat_release signal every second until it is disposed; there is no take, so
            // it never finishes by itself. With leaveReturnTime 30 the times sent are 30, 29, ...,
            // 1, and then 0 from then on.
            leaveRoom = Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(aLong -> {
                        int time = (int) (leaveReturnTime - aLong);
                        if (time <= 0) {
                            time = 0;
                        }
                        // 发送离开信令
                        Map<String, Object> constructSignal = new HashMap<>();
                        Map<String, Object> leaveDataSteam = new HashMap<>();
                        leaveDataSteam.put("seat", seat);
                        leaveDataSteam.put("time", time);
                        constructSignal.put("seat_release", leaveDataSteam);
                        AppLiveProxy.getInstance()
                                .sendDataStreamMessage(constructSignal);
                    }, throwable -> ignoreError(throwable));
        } else if (isLeave) {
            // 发送离开信令
            Map<String, Object> constructSignal = new HashMap<>();
            Map<String, Object> leaveDataSteam = new HashMap<>();
            leaveDataSteam.put("seat", ChatroomService.getMySeatIndex());
            // A time of -1 in seat_release is sent once when an active leave ticker is cancelled
            // with leave false.
            leaveDataSteam.put("time", -1);
            constructSignal.put("seat_release", leaveDataSteam);
            AppLiveProxy.getInstance().sendDataStreamMessage(constructSignal);
        }
    }

    private void ignoreError(Throwable throwable) throws Exception {

    }

    /**
     * 初始化PK信息并启动PK倒计时
     */
    public void initChatroomPKResp(ChatroomPKResp resp) {
        chatroomPKResp = resp;
        startPKCountDown();
    }

    /**
     * 根据进房信息初始化PK信息并启动PK倒计时
     */
    public void initChatroomPKRespByRoomInfo(JoinChatroomInfo room) {
        chatroomPKResp = new ChatroomPKResp();
        chatroomPKResp.setPkId(room.getPkId());
        chatroomPKResp.setPkRoomId(room.getPkRoomId());
        chatroomPKResp.setPkRoomCode(room.getPkRoomCode());
        chatroomPKResp.setPlayDuration(room.getPlayDuration());
        chatroomPKResp.setBlockDuration(room.getBlockDuration());
        // The PK is marked as in-room when the PK room code equals this room's code.
        chatroomPKResp.setInRoomPK(room.getPkRoomCode() == room.getRoomCode());
        chatroomPKResp.setChickenId(room.getChickenId());
        chatroomPKResp.setG1Avatars(room.getG1Avatars());
        chatroomPKResp.setG2Avatars(room.getG2Avatars());
        startPKCountDown();
    }

    public void startPKCountDown() {
        releasePKCountDown();
        if (chatroomPKResp == null) {
            return;
        }
        // The total is the play time plus the block time. If the total is not positive, no
        // countdown starts.
        long sec = chatroomPKResp.getPlayDuration() + chatroomPKResp.getBlockDuration();
        if (sec <= 0) {
            return;
        }

        // take(sec + 1) gives one more tick than the total seconds, and the first tick comes at
        // time 0.
        pkCountDownCall = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(sec + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(aLong -> onPkCountDownTick(aLong), throwable -> AppLogger.logInfo("startPKCountDown=>" + throwable.toString())
                        , new Action() {
                    @Override
                    public void run() throws Exception {
                        onPkCountDownFinished();
                    }
                });
    }

    private void onPkCountDownFinished() throws Exception {
        AppLogger.logInfoWithTag(TAG, "PK结束===");
    }

    private void onPkCountDownTick(Long aLong) throws Exception {
        if (chatroomPKResp == null) {
            return;
        }
        int playDuration = chatroomPKResp.getPlayDuration();
        int blockDuration = chatroomPKResp.getBlockDuration();
        // Play time counts down first and block time only after it. For play 2 and block 1: tick 0
        // sets play to 1; tick 1 sets play to 0 and calls exitPKApi(false); tick 2 sets block to
        // 0, and both being zero calls exitPK.
        if (playDuration > 0) {
            chatroomPKResp.setPlayDuration(--playDuration);
            if (chatroomPKResp.getPlayDuration() == 0) {
                ChatroomService.getInstance().exitPKApi(false);
            }
        } else if (blockDuration > 0) {
            chatroomPKResp.setBlockDuration(--blockDuration);
        }

        // Listeners get the updated state on every tick.
        EventBus.getDefault().post(chatroomPKResp, "tag_chatroom_pk_time_data");

        if (chatroomPKResp.getPlayDuration() == 0 && chatroomPKResp.getBlockDuration() == 0) {
            ChatroomService.getInstance().exitPK();
        }
    }

    /**
     * 结束PK
     */
    public void finishPk(boolean isWin) {
        if (chatroomPKResp == null) {
            return;
        }
        if (ChatroomApi.mySeatPosition == -1) {
            return;
        }

        Activity activity = AppManager.getAppManager().getCurrentActivity();
        ChatroomPKModel pkModel = new ChatroomPKModel(ArmsUtils.obtainAppComponentFromContext(activity.getApplicationContext()).repositoryManager());

        // The server task type is 2 for a win and 1 for a loss; the seat is sent 1-based. Only a
        // seated user reaches this call.
        int taskType = isWin ? 2 : 1;
        pkModel.finishPk(chatroomPKResp.getPkId(), ChatroomApi.roomIdApi, ChatroomApi.mySeatPosition + 1, taskType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(respResponse -> {
                            if (respResponse.getSuccess()) {
                                AppLogger.logInfo("成功结束PK----------finishPk---------->");
                            } else {
                                ToastUtils.showToastText(LitePalApplication.getContext(), respResponse.getErrorMessage());
                            }
                        },
                        throwable -> AppLogger.logInfo("finishPkMultiRoom=>" + throwable.getMessage()));
    }

    public void startChannelMediaRelay(int chatRoomId) {
        if (chatroomPKResp == null) {
            return;
        }

        // Once both channel infos are cached on the PK state, the relay starts without asking the
        // server.
        if (chatroomPKResp.getSrcChannelInfo() != null && chatroomPKResp.getDestChannelInfo() != null) {
            AppLiveProxy.getInstance().startChannelMediaRelay(chatroomPKResp);
            return;
        }

        ChatroomPKModel pkModel = new ChatroomPKModel(ArmsUtils.obtainAppComponentFromContext(LitePalApplication.getContext()).repositoryManager());
        // 请求接口，获取对方频道信息
        pkModel.getPkInfoForAgora(chatroomPKResp.getPkId(), chatRoomId, chatroomPKResp.getPkRoomCode())
                .retryWhen(new RetryWithDelay(5, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mChatroomPKResp -> onChannelRelayInfoReceived(mChatroomPKResp)
                        , throwable -> {
                            AppLogger.logInfo("finishPkMultiRoom=>" + throwable.getMessage());
                            CacheCenter.postCatchedException(new Exception("getPkInfoForAgora:" + throwable.getMessage()));
                        });
    }

    private void onChannelRelayInfoReceived(BaseMessageWrapper mChatroomPKResp) throws Exception {
        if (mChatroomPKResp.getSuccess()) {
            // The PK may have ended while the request was running, so the relay starts only if a
            // remote PK is still active. The infos are copied onto the current state so a later
            // call can take the cached path.
            if (ChatroomService.getInstance().isRemotePking()) {
                ChatroomPKResp pKResp = (ChatroomPKResp) mChatroomPKResp.getData();
                chatroomPKResp.setSrcChannelInfo(pKResp.getSrcChannelInfo());
                chatroomPKResp.setDestChannelInfo(pKResp.getDestChannelInfo());
                AppLiveProxy.getInstance().startChannelMediaRelay(chatroomPKResp);
            }
        } else {
            ToastUtils.showToastText(LitePalApplication.getContext(), mChatroomPKResp.getErrorMessage());
            CacheCenter.postCatchedException(new Exception(mChatroomPKResp.getErrorMessage()));
        }
    }

    public void stopPkInRoom() {
        if (chatroomPKResp == null) {
            return;
        }
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        ChatroomPKModel pkModel = new ChatroomPKModel(ArmsUtils.obtainAppComponentFromContext(activity.getApplicationContext()).repositoryManager());
        // 停止PK
        pkModel.stopPkInRoom(chatroomPKResp.getPkId(), ChatroomApi.roomIdApi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(respResponse -> {
                            if (respResponse.getSuccess()) {
                                AppLogger.logInfo("成功结束PK--------stopPkInRoom------------>");
                            } else {
                                ToastUtils.showToastText(LitePalApplication.getContext(), respResponse.getErrorMessage());
                            }
                        },
                        throwable -> AppLogger.logInfo("startPkInRoom=>" + throwable.getMessage()));
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * 添加鸡同鸭讲确认
     */
    public void startChickenConfirm(String text, int seconds) {
        releaseChickenConfirm();
        if (seconds <= 0) {
            return;
        }
        // Counts down on the main thread, which lets the tick change the dialog's cancel button.
        // When all ticks are done the dialog is dismissed.
        chickenConfirm = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> updateChickenConfirmText(text, seconds, aLong)
                        , throwable -> {
                        }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissChickenConfirm();
                    }
                });
    }

    private void updateChickenConfirmText(String text, int seconds, Long aLong) throws Exception {
        // Leaving the room or losing the dialog stops the countdown; the completion action does
        // not run after a dispose.
        if (!ChatroomService.isJoinRoom) {
            releaseChickenConfirm();
            return;
        }
        Dialog chickenPkDialog = ChatroomService.getInstance().getChickenPkDialog();
        if (chickenPkDialog == null) {
            releaseChickenConfirm();
            return;
        }
        TextView tvCancel = chickenPkDialog.findViewById(R.id.tv_cancel);
        if (tvCancel == null) {
            return;
        }

        // Shows the seconds left after this tick. For seconds = 5 the label goes 4, 3, 2, 1, 0.
        long sec = seconds - aLong - 1;
        tvCancel.setText(text + "(" + sec + "秒)");
    }

    private void dismissChickenConfirm() throws Exception {
        Dialog chickenPkDialog = ChatroomService.getInstance().getChickenPkDialog();
        if (chickenPkDialog != null && chickenPkDialog.isShowing()) {
            chickenPkDialog.dismiss();
        }
        releaseChickenConfirm();
    }

    /**
     * 启动鸡同鸭讲提示
     *
     * @param seconds
     */
    public void startChickenTip(int seconds, Action runner) {
        releaseChickenConfirm();

        if (seconds <= 0) {
            return;
        }

        // Uses the same chickenConfirm field as startChickenConfirm, so starting either one
        // cancels the other. There is no subscribeOn, so the interval runs on RxJava's default
        // computation scheduler.
        chickenConfirm = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> updateChickenTipText(seconds, aLong)
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        }, new Action() {
                    @Override
                    public void run() throws Exception {
                        finishChickenTip(runner);
                    }
                });
    }

    private void finishChickenTip(Action runner) throws Exception {
        // The caller's runner runs before the dialog is dismissed.
        if (runner != null) {
            runner.run();
        }
        Dialog chickenPkDialog = ChatroomService.getInstance().getChickenPkDialog();
        if (chickenPkDialog != null && chickenPkDialog.isShowing()) {
            chickenPkDialog.dismiss();
        }
        releaseChickenConfirm();
    }

    private void releaseChickenConfirm() {
        if (chickenConfirm != null) {
            chickenConfirm.dispose();
        }
        chickenConfirm = null;
    }

    private void updateChickenTipText(int seconds, Long aLong) throws Exception {
        if (!ChatroomService.isJoinRoom) {
            releaseChickenConfirm();
            return;
        }
        Dialog chickenPkDialog = ChatroomService.getInstance().getChickenPkDialog();
        if (chickenPkDialog == null) {
            releaseChickenConfirm();
            return;
        }
        TextView tvLeft = (TextView) chickenPkDialog.findViewById(R.id.tv_left);
        if (tvLeft == null) {
            return;
        }
        // The text is the seconds left, one space, then the tip. For seconds 10 at tick 4 the
        // number is 5.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((seconds - aLong - 1));
        stringBuilder.append(" ");
        stringBuilder.append("秒后将进入PK,请做好准备.");
        // Adds 0, 1, 2, 0, 1, 2 ... extra dots on successive ticks, which makes a small animation.
        for (int i = 0; i < (aLong >= 3 ? aLong % 3 : aLong); i++) {
            stringBuilder.append(".");
        }
        String leftTip = stringBuilder.toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(leftTip);
        int colorCut = tvLeft.getResources().getColor(R.color.colorChickenCut);
        int colorTip = tvLeft.getResources().getColor(R.color.colorChickenTip);
        // The first space splits the text: the number takes the tip color and the rest takes the
        // cut color. The tip text itself has no space, so indexOf finds the one after the number.
        builder.setSpan(new ForegroundColorSpan(colorTip), 0, leftTip.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(colorCut), leftTip.indexOf(" "), leftTip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLeft.setText(builder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static fields outlive the instance, so they are reset here along with every timer.
        roomIdApi = -1;
        releaseApiHeartBeat();
        releaseSeatHeartBeat();
        releaseSeatCountDownCall();

        releasePKCountDown();
        releaseDisConnect();
        releaseChickenConfirm();
        if (leaveRoom != null) {
            leaveRoom.dispose();
        }
        leaveRoom = null;

        mModel = null;
        mySeatPosition = -1;
        isShowFollow = false;
        seatCountDown = null;
        chatroomPKResp = null;
        inRoomTime = 0;

        // Matches the register call in the constructor; after this, network changes no longer
        // reach this object.
        NetWorkStateManager.getInstance().unregister(this);
    }

    private void releaseDisConnect() {
        if (disConnect != null) {
            disConnect.dispose();
        }
        disConnect = null;
    }

    private void releaseSeatCountDownCall() {
        if (seatCountDownCall != null) {
            seatCountDownCall.dispose();
        }
        seatCountDownCall = null;
    }

    public void releasePKCountDown() {
        if (pkCountDownCall != null) {
            pkCountDownCall.dispose();
        }
        pkCountDownCall = null;
    }

    private void releaseSeatHeartBeat() {
        if (seatHeartBeat != null) {
            seatHeartBeat.dispose();
        }
        seatHeartBeat = null;
    }

    private void releaseApiHeartBeat() {
        if (apiHeartBeat != null) {
            apiHeartBeat.dispose();
        }
        apiHeartBeat = null;
    }

    /**
     * 断开连接
     */
    private void startDisConnectAction() {
        releaseDisConnect();
        // Only a seated user needs the delayed release.
        if (mySeatPosition == -1) {
            return;
        }
        disConnect = Observable.timer(110, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Checks the seat again when the timer fires, because the user may have left
                    // the seat during the 110 seconds.
                    if (mySeatPosition == -1) {
                        return;
                    }
                    ChatroomService.getInstance().preLeaveSeat();
                });
    }
}
