/*
 * Carries one entry of a video list: author details, room numbers, like and comment counts, follow
 * state, skill data and the video file with its cover. Every accessor stores or returns its field
 * unchanged, so no value is derived or checked here. Fields never set keep Java defaults: 0 for
 * numbers, false for flags and null for strings.
 */
package net.mitetec.live.entity.discover;

public class ListVideoResp {

    private int id; // 主键
    private int userId; // 用户主键
    private String nickname; // 用户昵称
    private int userShowCode; // 用户展示号
    private int userCode; // 用户账号
    private int sex; // 用户性别
    private int age; // 用户年龄
    /**
     * roomId and roomCode are separate ints and nothing links them; setting one leaves the other
     * at its old value or 0.
     */
    private int roomId; //房间ID
    private int roomCode; //房间号
    private String avatar; // 用户头像
    private String gifAvatar; // gif头像
    private String text; // 文本内容
    private int likes; // 点赞
    /**
     * Independent of likes: setting this flag leaves the count untouched, so a caller toggling a
     * like must update both fields itself.
     */
    private boolean liked; // 是否点赞
    private int comments; // 评论
    private boolean followed; // 是否关注
    private int skillId;//当前查询的用户技能id
    private int sharingId;//当前查询的用户技能对应的分享id
    private String skillName;//技能名称
    private int userSkillId;//用户技能id
    private int numberOfOrders;//接单数
    private String bgImageSmall;//背景照片小图
    /**
     * The video and its cover (below) are plain strings set separately, so an entry may carry one
     * without the other.
     */
    private String file;//视频
    private String cover;//视频封面
    private boolean hasPwd;//是否设置密码

    public int getAge() {
        return age;
    }

    /**
     * Returns the stored avatar as is. It does not prefer gifAvatar the way getAvatar does in the
     * comment, reply, detail and reward types of this package, so a caller wanting the animated
     * image must read getGifAvatar itself.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getBgImageSmall() {
        return bgImageSmall;
    }

    public int getComments() {
        return comments;
    }

    public String getCover() {
        return cover;
    }

    public String getFile() {
        return file;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getId() {
        return id;
    }

    public int getLikes() {
        return likes;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNumberOfOrders() {
        return numberOfOrders;
    }

    public int getRoomCode() {
        return roomCode;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getSex() {
        return sex;
    }

    public int getSharingId() {
        return sharingId;
    }

    public int getSkillId() {
        return skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getText() {
        return text;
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

    public int getUserSkillId() {
        return userSkillId;
    }

    public boolean isFollowed() {
        return followed;
    }

    /**
     * Named with the is prefix plus the full field name, so JavaBeans-style introspection sees a
     * property called hasPwd.
     */
    public boolean isHasPwd() {
        return hasPwd;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBgImageSmall(String bgImageSmall) {
        this.bgImageSmall = bgImageSmall;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    /**
     * Accepts any int, including negatives; nothing bounds the count.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumberOfOrders(int numberOfOrders) {
        this.numberOfOrders = numberOfOrders;
    }

    public void setRoomCode(int roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSharingId(int sharingId) {
        this.sharingId = sharingId;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setText(String text) {
        this.text = text;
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

    public void setUserSkillId(int userSkillId) {
        this.userSkillId = userSkillId;
    }
}
