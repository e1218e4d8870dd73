/*
 * Two display callbacks that take the same AppUserInfoDetail type.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.user.AppUserInfoDetail;

public interface UserDetailView extends IView {

    void showUserDetail(AppUserInfoDetail result);

    void showUserProfile(AppUserInfoDetail result);
}
