/*
 * Model contract for profile editing: avatar and video avatar, birthday, city and photos, plus
 * fetching edit info and the authorization response.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.user.AppUserInfoForEditResp;

public interface UserEditModel extends IModel {
    /**
     * Takes the video avatar and its cover as Strings, then the int timeMs.
     */
    Observable<BaseMessageWrapper> changeVideoAvatar(String avatar, String avatarCover, int timeMs);

    Observable<BaseMessageWrapper> deleteVideoAvatar();

    Observable<BaseMessageWrapper<AuthorizeResp>> fetchAuthorize();

    Observable<BaseMessageWrapper> changeAvatar(String avatar);

    /**
     * The birthday is a String, so this contract fixes no format for it.
     */
    Observable<BaseMessageWrapper> changeBirthday(String birthday);

    /**
     * The city id comes before the province id.
     */
    Observable<BaseMessageWrapper> changeCity(int cityId, int provinceId);
    Observable<BaseMessageWrapper<AppUserInfoForEditResp>> fetchEditInfo();

    Observable<BaseMessageWrapper> deletePhoto(int id);

    Observable<BaseMessageWrapper> savePhoto(String photo);
}
