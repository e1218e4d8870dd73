package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.o;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.user.AppUserInfoForEditResp;

/**
 * Most calls return an untyped wrapper. Only fetchAuthorize and fetchEditInfo carry a typed
 * payload.
 */
public interface UserEditModel extends IModel {
    o<BaseMessageWrapper> updateUserInfo(String nickname, String icon, int gender);

    o<BaseMessageWrapper> logout();

    o<BaseMessageWrapper<AuthorizeResp>> fetchAuthorize();

    o<BaseMessageWrapper> bindPhone(String phone);

    /**
     * checkPassword takes only a phone string.
     */
    o<BaseMessageWrapper> checkPassword(String phone);

    o<BaseMessageWrapper> queryPage(int page, int pageSize);
    o<BaseMessageWrapper<AppUserInfoForEditResp>> fetchEditInfo();

    o<BaseMessageWrapper> deleteItem(int id);

    o<BaseMessageWrapper> changeNickname(String nickname);
}
