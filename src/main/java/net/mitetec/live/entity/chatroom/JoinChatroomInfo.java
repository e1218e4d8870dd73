/*
 * Holds the state a client receives when it joins a chat room, and moves that state between
 * Android components as a Parcelable. The state runs from room identity and owner data through
 * seat arrays, mode flags, timers, PK group values and ticket settings. Data comes in through the
 * setters or through the Parcel constructor, which CREATOR calls, and goes out through the getters
 * or writeToParcel. writeToParcel and the Parcel constructor walk the same fields in the same
 * order, and that shared order is the only thing that pairs each read with its write. Two
 * accessors compute rather than just return: getRoleIds stores a default array when none is set,
 * and isTakeSeatFree also asks the ChatroomService singleton.
 */
package net.mitetec.live.entity.chatroom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.mitetec.live.app.service.ChatroomService;

public class JoinChatroomInfo implements Parcelable {
    /**
     * Android rebuilds instances through this creator when unparcelling. createFromParcel hands
     * the Parcel to the protected constructor, and newArray only allocates an array of nulls of
     * the requested size.
     */
    public static final Creator<JoinChatroomInfo> CREATOR = new Creator<JoinChatroomInfo>() {
        @Override
        public JoinChatroomInfo createFromParcel(Parcel in) {
            return new JoinChatroomInfo(in);
        }

        @Override
        public JoinChatroomInfo[] newArray(int size) {
            return new JoinChatroomInfo[size];
        }
    };

    private int id;
    private int roomCode;
    private int roomShowCode;
    private String name;
    private String avatar;
    private String currentBgImage;
    private String rule;
    private String welcome;
    private int ownerCode;
    private int ownerId;
    private String ownerNickname;
    /**
     * The nine flags from here to canScreenshot travel in a Parcel as one byte each, in exactly
     * this declaration order.
     */
    private boolean startHeartbeatScore;
    /**
     * This holds only the raw flag. isTakeSeatFree also reports true while ChatroomService says a
     * PK is running, but writeToParcel writes this stored value, so a parcelled copy carries no
     * trace of that override.
     */
    private boolean takeSeatFree;
    private boolean entertainmentMode;
    private boolean treasureHuntMode;
    private boolean eggFrenzyMode;
    private boolean followed;
    private boolean living;
    private boolean hasPwd;
    private boolean canScreenshot;
    private int typeId;
    private int tabId;
    private int tagId;
    private int popularity;
    private String customToken;
    private String agoraToken;
    private boolean muted;
    private boolean clubRoom;

    private boolean showScreen;//是否渲染界面
    private boolean showVibe;//是否震动

    private int clubId;
    private int onlineUserCount;
    private String followUserName; // 正在关注的人
    /**
     * This may stay null or empty until getRoleIds runs, which replaces it with a one-element
     * array holding 4. writeToParcel sends whichever of these the field holds at that moment.
     */
    private int[] roleIds;
    private int[] blockedSeats; // 禁用的麦位
    private int[] lockedSeats; // 锁定的麦位
    private int actionType; // 进入房间之后应该执行的动作类型
    private int hasCanReceiveReward; // 是否有可领取的奖励
    private int redPacketStatus; // 房间抢红包状态
    private int redPacketLeftTime; // 红包剩余时长
    private int prizeDrawStatus; // 抽奖状态
    private int prizeDrawLeftTime;

    private int[] talkType; // 语音类型
    private int talkBasePrice;

    private int cashCowStatus; // 摇钱树状态
    private boolean cashCowMode; // 摇钱树模式是否开启
    private boolean prizeDrawMode; // 房间抽奖模式是否开启
    private boolean prizeDrawGoldMode;

    private String dressUpFull; // 装扮链接

    /**
     * This is the only long field. It is written with writeLong and read with readLong, and
     * changing either side to an int call would shift every value after it.
     */
    private long pkId;// PK的Id
    private int chickenId;
    private int pkRoomCode; // PK房间的code
    private int pkRoomId; // PK的房间id
    /**
     * playDuration, blockDuration and the g1/g2 room ids, values and avatar lists have getters but
     * no setters in this class, so here only the Parcel constructor assigns them.
     */
    private int playDuration; // PK过程中的总时长
    private int blockDuration; // PK过程中断线的时长
    private int g1RoomId;
    private int g1Value; // 组1的总数值
    private List<String> g1UserAvatars;
    private int g2RoomId;
    private int g2Value; // 组2的总数值
    private List<String> g2UserAvatars;
    /**
     * This is parcelled as a typed list, so each SeatValue element must write and read itself in
     * matching order. The constructor rebuilds the list with SeatValue.CREATOR.
     */
    private List<SeatValue> anotherRoomSeatHeartbeats; // pk中另一个房间的现在心跳分数
    private int chickenPK;
    private List<String> g1Avatars;
    private List<String> g2Avatars;
    private boolean novice;

    private int minGoldForHorse; // 发送跑马灯需要的最小金额
    private boolean liveStreamingMode; // 是否是直播间模式
    private boolean takeSeatAfterJoin; // 进入房间之后是否自动上麦
    /**
     * There is no setter for this field here; it is filled only by the Parcel constructor, through
     * createIntArray.
     */
    private int[] seatsHasUser; // 当前房间里面有用户的麦位

    /**
     * This is parcelled as a typed list and rebuilt with OnlineUsers.CREATOR, so OnlineUsers must
     * parcel symmetrically as well.
     */
    private List<OnlineUsers> top50Users;
    private int roomType; // 房间模式

    /**
     * The true default applies only to objects made by the no-arg constructor, because the Parcel
     * constructor overwrites it with the sent byte. This class has no setter for it.
     */
    private boolean autoMix = true; // 是否混音默认是true

    /**
     * The explicit 0 equals the Java default. The field has no setter and is replaced by the
     * parcelled value on unparcelling.
     */
    private int pkType = 0; // PK类型
    private String recordFile; // 录音文件路径
    private String h5Game1Url; // H5游戏链接
    private int ticketPrice; // 进入房间的费用
    private boolean ticketPriceSetStatus; // 是否设置了ticket价格
    private boolean ticketSwitch; // ticket 开关
    private boolean buyTicket; // ticket 是否购买

    /**
     * Named int codes for the action to run after joining. setActionType accepts any int, so
     * nothing in this class limits actionType to these values.
     */
    public interface JOIN_ROOM_ACTION {
        int DISMISS_DAY_TASK = 0;
        int SHOW_GIFT = 1;          // 进入房间之后显示礼物
        int SHOW_PRIVATE_CHAT = 2;  // 进入房间之后打开私信列表
        int SHOW_SEND_MSG = 3;      // 进入房间之后打开消息发送窗口
        int SHOW_SHARE = 4;         // 进入房间之后打开分享界面
        int SHOW_INVEST = 6; // 进入房间之后打开投资界面
    }

    /**
     * Leaves every field at its Java default except autoMix, which is true. Arrays, lists and
     * strings start null, so every getter except getRoleIds can return null on a fresh object.
     */
    public JoinChatroomInfo() {
    }

    public int getActionType() {
        return actionType;
    }

    public String getAgoraToken() {
        return agoraToken;
    }

    public List<SeatValue> getAnotherRoomSeatHeartbeats() {
        return anotherRoomSeatHeartbeats;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBlockDuration() {
        return blockDuration;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that edits it changes this object
     * and what writeToParcel later sends. The same holds for the other array and list getters.
     */
    public int[] getBlockedSeats() {
        return blockedSeats;
    }

    public int getCashCowStatus() {
        return cashCowStatus;
    }

    public int getChickenId() {
        return chickenId;
    }

    public int getChickenPK() {
        return chickenPK;
    }

    public int getClubId() {
        return clubId;
    }

    public String getCurrentBgImage() {
        return currentBgImage;
    }

    public void setCurrentBgImage(String currentBgImage) {
        this.currentBgImage = currentBgImage;
    }

    public String getCustomToken() {
        return customToken;
    }

    public String getDressUpFull() {
        return dressUpFull;
    }

    public String getFollowUserName() {
        return followUserName;
    }

    public void setFollowUserName(String followUserName) {
        this.followUserName = followUserName;
    }

    public List<String> getG1Avatars() {
        return g1Avatars;
    }

    public int getG1RoomId() {
        return g1RoomId;
    }

    public List<String> getG1UserAvatars() {
        return g1UserAvatars;
    }

    public int getG1Value() {
        return g1Value;
    }

    public List<String> getG2Avatars() {
        return g2Avatars;
    }

    public int getG2RoomId() {
        return g2RoomId;
    }

    public List<String> getG2UserAvatars() {
        return g2UserAvatars;
    }

    public int getG2Value() {
        return g2Value;
    }

    public String getH5Game1Url() {
        return h5Game1Url;
    }

    public int getHasCanReceiveReward() {
        return hasCanReceiveReward;
    }

    public int getId() {
        return id;
    }

    public int[] getLockedSeats() {
        return lockedSeats;
    }

    public int getMinGoldForHorse() {
        return minGoldForHorse;
    }

    public String getName() {
        return name;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public int getOwnerCode() {
        return ownerCode;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getOwnerNickname() {
        return ownerNickname;
    }

    public long getPkId() {
        return pkId;
    }

    public int getPkRoomCode() {
        return pkRoomCode;
    }

    public int getPkRoomId() {
        return pkRoomId;
    }

    public int getPkType() {
        return pkType;
    }

    public int getPlayDuration() {
        return playDuration;
    }

    public int getPopularity() {
        return popularity;
    }

    public int getPrizeDrawLeftTime() {
        return prizeDrawLeftTime;
    }

    public int getPrizeDrawStatus() {
        return prizeDrawStatus;
    }

    public String getRecordFile() {
        return recordFile;
    }

    public int getRedPacketLeftTime() {
        return redPacketLeftTime;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    /**
     * Treats both null and a zero-length array as unset. For example, roleIds = new int[0] becomes
     * {4} here and stays {4} for later calls and for writeToParcel. Because this writes the field,
     * the getter is not a pure read.
     */
    public int[] getRoleIds() {
        if (roleIds == null || roleIds.length == 0){
            roleIds = new int[]{4};
        }
        return roleIds;
    }

    public int getRoomCode() {
        return roomCode;
    }

    public int getRoomShowCode() {
        return roomShowCode;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getRule() {
        return rule;
    }

    public int[] getSeatsHasUser() {
        return seatsHasUser;
    }

    public int getTabId() {
        return tabId;
    }

    public int getTagId() {
        return tagId;
    }

    public int getTalkBasePrice() {
        return talkBasePrice;
    }

    public int[] getTalkType() {
        return talkType;
    }

    public int getTicketPrice() {
        return ticketPrice;
    }

    public List<OnlineUsers> getTop50Users() {
        return top50Users;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getWelcome() {
        return welcome;
    }

    public boolean isAutoMix() {
        return autoMix;
    }

    public boolean isBuyTicket() {
        return buyTicket;
    }

    public boolean isCanScreenshot() {
        return canScreenshot;
    }

    public boolean isCashCowMode() {
        return cashCowMode;
    }

    public boolean isClubRoom() {
        return clubRoom;
    }

    public boolean isEggFrenzyMode() {
        return eggFrenzyMode;
    }

    public boolean isEntertainmentMode() {
        return entertainmentMode;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public boolean isLiveStreamingMode() {
        return liveStreamingMode;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isNovice() {
        return novice;
    }

    public boolean isPrizeDrawGoldMode() {
        return prizeDrawGoldMode;
    }

    public boolean isPrizeDrawMode() {
        return prizeDrawMode;
    }

    public boolean isShowScreen() {
        return showScreen;
    }

    public boolean isShowVibe() {
        return showVibe;
    }

    public boolean isStartHeartbeatScore() {
        return startHeartbeatScore;
    }

    public boolean isTakeSeatAfterJoin() {
        return takeSeatAfterJoin;
    }

    /**
     * Returns true if the stored flag is set, or otherwise if
     * ChatroomService.getInstance().isPking() is true. For example, takeSeatFree false during a PK
     * gives true. Because || short-circuits, the singleton is queried only when the flag is false.
     */
    public boolean isTakeSeatFree() {
        return takeSeatFree||ChatroomService.getInstance().isPking();
    }

    public boolean isTicketPriceSetStatus() {
        return ticketPriceSetStatus;
    }

    public boolean isTicketSwitch() {
        return ticketSwitch;
    }

    public boolean isTreasureHuntMode() {
        return treasureHuntMode;
    }

    public void setActionType(int action) {
        this.actionType = action;
    }

    public void setAgoraToken(String agora_token) {
        this.agoraToken = agora_token;
    }

    public void setAnotherRoomSeatHeartbeats(List<SeatValue> anotherRoomSeatHeartbeats) {
        this.anotherRoomSeatHeartbeats = anotherRoomSeatHeartbeats;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Keeps the caller's array reference, so later edits the caller makes to that array show
     * through this object.
     */
    public void setBlockedSeats(int[] blockedSeats) {
        this.blockedSeats = blockedSeats;
    }

    public void setBuyTicket(boolean buyTicket) {
        this.buyTicket = buyTicket;
    }

    public void setCanScreenshot(boolean canScreenshot) {
        this.canScreenshot = canScreenshot;
    }

    public void setCashCowMode(boolean cashCowMode) {
        this.cashCowMode = cashCowMode;
    }

    public void setCashCowStatus(int cashCowStatus) {
        this.cashCowStatus = cashCowStatus;
    }

    public void setChickenId(int chickenId) {
        this.chickenId = chickenId;
    }

    public void setChickenPK(int chickenPK) {
        this.chickenPK = chickenPK;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setClubRoom(boolean clubRoom) {
        this.clubRoom = clubRoom;
    }

    public void setCustomToken(String custom_token) {
        this.customToken = custom_token;
    }

    public void setDressUpFull(String dressUpFull) {
        this.dressUpFull = dressUpFull;
    }

    public void setEggFrenzyMode(boolean eggFrenzyMode) {
        this.eggFrenzyMode = eggFrenzyMode;
    }

    public void setEntertainmentMode(boolean entertainmentMode) {
        this.entertainmentMode = entertainmentMode;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setH5Game1Url(String h5Game1Url) {
        this.h5Game1Url = h5Game1Url;
    }

    public void setHasCanReceiveReward(int hasCanReceiveReward) {
        this.hasCanReceiveReward = hasCanReceiveReward;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveStreamingMode(boolean liveStreamingMode) {
        this.liveStreamingMode = liveStreamingMode;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public void setLockedSeats(int[] lockedSeats) {
        this.lockedSeats = lockedSeats;
    }

    public void setMinGoldForHorse(int minGoldForHorse) {
        this.minGoldForHorse = minGoldForHorse;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNovice(boolean novice) {
        this.novice = novice;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public void setOwnerCode(int owner_code) {
        this.ownerCode = owner_code;
    }

    public void setOwnerId(int owner_id) {
        this.ownerId = owner_id;
    }

    public void setOwnerNickname(String owner_nickname) {
        this.ownerNickname = owner_nickname;
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }

    public void setPkRoomCode(int pkRoomCode) {
        this.pkRoomCode = pkRoomCode;
    }

    public void setPkRoomId(int pkRoomId) {
        this.pkRoomId = pkRoomId;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setPrizeDrawGoldMode(boolean prizeDrawGoldMode) {
        this.prizeDrawGoldMode = prizeDrawGoldMode;
    }

    public void setPrizeDrawLeftTime(int prizeDrawLeftTime) {
        this.prizeDrawLeftTime = prizeDrawLeftTime;
    }

    public void setPrizeDrawMode(boolean prizeDrawMode) {
        this.prizeDrawMode = prizeDrawMode;
    }

    public void setPrizeDrawStatus(int prizeDrawStatus) {
        this.prizeDrawStatus = prizeDrawStatus;
    }

    public void setRecordFile(String recordFile) {
        this.recordFile = recordFile;
    }

    public void setRedPacketLeftTime(int redPacketLeftTime) {
        this.redPacketLeftTime = redPacketLeftTime;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    /**
     * null and an empty array are both accepted here; getRoleIds will replace either with {4} the
     * next time it is called.
     */
    public void setRoleIds(int[] roleIds) {
        this.roleIds = roleIds;
    }

    public void setRoomCode(int room_code) {
        this.roomCode = room_code;
    }

    public void setRoomShowCode(int roomShowCode) {
        this.roomShowCode = roomShowCode;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setShowScreen(boolean showScreen) {
        this.showScreen = showScreen;
    }

    public void setShowVibe(boolean showVibe) {
        this.showVibe = showVibe;
    }

    public void setStartHeartbeatScore(boolean startHeartbeatScore) {
        this.startHeartbeatScore = startHeartbeatScore;
    }

    public void setTabId(int tab_id) {
        this.tabId = tab_id;
    }

    public void setTagId(int tag_id) {
        this.tagId = tag_id;
    }

    public void setTakeSeatAfterJoin(boolean takeSeatAfterJoin) {
        this.takeSeatAfterJoin = takeSeatAfterJoin;
    }

    /**
     * Setting false does not make isTakeSeatFree return false while ChatroomService reports a PK
     * in progress.
     */
    public void setTakeSeatFree(boolean takeSeatFree) {
        this.takeSeatFree = takeSeatFree;
    }

    public void setTalkBasePrice(int talkBasePrice) {
        this.talkBasePrice = talkBasePrice;
    }

    public void setTalkType(int[] talkType) {
        this.talkType = talkType;
    }

    public void setTicketPrice(int ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setTicketPriceSetStatus(boolean ticketPriceSetStatus) {
        this.ticketPriceSetStatus = ticketPriceSetStatus;
    }

    public void setTicketSwitch(boolean ticketSwitch) {
        this.ticketSwitch = ticketSwitch;
    }

    public void setTop50Users(List<OnlineUsers> top50Users) {
        this.top50Users = top50Users;
    }

    public void setTreasureHuntMode(boolean treasureHuntMode) {
        this.treasureHuntMode = treasureHuntMode;
    }

    public void setTypeId(int type_id) {
        this.typeId = type_id;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    /**
     * Zero means the flattened data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one.
     * Parcel values carry no names, so adding, removing or reordering a write without the same
     * change in the constructor shifts every later read onto the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.roomCode);
        dest.writeInt(this.roomShowCode);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.currentBgImage);
        dest.writeString(this.rule);
        dest.writeString(this.welcome);
        dest.writeInt(this.ownerCode);
        dest.writeInt(this.ownerId);
        dest.writeString(this.ownerNickname);
        // Booleans go out as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.startHeartbeatScore ? 1 : 0));
        dest.writeByte((byte) (this.takeSeatFree ? 1 : 0));
        dest.writeByte((byte) (this.entertainmentMode ? 1 : 0));
        dest.writeByte((byte) (this.treasureHuntMode ? 1 : 0));
        dest.writeByte((byte) (this.eggFrenzyMode ? 1 : 0));
        dest.writeByte((byte) (this.followed ? 1 : 0));
        dest.writeByte((byte) (this.living ? 1 : 0));
        dest.writeByte((byte) (this.hasPwd ? 1 : 0));
        dest.writeByte((byte) (this.canScreenshot ? 1 : 0));
        dest.writeInt(this.typeId);
        dest.writeInt(this.tabId);
        dest.writeInt(this.tagId);
        dest.writeInt(this.popularity);
        dest.writeString(this.customToken);
        dest.writeString(this.agoraToken);
        dest.writeByte((byte) (this.muted ? 1 : 0));
        dest.writeByte((byte) (this.clubRoom ? 1 : 0));
        dest.writeByte((byte) (this.showScreen ? 1 : 0));
        dest.writeByte((byte) (this.showVibe ? 1 : 0));
        dest.writeInt(this.clubId);
        dest.writeInt(this.onlineUserCount);
        dest.writeString(this.followUserName);
        // Writes the raw field, not getRoleIds(). A null array is sent as null and read back as
        // null, while an earlier getRoleIds call would already have stored {4}.
        dest.writeIntArray(this.roleIds);
        dest.writeIntArray(this.blockedSeats);
        dest.writeIntArray(this.lockedSeats);
        dest.writeInt(this.actionType);
        dest.writeInt(this.hasCanReceiveReward);
        dest.writeInt(this.redPacketStatus);
        dest.writeInt(this.redPacketLeftTime);
        dest.writeInt(this.prizeDrawStatus);
        dest.writeInt(this.prizeDrawLeftTime);
        dest.writeIntArray(this.talkType);
        dest.writeInt(this.talkBasePrice);
        dest.writeInt(this.cashCowStatus);
        dest.writeByte((byte) (this.cashCowMode ? 1 : 0));
        dest.writeByte((byte) (this.prizeDrawMode ? 1 : 0));
        dest.writeByte((byte) (this.prizeDrawGoldMode ? 1 : 0));
        dest.writeString(this.dressUpFull);
        dest.writeLong(this.pkId);
        dest.writeInt(this.chickenId);
        dest.writeInt(this.pkRoomCode);
        dest.writeInt(this.pkRoomId);
        dest.writeInt(this.playDuration);
        dest.writeInt(this.blockDuration);
        dest.writeInt(this.g1RoomId);
        dest.writeInt(this.g1Value);
        // String lists and the typed lists below keep a null list distinct from an empty one
        // across the round trip.
        dest.writeStringList(this.g1UserAvatars);
        dest.writeInt(this.g2RoomId);
        dest.writeInt(this.g2Value);
        dest.writeStringList(this.g2UserAvatars);
        // Each SeatValue writes its own contents in turn; the constructor reads this list at the
        // same position with SeatValue.CREATOR.
        dest.writeTypedList(this.anotherRoomSeatHeartbeats);
        dest.writeInt(this.chickenPK);
        dest.writeStringList(this.g1Avatars);
        dest.writeStringList(this.g2Avatars);
        dest.writeByte((byte) (this.novice ? 1 : 0));
        dest.writeInt(this.minGoldForHorse);
        dest.writeByte((byte) (this.liveStreamingMode ? 1 : 0));
        dest.writeByte((byte) (this.takeSeatAfterJoin ? 1 : 0));
        dest.writeIntArray(this.seatsHasUser);
        dest.writeTypedList(this.top50Users);
        dest.writeInt(this.roomType);
        // Sent so that an unparcelled copy keeps false when the sender had false, instead of
        // falling back to the field's true default.
        dest.writeByte((byte) (this.autoMix ? 1 : 0));
        dest.writeInt(this.pkType);
        dest.writeString(this.recordFile);
        dest.writeString(this.h5Game1Url);
        dest.writeInt(this.ticketPrice);
        dest.writeByte((byte) (this.ticketPriceSetStatus ? 1 : 0));
        dest.writeByte((byte) (this.ticketSwitch ? 1 : 0));
        // This is the last value written, so any new field belongs after it here and after the
        // matching read at the end of the constructor.
        dest.writeByte((byte) (this.buyTicket ? 1 : 0));
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Each readInt, readString,
     * readByte, readLong or create call consumes the next value, so the kind of each call must
     * also match the write at the same position.
     */
    protected JoinChatroomInfo(Parcel in) {
        this.id = in.readInt();
        this.roomCode = in.readInt();
        this.roomShowCode = in.readInt();
        this.name = in.readString();
        this.avatar = in.readString();
        this.currentBgImage = in.readString();
        this.rule = in.readString();
        this.welcome = in.readString();
        this.ownerCode = in.readInt();
        this.ownerId = in.readInt();
        this.ownerNickname = in.readString();
        // Any non-zero byte counts as true, and writeToParcel only ever sends 0 or 1.
        this.startHeartbeatScore = in.readByte() != 0;
        this.takeSeatFree = in.readByte() != 0;
        this.entertainmentMode = in.readByte() != 0;
        this.treasureHuntMode = in.readByte() != 0;
        this.eggFrenzyMode = in.readByte() != 0;
        this.followed = in.readByte() != 0;
        this.living = in.readByte() != 0;
        this.hasPwd = in.readByte() != 0;
        this.canScreenshot = in.readByte() != 0;
        this.typeId = in.readInt();
        this.tabId = in.readInt();
        this.tagId = in.readInt();
        this.popularity = in.readInt();
        this.customToken = in.readString();
        this.agoraToken = in.readString();
        this.muted = in.readByte() != 0;
        this.clubRoom = in.readByte() != 0;
        this.showScreen = in.readByte() != 0;
        this.showVibe = in.readByte() != 0;
        this.clubId = in.readInt();
        this.onlineUserCount = in.readInt();
        this.followUserName = in.readString();
        // A null array from the sender stays null here; getRoleIds fills in {4} later if it is
        // called.
        this.roleIds = in.createIntArray();
        this.blockedSeats = in.createIntArray();
        this.lockedSeats = in.createIntArray();
        this.actionType = in.readInt();
        this.hasCanReceiveReward = in.readInt();
        this.redPacketStatus = in.readInt();
        this.redPacketLeftTime = in.readInt();
        this.prizeDrawStatus = in.readInt();
        this.prizeDrawLeftTime = in.readInt();
        this.talkType = in.createIntArray();
        this.talkBasePrice = in.readInt();
        this.cashCowStatus = in.readInt();
        this.cashCowMode = in.readByte() != 0;
        this.prizeDrawMode = in.readByte() != 0;
        this.prizeDrawGoldMode = in.readByte() != 0;
        this.dressUpFull = in.readString();
        // Must be readLong to pair with writeLong; an int read here would misalign every field
        // that follows.
        this.pkId = in.readLong();
        this.chickenId = in.readInt();
        this.pkRoomCode = in.readInt();
        this.pkRoomId = in.readInt();
        this.playDuration = in.readInt();
        this.blockDuration = in.readInt();
        this.g1RoomId = in.readInt();
        this.g1Value = in.readInt();
        this.g1UserAvatars = in.createStringArrayList();
        this.g2RoomId = in.readInt();
        this.g2Value = in.readInt();
        this.g2UserAvatars = in.createStringArrayList();
        // SeatValue.CREATOR builds each element, read in the slot where writeTypedList placed the
        // list, between g2UserAvatars and chickenPK.
        this.anotherRoomSeatHeartbeats = in.createTypedArrayList(SeatValue.CREATOR);
        this.chickenPK = in.readInt();
        this.g1Avatars = in.createStringArrayList();
        this.g2Avatars = in.createStringArrayList();
        this.novice = in.readByte() != 0;
        this.minGoldForHorse = in.readInt();
        this.liveStreamingMode = in.readByte() != 0;
        this.takeSeatAfterJoin = in.readByte() != 0;
        this.seatsHasUser = in.createIntArray();
        // OnlineUsers.CREATOR rebuilds each element, matching the writeTypedList of top50Users.
        this.top50Users = in.createTypedArrayList(OnlineUsers.CREATOR);
        this.roomType = in.readInt();
        // Field initializers have already set autoMix to true before this body runs; this read
        // replaces that default with the sender's value.
        this.autoMix = in.readByte() != 0;
        this.pkType = in.readInt();
        this.recordFile = in.readString();
        this.h5Game1Url = in.readString();
        this.ticketPrice = in.readInt();
        this.ticketPriceSetStatus = in.readByte() != 0;
        this.ticketSwitch = in.readByte() != 0;
        // Final read, matching the final write of buyTicket.
        this.buyTicket = in.readByte() != 0;
    }

}
