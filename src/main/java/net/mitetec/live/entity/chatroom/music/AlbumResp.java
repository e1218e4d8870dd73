/*
 * Read-only album data from a search result: the name, cover image and artist. AlbumMusicResp
 * extends it with a page of tracks.
 */
package net.mitetec.live.entity.chatroom.music;

/**
 * An album in a music search result.
 */
public class AlbumResp {
    private String albumName;
    private String albumImage;
    private String artistName;

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumImage() {
        return albumImage;
    }

    public String getArtistName() {
        return artistName;
    }
}
