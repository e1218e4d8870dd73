/*
 * Lazily created singleton that forwards chat room audio, video, seat and command calls to one of
 * two backends picked by the static SDK_TYPE. Value 1 routes to the zegoLive field or the
 * ZegoChatroomManager singleton, and value 2 routes to the agoraLive field. initSDK has to create
 * the backend first, because loginRoom, the mic, cross-room and command methods use the field
 * without a null check. Only the speaker, lifecycle, video and relay methods guard against a
 * missing backend. onDestroy nulls the field, so the next initSDK builds a fresh backend instead
 * of restarting the old one.
 */
package net.mitetec.live.app.live;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.agora.AgoraLive;
import net.mitetec.live.app.live.zego.ZegoChatroomManager;
import net.mitetec.live.app.live.zego.ZegoLive;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.beauty_mm.camera.BeautyCameraPreview;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResp;

public final class AppLiveProxy {

    /**
     * Backend for SDK_TYPE 1. initSDK creates it and onDestroy clears it.
     */
    private ZegoLive zegoLive;
    /**
     * Backend for SDK_TYPE 2. The first initSDK builds it, later initSDK calls restart it, and
     * onDestroy clears it.
     */
    private AgoraLive agoraLive;
    private static AppLiveProxy instance;
    // 1 = Zego SDK, 2 = Agora SDK
    private static byte SDK_TYPE = 2;

    private AppLiveProxy() {
    }

    /**
     * The instance is checked before and after taking the class lock, so only the first caller
     * builds it and later calls skip the lock.
     */
    public static AppLiveProxy getInstance() {
        if (instance == null) {
            synchronized (AppLiveProxy.class) {
                if (instance == null) {
                    instance = new AppLiveProxy();
                }
            }
        }
        return instance;
    }

    /**
     * SDK_TYPE is private and nothing in this class assigns it, so with its value of 2 this
     * returns true and isZegoSDK returns false.
     */
    public static boolean isAgoraSDK() {
        return SDK_TYPE == 2;
    }

    public static boolean isZegoSDK() {
        return SDK_TYPE == 1;
    }

    /**
     * A null info is ignored. With type 1 a ZegoLive is built only when none exists. With type 2
     * the first call builds an AgoraLive, and any later call restarts the existing one through
     * onRestart, which also redraws the PK remote video.
     */
    public void initSDK(JoinChatroomInfo info) {
        if (info == null) {
            return;
        }
        if (SDK_TYPE == 1) {
            if (this.zegoLive == null)
                this.zegoLive = new ZegoLive(info);
        } else if (SDK_TYPE == 2) {
            if (this.agoraLive == null)
                this.agoraLive = new AgoraLive(info);
            else
                onRestart();
        }
    }

    /**
     * Needs the backend for the current SDK_TYPE to exist already. A null info returns before any
     * backend is touched.
     */
    public void loginRoom(JoinChatroomInfo info) {
        if (info == null) {
            return;
        }
        if (SDK_TYPE == 1) {
            this.zegoLive.loginRoom(info);
        } else if (SDK_TYPE == 2) {
            this.agoraLive.loginRoom(info);
        }
    }

    /**
     * 登录跨房
     *
     * @param targetRoomID 跨房的targetRoomID
     */
    public void loginMultiRoom(JoinChatroomInfo info, String targetRoomID) {
        // Unlike loginRoom, info is passed to the backend without a null check.
        if (SDK_TYPE == 1) {
            this.zegoLive.loginMultiRoom(info, targetRoomID);
        } else if (SDK_TYPE == 2) {
            this.agoraLive.loginMultiRoom(info, targetRoomID);
        }
    }

    /**
     * On the type 1 path the exit goes through the ZegoChatroomManager singleton rather than the
     * zegoLive field.
     */
    public void exitMultiRoom() {
        if (SDK_TYPE == 1) {
            ZegoChatroomManager.getInstance().exitMultiRoom();
        } else if (SDK_TYPE == 2) {
            this.agoraLive.exitMultiRoom();
        }
    }

    public void updateMic(boolean isMute, boolean muteStream) {
        if (SDK_TYPE == 1) {
            ZegoChatroomManager.getInstance().muteMic(isMute, muteStream);
        } else if (SDK_TYPE == 2) {
            this.agoraLive.muteMic(isMute, muteStream);
        }
    }

    /**
     * On the type 2 path a missing backend is first built from the join info held by
     * ChatroomService. If that info is null, initSDK returns without building one.
     */
    public void updateSpeaker(boolean isMute) {
        if (SDK_TYPE == 1) {
            ZegoChatroomManager.getInstance().muteSpeaker(isMute);
        } else if (SDK_TYPE == 2) {
            if (this.agoraLive == null) {
                initSDK(ChatroomService.getInstance().getJoinChatRoomInfo());
            }
            this.agoraLive.muteSpeaker(isMute);
        }
    }

    /**
     * When agoraLive is missing, it is built from ChatroomService's join info and this call
     * returns false (not muted) without asking the new backend.
     */
    public boolean isMuteSpeaker() {
        if (SDK_TYPE == 1) {
            return ZegoChatroomManager.getInstance().isMuteSpeaker();
        } else if (SDK_TYPE == 2) {
            if (agoraLive == null) {
                initSDK(ChatroomService.getInstance().getJoinChatRoomInfo());
                return false;
            }
            return this.agoraLive.isMuteSpeaker();
        }
        return false;
    }

    /**
     * Returns false for any SDK_TYPE other than 1 or 2.
     */
    public boolean isMuteMic() {
        if (SDK_TYPE == 1) {
            return ZegoChatroomManager.getInstance().isMuteMic();
        } else if (SDK_TYPE == 2) {
            return this.agoraLive.isMuteMic();
        }
        return false;
    }

    /**
     * 是否静音跨房
     *
     * @return true 静音
     */
    public boolean isMuteTaRoom() {
        if (SDK_TYPE == 1) {
            return ZegoChatroomManager.getInstance().isMuteTaRoom();
        } else if (SDK_TYPE == 2) {
            return agoraLive.isMuteTaRoom();
        }
        return false;
    }

    /**
     * 静音跨房
     *
     * @param muteRoom true 静音 false 打开
     */
    public void muteTaRoom(boolean muteRoom) {
        if (SDK_TYPE == 1) {
            ZegoChatroomManager.getInstance().muteTaRoom(muteRoom);
        } else if (SDK_TYPE == 2) {
            agoraLive.muteTaRoom(muteRoom);
        }
    }

    /**
     * 反转 muteTa 状态
     */
    public void toggleMuteTaRoom() {
        if (SDK_TYPE == 1) {
            ZegoChatroomManager.getInstance().toggleMuteTaRoom();
        } else if (SDK_TYPE == 2) {
            agoraLive.toggleMuteTaRoom();
        }
    }

    /**
     * Leaves the room but keeps the backend object. Only onDestroy releases it.
     */
    public void logoutRoom(String roomID) {
        if (SDK_TYPE == 1) {
            this.zegoLive.logoutRoom(roomID);
        } else if (SDK_TYPE == 2) {
            this.agoraLive.logoutRoom(roomID);
        }
    }

    /**
     * On type 1, leaving a seat stops the published stream through ZegoChatroomManager. AgoraLive
     * handles this in its own preLeaveSeat.
     */
    public void preLeaveSeat() {
        if (SDK_TYPE == 1) {
            ZegoChatroomManager.getInstance().stopPublishing();
        } else if (SDK_TYPE == 2) {
            this.agoraLive.preLeaveSeat();
        }
    }

    /**
     * Only the type 2 path reacts, and only when a backend exists. onPause below follows the same
     * rule.
     */
    public void onResume() {
        if (SDK_TYPE == 1) {

        } else if (SDK_TYPE == 2) {
            if (this.agoraLive != null) this.agoraLive.onResume();
        }
    }

    public void onPause() {
        if (SDK_TYPE == 1) {

        } else if (SDK_TYPE == 2) {
            if (this.agoraLive != null) this.agoraLive.onPause();
        }
    }

    /**
     * After the AgoraLive backend restarts, the PK remote video is redrawn through
     * updateRemotePKVideo. Nothing happens when there is no backend.
     */
    public void onRestart() {
        if (SDK_TYPE == 1) {

        } else if (SDK_TYPE == 2) {
            if (this.agoraLive != null) {
                this.agoraLive.onRestart();
                //恢复PK的画面状态
                updateRemotePKVideo();
            }
        }
    }

    /**
     * On type 2, onPause runs first so the backend is paused before it is destroyed. Both paths
     * null the field afterwards.
     */
    public void onDestroy() {
        if (SDK_TYPE == 1) {
            if (this.zegoLive != null) this.zegoLive.onDestroy();
            this.zegoLive = null;
        } else if (SDK_TYPE == 2) {
            onPause();
            if (agoraLive != null) {
                agoraLive.onDestroy();
            }
            this.agoraLive = null;
        }
    }

    /**
     * Returns null on type 1 and whenever no AgoraLive exists.
     */
    public BeautyCameraPreview getBeautyManager() {
        if (SDK_TYPE == 1) {
            return null;
        } else if (SDK_TYPE == 2) {
            if (this.agoraLive == null) return null;
            return this.agoraLive.getFaceMMLive();
        }
        return null;
    }

    public void openLiveVideo(Activity activity) {
        if (SDK_TYPE == 2) {
            if (this.agoraLive != null) this.agoraLive.openVideo(activity);
        }
    }

    public void sendCmdToUser(String cmd, List<ChatRoomUser> users, final ISendMessageCallBack sendMessageCallBack) {
        if (SDK_TYPE == 1) {
            this.zegoLive.sendZegoCmdToUser(cmd, users, sendMessageCallBack);
        } else if (SDK_TYPE == 2) {
            this.agoraLive.sendCmdToUser(cmd, users, sendMessageCallBack);
        }
    }

    public void updateVoiceChange(int changeType) {
        if (SDK_TYPE == 1) {
            this.zegoLive.updateVoice(changeType);
        } else if (SDK_TYPE == 2) {
            this.agoraLive.updateVoice(changeType);
        }
    }

    /**
     * Returns the backend's answer, or false for any other SDK_TYPE.
     */
    public boolean takeSeatAtIndex(int index) {
        if (SDK_TYPE == 1) {
            return ZegoChatroomManager.getInstance().takeSeatAtIndex(index);
        } else if (SDK_TYPE == 2) {
            return agoraLive.takeSeatAtIndex(index);
        }
        return false;
    }

    public void onSeatToLeaveSeatAfter() {
        if (SDK_TYPE == 1) {
            ZegoChatroomManager.getInstance().leaveSeatAfter();
        }
    }

    /**
     * Returns -1 when SDK_TYPE is neither 1 nor 2.
     */
    public int getMySeatIndex() {
        if (SDK_TYPE == 1) {
            return ZegoChatroomManager.getInstance().getMySeatIndex();
        } else if (SDK_TYPE == 2) {
            return agoraLive.getMySeatIndex();
        }
        return -1;
    }

    /**
     * Mix streaming, KTV stream publishing and chorus switching act only on the type 1 path. With
     * type 2 these calls return without doing anything.
     */
    public void startMixStream() {
        if (SDK_TYPE == 1) {
            this.zegoLive.startMixStream();
        }
    }

    public void startPublishKTVStream(String streamId) {
        if (SDK_TYPE == 1) {
            ZegoChatroomManager.getInstance().startPublishKTVStream(streamId);
        }
    }

    public void stopPublishKTVStream() {
        if (SDK_TYPE == 1) {
            ZegoChatroomManager.getInstance().stopPublishKTVStream();
        }
    }

    /**
     * 设置KTV模式
     */
    public void setKTVMode(boolean startKTV) {
        // Unlike the other KTV calls, the mode switch goes to both backends.
        if (SDK_TYPE == 1) {
            ZegoChatroomManager.getInstance().setKTVMode(startKTV);
        } else if (SDK_TYPE == 2) {
            this.agoraLive.setKTVMode(startKTV);
        }
    }

    public void ktvChorusChange(boolean isChorus) {
        if (SDK_TYPE == 1) {
            ZegoChatroomManager.getInstance().ktvChorusChange(isChorus);
        }
    }

    /**
     * Any type other than 1 yields -1. getUserCodeBySteamId below does the same.
     */
    public int getStreamIndex(String streamId) {
        if (SDK_TYPE == 1) {
            return ZegoChatroomManager.getInstance().getStreamIndex(streamId);
        } else {
            return -1;
        }
    }

    public int getUserCodeBySteamId(String steamId) {
        if (SDK_TYPE == 1) {
            return ZegoChatroomManager.getInstance().getUserCodeBySteamId(steamId);
        }
        return -1;
    }


    public void sendCmdToUserOnOtherRoom(String cmd, String targetRoomId, ArrayList<ChatRoomUser> users) {
        if (SDK_TYPE == 1) {
            zegoLive.sendZegoCmdToUserOnOtherRoom(cmd, targetRoomId, users);
        } else if (SDK_TYPE == 2) {
            agoraLive.sendCmdToUserOnOtherRoom(cmd, targetRoomId, users);
        }
    }

    /**
     * Passes false to the backend's encoder update and skips the call when no AgoraLive exists.
     */
    public void updateVideoEncoderConfiguration() {
        if (SDK_TYPE == 1) {

        } else if (SDK_TYPE == 2) {
            if (this.agoraLive != null) {
                agoraLive.updateVideoEncoderConfiguration(false);
            }
        }
    }

    /**
     * Any exception from starting the relay is printed and reported through
     * CacheCenter.postCatchedException instead of reaching the caller.
     */
    public void startChannelMediaRelay(ChatroomPKResp chatroomPKResp) {
        try {
            if (SDK_TYPE == 1) {

            } else if (SDK_TYPE == 2) {
                if (this.agoraLive != null) {
                    this.agoraLive.startChannelMediaRelay(chatroomPKResp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CacheCenter.postCatchedException(e);
        }
    }

    public void updateRemotePKVideo() {
        if (SDK_TYPE == 1) {

        } else if (SDK_TYPE == 2) {
            if (this.agoraLive != null) {
                agoraLive.updateRemotePKVideo();
            }
        }
    }

    /**
     * The map is sent only on type 2 with a live backend. Otherwise it is dropped.
     */
    public void sendDataStreamMessage(Map<String, Object> map) {
        if (SDK_TYPE == 1) {

        } else if (SDK_TYPE == 2) {
            if (this.agoraLive != null) {
                agoraLive.sendDataStreamMessage(map);
            }
        }
    }
}
