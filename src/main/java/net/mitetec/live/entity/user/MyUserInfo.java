/*
 * Holds the signed-in user's own profile, balances, privacy switches, token strings and dress-up
 * data, and extends LitePalSupport so that LitePal can store it as a row in the local database.
 * Most members read or write one field directly. The image getters differ: getAvatar,
 * getVideoAvatar, getVideoAvatarUpdate and both getAvatarUpdate overloads pass a stored path
 * through ImageUrlConfig.getGlobalUrl. The getAvatarUpdate pair also prefer gifAvatar when it is
 * not empty. isClubMember merges two flags, and configId is a unique column with a default of 1.
 */
package net.mitetec.live.entity.user;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * @desc 我的信息
 */
public class MyUserInfo extends LitePalSupport {

    /**
     * Fields map to LitePal columns by name. Ints and booleans start at 0 and false, and object
     * fields at null, until a setter runs or the object is filled from a stored row.
     */
    private int age;
    private String avatar;
    /**
     * avatarUpdate, videoAvatarUpdate, nicknameUpdate and signatureUpdate are separate fields
     * beside avatar, videoAvatar, nickname and signature. No method copies one into the other, so
     * each of a pair is written and read on its own.
     */
    private String avatarUpdate;
    private int bindContactMobile;
    private boolean clubManager;
    private double diamond;
    private int gold;
    private boolean hasPwd;
    private boolean hideFootprint;
    private boolean iccardBind;
    private boolean invisibleChatroom;
    private boolean invisibleOnline;
    private String invitationCode;
    private String mobile;
    private boolean newFollowerNotify;
    private boolean newUser;
    private String nickname;
    private String nicknameUpdate;
    private boolean publisherLiveNotify;
    private boolean realNameVerified;
    private String rongCloudToken;
    private int sex;
    private String signature;
    private String signatureUpdate;
    /**
     * Plain int with no check; it reads 0 when never set.
     */
    private int superiorId;
    private boolean teenType;
    private int userCode;
    private String videoAvatar;
    private String videoAvatarUpdate;
    /**
     * Kept as the exact list reference given to setBlacklistCodes, and returned as that same
     * reference, so edits through either side change this object.
     */
    private List<Integer> blacklistCodes;
    private String refreshToken;
    private String accessToken;
    private int userShowCode;
    private boolean clubMember;
    /**
     * nobilityLevel and vipLevel are plain ints with no range check; both read 0 until set.
     */
    private int nobilityLevel;
    private int strangeMsgShowType;
    /**
     * Kept as the list reference passed in, and returned unchanged by getUserDressUps.
     */
    private List<AppUserActiveDressUpResp> userDressUps;
    private int numberOfSkills;
    private int vipLevel;
    /**
     * When non-empty, gifAvatar takes precedence over avatarUpdate in getAvatarUpdate() and in
     * getAvatarUpdate(true). getOwerAvatarUpdate ignores it.
     */
    private String gifAvatar;
    private String videoAvatarCover;
    private String videoAvatarCoverUpdate;
    /**
     * LitePal makes this column unique with a default of 1, so two stored MyUserInfo rows cannot
     * share a configId. setConfigId is the only member here that changes it, and no member here
     * reads it.
     */
    @Column(unique = true, defaultValue = "1")
    private int configId;

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    /**
     * Picks the URL by case: with isVideo true and a non-empty gifAvatar it returns
     * getGlobalUrl(gifAvatar), otherwise getGlobalUrl(avatarUpdate). For example, gifAvatar
     * "a.gif" with isVideo false still yields the avatarUpdate URL. TextUtils.isEmpty counts both
     * null and "" as empty, so a null gifAvatar never reaches getGlobalUrl here.
     */
    public String getAvatarUpdate(boolean isVideo) {
        if(isVideo && !TextUtils.isEmpty(gifAvatar)){
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        return ImageUrlConfig.getGlobalUrl(avatarUpdate);
    }

    /**
     * Returns the converted URL, not the stored string, so feeding the result back into
     * setVideoAvatarUpdate stores the converted form rather than the original path.
     */
    public String getVideoAvatarUpdate() {
        return ImageUrlConfig.getGlobalUrl(videoAvatarUpdate);
    }

    /**
     * Unlike getVideoAvatar, both cover getters return the stored string unchanged, without
     * ImageUrlConfig.getGlobalUrl.
     */
    public String getVideoAvatarCover() {
        return videoAvatarCover;
    }

    public String getVideoAvatarCoverUpdate() {
        return videoAvatarCoverUpdate;
    }

    public void setVideoAvatarCover(String videoAvatarCover) {
        this.videoAvatarCover = videoAvatarCover;
    }

    public void setVideoAvatarCoverUpdate(String videoAvatarCoverUpdate) {
        this.videoAvatarCoverUpdate = videoAvatarCoverUpdate;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setNumberOfSkills(int numberOfSkills) {
        this.numberOfSkills = numberOfSkills;
    }

    public int getNumberOfSkills() {
        return numberOfSkills;
    }

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }

    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public void setClubMember(boolean clubMember) {
        this.clubMember = clubMember;
    }

    /**
     * Returns true when either clubMember or clubManager is set, so a manager counts as a member
     * even with clubMember false. isClubManager reads only the manager flag.
     */
    public boolean isClubMember() {
        return clubMember || clubManager;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }

    public int getUserShowCode() {
        return userShowCode;
    }

    public void setStrangeMsgShowType(int strangeMsgShowType) {
        this.strangeMsgShowType = strangeMsgShowType;
    }

    public int getStrangeMsgShowType() {
        return strangeMsgShowType;
    }

    public void setNobilityLevel(int nobilityLevel) {
        this.nobilityLevel = nobilityLevel;
    }

    public int getNobilityLevel() {
        return nobilityLevel;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }

    /**
     * Makes the same choice as getAvatarUpdate(boolean) with isVideo true. For example, gifAvatar
     * "a.gif" and avatarUpdate "b.png" give getGlobalUrl("a.gif"); with gifAvatar null or "" the
     * result is getGlobalUrl("b.png").
     */
    public String getAvatarUpdate() {
        if(!TextUtils.isEmpty(gifAvatar)){
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        return ImageUrlConfig.getGlobalUrl(avatarUpdate);
    }

    /**
     * Always uses avatarUpdate and skips gifAvatar, so it gives the still-image path even when a
     * GIF path is stored.
     */
    public String getOwerAvatarUpdate() {
        return ImageUrlConfig.getGlobalUrl(avatarUpdate);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setBlacklistCodes(List<Integer> blacklistCodes) {
        this.blacklistCodes = blacklistCodes;
    }

    public List<Integer> getBlacklistCodes() {
        return blacklistCodes;
    }

    public void setVideoAvatarUpdate(String videoAvatarUpdate) {
        this.videoAvatarUpdate = videoAvatarUpdate;
    }

    public int getAge() {
        return age;
    }

    /**
     * Converts the stored avatar path with ImageUrlConfig.getGlobalUrl on every call, while
     * setAvatar stores the raw path. A set followed by a get therefore does not return the same
     * string.
     */
    public String getAvatar() {
        return ImageUrlConfig.getGlobalUrl(avatar);
    }

    public void setBindContactMobile(int bindContactMobile) {
        this.bindContactMobile = bindContactMobile;
    }

    public int getBindContactMobile() {
        return bindContactMobile;
    }

    /**
     * Setting clubManager true also makes isClubMember return true, whatever clubMember holds.
     */
    public void setClubManager(boolean clubManager) {
        this.clubManager = clubManager;
    }

    public boolean isClubManager() {
        return clubManager;
    }

    public double getDiamond() {
        return diamond;
    }

    public int getGold() {
        return gold;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public boolean isHideFootprint() {
        return hideFootprint;
    }

    public boolean isIccardBind() {
        return iccardBind;
    }

    public boolean isInvisibleChatroom() {
        return invisibleChatroom;
    }

    public boolean isInvisibleOnline() {
        return invisibleOnline;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isNewFollowerNotify() {
        return newFollowerNotify;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNicknameUpdate() {
        return nicknameUpdate;
    }

    public boolean isPublisherLiveNotify() {
        return publisherLiveNotify;
    }

    public boolean isRealNameVerified() {
        return realNameVerified;
    }

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getSignatureUpdate() {
        return signatureUpdate;
    }

    public int getSuperiorId() {
        return superiorId;
    }

    public boolean isTeenType() {
        return teenType;
    }

    public int getUserCode() {
        return userCode;
    }

    /**
     * Converted the same way as getAvatar; setVideoAvatar stores the raw path.
     */
    public String getVideoAvatar() {
        return ImageUrlConfig.getGlobalUrl(videoAvatar);
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarUpdate(String avatarUpdate) {
        this.avatarUpdate = avatarUpdate;
    }

    public void setDiamond(double diamond) {
        this.diamond = diamond;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setHideFootprint(boolean hideFootprint) {
        this.hideFootprint = hideFootprint;
    }

    public void setIccardBind(boolean iccardBind) {
        this.iccardBind = iccardBind;
    }

    public void setInvisibleChatroom(boolean invisibleChatroom) {
        this.invisibleChatroom = invisibleChatroom;
    }

    public void setInvisibleOnline(boolean invisibleOnline) {
        this.invisibleOnline = invisibleOnline;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewFollowerNotify(boolean newFollowerNotify) {
        this.newFollowerNotify = newFollowerNotify;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNicknameUpdate(String nicknameUpdate) {
        this.nicknameUpdate = nicknameUpdate;
    }

    public void setPublisherLiveNotify(boolean publisherLiveNotify) {
        this.publisherLiveNotify = publisherLiveNotify;
    }

    public void setRealNameVerified(boolean realNameVerified) {
        this.realNameVerified = realNameVerified;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSignatureUpdate(String signatureUpdate) {
        this.signatureUpdate = signatureUpdate;
    }

    public void setSuperiorId(int superiorId) {
        this.superiorId = superiorId;
    }

    public void setTeenType(boolean teenType) {
        this.teenType = teenType;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setVideoAvatar(String videoAvatar) {
        this.videoAvatar = videoAvatar;
    }

    /**
     * Builds the text from raw field values, not the converted URLs the getters return. It lists
     * the fields from age through blacklistCodes in declared order, except bindContactMobile.
     * Fields declared after blacklistCodes, configId among them, do not appear. Null strings and a
     * null list print as null.
     */
    @Override
    public String toString() {
        return "MyUserInfo{" +
                "age=" + age +
                ", avatar='" + avatar + '\'' +
                ", avatarUpdate='" + avatarUpdate + '\'' +
                ", clubManager=" + clubManager +
                ", diamond=" + diamond +
                ", gold=" + gold +
                ", hasPwd=" + hasPwd +
                ", hideFootprint=" + hideFootprint +
                ", iccardBind=" + iccardBind +
                ", invisibleChatroom=" + invisibleChatroom +
                ", invisibleOnline=" + invisibleOnline +
                ", invitationCode='" + invitationCode + '\'' +
                ", mobile='" + mobile + '\'' +
                ", newFollowerNotify=" + newFollowerNotify +
                ", newUser=" + newUser +
                ", nickname='" + nickname + '\'' +
                ", nicknameUpdate='" + nicknameUpdate + '\'' +
                ", publisherLiveNotify=" + publisherLiveNotify +
                ", realNameVerified=" + realNameVerified +
                ", rongCloudToken='" + rongCloudToken + '\'' +
                ", sex=" + sex +
                ", signature='" + signature + '\'' +
                ", signatureUpdate='" + signatureUpdate + '\'' +
                ", superiorId=" + superiorId +
                ", teenType=" + teenType +
                ", userCode=" + userCode +
                ", videoAvatar='" + videoAvatar + '\'' +
                ", videoAvatarUpdate='" + videoAvatarUpdate + '\'' +
                ", blacklistCodes=" + blacklistCodes +
                '}';
    }
}
