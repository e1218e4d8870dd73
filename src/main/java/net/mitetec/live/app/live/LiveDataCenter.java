/*
 * Keeps the current user's identity in the shared static MY_INFO and resets the Zego engine when a
 * session is set up.
 */
package net.mitetec.live.app.live;

import android.content.Context;

import im.zego.zegoexpress.ZegoExpressEngine;

import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.CommonUtils;

public class LiveDataCenter {
    public static ChatRoomUser MY_INFO = new ChatRoomUser();

    public static void initData(MyUserInfo info, Context context) {
        if (null != info) {
            // A user code of 0 becomes an empty userID; for example, 1234 becomes "1234". A null
            // info leaves the earlier values in place.
            MY_INFO.userID = String.valueOf(info.getUserCode() == 0 ? "" : info.getUserCode());
            MY_INFO.userName = info.getNickname();
        }

        try {
            // The engine is destroyed only under the Zego SDK, and any exception is printed and
            // swallowed so setup carries on.
            if (AppLiveProxy.isZegoSDK()) {
                ZegoExpressEngine.destroyEngine(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getMyUserCode() {
        return CommonUtils.parseIntSafe(MY_INFO.userID);
    }
}
