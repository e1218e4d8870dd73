/*
 * Per-seat display state for the chat room UI: status, seat number, remote flag, occupying
 * ChatRoomUser and cached profile fields. One of three setUserInfo overloads fills the profile,
 * from a basic user record, live extra info or a server RoomSeatInfo. releaseUserInfo and
 * resetSeatInfo clear it again. The avatar and name getters prefer the logged-in user's latest
 * values from ChatroomService when the seat's user code matches that user.
 */
package net.mitetec.live.app.live;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.LiveExtraInfo;
import net.mitetec.live.entity.chatroom.RoomSeatInfo;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.CommonUtils;

public class ChatRoomSeatInfo {
    private String avatar;
    private String gifAvatar;
    private String userName;
    private String dressUp;
    private int sex;
    private boolean hideIdentity;
    private String talkType;
    private byte isRemote;
    public int mStatus;
    /**
     * -1 means no seat number, and setUserInfo(RoomSeatInfo) ignores all updates while it stays
     * -1.
     */
    private int currentSeat = -1;
    /**
     * Cached numeric form of mUser.userID, where 0 means not parsed yet. Only getUserCode fills
     * it.
     */
    private int userCode;
    public ChatRoomUser mUser;
    public static int ROOM_USER_SEAT = -2;
    public boolean isMute = false;
    /**
     * Set to 120 when a RoomSeatInfo reports the seat occupied and reset to 0 by releaseUserInfo.
     */
    public volatile int beatCount;

    public static ChatRoomSeatInfo emptySeat(int currentSeat, boolean remote) {
        ChatRoomSeatInfo info = new ChatRoomSeatInfo();
        info.mStatus = 0;
        info.currentSeat = currentSeat;
        // The remote flag is stored as byte 1 or 0, and isRemote compares it with 1.
        info.isRemote = remote ? (byte) 1 : (byte) 0;
        return info;
    }

    public void setCurrentSeat(int currentSeat) {
        this.currentSeat = currentSeat;
    }

    public int getCurrentSeat() {
        return currentSeat;
    }

    /**
     * Clears only the profile fields and beatCount. mStatus, mUser, userCode and isMute stay as
     * they are.
     */
    public void releaseUserInfo() {
        avatar = "";
        gifAvatar = "";
        userName = "";
        sex = 0;
        dressUp = "";
        hideIdentity = false;
        talkType = null;
        beatCount = 0;
    }

    /**
     * mic被关闭了
     */
    public void resetSeatInfo() {
        // Status 2 is kept, and every other status goes back to 0.
        if (mStatus != 2) mStatus = 0;
        mUser = null;
        userCode = 0;
        releaseUserInfo();
    }

    public int getUserCode() {
        if (mUser == null) {
            // With no user any cached code is dropped, so a later user's id gets parsed fresh.
            if (userCode > 0) userCode = 0;
            return 0;
        }
        // The parsed id is cached only while positive. For example, userID "1024" is parsed once
        // and 1024 is reused, but a result of 0 or below is parsed again on every call.
        return userCode > 0 ? userCode : (userCode = CommonUtils.parseIntSafe(mUser.userID));
    }

    /**
     * Takes the first dress-up of type 1 and prefers its SVG image over the plain one. If no entry
     * has type 1, the previous dressUp stays. hideIdentity and talkType are left unchanged.
     */
    public void setUserInfo(AppUserInfoBasic user) {
        avatar = user.getAvatar();
        gifAvatar = user.getGifAvatar();
        userName = user.getNickname();
        sex = user.getSex();
        List<AppUserActiveDressUpResp> dressUpRespList = user.getUserDressUps();
        if (dressUpRespList != null && !dressUpRespList.isEmpty()) {
            for (AppUserActiveDressUpResp resp : dressUpRespList) {
                if (1 == resp.getType()) {
                    if (!TextUtils.isEmpty(resp.getImageSvg())) {
                        dressUp = resp.getImageSvg();
                    } else {
                        dressUp = resp.getImage();
                    }
                    break;
                }
            }
        }
    }

    public void setUserInfo(LiveExtraInfo extraInfo) {
        avatar = extraInfo.getAvatar();
        gifAvatar = extraInfo.getGifAvatar();
        userName = extraInfo.getUserName();
        sex = extraInfo.getSex();
        dressUp = extraInfo.getDressUp();
        // hideIdentity is true only when the extra info's flag equals 1.
        hideIdentity = 1 == extraInfo.getHideIdentity();
        talkType = extraInfo.getTalkType();
    }
    public void setUserInfo(RoomSeatInfo seat) {
        if (seat == null) return;
        // Applies only when this seat has a number and it matches the incoming seat's. Status and
        // mute are then copied, while the user and profile are replaced only for status 1. Any
        // other status keeps the old user.
        if (currentSeat != -1 && currentSeat == seat.getCurrentSeat()) {
            mStatus = seat.getmStatus();
            isMute = seat.isMute();
            if (mStatus == 1) {
                mUser = new ChatRoomUser(String.valueOf(seat.getUserCode()), seat.getUserName());
                // Clearing the cache makes getUserCode parse the new user's id instead of
                // returning the previous one.
                userCode = 0;
                beatCount = 120;
                userName = seat.getUserName();
                avatar = seat.getAvatar();
                gifAvatar = seat.getGifAvatar();
                sex = seat.getSex();
                dressUp = seat.getDressUp();
            }
        }
    }

    public String getAvatar(boolean useGif) {
        MyUserInfo info = ChatroomService.getInstance().getCurrentUser();
        // Covers the logged-in user, whose avatar may have changed after it was cached here.
        if (info != null && info.getUserCode() == getUserCode()) {
            //当前用户直接返回其最新头像
            return ChatroomService.getInstance().getCurrentUser().getAvatarUpdate(useGif);
        }
        // For other users, the gif avatar is used only when asked for and present, after passing
        // through ImageUrlConfig.getGlobalUrl. The plain avatar is returned as is, and a fixed
        // default image when both are empty.
        if (useGif && !TextUtils.isEmpty(gifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        } else if (!TextUtils.isEmpty(avatar)) {
            return avatar;
        } else {
            return "https://images.example/image/user_default.png";
        }
    }

    public boolean isRemote() {
        return isRemote == 1;
    }

    public int getSex() {
        return sex;
    }

    public boolean isHideIdentity() {
        return hideIdentity;
    }

    public String getTalkType() {
        return talkType;
    }

    public String getUserName() {
        MyUserInfo info = ChatroomService.getInstance().getCurrentUser();
        // The same current-user check as getAvatar, so the logged-in user sees their latest
        // nickname.
        if (info != null && info.getUserCode() == getUserCode()) {
            return ChatroomService.getInstance().getCurrentUser().getNicknameUpdate();
        }
        return userName;
    }

    public String getDressUp() {
        return dressUp;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }
}
