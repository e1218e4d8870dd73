/*
 * Builds a read-only snapshot of how a user should appear in a chat room, from the current user
 * info plus an optional seat entry. If the seat entry marks the identity as hidden, the name
 * becomes a localized stealth label and both avatars become one fixed default image. Otherwise the
 * user's own name and avatars are copied. Sex, talk type and one chosen dress-up image are copied
 * in either case.
 */
package net.mitetec.live.entity.chatroom;

import android.text.TextUtils;

import com.jess.arms.integration.AppManager;

import java.util.Iterator;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.CommonUtils;

public class LiveExtraInfo {
    private String userName;
    private String avatar;
    private String gifAvatar;
    private String talkTypeValue;
    private int hideIdentity;
    private int sex;
    private String dressUp;

    /**
     * Precondition: `userInfo` must be non-null, because sex and dress-ups are read from it on
     * every path. `chatroomSeatList` may be null; the result is then not hidden and
     * `talkTypeValue` stays null.
     */
    public static LiveExtraInfo obtin(MyUserInfo userInfo, ChatroomSeatList chatroomSeatList) {
        LiveExtraInfo liveExtraInfo = new LiveExtraInfo();
        int hideState = 0;
        // `hideState` becomes 1 only when a seat entry exists and reports a hidden identity.
        // Otherwise it stays 0, and the same value is stored in `hideIdentity` below.
        if (chatroomSeatList != null && chatroomSeatList.isHideIdentity()) hideState = 1;
        // The stealth label is resolved against the current foreground activity. Both `avatar` and
        // `gifAvatar` get the same default image so neither reveals the real user.
        if (hideState != 0) {
            //隐身状态
            liveExtraInfo.userName = CommonUtils.getStringRes(AppManager.getAppManager().getCurrentActivity(), R.string.user_stealth);
            liveExtraInfo.avatar = "https://oss.live-app.example/image/user_default.png";
            liveExtraInfo.gifAvatar = "https://oss.live-app.example/image/user_default.png";
        } else {
            liveExtraInfo.userName = userInfo.getNickname();
            liveExtraInfo.avatar = userInfo.getAvatar();
            liveExtraInfo.gifAvatar = userInfo.getGifAvatar();
        }
        if (chatroomSeatList != null) liveExtraInfo.talkTypeValue = chatroomSeatList.getTalkTypeValue();
        liveExtraInfo.hideIdentity = hideState;
        // Sex and dress-up are still taken from the real user even when the identity is hidden.
        liveExtraInfo.sex = userInfo.getSex();
        List<AppUserActiveDressUpResp> userDressUps = userInfo.getUserDressUps();
        if (userDressUps != null && !userDressUps.isEmpty()) {
            for (AppUserActiveDressUpResp userDressUp : userDressUps) {
                // Only the first entry of type 1 is used, and `break` stops the scan there. If no
                // entry matches, or the list is null or empty, `dressUp` stays null.
                if (1 == userDressUp.getType()) {
                    liveExtraInfo.dressUp = userDressUp.getImageSvg();
                    // Falls back to the plain image when the SVG image is null or empty. Example:
                    // an SVG of "" with an image "a.png" yields "a.png".
                    if (TextUtils.isEmpty(liveExtraInfo.dressUp)) {
                        liveExtraInfo.dressUp = userDressUp.getImage();
                    }
                    break;
                }
            }
        }
        return liveExtraInfo;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the `talkTypeValue` field under a shorter name.
     */
    public String getTalkType() {
        return talkTypeValue;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getHideIdentity() {
        return hideIdentity;
    }

    public int getSex() {
        return sex;
    }

    public String getDressUp() { return dressUp; }
}
