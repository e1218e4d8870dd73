/*
 * Carries the editable part of a user's profile as a plain bean: avatar, birthday, city and
 * profession ids, nickname, signature, video avatar and a photo album. Values are stored and
 * returned without checks, conversion or URL handling, so getAvatar gives back the stored path as
 * is, unlike AppUserInfoDetail.getAvatar. The nested PhotoAlbumBean is a separate type from
 * AppUserInfoDetail.PhotoAlbumBean and has no video fields.
 */
package net.mitetec.live.entity.user;

import java.util.List;

public class AppUserInfoForEditResp {


    private String avatar;
    /**
     * Kept as a string, and nothing here parses it or checks its format.
     */
    private String birthday;
    private int cityId;
    private int id;
    private String nickname;
    private int professionId;
    private String signature;
    private int userCode;
    private String videoAvatar;
    /**
     * Text form set beside professionId. The two are set separately, and nothing here keeps them
     * consistent with each other.
     */
    private String profession;
    /**
     * Elements are this class's own PhotoAlbumBean, not AppUserInfoDetail.PhotoAlbumBean. Because
     * of the generic types, a list of one cannot be assigned to a field of the other.
     */
    private List<PhotoAlbumBean> photoAlbum;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCityId() {
        return cityId;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public List<PhotoAlbumBean> getPhotoAlbum() {
        return photoAlbum;
    }

    public String getProfession() {
        return profession;
    }

    public int getProfessionId() {
        return professionId;
    }

    public String getSignature() {
        return signature;
    }

    public int getUserCode() {
        return userCode;
    }

    public String getVideoAvatar() {
        return videoAvatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhotoAlbum(List<PhotoAlbumBean> photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setVideoAvatar(String videoAvatar) {
        this.videoAvatar = videoAvatar;
    }


    /**
     * Album entry with a file path, id, status, owner userId and creation time as a string. It has
     * no isVideo or videoFile, so video entries cannot be told apart here.
     */
    public static class PhotoAlbumBean {

        private String createdTime;
        private String file;
        private int id;
        private int status;
        private int userId;

        public String getCreatedTime() {
            return createdTime;
        }

        public String getFile() {
            return file;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
