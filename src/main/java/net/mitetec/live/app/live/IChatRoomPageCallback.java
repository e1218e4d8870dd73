/*
 * Callback contract a chat-room page implements so live-room code can push seat events,
 * sound-level maps, room-state and network changes, and view refresh requests into it. Seat
 * results and remote seat actions come in as seat indexes plus ChatRoomUser or ChatRoomSeat
 * objects, while the update methods only ask the page to redraw parts of itself. Callers can also
 * pull state back out through getHandler and getJoinChatroomInfo. Exactly two methods have default
 * bodies, which hand off to ChatRoomPageCallbackDefaults so implementers may leave them out.
 */
package net.mitetec.live.app.live;

import android.os.Handler;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.utils.network.NetWorkState;

public interface IChatRoomPageCallback {
    // ===================路由通知==================
    void onTakeSeatCallBack(int seat_idx, ResultCode result);
    void onLeaveSeatCallBack(int seat_idx,ResultCode result);
    void onUserTakeSeat(ChatRoomUser chatRoomUser,int seat_idx);
    void onUserLeaveSeat(ChatRoomUser chatRoomUser,int seat_idx);
    void onSeatsUpdate(ChatRoomSeat chatRoomSeat);
    void onSeatsUpdateByMultiRoom(ChatRoomSeat chatRoomSeat);
    void onSeatMute(boolean mute,int seat_idx);
    void onSeatLock(boolean lock,int seat_idx);
    void onUserPickUp(ChatRoomUser operator,ChatRoomUser target,int seat_idx);
    void onUserKickOut(ChatRoomUser operator,ChatRoomUser target,int seat_idx);
    void onRemotePickup(String toUserId);
    void onRemoteSeatCountDown(int secondCount, int seatIndex);
    void onSeatLeave(int seatIndex, int seconds);
    void onRemoteRequestSeat(boolean accept);
    void onRemoteRequestFeedback(boolean accept);
    /**
     * Sound-level maps here are keyed by String, while onMixRemoteSoundLevelUpdate takes Integer
     * keys and onCapturedSoundLevelUpdate takes a single int plus a total float.
     */
    void onAutoMixerSoundLevelUpdate(HashMap<String, Float> soundLevels);
    void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels);
    void onCapturedSoundLevelUpdate(int soundLevels,float totalRemoteVolume);
    void onMixRemoteSoundLevelUpdate(HashMap<Integer, Float> soundLevels);
    void onSwitchHeartbeatScore(boolean isOpen);
    void selfLeaveSeat();

    void updateMessageViews();
    void updateTalkModeViews();
    void updateLockViews();
    void updateDrawStatus();
    void showTicketNotification();
    void updatePopularity();
    void updateVibe();
    void updateRoomName();
    void changeSeatControlBtn();
    void updateScreenshot();
    /**
     * Implementers that do not override this get the static default, which ignores the view.
     */
    default void updateRemotePKVideo(View videoView) {
        ChatRoomPageCallbackDefaults.updateRemotePKVideo(this, videoView);
    }
    void showMessage(String msg);
    void onRoomStateUpdate(int state);
    void onRoomModeChange(int modeid);
    void onRoomUserUpdate(String roomID, boolean isJoin, ArrayList<ChatRoomUser> userList);
    void onNetWorkStateChange(NetWorkState netWorkState);
    void onAudioVolumeIndication(boolean myself, int uid, int volum);
    void kickOutRoom();
    void onPKFinish();
    void showRoomTag(int tag);
    void updateLocalHostVideo(View videoView);
    void onLiveExtraInfoUpdate(ChatRoomUser user);
    /**
     * Without an override this returns null, so callers must handle a missing local view.
     */
    default TextureView getLocalVideo() {
        return ChatRoomPageCallbackDefaults.getLocalVideo(this);
    }
    Handler getHandler();
    JoinChatroomInfo getJoinChatroomInfo();
    void changeBackground(String imageURL);
    void clearSeatHeartCount(int index);
}
