package net.mitetec.live.entity.chatroom.music;

/**
 * Reply of tencentCloud/music/musicReport: where to fetch the track to play.
 */
public class MusicReportResp {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
