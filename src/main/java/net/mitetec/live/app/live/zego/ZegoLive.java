package net.mitetec.live.app.live.zego;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.live.ChatRoomUser;
import net.mitetec.live.app.live.ISendMessageCallBack;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;

/**
 * The Zego side of AppLiveProxy (SDK type 1). It keeps the room ids in ZegoChatroomManager; the
 * app runs on the Agora side, so commands sent here report failure (-1).
 */
public class ZegoLive {
    public ZegoLive(JoinChatroomInfo info) {
        loginRoom(info);
    }

    public void loginRoom(JoinChatroomInfo info) {
        ZegoChatroomManager.getInstance().init(String.valueOf(info.getRoomCode()));
    }

    public void loginMultiRoom(JoinChatroomInfo info, String targetRoomID) {
        ZegoChatroomManager.getInstance().initMultiRoom(targetRoomID);
    }

    public void logoutRoom(String roomID) {
        ZegoChatroomManager.getInstance().stopPublishing();
    }

    public void onDestroy() {
        ZegoChatroomManager.getInstance().onDestroy();
    }

    public void sendZegoCmdToUser(String cmd, List<ChatRoomUser> users, ISendMessageCallBack callBack) {
        if (callBack != null) callBack.onSendCallBack(-1);
    }

    public void sendZegoCmdToUserOnOtherRoom(String cmd, String targetRoomId, ArrayList<ChatRoomUser> users) {
    }

    public void updateVoice(int changeType) {
    }

    public void startMixStream() {
        ZegoChatroomManager.getInstance().enableMixer(true);
    }
}
