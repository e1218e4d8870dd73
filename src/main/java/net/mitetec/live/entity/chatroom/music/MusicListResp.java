/*
 * Bundles three separate PageInfo pages, of albums, artists and songs, into one result. Each
 * setter stores the given page as is, and a page that is never set stays null, so readers must
 * check each page on its own.
 */
package net.mitetec.live.entity.chatroom.music;

import net.mitetec.live.entity.chatroom.PageInfo;

public class MusicListResp {
    private PageInfo<AlbumResp> albums;
    private PageInfo<ArtistResp> artists;
    private PageInfo<MusicResp> musics;

    public PageInfo<AlbumResp> getAlbums() {
        return this.albums;
    }

    public PageInfo<ArtistResp> getArtists() {
        return this.artists;
    }

    public PageInfo<MusicResp> getMusics() {
        return this.musics;
    }

    public void setAlbums(PageInfo<AlbumResp> pageInfo) {
        this.albums = pageInfo;
    }

    public void setArtists(PageInfo<ArtistResp> pageInfo) {
        this.artists = pageInfo;
    }

    public void setMusics(PageInfo<MusicResp> pageInfo) {
        this.musics = pageInfo;
    }
}
