package net.mitetec.live.ui.chatroom.ksong.bean;

import java.util.List;

/**
 * 歌曲列表
 */


public class ZegoSong {


    /**
     * code : 0
     * message : success
     * request_id
     * data : {"total", "songs"}
     */

    private int code;
    private String message;
    private String request_id;
    /**
     * Null until setData runs, for example when a response carries no data block, so read
     * getData() null-safely before reaching songs.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getRequest_id() {
        return request_id;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ZegoSong{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", request_id='" + request_id + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Pairs a total count with the list of songs. total is held as given and is never checked
     * against songs.size(), so the two may differ.
     */
    public static class DataBean {

        private int total;
        /**
         * Null when never set, which is separate from an empty list, so check both before
         * iterating.
         */
        private List<SongsBean> songs;

        public int getTotal() {
            return total;
        }

        public List<SongsBean> getSongs() {
            return songs;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSongs(List<SongsBean> songs) {
            this.songs = songs;
        }

        @Override
        public String toString() {
            // songs is printed by List.toString, which calls each SongsBean's toString. SongsBean
            // does not override it, so each entry appears as a class name and hash code rather
            // than its fields.
            return "DataBean{" +
                    "total=" + total +
                    ", songs=" + songs +
                    '}';
        }

        /**
         * One song entry. Every id, including song_id, album_id and singer_id, is a String, so
         * compare ids with equals rather than ==.
         */
        public static class SongsBean {

            private String song_id;
            private String song_name;
            private String album_id;
            private String album_name;
            private String singer_id;
            private String singer_name;
            /**
             * The four album image fields sit side by side, and the class neither chooses among
             * them nor falls back from one to another when one is null.
             */
            private String album_img;
            private String album_img_small;
            private String album_img_medium;
            private String album_img_mini;
            private String singer_img;
            /**
             * is_vip_song and has_accompany are plain ints. This class attaches no meaning to
             * their values, so any check on them lives in the callers.
             */
            private int is_vip_song;
            private int has_accompany;
            /**
             * Null until setCopyright runs, and getCopyright returns that null as is.
             */
            private CopyrightBean copyright;

            public String getSong_id() {
                return song_id;
            }

            public String getSong_name() {
                return song_name;
            }

            public String getAlbum_id() {
                return album_id;
            }

            public String getAlbum_name() {
                return album_name;
            }

            public String getSinger_id() {
                return singer_id;
            }

            public String getSinger_name() {
                return singer_name;
            }

            public String getAlbum_img() {
                return album_img;
            }

            public String getAlbum_img_small() {
                return album_img_small;
            }

            public String getAlbum_img_medium() {
                return album_img_medium;
            }

            public String getAlbum_img_mini() {
                return album_img_mini;
            }

            public String getSinger_img() {
                return singer_img;
            }

            public int getIs_vip_song() {
                return is_vip_song;
            }

            public int getHas_accompany() {
                return has_accompany;
            }

            public CopyrightBean getCopyright() {
                return copyright;
            }

            public void setSong_id(String song_id) {
                this.song_id = song_id;
            }

            public void setSong_name(String song_name) {
                this.song_name = song_name;
            }

            public void setAlbum_id(String album_id) {
                this.album_id = album_id;
            }

            public void setAlbum_name(String album_name) {
                this.album_name = album_name;
            }

            public void setSinger_id(String singer_id) {
                this.singer_id = singer_id;
            }

            public void setSinger_name(String singer_name) {
                this.singer_name = singer_name;
            }

            public void setAlbum_img(String album_img) {
                this.album_img = album_img;
            }

            public void setAlbum_img_small(String album_img_small) {
                this.album_img_small = album_img_small;
            }

            public void setAlbum_img_medium(String album_img_medium) {
                this.album_img_medium = album_img_medium;
            }

            public void setAlbum_img_mini(String album_img_mini) {
                this.album_img_mini = album_img_mini;
            }

            public void setSinger_img(String singer_img) {
                this.singer_img = singer_img;
            }

            public void setIs_vip_song(int is_vip_song) {
                this.is_vip_song = is_vip_song;
            }

            public void setHas_accompany(int has_accompany) {
                this.has_accompany = has_accompany;
            }

            public void setCopyright(CopyrightBean copyright) {
                this.copyright = copyright;
            }

            /**
             * Holds two int values, for lyric and recording. Its toString is reached only when
             * called directly, because SongsBean's default toString does not include it.
             */
            public static class CopyrightBean {

                private int song_lyric;
                private int recording;

                public int getSong_lyric() {
                    return song_lyric;
                }

                public int getRecording() {
                    return recording;
                }

                public void setSong_lyric(int song_lyric) {
                    this.song_lyric = song_lyric;
                }

                public void setRecording(int recording) {
                    this.recording = recording;
                }

                @Override
                public String toString() {
                    return "CopyrightBean{" +
                            "song_lyric=" + song_lyric +
                            ", recording=" + recording +
                            '}';
                }
            }
        }
    }
}
