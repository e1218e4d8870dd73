/*
 * Holds the full profile of one user as a plain bean: identity codes, levels, family and club
 * membership, room state, follow flags, counters, and lists of album entries, shares, dress-ups,
 * skills, gifts, frames and nameplates. Fields are written and read through plain accessors with
 * no checks or copying, so a list comes back as the same reference that was stored. getAvatar is
 * the one getter that derives a value: it prefers gifAvatar over avatar and passes the pick
 * through ImageUrlConfig.getGlobalUrl. getAvatarNormal returns the stored avatar untouched.
 * AppUserInfoDetailSimple copies a subset of these fields when it caches a user.
 */
package net.mitetec.live.entity.user;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.discover.UserSharingListInfo;

public class AppUserInfoDetail {

    /**
     * Static avatar path. getAvatar falls back to it only when gifAvatar is null or empty, and
     * getAvatarNormal returns it unchanged.
     */
    private String avatar;
    /**
     * Animated avatar path. When it is non-empty, getAvatar uses it instead of avatar.
     */
    private String gifAvatar;
    /**
     * AppUserInfoDetailSimple.saveOrUpdateByNetwork copies this into its appId, and its getId
     * later returns that value.
     */
    private int id;
    /**
     * Becomes the cache key. AppUserInfoDetailSimple stores String.valueOf of this value as
     * targetId, and saveOrUpdate matches rows on targetId.
     */
    private int userCode;
    private int userShowCode;
    private int vipLevel;
    private int nobilityLevel;
    private int familyCode;
    private String familyName;
    private String clubCode;
    private String clubName;
    private String clubNum;
    private String nickname;
    private int sex;
    private String roomAvatar;
    private int roomId;
    private String signature;
    private String city;
    private int cityId;
    private String cover;
    private String constellation;
    private String profession;
    private int professionId;
    private String roomName;
    private String videoAvatar;
    private String videoAvatarCover;
    private int roomCode;
    private boolean roomHasPwd;
    /**
     * Both follow flags are copied by value into the cached AppUserInfoDetailSimple. A later
     * change here does not reach the cache unless saveOrUpdateByNetwork runs again.
     */
    private boolean followed;
    private boolean follower;
    private boolean online;
    private boolean hasFansGroup;
    private int age;
    private String fansGroupName;
    private int fansGroupMembers;
    private int peopleNumber;
    private int fansGroupNameplate;
    private int videoPrice;
    private int countLatestVisitor;
    private int giftAllCount;
    private int nameplateCount;
    private int nameplateAllCount;
    private int avatarFrameCount;
    private int avatarFrameAllCount;
    private int giftCount;
    private int followingCount;
    private int followerCount;
    /**
     * Uses this class's own PhotoAlbumBean, which has isVideo and videoFile. The PhotoAlbumBean in
     * AppUserInfoForEditResp has neither field.
     */
    private List<PhotoAlbumBean> photoAlbum;
    private List<UserSharingListInfo> userSharingTop3; // 日志分享
    private List<AppUserActiveDressUpResp> userDressUps; // 当前生效装扮
    private List<UserSkillWithSystemSkillInfoResp> userSkills; // 约玩技能
    /**
     * Elements are the nested GiftTop4Bean declared further down in this class.
     */
    private List<GiftTop4Bean> giftTop4; // 最新收到的礼物
    /**
     * Holds plain strings rather than beans. The field stays null until setAvatarFrameTop4 is
     * called, and the getter returns null in that case.
     */
    private List<String> avatarFrameTop4; // 头像框4条数据
    private List<String> nameplateTop4; // 铭牌4条数据
    private ClubUserCharmLevelInfo clubUserLevel; // 财团信息

    public int getAge() {
        return age;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an empty gifAvatar falls through to
     * avatar. Only the chosen path goes through getGlobalUrl. Example: gifAvatar "a.gif" with
     * avatar "a.png" yields getGlobalUrl("a.gif"), while gifAvatar null with the same avatar
     * yields getGlobalUrl("a.png").
     */
    public String getAvatar() {

        return !TextUtils.isEmpty(gifAvatar) ? ImageUrlConfig.getGlobalUrl(gifAvatar) : ImageUrlConfig.getGlobalUrl(avatar);
    }

    public int getAvatarFrameAllCount() {
        return avatarFrameAllCount;
    }

    public int getAvatarFrameCount() {
        return avatarFrameCount;
    }

    public List<String> getAvatarFrameTop4() {
        return avatarFrameTop4;
    }

    /**
     * Returns avatar exactly as stored, ignoring gifAvatar and skipping getGlobalUrl.
     * AppUserInfoDetailSimple caches this raw value, so its own getAvatar can apply getGlobalUrl
     * once when read.
     */
    public String getAvatarNormal(){
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getClubCode() {
        return clubCode;
    }

    public String getClubName() {
        return clubName;
    }

    public String getClubNum() {
        return clubNum;
    }

    public ClubUserCharmLevelInfo getClubUserLevel() {
        return clubUserLevel;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getCountLatestVisitor() {
        return countLatestVisitor;
    }

    public String getCover() {
        return cover;
    }

    public int getFamilyCode() {
        return familyCode;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getFansGroupMembers() {
        return fansGroupMembers;
    }

    public String getFansGroupName() {
        return fansGroupName;
    }

    public int getFansGroupNameplate() {
        return fansGroupNameplate;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    /**
     * Raw gif path without getGlobalUrl. It is copied as is into the cached
     * AppUserInfoDetailSimple.
     */
    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getGiftAllCount() {
        return giftAllCount;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public List<GiftTop4Bean> getGiftTop4() {
        return giftTop4;
    }

    public int getId() {
        return id;
    }

    public int getNameplateAllCount() {
        return nameplateAllCount;
    }

    public int getNameplateCount() {
        return nameplateCount;
    }

    public List<String> getNameplateTop4() {
        return nameplateTop4;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNobilityLevel() {
        return nobilityLevel;
    }

    public int getPeopleNumber() {
        return peopleNumber;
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

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public int getRoomCode() {
        return roomCode;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public int getUserCode() {
        return userCode;
    }

    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public List<UserSharingListInfo> getUserSharingTop3() {
        return userSharingTop3;
    }

    public int getUserShowCode() {
        return userShowCode;
    }

    public List<UserSkillWithSystemSkillInfoResp> getUserSkills() {
        return userSkills;
    }

    public String getVideoAvatar() {
        return videoAvatar;
    }

    public String getVideoAvatarCover() {
        return videoAvatarCover;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public int getVipLevel() {
        return vipLevel;
    }


    public boolean isFollowed() {
        return followed;
    }

    public boolean isFollower() {
        return follower;
    }

    public boolean isHasFansGroup() {
        return hasFansGroup;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isRoomHasPwd() {
        return roomHasPwd;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Changes the fallback used by getAvatar. While gifAvatar is non-empty, this value has no
     * effect on getAvatar's result.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrameAllCount(int avatarFrameAllCount) {
        this.avatarFrameAllCount = avatarFrameAllCount;
    }

    public void setAvatarFrameCount(int avatarFrameCount) {
        this.avatarFrameCount = avatarFrameCount;
    }

    /**
     * Stores the caller's list reference itself, not a copy. Later changes to that list show
     * through getAvatarFrameTop4, and the same holds for every other list setter here.
     */
    public void setAvatarFrameTop4(List<String> avatarFrameTop4) {
        this.avatarFrameTop4 = avatarFrameTop4;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setClubCode(String clubCode) {
        this.clubCode = clubCode;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setClubNum(String clubNum) {
        this.clubNum = clubNum;
    }

    public void setClubNum(ClubUserCharmLevelInfo clubUserLevel) { this.clubUserLevel = clubUserLevel; }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCountLatestVisitor(int countLatestVisitor) {
        this.countLatestVisitor = countLatestVisitor;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFamilyCode(int familyCode) {
        this.familyCode = familyCode;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFansGroupMembers(int fansGroupMembers) {
        this.fansGroupMembers = fansGroupMembers;
    }

    public void setFansGroupName(String fansGroupName) {
        this.fansGroupName = fansGroupName;
    }

    public void setFansGroupNameplate(int fansGroupNameplate) {
        this.fansGroupNameplate = fansGroupNameplate;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    /**
     * Setting null or "" makes getAvatar switch back to the avatar field.
     */
    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setGiftAllCount(int giftAllCount) {
        this.giftAllCount = giftAllCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftTop4(List<GiftTop4Bean> giftTop4) {
        this.giftTop4 = giftTop4;
    }

    public void setHasFansGroup(boolean hasFansGroup) {
        this.hasFansGroup = hasFansGroup;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNameplateAllCount(int nameplateAllCount) {
        this.nameplateAllCount = nameplateAllCount;
    }

    public void setNameplateCount(int nameplateCount) {
        this.nameplateCount = nameplateCount;
    }

    public void setNameplateTop4(List<String> nameplateTop4) {
        this.nameplateTop4 = nameplateTop4;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNobilityLevel(int nobilityLevel) {
        this.nobilityLevel = nobilityLevel;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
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

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public void setRoomCode(int roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomHasPwd(boolean roomHasPwd) {
        this.roomHasPwd = roomHasPwd;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }

    public void setUserSharingTop3(List<UserSharingListInfo> userSharingTop3) {
        this.userSharingTop3 = userSharingTop3;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }

    public void setUserSkills(List<UserSkillWithSystemSkillInfoResp> userSkills) {
        this.userSkills = userSkills;
    }

    public void setVideoAvatar(String videoAvatar) {
        this.videoAvatar = videoAvatar;
    }

    public void setVideoAvatarCover(String videoAvatarCover) {
        this.videoAvatarCover = videoAvatarCover;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * One element of giftTop4, made of a gift id, a count, a gold amount and an image path. It
     * holds plain fields with no derived values, and the image path is not passed through
     * ImageUrlConfig here.
     */
    public static class GiftTop4Bean {

        private int count;
        private int giftId;
        private int gold;
        private String image;

        public int getCount() {
            return count;
        }

        public int getGiftId() {
            return giftId;
        }

        public int getGold() {
            return gold;
        }

        public String getImage() {
            return image;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * One element of photoAlbum. file and videoFile are separate paths, and isVideo is a flag
     * beside them; none of these accessors ties the three together or checks them against each
     * other.
     */
    public static class PhotoAlbumBean {

        /**
         * Creation time is kept as a string, and nothing in this bean parses it.
         */
        private String createdTime;
        private String file;
        private int id;
        private int status;
        private int userId;
        private boolean isVideo;
        private String videoFile;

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

        public String getVideoFile() { return videoFile; }

        public boolean isVideo() {
            return isVideo;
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

        /**
         * The setter drops the "is" prefix of the field isVideo, while the getter is isVideo().
         * Code that looks up accessors by name should use setVideo for writing.
         */
        public void setVideo(boolean video) {
            isVideo = video;
        }

        public void setVideoFile(String videoFile) { this.videoFile = videoFile; }
    }
}
