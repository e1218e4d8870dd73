package net.mitetec.live.entity.chatroom.music;

/**
 * A collected track (tencentCloud/music/myCollectMusic).
 */
public class Music extends MusicResp {
}
