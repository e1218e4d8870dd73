/*
 * Read-only song entry parsed from the song list and search replies, with no setters. Any field
 * missing from the reply stays null or 0.
 */
package net.mitetec.live.entity.chatroom.song;

/**
 * A song of agora/ktv/song/list and search.
 */
public class AgoraSongListResp {
    private String songCode;
    private String name;
    private String singer;
    /**
     * This is a whole number that stays 0 when the reply omits it.
     */
    private int duration;

    public String getSongCode() {
        return songCode;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public int getDuration() {
        return duration;
    }
}
