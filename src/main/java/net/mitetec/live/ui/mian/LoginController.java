package net.mitetec.live.ui.mian;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.entity.user.MyUserInfo;

import org.simple.eventbus.EventBus;

/**
 * At start, a user stored from an earlier login counts as logged in: the screens that wait for
 * "tag_login_success" load as after a fresh login.
 */
public final class LoginController {
    public static void checkLogin() {
        MyUserInfo user = CacheCenter.getCurrentUser();
        if (user != null) {
            EventBus.getDefault().post(user, "tag_login_success");
        }
    }
}
