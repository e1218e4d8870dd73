// Stand-in for RongCloud IMKit (io.rong.imkit.userinfo.UserDataProvider): app-supplied user info.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
