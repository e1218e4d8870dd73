/*
 * Carries the state of one PK session. That state is its id, play and block durations, the PK room
 * id and code, a chicken id, avatar lists for g1 and g2, three boolean flags, and source and
 * destination AgoraChannelMediaInfo channel details. An instance is filled either field by field
 * through the setters or by obtain, which copies the six values that a ChatroomPKDealDoneMessage
 * provides. getPkRoomCodeStr turns the numeric room code into display text and maps zero to an
 * empty string.
 */
package net.mitetec.live.entity.chatroom.pk;

import java.util.List;

import net.mitetec.live.im.message.ChatroomPKDealDoneMessage;

public class ChatroomPKResp {
    private int blockDuration;
    private int chickenId;
    private AgoraChannelMediaInfo destChannelInfo;
    private List<String> g1Avatars;
    private List<String> g2Avatars;
    private boolean isInRoomPK;
    private boolean isMuteTaRoom;
    private boolean isQuickEnd;
    /**
     * A long, unlike the int ids elsewhere in this package, so narrowing it to int can lose the
     * high bits.
     */
    private long pkId;
    private int pkRoomCode;
    private int pkRoomId;
    private int playDuration;
    private AgoraChannelMediaInfo srcChannelInfo;

    /**
     * Copies only pkId, playDuration, blockDuration, pkRoomId, pkRoomCode and chickenId. The
     * avatar lists and both channel infos stay null and the three flags stay false, so callers
     * that need them must set them afterwards. The message must not be null, because its getters
     * are called on it directly.
     */
    public static ChatroomPKResp obtain(ChatroomPKDealDoneMessage chatroomPKDealDoneMessage) {
        ChatroomPKResp chatroomPKResp = new ChatroomPKResp();
        chatroomPKResp.setPkId(chatroomPKDealDoneMessage.getPkId());
        chatroomPKResp.setPlayDuration(chatroomPKDealDoneMessage.getPlayDuration());
        chatroomPKResp.setBlockDuration(chatroomPKDealDoneMessage.getBlockDuration());
        chatroomPKResp.setPkRoomId(chatroomPKDealDoneMessage.getPkRoomId());
        chatroomPKResp.setPkRoomCode(chatroomPKDealDoneMessage.getPkRoomCode());
        chatroomPKResp.setChickenId(chatroomPKDealDoneMessage.getChickenId());
        return chatroomPKResp;
    }

    public int getBlockDuration() {
        return this.blockDuration;
    }

    public int getChickenId() {
        return this.chickenId;
    }

    public AgoraChannelMediaInfo getDestChannelInfo() {
        return this.destChannelInfo;
    }

    public List<String> getG1Avatars() {
        return this.g1Avatars;
    }

    public List<String> getG2Avatars() {
        return this.g2Avatars;
    }

    public long getPkId() {
        return this.pkId;
    }

    public int getPkRoomCode() {
        return this.pkRoomCode;
    }

    /**
     * Treats 0 as no code. A pkRoomCode of 0 gives "", while 1024 gives "1024". Negative codes get
     * no special case and keep their minus sign.
     */
    public String getPkRoomCodeStr() {
        if (this.pkRoomCode == 0) {
            return "";
        }
        return String.valueOf(this.pkRoomCode);
    }

    public int getPkRoomId() {
        return this.pkRoomId;
    }

    public int getPlayDuration() {
        return this.playDuration;
    }

    public AgoraChannelMediaInfo getSrcChannelInfo() {
        return this.srcChannelInfo;
    }

    public boolean isInRoomPK() {
        return this.isInRoomPK;
    }

    public boolean isMuteTaRoom() {
        return this.isMuteTaRoom;
    }

    public boolean isQuickEnd() {
        return this.isQuickEnd;
    }

    public void setBlockDuration(int blockDuration) {
        this.blockDuration = blockDuration;
    }

    public void setChickenId(int chickenId) {
        this.chickenId = chickenId;
    }

    public void setDestChannelInfo(AgoraChannelMediaInfo agoraChannelMediaInfo) {
        this.destChannelInfo = agoraChannelMediaInfo;
    }

    public void setG1Avatars(List<String> list) {
        this.g1Avatars = list;
    }

    public void setG2Avatars(List<String> list) {
        this.g2Avatars = list;
    }

    public void setInRoomPK(boolean isInRoomPK) {
        this.isInRoomPK = isInRoomPK;
    }

    public void setMuteTaRoom(boolean isMuteTaRoom) {
        this.isMuteTaRoom = isMuteTaRoom;
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }

    public void setPkRoomCode(int pkRoomCode) {
        this.pkRoomCode = pkRoomCode;
    }

    public void setPkRoomId(int pkRoomId) {
        this.pkRoomId = pkRoomId;
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public void setQuickEnd(boolean isQuickEnd) {
        this.isQuickEnd = isQuickEnd;
    }

    public void setSrcChannelInfo(AgoraChannelMediaInfo agoraChannelMediaInfo) {
        this.srcChannelInfo = agoraChannelMediaInfo;
    }
}
