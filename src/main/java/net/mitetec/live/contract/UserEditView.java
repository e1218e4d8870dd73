package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.user.AppUserInfoForEditResp;

/**
 * Edit callbacks deliver status and city id as ints and the birthday as a string.
 */
public interface UserEditView extends IView {
    void showUserInfoForEdit(AppUserInfoForEditResp resp);
    void showEditStatus(int status);
    void showEditSuccess();
    void showBirthday(String birthday);
    void showCity(int cityId);
}
