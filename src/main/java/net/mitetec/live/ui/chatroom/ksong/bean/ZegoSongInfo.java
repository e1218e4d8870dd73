/*
 * Models a song-resource response: a status code, a message, a request id, and a data block
 * describing one song with its duration, a token lifetime and a list of resources. Each resource
 * has a size, quality, share token and id. All types are plain holders with getters and setters,
 * and none overrides toString, so printing any of them gives Object's class-and-hash text.
 */
package net.mitetec.live.ui.chatroom.ksong.bean;

import java.util.List;

/**
 * 资源链接等信息存储
 */
public class ZegoSongInfo {

    private int code;
    private String message;
    private String request_id;
    /**
     * Null until setData runs, so read it null-safely before using resources.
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

    public static class DataBean {

        private String song_id;
        private String song_name;
        private String singer_name;
        private int has_original;
        private int is_accompany;
        /**
         * resources_size is stored as given and never checked against resources.size(), so the
         * count and the list may disagree.
         */
        private int resources_size;
        /**
         * duration and token_ttl are plain ints, and this class fixes no unit for either, so
         * callers must interpret them consistently.
         */
        private int duration;
        private int token_ttl;
        /**
         * Null until set, which is distinct from an empty list, so check both before picking an
         * entry.
         */
        private List<ResourcesBean> resources;

        public String getSong_id() {
            return song_id;
        }

        public String getSong_name() {
            return song_name;
        }

        public String getSinger_name() {
            return singer_name;
        }

        public int getHas_original() {
            return has_original;
        }

        public int getIs_accompany() {
            return is_accompany;
        }

        public int getResources_size() {
            return resources_size;
        }

        public int getDuration() {
            return duration;
        }

        public int getToken_ttl() {
            return token_ttl;
        }

        public List<ResourcesBean> getResources() {
            return resources;
        }

        public void setSong_id(String song_id) {
            this.song_id = song_id;
        }

        public void setSong_name(String song_name) {
            this.song_name = song_name;
        }

        public void setSinger_name(String singer_name) {
            this.singer_name = singer_name;
        }

        public void setHas_original(int has_original) {
            this.has_original = has_original;
        }

        public void setIs_accompany(int is_accompany) {
            this.is_accompany = is_accompany;
        }

        public void setResources_size(int resources_size) {
            this.resources_size = resources_size;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setToken_ttl(int token_ttl) {
            this.token_ttl = token_ttl;
        }

        public void setResources(List<ResourcesBean> resources) {
            this.resources = resources;
        }

        /**
         * One resource entry. quality is a free-form String, so picking an entry by quality means
         * comparing text with equals, and nothing here orders entries or stops one quality from
         * appearing twice.
         */
        public static class ResourcesBean {
            /**
             * size
             * quality : 音质等级
             * share_token
             * resource_id
             */

            private int size;
            private String quality;
            /**
             * share_token and resource_id are held exactly as received. The class neither
             * validates nor expires them, even though token_ttl sits alongside on DataBean.
             */
            private String share_token;
            private String resource_id;

            public int getSize() {
                return size;
            }

            public String getQuality() {
                return quality;
            }

            public String getShare_token() {
                return share_token;
            }

            public String getResource_id() {
                return resource_id;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public void setShare_token(String share_token) {
                this.share_token = share_token;
            }

            public void setResource_id(String resource_id) {
                this.resource_id = resource_id;
            }
        }
    }
}
