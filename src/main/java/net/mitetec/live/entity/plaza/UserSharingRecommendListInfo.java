/*
 * Flattens one recommended feed item into a single mutable bean that mixes the posting user's
 * profile, a room's state, and the shared content with its attached files. Every accessor reads or
 * assigns its field directly, except getAvatar, which prefers a non-empty gifAvatar converted by
 * ImageUrlConfig.getGlobalUrl over the plain avatar. Nothing ties fields together; for example,
 * setting liked does not change likes. Unset ints read as 0, booleans as false and objects as
 * null, and room fields stay that way unless set.
 */
package net.mitetec.live.entity.plaza;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;
import net.mitetec.live.entity.user.ImageAndVideoInfo;
import net.mitetec.live.entity.user.UserSkill;

public class UserSharingRecommendListInfo {
    /**
     * Holds the plain avatar. getAvatar returns it only when gifAvatar is null or empty.
     */
    private String        avatar         ;
    /**
     * Takes priority in getAvatar whenever it is non-empty. It is stored and returned by
     * getGifAvatar exactly as given.
     */
    private String        gifAvatar        ;
    private String        city ;
    /**
     * createdTime and createdTimeText are stored separately; neither is derived from the other
     * here.
     */
    private String        createdTime ;
    private String        createdTimeText  ;
    private String        lastOnlineTime  ;
    private String nickname      ;
    private String roomAvatar  ;
    private String roomName         ;
    private String text ;
    /**
     * Boolean flags default to false. Their accessors follow the isX pattern, so hasPwd is read
     * through isHasPwd.
     */
    private boolean hasPwd ;
    private boolean hotRoom   ;
    private boolean liked ;
    private boolean living ;
    private boolean online     ;
    private boolean recommended        ;
    /**
     * All numeric ids and counters default to 0 until set, so a 0 read back cannot be told apart
     * from a field never assigned.
     */
    private int id          ;
    private int age        ;
    private int likes ;
    private int recommendType    ;
    private int redPacketStatus ;
    private int roomCode  ;
    private int roomPopularity   ;
    private int roomShowCode  ;
    private int roomTagId     ;
    private int sex               ;
    private int type                ;
    private int typeId ;
    private int userCode ;
    private int userId ;
    private int userShowCode ;
    private int vipLevel ;
    /**
     * The list and userSkill setters keep the reference they are given, so later changes made
     * through that reference show up in this object. The getters hand back that same reference, or
     * null if it was never set.
     */
    private List<ImageAndVideoInfo> fileList ;
    private List<AppUserActiveDressUpResp> userDressUps ;
    private UserSkill     userSkill            ;


    public int getAge() {
        return age;
    }

    /**
     * gifAvatar wins whenever TextUtils.isEmpty reports it non-empty; null or "" fall back.
     * Example: avatar "p.png" with gifAvatar "" returns "p.png", while gifAvatar "m.gif" returns
     * getGlobalUrl("m.gif") and ignores avatar. The fallback returns avatar untouched, without
     * getGlobalUrl.
     */
    public String getAvatar() {
        //只要有gif图，就用当前gif图给别人看
        if(!TextUtils.isEmpty(gifAvatar)){
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreatedTimeText() {
        return createdTimeText;
    }

    public List<ImageAndVideoInfo> getFileList() {
        return fileList;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getId() {
        return id;
    }

    public String getLastOnlineTime() {
        return lastOnlineTime;
    }

    /**
     * likes is a plain counter that setLiked does not update. Callers toggling liked must adjust
     * likes themselves if the two are shown together.
     */
    public int getLikes() {
        return likes;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public int getRoomCode() {
        return roomCode;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getRoomPopularity() {
        return roomPopularity;
    }

    public int getRoomShowCode() {
        return roomShowCode;
    }

    public int getRoomTagId() {
        return roomTagId;
    }

    public int getSex() {
        return sex;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getUserCode() {
        return userCode;
    }

    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserShowCode() {
        return userShowCode;
    }

    /**
     * May be null if setUserSkill was never called, so callers reading its members need a check.
     */
    public UserSkill getUserSkill() {
        return userSkill;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public boolean isHotRoom() {
        return hotRoom;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Stores the raw value. When gifAvatar is non-empty, this value is not what getAvatar returns.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedTimeText(String createdTimeText) {
        this.createdTimeText = createdTimeText;
    }

    public void setFileList(List<ImageAndVideoInfo> fileList) {
        this.fileList = fileList;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setHotRoom(boolean hotRoom) {
        this.hotRoom = hotRoom;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastOnlineTime(String lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public void setRoomCode(int roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomPopularity(int roomPopularity) {
        this.roomPopularity = roomPopularity;
    }

    public void setRoomShowCode(int roomShowCode) {
        this.roomShowCode = roomShowCode;
    }

    public void setRoomTagId(int roomTagId) {
        this.roomTagId = roomTagId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }

    public void setUserSkill(UserSkill userSkill) {
        this.userSkill = userSkill;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
