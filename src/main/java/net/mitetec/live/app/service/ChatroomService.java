/*
 * Keeps the app's one joined-room session in static seat and message lists plus instance state.
 * The page calls setIntent to join and onDestroy to leave. IM room messages enter through
 * onRoomMessage and are posted to the main thread, PK commands arrive on the EventBus, and
 * ChatroomModel replies are observed on the main thread. Seat changes are applied locally, sent to
 * the room as RoomCmdSeatExtra, and reported to the page through IChatRoomPageCallback as
 * leave/take pairs. ChatroomApi holds my seat index, the disposables and the PK state. Seat
 * replies are checked against the room id they started with, so late answers from a left room are
 * dropped.
 */
package net.mitetec.live.app.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.AppLiveProxy;
import net.mitetec.live.app.live.ChatRoomSeat;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.live.IChatRoomPageCallback;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.live.ResultCode;
import net.mitetec.live.entity.chatroom.ChatroomSeatList;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.LiveExtraInfo;
import net.mitetec.live.entity.chatroom.LiveMessageCMD.KeyType;
import net.mitetec.live.entity.chatroom.RoomSeatInfo;
import net.mitetec.live.entity.chatroom.draw.TurntableResp;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResp;
import net.mitetec.live.entity.chatroom.pk.PKCode;
import net.mitetec.live.entity.chatroom.song.MusicOrderResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.im.message.ChatroomEmojiMessage;
import net.mitetec.live.im.message.ChatroomGiftMessage;
import net.mitetec.live.im.message.ChatroomPKCmdMessage;
import net.mitetec.live.im.message.ChatroomPKValueChangedMessage;
import net.mitetec.live.im.message.ChatroomTurntableMessage;
import net.mitetec.live.im.message.RoomCmdSeatAction;
import net.mitetec.live.im.message.RoomCmdSeatExtra;
import net.mitetec.live.im.message.RoomInfoMessage;
import net.mitetec.live.manager.ChatRoomListener;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.model_contract.model.ChatroomPKModel;
import net.mitetec.live.ui.chatroom.ktv.KSongSdkRouter;
import net.mitetec.live.widget.dialog.ChatroomPKRequestDialog;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.MusicPlayer;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.utils.network.NetWorkState;

import org.litepal.LitePalApplication;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The room session: one joined room at a time, its seats (0-based here, 1-based on the server),
 * its public-screen messages, the RTC and IM joins, and the room commands (RoomCmdSeatAction,
 * RoomCmdSeatExtra) that keep every member's seats in step. ChatroomApi runs the heartbeats and
 * the seat/leave requests; the page gets everything through IChatRoomPageCallback.
 */
public class ChatroomService implements ChatRoomListener {
    /**
     * Volatile because the IM receive listener and delayed handler tasks read it, while setIntent
     * and onDestroy set it. It is true from a join until onDestroy.
     */
    public static volatile boolean isJoinRoom;
    /** Seats of a room: the host seat 0 and eight more. */
    public static int seats_count = 9;
    /** Seconds the current talk seat has been extended; the pages reset it when off the seat. */
    public static int incrementTime;

    /**
     * Index i is seat i, counted from 0. The list is refilled with seats_count empty seats on each
     * join and emptied on leave. Elements are changed in place, so every reader of the shared list
     * sees the updates. The copy-on-write list lets adapters iterate while it is refilled.
     */
    private static final List<ChatRoomSeatInfo> seats = new CopyOnWriteArrayList<>();
    /**
     * Holds the other room's seats during a remote PK. It is filled with empty seats on the first
     * startConnectMultiRoom and emptied by exitPK, preStartInRoomPK and onDestroy.
     */
    private static final List<ChatRoomSeatInfo> opponentSeats = new CopyOnWriteArrayList<>();
    /**
     * Holds the public-screen messages shown by the page. Gift messages are expanded before they
     * are added. The list is emptied on join, on leave and when the screen is switched off.
     */
    private static final List<Message> chatroomMessage = new CopyOnWriteArrayList<>();
    /**
     * Created lazily by the synchronized getInstance. Because only one instance is made, the
     * EventBus and IM listeners from the constructor are registered once.
     */
    private static ChatroomService instance;

    public boolean isPlayMusic;
    /**
     * IM callbacks and retries are posted here, so seat changes, page calls and LiveData updates
     * run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private JoinChatroomInfo roomInfo;
    private IChatRoomPageCallback pageCallback;
    private ChatroomApi api;
    private ChatroomModel model;
    private ChatroomSeatList seatInfo;
    private TurntableResp turntableResp;
    private ChatroomPKValueChangedMessage pkValueChanged;
    private Dialog chickenPkDialog;
    private MusicPlayer musicPlayer;
    /**
     * Starts from the join info's online count and is replaced by each ROOM_ONLINE_USERS command.
     */
    private int roomUserCount;

    private ChatroomService() {
        EventBus.getDefault().register(this);
        RongIM.addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                // Returns onRoomMessage's answer: false for anything that is not a message of the
                // joined room.
                return onRoomMessage(message);
            }
        });
    }

    public static synchronized ChatroomService getInstance() {
        // Lazy creation; the first caller triggers the constructor's listener registration.
        if (instance == null) instance = new ChatroomService();
        return instance;
    }

    // ---------------- seats (static, read by adapters and models) ----------------

    public static List<ChatRoomSeatInfo> getSeats() {
        // Returns the live shared list, not a copy. getSeatsList below returns the same object.
        return seats;
    }

    public static List<ChatRoomSeatInfo> getSeatsList() {
        return seats;
    }

    public static List<Message> getChatroomMessage() {
        return chatroomMessage;
    }

    public static int getMySeatIndex() {
        return ChatroomApi.getMySeatPosition();
    }

    public static boolean isOnMic() {
        return getMySeatIndex() != -1;
    }

    public static ChatRoomSeatInfo getMyChatRoomSeatInfo() {
        int index = getMySeatIndex();
        // Returns null for -1, and also after onDestroy has emptied the list while an index is
        // still reported.
        return index >= 0 && index < seats.size() ? seats.get(index) : null;
    }

    public static ChatRoomSeatInfo getChatRoomSeatInfoById(String userId) {
        for (ChatRoomSeatInfo seat : seats) {
            // Returns the first seat whose user has that id; empty seats are skipped, and the
            // result is null when no seat matches.
            if (seat.mUser != null && TextUtils.equals(seat.mUser.userID, userId)) return seat;
        }
        return null;
    }

    // ---------------- join and leave ----------------

    /**
     * Joins the room in the intent's "chatroom_info". Re-opening the page of the joined room only
     * refreshes the page.
     */
    public void setIntent(Intent intent, Context context) {
        // A missing intent or extra ends the call without changing any state.
        JoinChatroomInfo info = intent == null ? null : intent.getParcelableExtra("chatroom_info");
        if (info == null) return;
        // Reopening the joined room keeps the IM join, RTC login, heartbeat and seats. Only the
        // info object is swapped, and the page gets state 2.
        if (isJoinRoom && roomInfo != null && roomInfo.getId() == info.getId()) {
            roomInfo = info;
            if (pageCallback != null) pageCallback.onRoomStateUpdate(2);
            return;
        }
        // Switching rooms leaves the old room fully first, so its seats, requests and IM callback
        // do not carry over.
        if (isJoinRoom) onDestroy();
        roomInfo = info;
        isJoinRoom = true;
        seats.clear();
        // Empty seats are created before any server reply, so applySeats and the commands can
        // index by position straight away.
        for (int i = 0; i < seats_count; i++) seats.add(ChatRoomSeatInfo.emptySeat(i, false));
        chatroomMessage.clear();
        roomUserCount = info.getOnlineUserCount();
        model = new ChatroomModel(ArmsUtils.obtainAppComponentFromContext(context).repositoryManager());
        // Each join gets a new ChatroomApi that carries the room id, the follow flag and the
        // heartbeat; onDestroy tears it down.
        api = new ChatroomApi(context);
        api.setRoomId(info.getId());
        api.setFollowed(info.isFollowed());
        api.setShowFollow(true);
        api.roomHeartBeat();
        // A positive pkId means the room was already in a PK at join time, so the PK state is
        // restored from the join info.
        if (info.getPkId() > 0) api.initChatroomPKRespByRoomInfo(info);
        MyUserInfo user = getCurrentUser();
        LiveDataCenter.initData(user, context);
        ImManager.getInstance().syncCurrentUser(info);
        AppLiveProxy.getInstance().initSDK(info);
        AppLiveProxy.getInstance().setKTVMode(ChatroomTypeData.isKTVRoom(info));
        AppLiveProxy.getInstance().loginRoom(info);
        // Removing first keeps exactly one registration of this service, even if an earlier join
        // never removed it.
        ImManager.getInstance().removeChatRoomCallback(this);
        ImManager.getInstance().addChatRoomCallback(this);
        ImManager.getInstance().joinChatRoom2(getRoomID());
        // Seats are read once right away; ownerLive then starts a live only when the current user
        // owns a type-4 live room.
        refreshSeats();
        ownerLive(true);
        // Seats of others expire in ChatroomApi unless refreshed, so they are re-read now and then.
        api.addDispose(Observable.interval(30, 30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> refreshSeats(), e -> { }));
    }

    /** Leaves the joined room: seat, RTC, IM and the server session. */
    public void onDestroy() {
        // A second call does nothing. This is also why setIntent's leave-before-switch only runs
        // while a room is joined.
        if (!isJoinRoom) return;
        isJoinRoom = false;
        // ownerLive must run while roomInfo is still set, because it reads the room type, owner
        // code and id.
        ownerLive(false);
        // The room code is taken before roomInfo is cleared below, since the delayed IM quit needs
        // it.
        String roomCode = getRoomID();
        if (isOnMic()) {
            api.leaveSeat();
            AppLiveProxy.getInstance().preLeaveSeat();
        }
        // The leave request gets a copy because the shared seat list is emptied a few lines below.
        api.leaveChatroom(new ArrayList<>(seats));
        api.onDestroy();
        KSongSdkRouter.pauseSong(); // releases the KTV song, its state and lyrics
        AppLiveProxy.getInstance().logoutRoom(null);
        AppLiveProxy.getInstance().onDestroy();
        ImManager.getInstance().removeChatRoomCallback(this);
        ImManager.getInstance().quitRoomDelayed(roomCode);
        if (musicPlayer != null) musicPlayer.stop2();
        musicPlayer = null;
        isPlayMusic = false;
        // The list is emptied before onSeatsUpdate, so a page redrawing from getSeats sees no
        // seats.
        seats.clear();
        if (pageCallback != null) pageCallback.onSeatsUpdate(null); // a page still showing the seats redraws them
        opponentSeats.clear();
        chatroomMessage.clear();
        // With roomInfo null, getRoomID returns "", and replies that compare room ids or check
        // roomInfo ignore themselves.
        roomInfo = null;
        seatInfo = null;
        turntableResp = null;
        pkValueChanged = null;
        chickenPkDialog = null;
        incrementTime = 0;
    }

    /** The owner's live room (room type 4) starts its live when the owner joins it and ends it when the owner leaves. */
    private void ownerLive(boolean start) {
        MyUserInfo user = getCurrentUser();
        // The request is not added to api's disposables, so the stop request sent during onDestroy
        // still completes; only errors are logged.
        if (roomInfo == null || roomInfo.getRoomType() != ChatroomTypeId.ROOM_LIVE || user == null || roomInfo.getOwnerCode() != user.getUserCode()) return;
        (start ? model.startLiveRoom(roomInfo.getId()) : model.stopLive(roomInfo.getId()))
                .subscribeOn(Schedulers.io())
                .subscribe(reply -> { }, e -> AppLogger.logInfo((start ? "startLive=>" : "stopLive=>") + e.getMessage()));
    }

    @Override
    public void onJoinChatRoomSuccess(String id) {
        AppLogger.logInfo("chatroom joined: " + id);
    }

    @Override
    public void onJoinChatError(String chatRoomId, RongIMClient.ErrorCode code) {
        // A failed IM join for the current room is retried after one second; failures for any
        // other room id are ignored.
        if (TextUtils.equals(chatRoomId, getRoomID())) sendDelayedJoinIMChatroom();
    }

    @Override
    public void onKVResultSuccess(String chatRoomId, Map<String, String> data) {
    }

    public void sendDelayedJoinIMChatroom() {
        handler.postDelayed(() -> {
            // isJoinRoom and the room id are read when the task runs. A retry queued before
            // leaving does nothing, and one queued before a room switch joins the new room.
            if (isJoinRoom) ImManager.getInstance().joinChatRoom2(getRoomID());
        }, 1000);
    }

    public void sendDelayedConnectIM() {
        handler.postDelayed(() -> {
            // Reconnects only if a room is still joined when the delay ends.
            if (isJoinRoom) ImManager.getInstance().connectIm(getCurrentUser());
        }, 1000);
    }

    public void onNetWorkStateChange(NetWorkState netWorkState) {
        // Any state other than null or NONE counts as back online: it re-joins the IM room and
        // re-reads the seats.
        if (netWorkState != null && netWorkState != NetWorkState.NONE && isJoinRoom) {
            sendDelayedJoinIMChatroom();
            refreshSeats();
        }
        // The page is told on the main thread, and the callback is checked again because the page
        // may detach before the post runs.
        if (pageCallback != null) handler.post(() -> {
            if (pageCallback != null) pageCallback.onNetWorkStateChange(netWorkState);
        });
    }

    // ---------------- my seat ----------------

    /** Asks the server for seat index (0-based); the seat is mine once the server grants it, a refusal shows the
     * server's message. False when the seat is taken, locked or out of range here. */
    public boolean takeSeatAtIndex(int index) {
        MyUserInfo me = getCurrentUser();
        // Fails without a request when not joined, when no user is cached, or when the index is
        // outside the seat list.
        if (!isJoinRoom || me == null || !isValiditySeat(index)) return false;
        int old = getMySeatIndex();
        // Already sitting on that seat counts as success without a request.
        if (old == index) return true;
        ChatRoomSeatInfo seat = seats.get(index);
        // Only status 0 is free: an occupied seat has 1, and a locked empty seat has 2 (see
        // SEAT_LOCK_STATUS).
        if (seat.mStatus != 0) return false;
        if (old != -1) preLeaveSeat();
        int roomId = roomInfo.getId();
        // The server counts seats from 1, so local seat 0 is sent as 1, and seat 8 as 9.
        api.addDispose(model.takeSeat(roomId, index + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // A reply that arrives after leaving or switching rooms is dropped.
                    if (roomInfo == null || roomInfo.getId() != roomId) return;
                    if (!resp.getSuccess()) {
                        ToastUtils.showToastText(LitePalApplication.getContext(), resp.getErrorMessage());
                        // After a refusal the seats are re-read, so the page shows who actually
                        // holds the seat.
                        refreshSeats();
                        return;
                    }
                    // The RTC layer takes the seat first. If it returns false, none of the local
                    // state, broadcast or page calls below happen.
                    if (!AppLiveProxy.getInstance().takeSeatAtIndex(index)) return;
                    // My index is set before the broadcast, so from here on applySeats and
                    // updateLiveExtra skip this seat.
                    api.setMySeatPosition(index);
                    seat.mStatus = 1;
                    seat.mUser = new ChatRoomUser(String.valueOf(me.getUserCode()), me.getNickname());
                    seat.setUserInfo(LiveExtraInfo.obtin(me, seatInfo));
                    broadcastSeat(index, 1);
                    if (pageCallback != null) {
                        pageCallback.onTakeSeatCallBack(index, ResultCode.obtainSuccess());
                        pageCallback.onUserTakeSeat(seat.mUser, index);
                    }
                }, e -> AppLogger.logInfo("takeSeat=>" + e.getMessage())));
        // True only means the request went out. The grant is reported later through
        // onTakeSeatCallBack.
        return true;
    }

    /** Leaves my seat. */
    public void preLeaveSeat() {
        int index = getMySeatIndex();
        if (index == -1) return;
        // Order: RTC, then server, then the local seat, then the room broadcast, then the page.
        AppLiveProxy.getInstance().preLeaveSeat();
        api.leaveSeat();
        ChatRoomSeatInfo seat = seats.get(index);
        // The user is saved before the reset, so the page can be told who left.
        ChatRoomUser user = seat.mUser;
        seat.resetSeatInfo();
        broadcastSeat(index, 0);
        if (pageCallback != null) {
            pageCallback.onLeaveSeatCallBack(index, ResultCode.obtainSuccess());
            pageCallback.onUserLeaveSeat(user, index);
            pageCallback.selfLeaveSeat();
        }
    }

    /** Someone picked me up (pickUp) or kicked me off the seat. */
    public void onMySeatPickUpOrKickOut(ChatRoomUser operator, boolean pickUp) {
        int index = getMySeatIndex();
        if (pickUp) {
            // A pick-up only informs the page; the index may be -1 here.
            if (pageCallback != null) pageCallback.onUserPickUp(operator, LiveDataCenter.MY_INFO, index);
        } else if (index != -1) {
            // A kick while seated leaves the seat the normal way, then tells the page who did it.
            preLeaveSeat();
            if (pageCallback != null) pageCallback.onUserKickOut(operator, LiveDataCenter.MY_INFO, index);
        }
    }

    /** Asks the user to leave the seat. */
    public void kickOut(ChatRoomUser user) {
        // Sends USER_SEAT_STATUS to that one user. The receiver's handleCommand treats any value
        // of this key as a kick.
        sendCmd(cmd(KeyType.USER_SEAT_STATUS, 2), user);
    }

    public boolean isValiditySeat(int index) {
        // After onDestroy the list is empty, so every index is invalid until the next join.
        return index >= 0 && index < seats.size();
    }

    public ChatroomSeatList getSeatInfo() {
        return seatInfo;
    }

    public void setSeatInfo(ChatroomSeatList seatInfo) {
        this.seatInfo = seatInfo;
    }

    public void updateVoiceChange() {
        // Sends 2 when seatInfo enables voice change; otherwise, including when seatInfo is null,
        // it sends 1.
        AppLiveProxy.getInstance().updateVoiceChange(seatInfo != null && seatInfo.isChangeVoice() ? 2 : 1);
    }

    public void controlLeaveRoomStatus(boolean leave, int leaveReturnTime) {
        if (api != null) api.controlLeaveRoomStatus(leave, leaveReturnTime);
    }

    public boolean isLeaveRoom() {
        return api != null && api.isLeaveRoom();
    }

    public void startBackgroundCountdown(int seatIndex, int seconds) {
        if (api != null) api.startBackgroundCountdown(seatIndex, seconds);
    }

    public Map<Integer, Integer> getSeatCountDown() {
        return api == null ? null : api.getSeatCountDown();
    }

    /** A seat countdown ran out: in talk rooms the seat holder leaves it. */
    public void onSeatCountDownCompleted(int roomModel, int seatIndex) {
        // Acts only in talk rooms and only on my own seat; other countdowns end with no action
        // here.
        if (roomModel == ChatroomTypeData.TALK.getTypeId() && seatIndex == getMySeatIndex()) preLeaveSeat();
    }

    /** Reads the seats from the server and reports every change to the page. */
    public void refreshSeats() {
        // After onDestroy roomInfo is null, so a refresh from a late timer or a network change
        // does nothing.
        if (model == null || roomInfo == null) return;
        int roomId = roomInfo.getId();
        api.addDispose(model.getRoomSeatInfo(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // The entries are applied only if the reply is for the room still joined.
                    if (resp.getSuccess() && resp.getData() != null && roomInfo != null && roomInfo.getId() == roomId) {
                        applySeats(resp.getData());
                    }
                }, e -> AppLogger.logInfo("getRoomSeatInfo=>" + e.getMessage())));
    }

    private void applySeats(List<RoomSeatInfo> list) {
        for (RoomSeatInfo rs : list) {
            // The server's getCurrentSeat value is used directly as the list index. Out-of-range
            // entries and my own seat, which is kept from local calls, are skipped.
            int index = rs.getCurrentSeat();
            if (!isValiditySeat(index) || index == getMySeatIndex()) continue;
            ChatRoomSeatInfo seat = seats.get(index);
            ChatRoomUser before = seat.mUser;
            // A status other than 1 clears the seat first, and setUserInfo then applies the entry.
            // Example: seat 3 showed A and arrives with status 0, so it is reset and A's leave is
            // reported.
            if (rs.getmStatus() != 1) seat.resetSeatInfo();
            seat.setUserInfo(rs);
            notifySeatChange(before, seat);
        }
    }

    private void notifySeatChange(ChatRoomUser before, ChatRoomSeatInfo seat) {
        // Nothing is reported when both users are null or share an id. A change from A to B on
        // seat 2 reports onUserLeaveSeat(A, 2) and then onUserTakeSeat(B, 2).
        if (pageCallback == null || (before == null ? seat.mUser == null : before.equals(seat.mUser))) return;
        if (before != null) pageCallback.onUserLeaveSeat(before, seat.getCurrentSeat());
        if (seat.mUser != null) pageCallback.onUserTakeSeat(seat.mUser, seat.getCurrentSeat());
    }

    /** Tells the room who sits on seat index now (status 1) or that it was left (0). */
    private void broadcastSeat(int index, int status) {
        // Receivers apply this in updateLiveExtra. The message is sent with no result callbacks,
        // so a failed send is not noticed here.
        ChatRoomSeat seat = new ChatRoomSeat();
        seat.index = index;
        seat.mStatus = status;
        seat.chatRoomUser = status == 1 ? LiveDataCenter.MY_INFO : null;
        // Leaving sends no extra info, so receivers only reset the seat.
        String extra = status == 1 ? gson.toJson(LiveExtraInfo.obtin(getCurrentUser(), seatInfo)) : null;
        RoomCmdSeatExtra message = RoomCmdSeatExtra.obtain(LiveDataCenter.MY_INFO.userID, extra, seat.jsonObject().toString());
        RongIM.getInstance().sendMessage(Message.obtain(getRoomID(), Conversation.ConversationType.CHATROOM, message), null, null, null);
    }

    /** A seat holder's extra info (name, avatar) and seat state arrived. */
    public void updateLiveExtra(RoomCmdSeatExtra extra) {
        if (extra == null || !isJoinRoom) return;
        ChatRoomSeat state = ChatRoomSeat.seatFromJsonObject(extra.getS_info());
        // The seat is found by the index in the seat JSON when that index is valid; otherwise by
        // the sender's id, which gives null if the sender sits nowhere.
        ChatRoomSeatInfo seat = state != null && isValiditySeat(state.index) ? seats.get(state.index) : getChatRoomSeatInfoById(extra.getUserId());
        // Changes aimed at my own seat are ignored, because my seat is driven only by local calls.
        if (seat == null || seat.getCurrentSeat() == getMySeatIndex()) return;
        ChatRoomUser before = seat.mUser;
        // A status other than 1 clears the seat and copies the status, for example 0 or 2.
        if (state != null && state.mStatus != 1) {
            seat.resetSeatInfo();
            seat.mStatus = state.mStatus;
        } else {
            // A sender already shown on another seat has moved, so that seat is cleared and
            // reported and the user appears only once.
            ChatRoomSeatInfo old = getChatRoomSeatInfoById(extra.getUserId());
            if (old != null && old != seat) {
                ChatRoomUser moved = old.mUser;
                old.resetSeatInfo();
                notifySeatChange(moved, old);
            }
            // Without a user in the seat JSON, a user is built from the sender's id with no name.
            ChatRoomUser user = state != null && state.chatRoomUser != null ? state.chatRoomUser : new ChatRoomUser(extra.getUserId(), null);
            // A different user gets a freshly reset seat, so the previous holder's extra info does
            // not carry over.
            if (!user.equals(seat.mUser)) seat.resetSeatInfo();
            seat.mStatus = 1;
            seat.mUser = user;
            seat.beatCount = 120;
            // Extra info is applied only when it is present; otherwise the seat keeps what it had.
            if (!TextUtils.isEmpty(extra.getU_extra())) seat.setUserInfo(gson.fromJson(extra.getU_extra(), LiveExtraInfo.class));
        }
        notifySeatChange(before, seat);
        // The page is told even when nothing changed, and mUser may be null after a reset.
        if (pageCallback != null) pageCallback.onLiveExtraInfoUpdate(seat.mUser);
    }

    // ---------------- messages and room commands ----------------

    /** Room messages the IM manager leaves to the room: commands, seat info, gifts, chat and tips. */
    private boolean onRoomMessage(Message message) {
        // Only chatroom messages for the joined room go further; everything else returns false
        // untouched.
        if (!isJoinRoom || message == null || message.getConversationType() != Conversation.ConversationType.CHATROOM
                || !TextUtils.equals(message.getTargetId(), getRoomID())) {
            return false;
        }
        MessageContent content = message.getContent();
        // Only text, emoji and room-info messages are stored for the public screen. Commands, seat
        // extras, gifts and turntable messages are handled without that step.
        boolean screen = content instanceof TextMessage || content instanceof ChatroomEmojiMessage || content instanceof RoomInfoMessage;
        if (!screen && !(content instanceof RoomCmdSeatAction) && !(content instanceof RoomCmdSeatExtra)
                && !(content instanceof ChatroomGiftMessage) && !(content instanceof ChatroomTurntableMessage)) {
            return false;
        }
        // Handling is posted to the main looper, because it touches seats and the page and calls
        // LiveData.setValue, which must run on the main thread.
        handler.post(() -> {
            if (content instanceof RoomCmdSeatAction) {
                onReceiveRoomMessage(message.getTargetId(), (RoomCmdSeatAction) content);
            } else if (content instanceof RoomCmdSeatExtra) {
                updateLiveExtra((RoomCmdSeatExtra) content);
            } else if (content instanceof ChatroomGiftMessage) {
                ((ChatroomGiftMessage) content).setPlayedSmall(true);
                ImManager.getInstance().getMessageLiveData().setValue(message);
                // One gift message is expanded into a list; all of it is stored for the screen and
                // emitted to the IM manager.
                LinkedList<Message> list = ChatroomGiftMessage.parseGiftMessage(message);
                chatroomMessage.addAll(list);
                ImManager.getInstance().emitGiftList(list);
            } else {
                // Turntable messages reach this branch but only go to the LiveData, not the stored
                // list.
                if (screen) chatroomMessage.add(message);
                ImManager.getInstance().getMessageLiveData().setValue(message);
            }
        });
        // Returns true for every accepted type, before the posted handling has run.
        return true;
    }

    /** A room command from the IM room or the RTC data stream. */
    public void onReceiveRoomMessage(String roomID, RoomCmdSeatAction action) {
        // Commands without a body, or for another room, are ignored.
        if (action == null || TextUtils.isEmpty(action.getCmd()) || !TextUtils.equals(roomID, getRoomID())) return;
        // A command addressed to someone else is ignored.
        if (!TextUtils.isEmpty(action.getToUserId()) && !TextUtils.equals(action.getToUserId(), LiveDataCenter.MY_INFO.userID)) return;
        // My own room-wide broadcast echoed back is ignored; my own command addressed to me is
        // still handled.
        if (TextUtils.equals(action.getUserId(), LiveDataCenter.MY_INFO.userID) && TextUtils.isEmpty(action.getToUserId())) return;
        Map<String, Object> map;
        try {
            // Gson turns JSON numbers in an Object map into Double, which is why toInt and toBool
            // accept any Number. For example, {"k":1} gives 1.0.
            map = gson.fromJson(action.getCmd(), new TypeToken<Map<String, Object>>() {}.getType());
        } catch (Exception e) {
            // A command that is not a JSON object is dropped silently.
            return;
        }
        // Without a page, the whole command is dropped, including its updates to roomInfo.
        if (map == null || roomInfo == null || pageCallback == null) return;
        ChatRoomUser from = new ChatRoomUser(action.getUserId(), action.getUserName());
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Each key is handled on its own. Some keys read a companion key from the same map,
            // and those companion keys fall to the default case.
            handleCommand(from, entry.getKey(), entry.getValue(), map);
        }
    }

    private static int toInt(Object value) {
        // Numbers are truncated: 1.0 gives 1 and 2.7 gives 2. Anything else, including null as
        // "null", goes through parseIntSafe as a string.
        return value instanceof Number ? ((Number) value).intValue() : CommonUtils.parseIntSafe(String.valueOf(value));
    }

    private static boolean toBool(Object value) {
        // Booleans are used as they are; anything else is true when its int value is non-zero. For
        // example, 1.0 gives true and "0" gives false.
        return value instanceof Boolean ? (Boolean) value : toInt(value) != 0;
    }

    private void handleCommand(ChatRoomUser from, String key, Object value, Map<String, Object> map) {
        // The page was checked for null in onReceiveRoomMessage before this is called.
        IChatRoomPageCallback page = pageCallback;
        switch (key) {
            case KeyType.SEAT_COUNTDOWN:
                // The duration comes from the companion key SEAT_COUNTDOWN_TIME in the same
                // command.
                page.onRemoteSeatCountDown(toInt(value), toInt(map.get(KeyType.SEAT_COUNTDOWN_TIME)));
                break;
            case KeyType.ROOM_POPULARITY:
                roomInfo.setPopularity(toInt(value));
                page.updatePopularity();
                break;
            case KeyType.ROOM_NAME:
                roomInfo.setName(String.valueOf(value));
                page.updateRoomName();
                break;
            case KeyType.ROOM_RULE:
                roomInfo.setRule(String.valueOf(value));
                break;
            case KeyType.ROOM_MODE:
                // The type id and RTC KTV mode are updated before the page hears about the new
                // mode.
                changeRoomMode(roomInfo, toInt(value));
                page.onRoomModeChange(toInt(value));
                break;
            case KeyType.ROOM_TALK_TYPE:
            case KeyType.ROOM_TALK_BASE_PRICE:
                // Both keys refresh the talk views, but only the base price stores a value.
                if (KeyType.ROOM_TALK_BASE_PRICE.equals(key)) roomInfo.setTalkBasePrice(toInt(value));
                page.updateTalkModeViews();
                break;
            case KeyType.ROOM_TICKET:
                // A positive value turns tickets on and becomes the price; 0 or less turns them
                // off and keeps the old price. For example, 50 means on at price 50.
                roomInfo.setTicketSwitch(toInt(value) > 0);
                if (toInt(value) > 0) {
                    roomInfo.setTicketPrice(toInt(value));
                    page.showTicketNotification();
                }
                break;
            case KeyType.SEAT_STATUS:
                roomInfo.setTakeSeatFree(toBool(value));
                page.updateLockViews();
                break;
            case KeyType.SCREEN_STATUS:
                roomInfo.setShowScreen(toBool(value));
                // Turning the screen off also discards the stored messages, so turning it back on
                // starts from an empty list.
                if (!toBool(value)) chatroomMessage.clear();
                page.updateMessageViews();
                break;
            case KeyType.ROOM_SCREENSHOT:
                roomInfo.setCanScreenshot(toBool(value));
                page.updateScreenshot();
                break;
            case KeyType.VIBE_OPEN:
                roomInfo.setShowVibe(toBool(value));
                page.updateVibe();
                break;
            case KeyType.HEARTNUM_STATUS:
                roomInfo.setStartHeartbeatScore(toBool(value));
                page.onSwitchHeartbeatScore(toBool(value));
                break;
            case KeyType.CLEAR_HEARTBEAT_COUNT:
                page.clearSeatHeartCount(toInt(value));
                break;
            case KeyType.CHANGE_BG:
                roomInfo.setCurrentBgImage(String.valueOf(value));
                page.changeBackground(String.valueOf(value));
                break;
            case KeyType.CHANGE_TAG:
                roomInfo.setTagId(toInt(value));
                page.showRoomTag(toInt(value));
                break;
            case KeyType.ROOM_PICKUP:
                page.onRemotePickup(from.userName);
                break;
            case KeyType.SEAT_QUEUE_CHANGE:
                page.onRemoteRequestSeat(toBool(value));
                break;
            case KeyType.SEAT_QUEUE:
                page.onRemoteRequestFeedback(toBool(value));
                break;
            case KeyType.SEAT_MUTE_STATUS: {
                // The seat index comes from the companion key; an invalid index skips the seat
                // update, but the page is still called.
                int index = toInt(map.get(KeyType.SEAT_MUTE_STATUS_POSI));
                if (isValiditySeat(index)) seats.get(index).isMute = toBool(value);
                page.onSeatMute(toBool(value), index);
                break;
            }
            case KeyType.SEAT_LOCK_STATUS: {
                int index = toInt(map.get(KeyType.SEAT_LOCK_STATUS_POSI));
                // Locking changes only empty seats, setting 2 for locked and 0 for unlocked. An
                // occupied seat keeps its status, but the page is still told.
                if (isValiditySeat(index) && seats.get(index).mUser == null) seats.get(index).mStatus = toBool(value) ? 2 : 0;
                page.onSeatLock(toBool(value), index);
                break;
            }
            case KeyType.USER_SEAT_STATUS:
                // Any value of this key counts as a kick. It reaches me only when the command was
                // addressed to me or sent to everyone.
                onMySeatPickUpOrKickOut(from, false);
                break;
            case KeyType.KICKOUT_CODE:
                page.kickOutRoom();
                break;
            case KeyType.ROOM_ONLINE_USERS:
                setRoomCount(toInt(value));
                // The page gets an empty user list; only the stored count changed.
                page.onRoomUserUpdate(getRoomID(), true, new ArrayList<>());
                break;
            case KeyType.PK_FINISH_SHOW:
                page.onPKFinish();
                break;
            case KeyType.KTV_CURRENT_SONG_INFO:
                // The value is a JSON string, the form sendKTVCurrentSongInfo sends.
                KSongSdkRouter.setCurrentOrder(gson.fromJson(String.valueOf(value), MusicOrderResp.class));
                break;
            default:
                break;
        }
    }

    private static Map<String, Object> cmd(String key, Object value) {
        // Returns a mutable map, so callers such as sendKTVJoinChorus can add keys.
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    private void sendCmd(Map<String, Object> map, ChatRoomUser to) {
        List<ChatRoomUser> users = new ArrayList<>();
        // No target gives an empty list; sendRoomMessage uses this for room-wide commands.
        if (to != null) users.add(to);
        AppLiveProxy.getInstance().sendCmdToUser(gson.toJson(map), users, null);
    }

    /** Broadcasts a map of LiveMessageCMD keys to the room. */
    public void sendRoomMessage(Map<String, Object> map) {
        // Commands are dropped when no room is joined or the map is null.
        if (isJoinRoom && map != null) sendCmd(map, null);
    }

    /** A line on everyone's public screen, with my name as sender. */
    public void sendRoomTipsMessage(String tip) {
        if (!isJoinRoom || TextUtils.isEmpty(tip)) return;
        // Not sent when no room is joined or the tip is empty.
        RoomInfoMessage message = RoomInfoMessage.obtain(0, tip);
        message.setUserName(LiveDataCenter.MY_INFO.userName);
        ImManager.getInstance().sendChatroomContent(getRoomID(), message);
    }

    public void sendTurntableStatusMessage(int action, int awardId) {
        ChatroomTurntableMessage message = new ChatroomTurntableMessage();
        message.setAction(action);
        message.setAwardId(awardId);
        // The turntable state is attached as JSON only when one has been set.
        if (turntableResp != null) message.setTurntableResp(gson.toJson(turntableResp));
        ImManager.getInstance().sendChatroomContent(getRoomID(), message);
    }

    public void sendKTVCurrentSongInfo(MusicOrderResp order) {
        sendRoomMessage(cmd(KeyType.KTV_CURRENT_SONG_INFO, gson.toJson(order)));
    }

    public void sendKTVPrepareChorus(String songId) {
        sendRoomMessage(cmd(KeyType.KTV_PRE_CHORUS, songId));
    }

    public void sendKTVJoinChorus(String userId, String songId) {
        Map<String, Object> map = cmd(KeyType.KTV_JOIN_CHORUS, songId);
        // userId rides in the same JSON as its own key, and the receiver's handleCommand has no
        // case for it.
        map.put("userId", userId);
        sendRoomMessage(map);
    }

    public void changeRoomMode(JoinChatroomInfo info, int mode) {
        if (info == null) return;
        info.setTypeId(mode);
        // KTV mode is worked out again from the new type id.
        AppLiveProxy.getInstance().setKTVMode(ChatroomTypeData.isKTVRoom(info));
    }

    // ---------------- PK ----------------

    public ChatroomPKResp getChatroomPKResp() {
        // The PK state is held in ChatroomApi; a non-null response means a PK is running.
        return api == null ? null : api.getChatroomPKResp();
    }

    public boolean isPking() {
        return getChatroomPKResp() != null;
    }

    public boolean isRemotePking() {
        // A running PK that is not in-room is against another room.
        return isPking() && !getChatroomPKResp().isInRoomPK();
    }

    public boolean isInRoomPK() {
        return isPking() && getChatroomPKResp().isInRoomPK();
    }

    public List<ChatRoomSeatInfo> getOpponentSeats() {
        return opponentSeats;
    }

    public ChatroomPKValueChangedMessage getPkValueChanged() {
        return pkValueChanged;
    }

    @Subscriber(tag = "tag_chatroom_pk_cmd")
    public void onPkCommand(Message message) {
        // Value-change messages are kept even when no room is joined; only command messages act,
        // and only while joined.
        if (message != null && message.getContent() instanceof ChatroomPKValueChangedMessage) {
            pkValueChanged = (ChatroomPKValueChangedMessage) message.getContent();
        }
        if (message == null || !(message.getContent() instanceof ChatroomPKCmdMessage) || !isJoinRoom || roomInfo == null) return;
        ChatroomPKCmdMessage cmd = (ChatroomPKCmdMessage) message.getContent();
        Activity page = AppManager.getAppManager().getCurrentActivity();
        if (cmd.getAction() == PKCode.ACTION_LAUNCH && page != null) { // another room's owner asks this room for a PK: accept or refuse (answered as this room)
            ChatroomPKRequestDialog dialog = new ChatroomPKRequestDialog(page);
            dialog.show();
            dialog.bindRequest(cmd, roomInfo.getId());
        } else if (cmd.getAction() == PKCode.ACTION_AGREE) { // the asked room accepted this room's request
            // An acceptance starts the remote PK as a new start, which replaces any PK state
            // already held.
            startConnectMultiRoom(cmd.getChatroomPKResp(), true);
        }
    }

    /** Starts a PK between this room's own seats (5 minutes) and shows the page's PK panel. */
    public void preStartInRoomPK() {
        // The previous values and opponent seats are cleared even if the request then fails.
        pkValueChanged = null;
        opponentSeats.clear();
        if (roomInfo == null) return;
        api.addDispose(new ChatroomPKModel(ArmsUtils.obtainAppComponentFromContext(LitePalApplication.getContext()).repositoryManager())
                .startPkInRoom(roomInfo.getId(), 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // A failed reply, or one arriving after leaving, starts nothing.
                    if (!resp.getSuccess() || resp.getData() == null || roomInfo == null) return;
                    startConnectMultiRoom(resp.getData(), true);
                    EventBus.getDefault().post(getRoomID(), "tag_chatroom_join_complete"); // the page shows a PK room's panel on this
                }, e -> AppLogger.logInfo("startPkInRoom=>" + e.getMessage())));
    }

    /** Starts a PK: in-room, or against another room whose seats and audio are joined. */
    public void startConnectMultiRoom(ChatroomPKResp resp, boolean start) {
        if (resp == null || api == null) return;
        // With start true the PK state is always replaced. With start false it is set only when
        // none exists, so a restore keeps the current state.
        if (start || getChatroomPKResp() == null) api.initChatroomPKResp(resp);
        // An in-room PK needs no second room, relay or opponent seats.
        if (resp.isInRoomPK()) return;
        // The opponent seats are created once per PK and emptied when it ends.
        if (opponentSeats.isEmpty()) {
            for (int i = 0; i < seats_count; i++) opponentSeats.add(ChatRoomSeatInfo.emptySeat(i, true));
        }
        AppLiveProxy.getInstance().loginMultiRoom(roomInfo, resp.getPkRoomCodeStr());
        api.startChannelMediaRelay(roomInfo.getId());
        api.getRoomSeatList(resp.getPkRoomId());
    }

    /** Ends the PK locally. */
    public void exitPK() {
        if (api == null || !isPking()) return;
        // Read before the state is cleared below, because isRemotePking reads that state.
        boolean remote = isRemotePking();
        api.releasePKCountDown();
        api.initChatroomPKResp(null);
        opponentSeats.clear();
        pkValueChanged = null;
        // Only a remote PK joined a second room that has to be left.
        if (remote) AppLiveProxy.getInstance().exitMultiRoom();
        if (pageCallback != null) pageCallback.onPKFinish();
    }

    /** Tells the server the PK ended (isWin decides the reward task). */
    public void exitPKApi(boolean isWin) {
        if (api == null) return;
        // An in-room PK only stops; a PK against another room reports the result.
        if (isInRoomPK()) api.stopPkInRoom();
        else api.finishPk(isWin);
    }

    public void sendPKFinishToChatRoom() {
        // The payload is the room id, or 0 when no room is held.
        sendRoomMessage(cmd(KeyType.PK_FINISH_SHOW, roomInfo == null ? 0 : roomInfo.getId()));
    }

    public boolean isMuteTaRoom() {
        // False whenever no remote PK is running, whatever the proxy's own state.
        return isRemotePking() && AppLiveProxy.getInstance().isMuteTaRoom();
    }

    public void muteTaRoom() {
        AppLiveProxy.getInstance().toggleMuteTaRoom();
    }

    public Dialog getChickenPkDialog() {
        return chickenPkDialog;
    }

    public void setChickenPkDialog(Dialog dialog) {
        chickenPkDialog = dialog;
    }

    // ---------------- plain state ----------------

    public IChatRoomPageCallback getChatRoomPageCallback() {
        return pageCallback;
    }

    public void setChatRoomPageCallback(IChatRoomPageCallback callback) {
        pageCallback = callback;
    }

    public JoinChatroomInfo getJoinChatRoomInfo() {
        return roomInfo;
    }

    public MyUserInfo getCurrentUser() {
        return CacheCenter.getCurrentUser();
    }

    public Gson getGson() {
        return gson;
    }

    public String getRoomID() {
        // Returns "" without a room, which fails the room-id checks in onRoomMessage and
        // onReceiveRoomMessage.
        return roomInfo == null ? "" : String.valueOf(roomInfo.getRoomCode());
    }

    public int getRoomType() {
        return roomInfo == null ? 0 : roomInfo.getRoomType();
    }

    public int getRoomUserCount() {
        return roomUserCount;
    }

    public void setRoomCount(int count) {
        roomUserCount = count;
    }

    public void setFollowed(boolean followed) {
        if (roomInfo != null) roomInfo.setFollowed(followed);
        // Keeps the room info and ChatroomApi's follow flag in step.
        if (api != null) api.setFollowed(followed);
    }

    public void setGiveGiftInTime(int giftId) {
        if (api != null) api.setGiveGiftInTime(giftId);
    }

    public int getGiveGiftInTime(int giftId) {
        return api == null ? 0 : api.getGiveGiftInTime(giftId);
    }

    public int getInRoomTime() {
        return api == null ? 0 : api.getInRoomTime();
    }

    public TurntableResp getTurntableResp() {
        return turntableResp;
    }

    public void setTurntableResp(TurntableResp turntableResp) {
        this.turntableResp = turntableResp;
    }

    public MusicPlayer getZegoMediaPlayerUtils() {
        // Created lazily. onDestroy stops and drops the player, so the next call after a rejoin
        // creates a new one.
        if (musicPlayer == null) musicPlayer = new MusicPlayer();
        return musicPlayer;
    }

}
