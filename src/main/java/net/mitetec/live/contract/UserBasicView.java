/*
 * One callback that shows the AppUserInfoBasic that UserBasicModel loads.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.AppUserInfoBasic;

public interface UserBasicView extends IView {
    void showUserBasic(AppUserInfoBasic resp);

}
