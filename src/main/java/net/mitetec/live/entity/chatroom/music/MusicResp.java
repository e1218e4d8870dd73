/*
 * Describes one song entry with its album and artist names, an item id kept as a String, and a
 * collect flag. It is the element type of the musics page in MusicListResp.
 */
package net.mitetec.live.entity.chatroom.music;

public class MusicResp {
    private String albumName;
    private String artistName;
    /**
     * An int rather than a boolean, and this class fixes no value as meaning collected, so compare
     * it against what the producer sends.
     */
    private int hasCollect;
    private String itemId;
    private String songName;

    public String getAlbumName() {
        return this.albumName;
    }

    public String getArtistName() {
        return this.artistName;
    }

    public int getHasCollect() {
        return this.hasCollect;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getSongName() {
        return this.songName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setHasCollect(int hasCollect) {
        this.hasCollect = hasCollect;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }
}
