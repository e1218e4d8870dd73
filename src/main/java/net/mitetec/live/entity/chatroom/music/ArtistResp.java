/*
 * Carries an artist name with album and song counts as a plain bean. MusicListResp wraps it in a
 * PageInfo page, and both counts read 0 until set.
 */
package net.mitetec.live.entity.chatroom.music;

public class ArtistResp {
    private int albumNum;
    private String artistName;
    private int songNum;

    public int getAlbumNum() {
        return this.albumNum;
    }

    public String getArtistName() {
        return this.artistName;
    }

    public int getSongNum() {
        return this.songNum;
    }

    public void setAlbumNum(int albumNum) {
        this.albumNum = albumNum;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setSongNum(int songNum) {
        this.songNum = songNum;
    }
}
