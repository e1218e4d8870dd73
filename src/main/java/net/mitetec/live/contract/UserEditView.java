package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.AppUserInfoForEditResp;

/**
 * Edit callbacks deliver status and gender as ints and the nickname as a string.
 */
public interface UserEditView extends IView {
    void showUserInfoForEdit(AppUserInfoForEditResp resp);
    void showEditStatus(int status);
    void showEditSuccess();
    void showNickname(String nickname);
    void showGender(int gender);
}
