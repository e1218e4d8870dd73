// Stand-in for RongCloud IMKit (io.rong.imkit.userinfo.RongUserInfoManager): current user info and a user cache.
package io.rong.imkit.userinfo;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;
import java.util.HashMap;
import java.util.Map;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new HashMap<>();
    public UserDataProvider.UserInfoProvider provider;
    public boolean attach;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    public synchronized void refresh(UserInfo info) { if (info != null) cache.put(info.getUserId(), info); }

    public synchronized void setCurrentUserInfo(UserInfo info) { refresh(info); }

    public synchronized UserInfo getUserInfo(String userId) {
        UserInfo u = cache.get(userId);
        return u != null || provider == null ? u : provider.getUserInfo(userId);
    }

    /** The cached info of the connected user; sent messages carry it when attach is on. */
    public UserInfo getCurrentUserInfo() { String id = RongIMClient.getInstance().getCurrentUserId(); return id == null ? null : getUserInfo(id); }
}
