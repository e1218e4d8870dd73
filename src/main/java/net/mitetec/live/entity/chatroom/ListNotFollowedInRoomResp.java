/*
 * Describes one room, with its name, avatar, ids, display code and follow flag, along with a
 * nested list of users in that room. The room type only stores and returns fields. The nested user
 * type adds one rule: its avatar getter prefers an animated image path, passed through
 * ImageUrlConfig.getGlobalUrl, over the plain avatar whenever that path is set.
 */
package net.mitetec.live.entity.chatroom;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;

public class ListNotFollowedInRoomResp {

    private String avatar;
    private boolean followed;
    private String name;
    private int roomCode;
    private int roomId;
    private int roomShowCode;
    private List<ListNotFollowedUserResp> users;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public int getRoomCode() {
        return roomCode;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getRoomShowCode() {
        return roomShowCode;
    }

    public List<ListNotFollowedUserResp> getUsers() {
        return users;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoomCode(int roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomShowCode(int roomShowCode) {
        this.roomShowCode = roomShowCode;
    }

    public void setUsers(List<ListNotFollowedUserResp> users) {
        this.users = users;
    }

    /**
     * Per-user entry; each user keeps its own follow flag, separate from the room-level followed
     * field.
     */
    public static class ListNotFollowedUserResp {
        private String avatar;
        private boolean isFollow;
        private String gifAvatar;
        private String nickname;
        private int sex;
        private int userCode;
        private int userId;
        private int userShowCode;

        /**
         * The result depends on two fields: gifAvatar "a.gif" with avatar "b.png" gives
         * getGlobalUrl("a.gif"), while gifAvatar null or "" gives "b.png" unchanged, so setAvatar
         * alone does not decide what this returns.
         */
        public String getAvatar() {
            // TextUtils.isEmpty treats both null and a zero-length string as empty, so either one
            // falls through to the plain avatar.
            if (!TextUtils.isEmpty(gifAvatar)){
                return ImageUrlConfig.getGlobalUrl(gifAvatar);
            }
            // May be null if neither field was set.
            return avatar;
        }

        /**
         * Returns the stored path without the getGlobalUrl step that getAvatar applies.
         */
        public String getGifAvatar() {
            return gifAvatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public int getUserCode() {
            return userCode;
        }

        public int getUserId() {
            return userId;
        }

        public int getUserShowCode() {
            return userShowCode;
        }

        public boolean isFollow() {
            return isFollow;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFollow(boolean follow) {
            isFollow = follow;
        }

        public void setGifAvatar(String gifAvatar) {
            this.gifAvatar = gifAvatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUserCode(int userCode) {
            this.userCode = userCode;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserShowCode(int userShowCode) {
            this.userShowCode = userShowCode;
        }
    }
}
