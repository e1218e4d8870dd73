/*
 * Groups four `ListRoomInfo` sections under separate fields, each labeled by its Chinese comment.
 * It has plain getters and setters only, and any section may be null if the setter was never
 * called.
 */
package net.mitetec.live.entity.chatroom;

public class RecommendInfo {
    private ListRoomInfo hotAnchor;             //热门主播
    private ListRoomInfo roomLiveStreaming;  //正在直播
    private ListRoomInfo roomOfGame;            //热门游戏房间
    private ListRoomInfo roomOfTop3RichInLastHour;            //热门土豪在线

    public ListRoomInfo getHotAnchor() {
        return hotAnchor;
    }

    public ListRoomInfo getRoomLiveStreaming() {
        return roomLiveStreaming;
    }

    public ListRoomInfo getRoomOfGame() {
        return roomOfGame;
    }

    public ListRoomInfo getRoomOfTop3RichInLastHour() {
        return roomOfTop3RichInLastHour;
    }

    public void setHotAnchor(ListRoomInfo hotAnchor) {
        this.hotAnchor = hotAnchor;
    }

    public void setRoomLiveStreaming(ListRoomInfo roomLiveStreaming) {
        this.roomLiveStreaming = roomLiveStreaming;
    }

    public void setRoomOfGame(ListRoomInfo roomOfGame) {
        this.roomOfGame = roomOfGame;
    }

    public void setRoomOfTop3RichInLastHour(ListRoomInfo roomOfTop3RichInLastHour) {
        this.roomOfTop3RichInLastHour = roomOfTop3RichInLastHour;
    }
}
